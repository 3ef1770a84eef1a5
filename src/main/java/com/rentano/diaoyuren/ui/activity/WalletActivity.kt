/*
 * The wallet screen: its only wired action opens YuemingxActivity, and it sets no title bar text
 * and loads no data itself.
 */
package com.rentano.diaoyuren.ui.activity

import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.base.BaseActivity
import kotlinx.android.synthetic.main.activity_wallet.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class WalletActivity : BaseActivity() {
    override fun layoutId(): Int = R.layout.activity_wallet

    override fun start() {}

    override fun initData() {}

    override fun initView() {
        // 余额明细
        ll_ye.onClick {
            startActivity<YuemingxActivity>()
        }
    }
}
