package com.rentano.diaoyuren.widget

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A tab title drawn in normalColor, or in selectedColor while its page is selected.
 */
open class MySimplePagerTitleView(context: Context) : AppCompatTextView(context) {
    /**
     * Both colors are 0, which is transparent, until they are set, so set them before the first
     * onSelected.
     */
    var normalColor = 0
    var selectedColor = 0

    init {
        gravity = Gravity.CENTER
    }

    open fun onSelected(index: Int, totalCount: Int) {
        setTextColor(selectedColor)
    }

    open fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(normalColor)
    }
}

/**
 * A title that also shrinks while its page is not selected.
 */
class ScaleTransitionPagerTitleView(context: Context) : MySimplePagerTitleView(context) {
    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        scaleX = 1f
        scaleY = 1f
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        // Unselected titles shrink to 80%, scaled about the view centre.
        scaleX = 0.8f
        scaleY = 0.8f
    }
}
