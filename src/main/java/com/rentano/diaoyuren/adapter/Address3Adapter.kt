/*
 * Renders each third-level AddressBean.ChildBean.ChildBean2 as one text cell in the shared
 * item_list_address layout. Its isCheck flag picks between the highlight pair (color_main on
 * color_f6) and the plain pair (color_33 on white).
 */
package com.rentano.diaoyuren.adapter

import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.AddressBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class Address3Adapter : BaseQuickAdapter<AddressBean.ChildBean.ChildBean2, BaseViewHolder>(R.layout.item_list_address) {
    override fun convert(helper: BaseViewHolder, item: AddressBean.ChildBean.ChildBean2) {
        helper.setText(R.id.tv_1, item.name)
        // Text and background are both set in each branch, so a reused holder always matches the
        // current item.
        if (item.isCheck) {
            helper.setTextColor(R.id.tv_1, mContext.resources.getColor(R.color.color_main))
            helper.setBackgroundColor(R.id.tv_1, mContext.resources.getColor(R.color.color_f6))
        } else {
            helper.setTextColor(R.id.tv_1, mContext.resources.getColor(R.color.color_33))
            helper.setBackgroundColor(R.id.tv_1, mContext.resources.getColor(R.color.color_white))
        }
    }
}
