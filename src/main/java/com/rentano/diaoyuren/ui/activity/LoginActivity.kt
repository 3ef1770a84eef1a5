/*
 * The password login screen: the button checks the phone and then the password, posts them with
 * type 2 as the body httpUtils builds, and on a reply with data stores the token, sets the login
 * flag and moves to MainActivity. The register link opens RegisterActivity. JsonCallback adds the
 * appToken header and, with true, shows the loading dialog while the request runs.
 */
package com.rentano.diaoyuren.ui.activity

import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.base.BaseActivity
import com.rentano.diaoyuren.bean.UserBean
import com.rentano.diaoyuren.http.BaseResponse
import com.rentano.diaoyuren.http.JsonCallback
import com.rentano.diaoyuren.utils.AccountUtils
import com.rentano.diaoyuren.utils.Utils
import com.rentano.diaoyuren.utils.httpUtils
import com.blankj.utilcode.util.BarUtils
import com.lzy.okgo.OkGo
import kotlinx.android.synthetic.main.activity_login.*
import kotlinx.android.synthetic.main.layout_title.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class LoginActivity : BaseActivity() {
    override fun layoutId(): Int = R.layout.activity_login

    override fun start() {}

    override fun initData() {}

    override fun initView() {
        // Adds a top margin equal to the status-bar height, so the title bar sits below it.
        BarUtils.addMarginTopEqualStatusBarHeight(rl_title)
        tv_title.text = "登录"
        iv_left.onClick { finish() }

        tv_register.onClick {
            startActivity<RegisterActivity>()
        }

        btn_login.onClick {
            // Both fields are trimmed, so input of spaces alone counts as empty.
            val phone = et_phone.text.toString().trim()
            val password = et_password.text.toString().trim()
            // An empty phone fails isMobile too.
            if (!Utils.isMobile(phone)) {
                toast("请输入正确的手机号")
                return@onClick
            }
            // The password is only checked for being non-empty; its length and content are not
            // checked.
            if (password.isEmpty()) {
                toast("请输入密码")
                return@onClick
            }
            login(phone, password)
        }
    }

    private fun login(phone: String, password: String) {
        val map = HashMap<String, Any>()
        map["phone"] = phone
        map["password"] = password
        // RegisterActivity sends type 1 with a code (register or code login); 2 is the password login.
        map["type"] = 2
        OkGo.post<BaseResponse<UserBean>>("https://api.fishing-app.example/app/login/appLoginOrRegister")
            .tag(this)
            .upRequestBody(httpUtils(map))
            .execute(object : JsonCallback<BaseResponse<UserBean>>(this, true) {
                override fun onSuccess(success: BaseResponse<UserBean>?) {
                    // A null body or null data does nothing: no toast is shown and the user stays
                    // on this screen.
                    success?.data?.let { data ->
                        AccountUtils.setUserToken(data.token)
                        AccountUtils.setLogin(true)
                        startActivity<MainActivity>()
                        // finish removes this screen, so Back from MainActivity does not return to
                        // login.
                        finish()
                    }
                }
            })
    }
}
