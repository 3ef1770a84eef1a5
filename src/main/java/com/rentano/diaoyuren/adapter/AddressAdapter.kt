/*
 * Renders each top-level AddressBean as a text cell in item_list_address, the layout shared with
 * the two lower-level address adapters. Checked entries get color_main text on color_f6, and the
 * rest get color_33 text on white.
 */
package com.rentano.diaoyuren.adapter

import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.AddressBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AddressAdapter : BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_list_address) {
    override fun convert(helper: BaseViewHolder, item: AddressBean) {
        helper.setText(R.id.tv_1, item.name)
        // Setting both colors in both branches keeps a recycled holder from showing a stale
        // selection.
        if (item.isCheck) {
            helper.setTextColor(R.id.tv_1, mContext.resources.getColor(R.color.color_main))
            helper.setBackgroundColor(R.id.tv_1, mContext.resources.getColor(R.color.color_f6))
        } else {
            helper.setTextColor(R.id.tv_1, mContext.resources.getColor(R.color.color_33))
            helper.setBackgroundColor(R.id.tv_1, mContext.resources.getColor(R.color.color_white))
        }
    }
}
