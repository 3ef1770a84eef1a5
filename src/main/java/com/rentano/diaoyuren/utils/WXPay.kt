package com.rentano.diaoyuren.utils

import android.content.Context
import com.rentano.diaoyuren.bean.PayBean
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat pay: builds the pay request from the server's PayBean and hands it to WeChat.
 * Without WeChat installed it answers onError(NO_OR_LOW_WX) at once.
 */
class WXPay private constructor(context: Context) {
    /**
     * Built with the application context from init, so the singleton holds no Activity.
     */
    private val api: IWXAPI = WXAPIFactory.createWXAPI(context, null)

    fun doPay(bean: PayBean, callback: WXPayResultCallBack) {
        // Checked first, so callers get NO_OR_LOW_WX instead of a request WeChat cannot take.
        if (!api.isWXAppInstalled) {
            callback.onError(NO_OR_LOW_WX)
            return
        }
        // Registered with the order's appid on every pay, before the request is sent.
        api.registerApp(bean.appid)
        val req = PayReq()
        req.appId = bean.appid
        req.partnerId = bean.partnerid
        req.prepayId = bean.prepayid
        req.packageValue = bean.packageValue
        req.nonceStr = bean.noncestr
        req.timeStamp = bean.timestamp
        req.sign = bean.sign
        // Within doPay, callback only ever hears onError; onSuccess and onCancel are never called
        // here.
        api.sendReq(req)
    }

    interface WXPayResultCallBack {
        fun onSuccess()
        fun onError(errorCode: Int)
        fun onCancel()
    }

    companion object {
        /** WeChat is not installed, or too old to pay. */
        const val NO_OR_LOW_WX = 1

        private var instance: WXPay? = null

        fun init(context: Context) {
            instance = WXPay(context.applicationContext)
        }

        /**
         * init must run first; otherwise this throws a NullPointerException.
         */
        fun getInstance(): WXPay = instance!!
    }
}
