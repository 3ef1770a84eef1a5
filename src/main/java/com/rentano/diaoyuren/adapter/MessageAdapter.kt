/*
 * Binds one message per row with its title, content and creation time.
 */
package com.rentano.diaoyuren.adapter

import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.MessageBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MessageAdapter: BaseQuickAdapter<MessageBean.RowsBean, BaseViewHolder>(R.layout.list_item_announcement) {
    override fun convert(helper: BaseViewHolder, item: MessageBean.RowsBean) {
        helper.setText(R.id.tv_title,item.title)
            .setText(R.id.tv_video_title,item.content)
            .setText(R.id.tv_time,item.createTime)
    }
}
