/*
 * Pairs HomeOrderBean items with the item_list_logistis layout. convert sets no view, so rows show
 * the layout unchanged.
 */
package com.rentano.diaoyuren.adapter

import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.HomeOrderBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class LogistispAdapter: BaseQuickAdapter<HomeOrderBean, BaseViewHolder>(R.layout.item_list_logistis){
    override fun convert(helper: BaseViewHolder, item: HomeOrderBean) {

    }
}
