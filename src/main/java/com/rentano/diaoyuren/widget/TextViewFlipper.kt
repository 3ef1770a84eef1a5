/*
 * Rebuilds the children as one single-line, end-ellipsized TextView per string. Flipping runs only
 * when there is more than one entry.
 */
package com.rentano.diaoyuren.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import android.widget.ViewFlipper

/**
 * Flips through one line of text per entry, e.g. the notices.
 */
class TextViewFlipper(context: Context, attrs: AttributeSet?) : ViewFlipper(context, attrs) {

    fun setData(list: List<String>) {
        // Stops and clears first, so repeated calls replace the old lines instead of adding to
        // them.
        stopFlipping()
        removeAllViews()
        for (text in list) {
            val textView = TextView(context)
            textView.text = text
            textView.setSingleLine()
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.gravity = Gravity.CENTER_VERTICAL
            // Each line fills the flipper, so only one shows at a time.
            addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        // With one entry the line stays still; an empty list leaves the flipper blank.
        if (list.size > 1) startFlipping()
    }
}
