/*
 * Uses the same text and coloring as PopAddress2Adapter, black when isHasChild is true and
 * color_33 otherwise. In addition, iv_1 is shown only for areas with isHasChild true and is
 * removed with GONE for all others.
 */
package com.rentano.diaoyuren.adapter

import android.widget.TextView
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.AreaBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PopAddress3Adapter : BaseQuickAdapter<AreaBean, BaseViewHolder>(R.layout.item_list_address) {

    override fun convert(helper: BaseViewHolder, item: AreaBean) {
        val tv_address = helper.getView<TextView>(R.id.tv_address)

        tv_address.text = item.value
        if (item.isHasChild){
            helper.setTextColor(R.id.tv_address,mContext.resources.getColor(R.color.black))
            helper.setGone(R.id.iv_1,true)
        }else{
            helper.setTextColor(R.id.tv_address,mContext.resources.getColor(R.color.color_33))
            helper.setGone(R.id.iv_1,false)
        }

    }
}
