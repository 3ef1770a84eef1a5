/*
 * Runs an Alipay payment on a background thread and sends its result through a Handler to the
 * thread that created PayUtils. There the result status decides the outcome: a toast plus
 * onSucceed, or onError plus a toast for that status. Set the listener before calling pay; without
 * one, only the toasts appear.
 */
package com.rentano.diaoyuren.utils.payali

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.rentano.diaoyuren.App
import com.rentano.diaoyuren.utils.ToastUtil

class PayUtils {
    private var mOnPayListener: OnPayListener? = null
    private val SDK_PAY_FLAG = 1
    private val SDK_AUTH_FLAG = 2
    /**
     * The no-argument Handler binds to the Looper of the thread that creates it. A PayUtils
     * therefore has to be built on a thread with a Looper, normally the main one, so that toasts
     * and listener calls run there.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == SDK_PAY_FLAG) {
                val payResult = PayResult(msg.obj as String)
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                payResult.getResult()// 同步返回需要验证的信息
                val resultStatus = payResult.getResultStatus()
                // Only "9000" counts as success. Every other status, "8000" included, calls
                // onError before showing its toast.
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtil.show(App.context,"支付成功")
                    mOnPayListener?.onSucceed()
                } else {
                    mOnPayListener?.onError()
                    // 判断resultStatus 为非“9000”则代表可能支付失败
                    // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                    if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtil.show(App.context,"支付结果确认中")
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        ToastUtil.show(App.context,"支付失败：请安装支付宝")
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtil.show(App.context,"支付取消")
                    } else {
                        ToastUtil.show(App.context,"支付失败")

                    }
                }
            }
        }
    }

    fun pay(context: Activity?, bean: String?) {
        try {
            // PayTask.pay returns only when the payment flow ends, so it runs on a new thread.
            // That thread posts the raw result string under SDK_PAY_FLAG, and bean is passed
            // through unchanged.
            val payRunnable = Runnable {
                val alipay = PayTask(context)
                val result = alipay.pay(bean, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            }
            val payThread = Thread(payRunnable)
            payThread.start()
        } catch (e: Exception) {
        }
    }

    fun payWechat(context: Activity) {
    }

    interface OnPayListener {
        fun onSucceed()
        fun onError()
    }

    fun setOnPayListener(mOnPayListener: OnPayListener?) {
        this.mOnPayListener = mOnPayListener
    }
}
