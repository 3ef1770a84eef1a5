/*
 * Shows the customer-service contact details returned by the server and wires the title-bar back
 * button, a dial button, a copy button and a complaint link. initView sets up the click handlers,
 * and initData requests the contact list and writes the matching entries into tv_kfdh and tv_kfwx.
 * The dial and copy handlers read those views' current text at click time, so before the response
 * arrives they act on whatever text the layout holds.
 */
package com.rentano.diaoyuren.ui.activity

import android.widget.Toast
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.base.BaseActivity
import com.rentano.diaoyuren.bean.MeBean
import com.rentano.diaoyuren.http.BaseResponse
import com.rentano.diaoyuren.http.JsonCallback
import com.rentano.diaoyuren.utils.httpUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.PhoneUtils
import com.lzy.okgo.OkGo
import kotlinx.android.synthetic.main.activity_contact_service.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class ContactServiceActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_contact_service
    }

    override fun start() {

    }

    override fun initView() {

        // Moves rl_title down by the status bar height via a top margin.
        BarUtils.addMarginTopEqualStatusBarHeight(rl_title)
        tv_title.text = "联系客服"

        iv_left.onClick {
            finish()
        }

        tv_go_kf.onClick {
            // PhoneUtils.dial opens the dialer with the number filled in; the user still has to
            // place the call.
            PhoneUtils.dial(tv_kfdh.text.toString())
        }

        tv_copy.onClick {
            ClipboardUtils.copyText(tv_kfwx.text.toString())

            Toast.makeText(this@ContactServiceActivity, "复制成功", Toast.LENGTH_SHORT).show()
        }

        ll_wtfk.onClick {
            startActivity<ComplaintActivity>()
        }
    }

    override fun initData() {
        val map = HashMap<String, Any>()

        // The request body is built from an empty map, so no parameters are sent; tag(this) ties
        // the request to this activity.
        OkGo.post<BaseResponse<List<MeBean>>>("http://api.example/app/my/contactCustomerType").tag(this).upRequestBody(map.httpUtils())
            .execute(object : JsonCallback<BaseResponse<List<MeBean>>>(this, true) {
                override fun onSuccess(success: BaseResponse<List<MeBean>>?) {
                    // A null response leaves both views with their existing text.
                    if (success != null) {
                        // type "1" is the service phone number, type "2" the service WeChat id
                        success.data?.forEach { data->
                            if (data.type == "1") {
                                // If several entries share a type, the last one in the list wins.
                                tv_kfdh.text = data.title
                            }
                            if (data.type == "2") {
                                tv_kfwx.text = data.title
                            }
                        }
                    }
                }
            })
    }
}
