/*
 * A BaseQuickAdapter over URL strings: convert loads each item into the iv view of item_image, and
 * ComplaintChildAdapter reuses it unchanged.
 */
package com.rentano.diaoyuren.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.utils.loadImage

/**
 * A grid of images given by URL.
 */
open class ImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image) {
    override fun convert(helper: BaseViewHolder, item: String) {
        loadImage(helper.getView<ImageView>(R.id.iv), item)
    }
}
