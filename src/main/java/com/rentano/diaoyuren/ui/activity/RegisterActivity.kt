/*
 * Runs a sign-up screen: its clicks close the screen, open a web page with a title extra, request
 * a verification code, or check the form and post it. Both network calls go through OkGo with a
 * body from httpUtils and a JsonCallback bound to this activity. The code request shares the
 * countdown timer with initData and onDestroy; because timer is lateinit, it must be assigned in
 * initData before the code callback or onDestroy use it, or those accesses throw. A successful
 * sign-up saves the returned token and moves on to UserInfoActivity.
 */
package com.rentano.diaoyuren.ui.activity

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.TextUtils
import android.widget.Toast

import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.base.BaseActivity
import com.rentano.diaoyuren.bean.UserBean
import com.rentano.diaoyuren.http.BaseResponse
import com.rentano.diaoyuren.http.JsonCallback
import com.rentano.diaoyuren.utils.AccountUtils
import com.rentano.diaoyuren.utils.Utils
import com.rentano.diaoyuren.utils.httpUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response

import kotlinx.android.synthetic.main.activity_register.*

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class RegisterActivity : BaseActivity() {

    /**
     * These fields are refilled from the inputs on each tap, so they hold the last tapped values
     * rather than live text.
     */
    var phone: String = ""
    var verification: String = ""
    var password: String = ""
    var confirm_password: String = ""
    var invite_code: String = ""
    var activation_code: String = ""
    lateinit var  timer:CountDownTimer
    override fun start() {

    }

    override fun layoutId(): Int {
        return R.layout.activity_register
    }

    override fun initView() {
        tv_login.onClick {
            finish()
        }
        tv_1.onClick {
            startActivity<WebActivity>("title" to "用户协议")

        }
        tv_2.onClick {
            startActivity<WebActivity>("title" to "隐私政策")
        }
        tv_mmdl.onClick {
            finish()
        }

        // A code is requested only if the phone number passes Utils.isMobile; otherwise a toast is
        // shown and nothing is sent.
        tv_code.onClick {
            // strips spaces and control characters at both ends
            phone = et_phone.text.toString().trim { it <= ' ' }
            if(!Utils.isMobile(phone)){
                Toast.makeText(this@RegisterActivity,"请输入正确手机号",Toast.LENGTH_SHORT).show()
                return@onClick
            }
            getCode(phone)

        }
        // The checks run in a fixed order and stop at the first failure: agreement box, empty
        // code, empty password, length under 6, mismatch, then phone format. For example, a
        // 5-character password that matches its confirmation is still rejected at the length
        // check.
        btn_login.onClick {
            if(!checkbox.isChecked){
                Toast.makeText(this@RegisterActivity,"请阅读并同意用用户协议",Toast.LENGTH_SHORT).show()
                return@onClick
            }
            verification = et_verification.text.toString().trim()
            phone = et_phone.text.toString().trim()
            password = et_password.text.toString().trim()
            confirm_password = et_password2.text.toString().trim()
            invite_code = et_invite_code.text.toString().trim()
            activation_code = et_activation_code.text.toString().trim()

            if(TextUtils.isEmpty(verification)){
                Toast.makeText(this@RegisterActivity,"验证码不能为空",Toast.LENGTH_SHORT).show()
                return@onClick
            }
            if(TextUtils.isEmpty(password)){
                Toast.makeText(this@RegisterActivity,"请输入密码",Toast.LENGTH_SHORT).show()
                return@onClick
            }
            if(password.length<6){
                Toast.makeText(this@RegisterActivity,"密码长度不能少于6位",Toast.LENGTH_SHORT).show()
                return@onClick
            }
            if(password != confirm_password){
                Toast.makeText(this@RegisterActivity,"两次密码不一致",Toast.LENGTH_SHORT).show()
                return@onClick
            }
            if(!Utils.isMobile(phone)){
                Toast.makeText(this@RegisterActivity,"请输入正确的手机号",Toast.LENGTH_SHORT).show()
                return@onClick
            }
            // The invite code is sent as typed, even when it is empty.
            register(phone,verification,password,invite_code)
        }
    }

    override fun initData() {
        // Counts down 60000 ms in 1000 ms steps. Each tick shows whole seconds left, so 59500 ms
        // shows "59s"; onFinish restores the resend label and makes the view clickable again.
        timer = object : CountDownTimer((1000 * 60).toLong(),1000){
            override fun onFinish() {
                tv_code.text = "重新发送"
                tv_code.setClickable(true)
            }

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                tv_code.text = (millisUntilFinished / 1000).toString()+"s"
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any pending ticks so they do not write to tv_code after the screen is gone.
        timer.cancel()
    }
    /**
     * Sends the form fields with a fixed type of 1. The request is tagged with this activity so
     * OkGo can find it by that tag.
     */
    fun register(phone: String, verification: String, password: String, invite_code: String) {
        val map = HashMap<String,Any>()
        map["phone"]= phone
        map["code"]= verification
        map["password"]= password
        map["invite_code"]= invite_code
        map["type"]= 1
        OkGo.post<BaseResponse<UserBean>>("https://api.fishing-app.example/app/login/appLoginOrRegister")
            .tag(this)
            .upRequestBody( httpUtils(map))
            .execute(object : JsonCallback<BaseResponse<UserBean>>(this@RegisterActivity,true){
                override fun onSuccess(success: BaseResponse<UserBean>?) {
                    // Nothing happens when data is null. The token is stored before finish() and
                    // the next screen opens, so UserInfoActivity starts with it already
                    // saved.
                    success?.data?.let{  data
                        -> AccountUtils.setUserToken(data.token)
                        hideKeyboard(this@RegisterActivity)
                        finish()
                        startActivity<UserInfoActivity>()
                    }
                }


            })

    }
    /**
     * Asks the server to send a code to the phone. Only a success that carries a non-null msg
     * shows it, disables tv_code and starts the countdown; a success without msg leaves the button
     * usable.
     */
    fun getCode(phone: String) {
        val map = HashMap<String,Any>()
        map["phone"]= phone
        OkGo.post<BaseResponse<Void>>("https://api.fishing-app.example/app/login/sendCode")
            .tag(this)
            .upRequestBody( httpUtils(map))
            .execute(object : JsonCallback<BaseResponse<Void>>(this@RegisterActivity,true){
                override fun onSuccess(success: BaseResponse<Void>?) {
                    success?.msg?.let{  message
                        ->
                        Toast.makeText(this@RegisterActivity,message,Toast.LENGTH_SHORT).show()
                        tv_code.isClickable =false
                        timer.start()

                    }
                }


                // The parent error handling runs first, and then tv_code is made clickable so the
                // user can try again.
                override fun onError(response: Response<BaseResponse<Void>>?) {
                    super.onError(response)
                    tv_code.isClickable =true
                }
            })
    }

}
