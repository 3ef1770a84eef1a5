/*
 * Loads the url extra in an AgentWeb view under the title extra, with AgentWeb's default progress
 * indicator.
 */
package com.rentano.diaoyuren.ui.activity

import android.widget.LinearLayout
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.base.BaseActivity
import com.blankj.utilcode.util.BarUtils
import com.just.agentweb.AgentWeb
import kotlinx.android.synthetic.main.activity_web.*
import kotlinx.android.synthetic.main.layout_title.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class WebViewActivity : BaseActivity() {
    override fun layoutId(): Int = R.layout.activity_web

    override fun start() {}

    override fun initData() {}

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(rl_title)
        tv_title.text = intent.getStringExtra("title")
        iv_left.onClick { finish() }
        // AgentWeb builds its web view inside ll_web; the MATCH_PARENT params make it fill that
        // container.
        AgentWeb.with(this)
                .setAgentWebParent(ll_web, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(intent.getStringExtra("url"))
    }
}
