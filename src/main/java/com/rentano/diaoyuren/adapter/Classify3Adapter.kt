/*
 * Fills a grid cell for a third-level category, loading its pic into iv_1 through the loadImage
 * extension and putting its name in tv_1.
 */
package com.rentano.diaoyuren.adapter

import android.widget.ImageView
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.ClassifyBean
import com.rentano.diaoyuren.utils.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class Classify3Adapter : BaseQuickAdapter<ClassifyBean.ChildBean.ChildBean2, BaseViewHolder>(R.layout.item_list_classify3) {
    override fun convert(helper: BaseViewHolder, item: ClassifyBean.ChildBean.ChildBean2) {
        // The image is loaded again on every bind, so a recycled cell swaps to the current item's
        // picture.
        val iv = helper.getView<ImageView>(R.id.iv_1)
        iv.loadImage(item.pic)
        helper.setText(R.id.tv_1, item.name)
    }
}
