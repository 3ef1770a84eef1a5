/*
 * Shows one area's value as text and picks its color from isHasChild: black when true, color_33
 * when false. Both branches set a color, so a recycled row never keeps the previous area's color.
 */
package com.rentano.diaoyuren.adapter

import android.widget.TextView
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.AreaBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PopAddress2Adapter : BaseQuickAdapter<AreaBean, BaseViewHolder>(R.layout.item_list_address) {

    override fun convert(helper: BaseViewHolder, item: AreaBean) {
        val tv_address = helper.getView<TextView>(R.id.tv_address)

        tv_address.text = item.value
        if (item.isHasChild){
            helper.setTextColor(R.id.tv_address,mContext.resources.getColor(R.color.black))
        }else{
            helper.setTextColor(R.id.tv_address,mContext.resources.getColor(R.color.color_33))
        }

    }
}
