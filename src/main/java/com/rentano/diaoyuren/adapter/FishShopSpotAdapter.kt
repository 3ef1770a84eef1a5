/*
 * Binds one shop row with its logo, title, address and a distance label. A badge is shown only for
 * type "1" shops, and it reads charged or free from isCharge.
 */
package com.rentano.diaoyuren.adapter

import android.widget.ImageView
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.ShopsBean
import com.rentano.diaoyuren.utils.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FishShopSpotAdapter: BaseQuickAdapter<ShopsBean.RowsBean, BaseViewHolder>(R.layout.list_item_fish_spot){
    override fun convert(helper: BaseViewHolder, item: ShopsBean.RowsBean) {
        val iv=helper.getView<ImageView>(R.id.iv)
        iv.loadImage(item.logo)
        helper.setText(R.id.tv_nickname,item.title)
            .setText(R.id.tv_address,item.address)
            .addOnClickListener(R.id.iv_dh)
            .setText(R.id.tv_km,"距您"+item.distance+"km")
        // setGone(id, true) makes the badge visible and false makes it gone, so any type other
        // than "1" hides it.
        if (item.type == "1"){
            helper.setGone(R.id.tv_mfsf,true)
            if (item.isCharge == 1) {//1收费
                helper.setText(R.id.tv_mfsf, "收费")
                    .setBackgroundRes(R.id.tv_mfsf, R.drawable.bg_home_50)
            }else{
                helper.setBackgroundRes(R.id.tv_mfsf, R.drawable.bg_home_49)
                    .setText(R.id.tv_mfsf, "免费")
            }
        }else{
            helper.setGone(R.id.tv_mfsf,false)
        }
    }
}
