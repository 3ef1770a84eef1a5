/*
 * Styles each ClassifyBean row by its isIcheck flag alone; no text is bound in this adapter.
 */
package com.rentano.diaoyuren.adapter

import android.graphics.Color
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.ClassifyBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class Classify1Adapter : BaseQuickAdapter<ClassifyBean, BaseViewHolder>(R.layout.item_list_classify1) {
    override fun convert(helper: BaseViewHolder, item: ClassifyBean) {
        // When isIcheck is true, tv_1 is made visible and tv_2 gets the highlight colors.
        // Otherwise tv_1 becomes INVISIBLE, which keeps its space so the row doesn't shift, and
        // tv_2 gets the plain colors.
        if (item.isIcheck) {
            helper.setVisible(R.id.tv_1, true)
                    .setTextColor(R.id.tv_2, Color.parseColor("#EF3F31"))
                    .setBackgroundColor(R.id.tv_2, Color.parseColor("#ffffff"))
        } else {
            helper.setVisible(R.id.tv_1, false)
                    .setTextColor(R.id.tv_2, Color.parseColor("#333333"))
                    .setBackgroundColor(R.id.tv_2, Color.parseColor("#F5F6F7"))
        }
    }
}
