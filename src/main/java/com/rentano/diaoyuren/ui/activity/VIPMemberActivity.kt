/*
 * Shows a VIP membership screen that lists price options in a two-column grid, shows the user's
 * profile and membership status, and starts a WeChat in-app payment. initData fires two
 * independent requests: the price list, whose first entry is preselected before it reaches the
 * shared adapter, and the profile, which fills the avatar, nickname and status line. The pay
 * button needs the agreement checkbox and the WeChat option to be ticked. A successful payment
 * reloads the profile so the expiry text and button label update.
 */
package com.rentano.diaoyuren.ui.activity

import android.text.TextUtils
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.adapter.VIPMemberAdapter
import com.rentano.diaoyuren.base.BaseActivity
import com.rentano.diaoyuren.bean.DayTaskBean
import com.rentano.diaoyuren.bean.MeBean
import com.rentano.diaoyuren.bean.PayBean
import com.rentano.diaoyuren.http.BaseResponse
import com.rentano.diaoyuren.http.JsonCallback
import com.rentano.diaoyuren.utils.AccountUtils
import com.rentano.diaoyuren.utils.WXPay
import com.rentano.diaoyuren.utils.httpUtils
import com.rentano.diaoyuren.utils.loadHeadImage
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams

import kotlinx.android.synthetic.main.activity_vipmember.*

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class VIPMemberActivity : BaseActivity() {
    /**
     * Created on first use and shared by the click handlers and the price request, so the grid can
     * be wired up before any data arrives.
     */
    val adapter by lazy { VIPMemberAdapter() }
    override fun layoutId() = R.layout.activity_vipmember

    override fun initView() {
        // Adds a top margin equal to the status bar height, so the title bar is not hidden beneath
        // it.
        BarUtils.addMarginTopEqualStatusBarHeight(ll_t)
        tv_title.setTextColor(resources.getColor(R.color.white))
        iv_left.setImageResource(R.mipmap.icon_back)
        iv_left.setColorFilter(resources.getColor(R.color.white))
        tv_title.text = "VIP会员"
        iv_left.onClick {
            this@VIPMemberActivity.finish()
        }
        tv_zfxy.onClick {
            startActivity<WebActivity>("title" to "支付协议")
        }
        // The two rows work as a radio pair: tapping either one sets both checkboxes, so only one
        // payment method is ever ticked.
        ll_Wechat.onClick {
            cb_Wechat.isChecked = true
            cb_alipay.isChecked = false
        }
        ll_alipay.onClick {
            cb_Wechat.isChecked = false
            cb_alipay.isChecked = true
        }
        btn_login.onClick {
            if (cb.isChecked) {

                // The type code is 1 when the first price card is selected and 2 otherwise. For
                // example, tapping the second card clears data[0].isCheck, so 2 is sent. This
                // expects the price list to have loaded, because data[0] needs at least one item.
                if (cb_Wechat.isChecked) {
                    var c = 2
                    if (adapter.data[0].isCheck)
                        c = 1
                    appPay(c)
                }
            } else {
                Toast.makeText(this@VIPMemberActivity, "请阅读并同意支付协议", Toast.LENGTH_SHORT).show()
            }
        }
        // Keeps exactly one card selected: every flag is cleared, the tapped card is set, and the
        // whole grid is redrawn so the old highlight disappears.
        adapter.setOnItemClickListener { _, _, i ->
            for (item in adapter.data) {
                item.isCheck = false
            }
            adapter.data[i].isCheck = true
            adapter.notifyDataSetChanged()
        }
        rv.layoutManager = GridLayoutManager(this, 2)
        rv.adapter = adapter
    }

    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
 override  fun immersionbar() {
        // Light status-bar text, to match the white title and icons set in initView.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .init()
    }


    /**
     * The two requests run independently, so they can finish in either order.
     */
    override fun initData() {
        getDataFromService()
        getData()
    }



    /**
     * Sends the chosen type through httpUtils as the request body. When the response carries data,
     * WXPay is initialised with this activity and handed the PayBean. A response without data does
     * nothing.
     */
    private fun appPay(type:Int){
        val params = HashMap<String, Any>()
        params.put("type",type)
        OkGo.post<BaseResponse<PayBean>>("http://api.example/app/wxPay/appPay")
                .tag(this)
                .upRequestBody(httpUtils(params))
                .execute(object : JsonCallback<BaseResponse<PayBean>>(this, true) {
                    override fun onSuccess(response: BaseResponse<PayBean>?) {
                        response?.data?.let { it ->
                            WXPay.init( this@VIPMemberActivity )
                            val wxPay = WXPay.getInstance()
                            wxPay.doPay(it, object : WXPay.WXPayResultCallBack {
                                override fun onSuccess() {
                                    // Reloads the profile so the new expiry date and the renewal
                                    // label appear.
                                    getData()
                                    Toast.makeText(this@VIPMemberActivity, "支付成功", Toast.LENGTH_SHORT).show()
                                }

                                override fun onError(errorCode: Int) {
                                    Toast.makeText(this@VIPMemberActivity, "支付失败", Toast.LENGTH_SHORT).show()
                                }

                                override fun onCancel() {
                                    Toast.makeText(this@VIPMemberActivity, "取消支付", Toast.LENGTH_SHORT).show()
                                }
                            })

                        }
                    }
                })
    }

    /**
     * Sends the stored user token as a form field. An empty or null vipTime is read as not yet a
     * member and shows the sign-up prompt. Any other value shows the renew label and the expiry
     * date.
     */
    fun getData() {
        val params = HttpParams()
        params.put("session_key", AccountUtils.getUserToken())
        OkGo.post<BaseResponse<MeBean>>("http://api.example/app/my/getMyInfo")
                .tag(this)
                .params(params)
                .execute(object : JsonCallback<BaseResponse<MeBean>>(this, true) {
                    override fun onSuccess(response: BaseResponse<MeBean>?) {
                        val meBean = response?.data
                        if (meBean != null) {
                            head.loadHeadImage(meBean.headImage)
                            et_con_name.text = meBean.nickName
                            if (TextUtils.isEmpty(meBean.vipTime)) {
                                tv_hy.text = "成为会员，尊享会员特权"
                                btn_login.text = "立即开通"
                            } else {
                                btn_login.text = "立即续费"
                                tv_hy.text = "有效期:" + meBean.vipTime
                            }
                        }
                    }
                })
    }

    /**
     * Sends an empty parameter map. A null or empty list leaves the adapter unchanged. Otherwise
     * the first price is marked selected so the pay button has a default type.
     */
    fun getDataFromService() {
        val params = HashMap<String, Any>()
        OkGo.post<BaseResponse<List<DayTaskBean>>>("http://api.example/app/my/getVipPrice")
                .tag(this)
                .upRequestBody(httpUtils(params))
                .execute(object : JsonCallback<BaseResponse<List<DayTaskBean>>>(this, true) {
                    override fun onSuccess(response: BaseResponse<List<DayTaskBean>>?) {
                        val list = response?.data
                        if (list != null ) {
                            if (list.isNotEmpty()) {
                                list[0].isCheck = true
                                adapter.setNewData(list)
                            }
                        }
                    }
                })
    }

    /**
     * Nothing runs here; setup happens in initView and initData.
     */
    override fun start() {


    }
}
