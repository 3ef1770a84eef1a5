/*
 * Binds a saved address into item_list_address_my, showing name and mobile joined by one space
 * plus the address line. The default checkbox is ticked only when is_default equals 1.
 */
package com.rentano.diaoyuren.adapter

import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.AddressBean2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AddressMyAdapter : BaseQuickAdapter<AddressBean2.ListBean, BaseViewHolder>(R.layout.item_list_address_my) {
    override fun convert(helper: BaseViewHolder, item: AddressBean2.ListBean) {
        // Delete, edit and checkbox taps are not handled here; they go to the adapter's item-child
        // click listener.
        helper.setText(R.id.tv_name, item.name + " " + item.mobile)
                .setText(R.id.tv_address, item.address)
                .setChecked(R.id.cb_isDefault, item.is_default == 1)
                .addOnClickListener(R.id.tv_del)
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.cb_isDefault)


    }
}
