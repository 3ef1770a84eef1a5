/*
 * Renders recharge options as cards showing the amount and the bonus, each prefixed with a yuan
 * sign. The card background marks the option whose isIscheck flag is set.
 */
package com.rentano.diaoyuren.adapter

import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.WalletBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class Wallet2Adapter : BaseQuickAdapter<WalletBean.RechargeList, BaseViewHolder>(R.layout.list_item_wallet2) {
    override fun convert(helper: BaseViewHolder, item: WalletBean.RechargeList) {
        helper.setText(R.id.tv_img,"￥"+item.money)
                .setText(R.id.tv_give,"送￥"+item.give)
        // Both states set a background, so recycled cards don't keep an old selection.
        if (item.isIscheck){
            helper.setBackgroundRes(R.id.cl_bg,R.drawable.bg_home_32)
        }else{
            helper.setBackgroundRes(R.id.cl_bg,R.drawable.bg_home_31)
        }
    }
}
