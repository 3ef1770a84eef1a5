/*
 * Binds one invited friend per row: avatar, nickname, phone and creation time, plus a marker that
 * shows whether the friend has a vipTime.
 */
package com.rentano.diaoyuren.adapter

import android.widget.ImageView
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.MyBallPalyBean
import com.rentano.diaoyuren.utils.loadHeadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class InviteFriendsAdapter: BaseQuickAdapter<MyBallPalyBean.RowsBean, BaseViewHolder>(R.layout.list_item_firend) {
    override fun convert(helper: BaseViewHolder, item: MyBallPalyBean.RowsBean) {
        val ivHead=helper.getView<ImageView>(R.id.iv)
        ivHead.loadHeadImage(item.headImage)
        helper.setText(R.id.tv_nickname,item.nickName)
            .setText(R.id.tv_phone,item.phone)
            .setText(R.id.tv_time,item.createTime)
        // A null or empty vipTime hides iv_vip, and any other value, whatever its content, shows
        // it.
        if (item.vipTime.isNullOrEmpty()){
            helper.setGone(R.id.iv_vip,false)
        }else{
            helper.setGone(R.id.iv_vip,true)
        }
    }
}
