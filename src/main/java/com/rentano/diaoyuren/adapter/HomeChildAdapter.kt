/*
 * Pairs HomeOrderBean items with the item_list_home_child_goods layout. convert binds nothing, so
 * each row shows the layout as inflated.
 */
package com.rentano.diaoyuren.adapter

import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.HomeOrderBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HomeChildAdapter: BaseQuickAdapter<HomeOrderBean, BaseViewHolder>(R.layout.item_list_home_child_goods){
    override fun convert(helper: BaseViewHolder, item: HomeOrderBean) {

    }
}
