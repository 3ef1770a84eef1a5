/*
 * Wraps the ad SDK behind three calls: init configures it with the app id and the app's own label,
 * start launches it and reports the outcome, and get returns its ad manager.
 */
package com.rentano.diaoyuren.config

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * Holds the ad SDK: init once the agreement is accepted, start before the first ad request.
 */
object TTAdManagerHolder {

    fun init(context: Context) {
        TTAdSdk.init(
            context,
            TTAdConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .appName(context.applicationInfo.loadLabel(context.packageManager).toString())
                .build()
        )
    }

    fun start(context: Context) {
        // The callback only prints to standard output; a failure logs the SDK's code and message,
        // and nothing retries.
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                println("广告SDK启动成功")
            }

            override fun fail(code: Int, msg: String?) {
                println("广告SDK启动失败 $code $msg")
            }
        })
    }

    fun get(): TTAdManager = TTAdSdk.getAdManager()
}
