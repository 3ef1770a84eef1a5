/*
 * Shows one detail image per row and sizes its view from the item's own width and height.
 */
package com.rentano.diaoyuren.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.GoodsDetails2Bean
import com.rentano.diaoyuren.utils.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GoodsImgAdapter : BaseQuickAdapter<GoodsDetails2Bean.ContentBean, BaseViewHolder>(R.layout.item_goods_img) {

    override fun convert(helper: BaseViewHolder, item: GoodsDetails2Bean.ContentBean) {
        val iv:ImageView=helper.getView(R.id.iv)
        iv.loadImage(item.img)
        val cl:ConstraintLayout=helper.getView(R.id.cl_image)
        // The constraints of cl_image are cloned first, so applying the set keeps them and changes
        // only the ratio of iv. img_width 750 and img_height 1000 give "750:1000", a view taller
        // than it is wide.
        val cs=ConstraintSet()
        cs.clone(cl)
        cs.setDimensionRatio(R.id.iv,"${item.img_width}:${item.img_height}")
        cs.applyTo(cl)
    }
}
