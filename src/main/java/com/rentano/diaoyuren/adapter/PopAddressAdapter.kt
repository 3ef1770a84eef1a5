/*
 * Styles one area row in one of two ways, depending on isHasChild. True gives black bold text on
 * color_white with the view whose id is view made visible; false gives normal color_33 text on
 * color_f6 with that view hidden. Each branch sets all four properties, so a recycled row never
 * mixes the styles of two areas.
 */
package com.rentano.diaoyuren.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.AreaBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PopAddressAdapter : BaseQuickAdapter<AreaBean, BaseViewHolder>(R.layout.item_list_pop_address) {



    override fun convert(helper: BaseViewHolder, item: AreaBean) {
        val tv_address = helper.getView<TextView>(R.id.tv_address)
        tv_address.text = item.value

        if (item.isHasChild){
            helper.setTextColor(R.id.tv_address,mContext.resources.getColor(R.color.black))
            helper.setBackgroundColor(R.id.tv_address,mContext.resources.getColor(R.color.color_white))
            helper.setVisible(R.id.view,true)
            tv_address.typeface=Typeface.defaultFromStyle(Typeface.BOLD)
        }else{
            // setVisible(false) uses INVISIBLE, so the hidden view still takes its space and the
            // row layout does not shift between the two states.
            helper.setVisible(R.id.view,false)
            helper.setTextColor(R.id.tv_address,mContext.resources.getColor(R.color.color_33))
            helper.setBackgroundColor(R.id.tv_address,mContext.resources.getColor(R.color.color_f6))
            tv_address.typeface=Typeface.defaultFromStyle(Typeface.NORMAL)
        }


    }
}
