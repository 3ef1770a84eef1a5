/*
 * A banner page holder: createView builds and keeps one center-cropped ImageView, and UpdateUI
 * loads into that kept view, so createView must run first.
 */
package com.rentano.diaoyuren.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bigkoo.convenientbanner.holder.Holder
import com.rentano.diaoyuren.utils.loadImage

/**
 * One banner page: an image loaded from its URL.
 */
class ImageViewHolder : Holder<String> {
    private lateinit var imageView: ImageView

    override fun createView(context: Context): View {
        imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return imageView
    }

    override fun UpdateUI(context: Context, position: Int, data: String?) {
        // A null URL is passed on as an empty string rather than skipped.
        loadImage(imageView, data ?: "")
    }
}
