/*
 * Shows one bank card per row: bank name, account and card type.
 */
package com.rentano.diaoyuren.adapter

import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.BankCardBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BankCardListAdapter : BaseQuickAdapter<BankCardBean, BaseViewHolder>(R.layout.list_item_bankcard) {
    override fun convert(helper: BaseViewHolder, item: BankCardBean) {
        // The tv_del tap is passed to the item-child click listener rather than handled in this
        // adapter.
        helper.setText(R.id.tv_bank_name,item.bank_name)
                .setText(R.id.tv_bank_account,item.bank_account)
                .setText(R.id.tv_card_type,item.card_type)
                .addOnClickListener(R.id.tv_del)
    }
}
