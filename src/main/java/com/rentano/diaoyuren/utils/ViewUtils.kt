/*
 * Top-level visibility helpers and a permission check.
 */
package com.rentano.diaoyuren.utils

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat

fun show(view: View) {
    view.visibility = View.VISIBLE
}

/**
 * JvmName avoids a JVM signature clash with show(View).
 */
@JvmName("showView")
fun View.show() = show(this)

/**
 * GONE also frees the view's space in the layout, unlike INVISIBLE.
 */
fun hide(view: View) {
    view.visibility = View.GONE
}

/**
 * Whether the permission has not been granted yet.
 */
fun lacksPermission(context: Context, permission: String): Boolean =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED
