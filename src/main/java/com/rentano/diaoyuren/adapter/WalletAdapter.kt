/*
 * Renders wallet transaction rows with a title, a time and a signed, coloured amount.
 */
package com.rentano.diaoyuren.adapter

import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.MoneyDetailsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class WalletAdapter : BaseQuickAdapter<MoneyDetailsBean.RowsBean, BaseViewHolder>(R.layout.list_item_wallet) {
    override fun convert(helper: BaseViewHolder, item: MoneyDetailsBean.RowsBean) {
        helper.setText(R.id.tv_memo,item.title)
                .setText(R.id.tv_time,item.createTime)
        // Only subType 1 counts as income. Any other value is shown as an expense, so a price of 5
        // becomes "-5" in the ff3e3e colour instead of "+5" in 00afff.
        if (item.subType == 1) {
            helper.setTextColor(R.id.tv_price,mContext.resources.getColor(R.color.color_00afff))
                    .setText(R.id.tv_price,"+"+item.price)

        }else{
            helper.setTextColor(R.id.tv_price,mContext.resources.getColor(R.color.color_ff3e3e))
                    .setText(R.id.tv_price,"-"+item.price)

        }
    }
}
