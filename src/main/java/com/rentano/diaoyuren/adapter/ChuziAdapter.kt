package com.rentano.diaoyuren.adapter

import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.ChuziBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * One notice row per DataBean; the warning mark stands for an unread notice.
 */
class ChuziAdapter : BaseQuickAdapter<ChuziBean.DataBean, BaseViewHolder>(R.layout.item_list_chuzi) {
    override fun convert(helper: BaseViewHolder, item: ChuziBean.DataBean) {
        // All three texts are set on every bind, so recycled rows never keep old content.
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_context, item.content)
                .setText(R.id.tv_time, item.create_time)

        // With setGone, true shows tv_message_waring, so it is hidden when is_read is true and
        // shown otherwise.
        if (item.is_read){
            // Both branches call setGone, so a recycled row never keeps the other state.
            helper.setGone(R.id.tv_message_waring,false)

        }else{
            helper.setGone(R.id.tv_message_waring,true)

        }
    }
}
