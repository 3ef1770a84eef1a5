package com.rentano.diaoyuren.ui.activity

import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.base.BaseActivity
import com.blankj.utilcode.util.BarUtils
import kotlinx.android.synthetic.main.activity_plain.*
import kotlinx.android.synthetic.main.layout_title.*
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * A screen that is only a title bar and a text: the screens below open with their title and show
 * the extras they are given.
 */
abstract class PlainActivity(private val titleText: String) : BaseActivity() {
    override fun layoutId(): Int = R.layout.activity_plain

    override fun start() {}

    override fun initData() {}

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(rl_title)
        tv_title.text = titleText
        iv_left.onClick { finish() }
        // Read once in initView; extras changed later are not shown.
        tv_content.text = content()
    }

    /**
     * Override to supply the text; the default leaves tv_content empty.
     */
    open fun content(): String = ""
}
