package com.rentano.diaoyuren.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ViewFlipper

/**
 * Flips through one inflated item per entry. bindFlipperDatas sets the item layout and how an
 * entry is bound to it; setData then rebuilds the items (an empty list clears them).
 */
class ItemViewFlipper(context: Context, attrs: AttributeSet?) : ViewFlipper(context, attrs) {
    private var layoutId = 0
    private var bind: ((View, Any?, Int) -> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    fun <T> bindFlipperDatas(list: List<T>, layoutId: Int, bind: (View, T, Int) -> Unit) {
        this.layoutId = layoutId
        // The cast is erased at runtime: later setData calls must pass entries of the T given
        // here, or bind throws ClassCastException.
        this.bind = bind as (View, Any?, Int) -> Unit
        setData(list)
    }

    fun setData(list: List<Any?>) {
        stopFlipping()
        removeAllViews()
        // Before bindFlipperDatas there is no binder, so setData only clears.
        val binder = bind ?: return
        list.forEachIndexed { position, data ->
            val view = LayoutInflater.from(context).inflate(layoutId, this, false)
            binder(view, data, position)
            addView(view)
        }
        // A single item stays still; flipping starts only with two or more.
        if (list.size > 1) startFlipping()
    }
}
