/*
 * Binds one product row with its title, two prices and picture, plus a checkbox area whose
 * visibility follows the type field.
 */
package com.rentano.diaoyuren.adapter

import android.widget.ImageView
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.HomeChildGoodsBean
import com.rentano.diaoyuren.utils.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FootPrintAdapter: BaseQuickAdapter<HomeChildGoodsBean.DataBean, BaseViewHolder>(R.layout.item_list_foot){
    /**
     * type is read only in convert, so changing it affects rows only once they are bound again.
     */
    var type=0//0隐藏选择框，其他显示
    override fun convert(helper: BaseViewHolder, item: HomeChildGoodsBean.DataBean) {
        // The radio button mirrors item.isCheck. Taps on ll_check go to the item child click
        // listener, and nothing here changes isCheck.
        helper.setChecked(R.id.rb,item.isCheck)
            .addOnClickListener(R.id.ll_check)
        helper.setText(R.id.tv_nickname,item.title)
            .setText(R.id.tv_price1,item.price)
            .setText(R.id.tv_price2,item.price_market)
        val iv=helper.getView<ImageView>(R.id.iv_1)
        iv.loadImage(item.pic)
        if (type==0){
            helper.setGone(R.id.ll_check,false)
        }else{
            helper.setGone(R.id.ll_check,true)
        }
    }

}
