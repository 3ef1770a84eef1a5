/*
 * Shows one item's name as a tag styled by isCheck. True gives bg_home_6 with #EF3F31 text; false
 * gives bg_home_7 with #333333 text. The flag is read only during binding, so a change shows only
 * after the row is rebound.
 */
package com.rentano.diaoyuren.adapter

import android.graphics.Color
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.HomeChildGoodsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PpAdapter : BaseQuickAdapter<HomeChildGoodsBean.DataBean, BaseViewHolder>(R.layout.item_list_pp) {

    override fun convert(helper: BaseViewHolder, item: HomeChildGoodsBean.DataBean) {

        helper.setText(R.id.tv_address,item.name)
        if (item.isCheck){
            helper.setBackgroundRes(R.id.tv_address,R.drawable.bg_home_6)
            .setTextColor(R.id.tv_address, Color.parseColor("#EF3F31"))
        }else{
            helper.setBackgroundRes(R.id.tv_address,R.drawable.bg_home_7)
                .setTextColor(R.id.tv_address, Color.parseColor("#333333"))
        }
    }
}
