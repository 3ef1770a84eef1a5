/*
 * Binds each Address2Data row, showing its address text and sending taps on iv_1 to the item-child
 * click listener.
 */
package com.rentano.diaoyuren.adapter

import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.Address2Data
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AddAddress2Adapter : BaseQuickAdapter<Address2Data, BaseViewHolder>(R.layout.item_list_add_address) {
    override fun convert(helper: BaseViewHolder, item: Address2Data) {
        helper.setText(R.id.tv_title, item.address)
                .addOnClickListener(R.id.iv_1)
        // With setGone, true shows the view: an empty id shows tv_1 with icon_dqwz, while any
        // other id hides tv_1 and uses del_address.
        if(item.id==""){
            helper.setGone(R.id.tv_1,true)
            helper.setImageResource(R.id.iv_1,R.mipmap.icon_dqwz)
        }else{
            helper.setGone(R.id.tv_1,false)
            helper.setImageResource(R.id.iv_1,R.mipmap.del_address)

        }
    }
}
