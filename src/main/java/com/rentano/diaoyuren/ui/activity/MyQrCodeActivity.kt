/*
 * Shows the user's name and head image, taken from the name and headImg extras, under a fixed
 * title; nothing is fetched from the network here.
 */
package com.rentano.diaoyuren.ui.activity

import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.base.BaseActivity
import com.blankj.utilcode.util.BarUtils
import com.rentano.diaoyuren.utils.loadHeadImage
import kotlinx.android.synthetic.main.activity_my_qr_code.*
import kotlinx.android.synthetic.main.layout_title.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class MyQrCodeActivity : BaseActivity() {
    override fun layoutId(): Int = R.layout.activity_my_qr_code

    override fun start() {}

    override fun initData() {}

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(rl_title)
        tv_title.text = "我的二维码"
        iv_left.onClick { finish() }
        // A missing name extra gives null, which leaves the TextView empty.
        tv_name.text = intent.getStringExtra("name")
        iv_head.loadHeadImage(intent.getStringExtra("headImg"))
    }
}
