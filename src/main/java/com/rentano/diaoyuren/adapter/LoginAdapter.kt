/*
 * Lists LogingBean entries by phone and name, one per row of list_item_login, and binds nothing
 * else from the item.
 */
package com.rentano.diaoyuren.adapter

import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.LogingBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class LoginAdapter : BaseQuickAdapter<LogingBean, BaseViewHolder>(R.layout.list_item_login){

    override fun convert(helper: BaseViewHolder, item: LogingBean) {
        helper.setText(R.id.tv_phone,item.phone)
            .setText(R.id.tv_nickname,item.name)
    }
}
