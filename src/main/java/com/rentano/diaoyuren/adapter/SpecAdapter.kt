/*
 * Renders spec options as selectable labels: each row shows the option name, and its background
 * marks whether that option is selected.
 */
package com.rentano.diaoyuren.adapter

import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.GoodsDetails2Bean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SpecAdapter : BaseQuickAdapter<GoodsDetails2Bean.GuigeBean, BaseViewHolder>(R.layout.item_list_spec_form_2) {
    override fun convert(helper: BaseViewHolder, item: GoodsDetails2Bean.GuigeBean) {
        helper.setText(R.id.tv_img,item.name)
        // Both branches set a drawable, so a recycled row drops a previous item's highlight.
        if (item.isCheck){
            helper.setBackgroundRes(R.id.tv_img,R.drawable.bg_home_6)
        }else{
            helper.setBackgroundRes(R.id.tv_img,R.drawable.bg_home_7)

        }
    }

}
