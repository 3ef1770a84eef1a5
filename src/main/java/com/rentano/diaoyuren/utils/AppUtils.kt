package com.rentano.diaoyuren.utils

import android.content.Context

object AppUtils {
    fun getHeighPixels(context: Context): Int = context.resources.displayMetrics.heightPixels

    fun getWidthPixels(context: Context): Int = context.resources.displayMetrics.widthPixels
}
