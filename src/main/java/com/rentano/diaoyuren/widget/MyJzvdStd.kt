package com.rentano.diaoyuren.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import cn.jzvd.JzvdStd

/**
 * The home screen's video player; exposes the back button, which JzvdStd keeps as a field.
 */
class MyJzvdStd(context: Context, attrs: AttributeSet?) : JzvdStd(context, attrs) {
    /**
     * Lets callers outside the subclass reach the back button, for example to hide it.
     */
    fun getBackButton(): ImageView = backButton
}
