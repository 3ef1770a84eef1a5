/*
 * Shows either a plain web page or a server-supplied HTML document in an AgentWeb view under a
 * title bar with a back button. initView reads a title and url from the launching Intent. An empty
 * title loads the url directly into ll_web. Any other title is mapped to a numeric type and posted
 * to the protocol endpoint, and the returned title and HTML replace the header text and render in
 * ll_1. For one title it also calls show on a checkbox area and on a button that posts a logout
 * request, clears the stored login state and restarts at LoginActivity.
 */
package com.rentano.diaoyuren.ui.activity

import android.content.Intent
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.rentano.diaoyuren.App
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.base.BaseActivity
import com.rentano.diaoyuren.bean.WebBean
import com.rentano.diaoyuren.http.BaseResponse
import com.rentano.diaoyuren.http.JsonCallback
import com.rentano.diaoyuren.utils.AccountUtils
import com.rentano.diaoyuren.utils.httpUtils
import com.rentano.diaoyuren.utils.show
import com.blankj.utilcode.util.BarUtils
import com.just.agentweb.AgentWeb
import com.lzy.okgo.OkGo
import org.jetbrains.anko.find
import org.jetbrains.anko.sdk27.coroutines.onClick

class WebActivity : BaseActivity() {
    /**
     * Both fields are filled from Intent extras in initView, falling back to an empty string when
     * an extra is missing; title then decides which load path runs and which request type is sent.
     */
    var title = ""
    var url = ""

    override fun layoutId(): Int {
        return R.layout.activity_web
    }

    override fun start() {

    }

    override fun initData() {

    }

    override fun initView() {
        // Adds a top margin equal to the status bar height to the title bar, so the bar sits below
        // the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(find<RelativeLayout>(R.id.rl_title))
        title = intent.getStringExtra("title") ?: ""
        url = intent.getStringExtra("url") ?: ""
        find<TextView>(R.id.tv_title).text = title


        val imgLeft = find<ImageView>(R.id.iv_left)
        imgLeft.onClick {
            finish()
        }
        // Without a title the page is loaded straight from the url; otherwise its content is fetched
        if (title.isEmpty()) {
            AgentWeb.with(this)
                    .setAgentWebParent(find<LinearLayout>(R.id.ll_web), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator()
                    .createAgentWeb()
                    .ready()
                    .go(url)
        } else {
            getData()
        }

        val login = find<TextView>(R.id.btn_login)
        login.onClick {
            logout()
        }
    }

    private fun getData() {
        val bodyMap = HashMap<String, Any>()
        // Maps the displayed title to the type sent to the server, and two different titles both
        // send 1. A title matching no case still sends the request, with an empty body and no type
        // key.
        when (title) {
            "用户协议" -> {
                bodyMap["type"] = 1
            }
            "隐私政策" -> {
                bodyMap["type"] = 2
            }
            "关于我们" -> {
                bodyMap["type"] = 3
            }
            "注销账户" -> {
                find<LinearLayout>(R.id.ll_zx).show()
                find<TextView>(R.id.btn_login).show()
                bodyMap["type"] = 4
            }
            "支付协议" -> {
                bodyMap["type"] = 5
            }
            "用户使用协议" -> {
                bodyMap["type"] = 1
            }
        }

        OkGo.post<BaseResponse<WebBean>>("http://api.service.example/app/my/protocol")
                .tag(this)
                .upRequestBody(httpUtils(bodyMap))
                .execute(object : JsonCallback<BaseResponse<WebBean>>(this, true) {
                    override fun onSuccess(t: BaseResponse<WebBean>?) {
                        // Nothing changes on screen if the response or its data is null.
                        t?.data?.let {
                            find<TextView>(R.id.tv_title).text = it.title
                            // go("") creates the web view with no page. The HTML is then loaded
                            // with a null base URL, so relative links and resources in the content
                            // do not resolve against any server.
                            AgentWeb.with(this@WebActivity)
                                    .setAgentWebParent(find<LinearLayout>(R.id.ll_1), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                                    .useDefaultIndicator()
                                    .createAgentWeb()
                                    .ready()
                                    .go("")
                                    .webCreator.webView.loadDataWithBaseURL(null,it.content,"text/html","UTF-8",null)
                        }
                    }
                })
    }

    fun logout(){
        // The logout request is sent only when the checkbox is ticked; otherwise a short toast
        // appears and nothing else happens.
        if (!find<CheckBox>(R.id.checkbox).isChecked){
            Toast.makeText(this,"请阅读并同意",Toast.LENGTH_SHORT).show()
            return
        }
        OkGo.post<BaseResponse<WebBean>>("https://api.service.example/app/my/logout")
                .tag(this)
                .execute(object : JsonCallback<BaseResponse<WebBean>>(this, true) {
                    override fun onSuccess(t: BaseResponse<WebBean>?) {
                    // The local logout runs only when the response has a non-null msg. The token
                    // is set to an empty string rather than removed.
                    t?.msg?.let {
                        AccountUtils.setLogin(false)
                        AccountUtils.setUserToken("")
                        val intent = Intent(App.context, LoginActivity::class.java)
                        // CLEAR_TASK together with NEW_TASK empties the current task, so pressing
                        // back on the login screen cannot return here. The Intent is built from
                        // App.context, not from this activity.
                        intent.flags= Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
