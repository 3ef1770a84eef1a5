/*
 * The settings screen with two actions: the account-cancellation entry opens WebActivity with only
 * a title, and logout goes through showLogout, then clears the login flag and token and restarts
 * at LoginActivity in a fresh task.
 */
package com.rentano.diaoyuren.ui.activity

import android.content.Intent
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.base.BaseActivity
import com.rentano.diaoyuren.utils.AccountUtils
import com.rentano.diaoyuren.widget.showLogout
import com.blankj.utilcode.util.BarUtils
import kotlinx.android.synthetic.main.activity_setting.*
import kotlinx.android.synthetic.main.layout_title.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class SettingActivity : BaseActivity() {
    override fun layoutId(): Int = R.layout.activity_setting

    override fun start() {}

    override fun initData() {}

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(rl_title)
        tv_title.text = "设置"
        iv_left.onClick { finish() }

        tv_zxzh.onClick {
            // Only a title is passed; no url extra goes with it.
            startActivity<WebActivity>("title" to "注销账户")
        }

        tv_logout.onClick {
            showLogout {
                // The flag and token are cleared before the jump, so LoginActivity starts logged
                // out and later requests send an empty appToken header.
                AccountUtils.setLogin(false)
                AccountUtils.setUserToken("")
                val intent = Intent(this@SettingActivity, LoginActivity::class.java)
                // As WebActivity.logout: an emptied back stack, so Back cannot return here.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }
}
