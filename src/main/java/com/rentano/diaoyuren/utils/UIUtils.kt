package com.rentano.diaoyuren.utils

import android.content.Context

object UIUtils {
    /**
     * Pixels divided by density, truncated: 1080 px at density 2.75 gives 392 dp.
     */
    fun getScreenWidthDp(context: Context): Int =
        (getScreenWidthInPx(context) / context.resources.displayMetrics.density).toInt()

    fun getScreenWidthInPx(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * Height in pixels as the display metrics report it.
     */
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    fun px2dip(context: Context, pxValue: Float): Float = pxValue / context.resources.displayMetrics.density
}
