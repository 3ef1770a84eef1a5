/*
 * Renders each second-level AddressBean.ChildBean as a single text cell in item_list_address. The
 * checked entry gets color_main text on color_f6, and every other entry gets color_33 text on
 * white.
 */
package com.rentano.diaoyuren.adapter

import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.AddressBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class Address2Adapter : BaseQuickAdapter<AddressBean.ChildBean, BaseViewHolder>(R.layout.item_list_address) {
    override fun convert(helper: BaseViewHolder, item: AddressBean.ChildBean) {
        helper.setText(R.id.tv_1, item.name)
        // Both branches set both colors, so a recycled holder never keeps the highlight of an
        // earlier item.
        if (item.isCheck) {
            helper.setTextColor(R.id.tv_1, mContext.resources.getColor(R.color.color_main))
            helper.setBackgroundColor(R.id.tv_1, mContext.resources.getColor(R.color.color_f6))
        } else {
            helper.setTextColor(R.id.tv_1, mContext.resources.getColor(R.color.color_33))
            helper.setBackgroundColor(R.id.tv_1, mContext.resources.getColor(R.color.color_white))
        }
    }
}
