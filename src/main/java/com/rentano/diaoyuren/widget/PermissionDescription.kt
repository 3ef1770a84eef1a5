package com.rentano.diaoyuren.widget

import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils

private const val PERMISSION_DESCRIPTION_TAG = "permission_description"

/**
 * Lays a note over the top of viewGroup telling what the storage permission is for; with
 * belowStatusBar it starts under the status bar. removePermissionDescription takes it away.
 */
fun addPermissionDescription(belowStatusBar: Boolean, viewGroup: ViewGroup, permissionArray: Array<String>) {
    val padding = SizeUtils.dp2px(12f)
    val note = TextView(viewGroup.context)
    // removePermissionDescription finds the note by this tag and removes only the first match.
    note.tag = PERMISSION_DESCRIPTION_TAG
    note.textSize = 14f
    note.setTextColor(Color.WHITE)
    // Black at 80% opacity: 0xCC is 204 of 255.
    note.setBackgroundColor(Color.parseColor("#CC000000"))
    note.setPadding(padding, padding, padding, padding)
    note.text = "存储权限使用说明：\n用于选择图片及更新下载"
    val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    // Without belowStatusBar the note starts at the very top, under the status bar.
    if (belowStatusBar) params.topMargin = BarUtils.getStatusBarHeight()
    viewGroup.addView(note, params)
}

fun removePermissionDescription(viewGroup: ViewGroup) {
    viewGroup.findViewWithTag<TextView>(PERMISSION_DESCRIPTION_TAG)?.let { viewGroup.removeView(it) }
}
