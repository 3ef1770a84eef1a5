/*
 * Application subclass that prepares process-wide state before any screen runs. It keeps the
 * application context in a companion property readable from anywhere, then sets up the utility
 * library, the OkGo HTTP client and the Pgyer SDK in onCreate. The context must be assigned first,
 * because initOkGo reads it to build the cookie store.
 */
package com.rentano.diaoyuren

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.rentano.diaoyuren.utils.PreferenceUtils
import com.blankj.utilcode.util.Utils
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.cookie.CookieJarImpl
import com.lzy.okgo.cookie.store.SPCookieStore
import com.lzy.okgo.interceptor.HttpLoggingInterceptor
import com.pgyer.pgyersdk.PgyerSDKManager
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import kotlin.properties.Delegates
import okhttp3.OkHttpClient

class App : MultiDexApplication(){

    companion object {
        private const val TAG = "Crown_App"

        // 全局上下文，全局随地取用
        var context: Context by Delegates.notNull()
            private set
    }

    /**
     * 分包策略
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }


    override fun onCreate() {
        super.onCreate()
        // Must stay ahead of the init calls below; reading context before this assignment throws
        // IllegalStateException from Delegates.notNull.
        context = applicationContext
        PreferenceUtils.getAuthenticationStatus()
        Utils.init(this)
        initOkGo()
        initPgyerSdk()
    }

    private fun initPgyerSdk() {
        PgyerSDKManager.Init().setContext(this).start()
    }

    /**
     * 初始化okgo的网络请求框架
     */
    private fun initOkGo() {
        val builder = OkHttpClient.Builder()
        val interceptor = HttpLoggingInterceptor("OKGO")
        // BODY level logs headers plus full request and response bodies under the OKGO tag.
        interceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY)
        interceptor.setColorLevel(Level.OFF)
        builder.addInterceptor(interceptor)
        // 60000 ms is 60 seconds, applied alike to read, write and connect.
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS)
        builder.writeTimeout(60000L, TimeUnit.MILLISECONDS)
        builder.connectTimeout(60000L, TimeUnit.MILLISECONDS)
        // cookie持久化
        builder.cookieJar(CookieJarImpl(SPCookieStore(context)))
        // NO_CACHE means responses are never served from cache, and a failed request is retried up
        // to 3 times.
        OkGo.getInstance().init(this)
            .setOkHttpClient(builder.build())
            .setCacheMode(CacheMode.NO_CACHE)
            .setCacheTime(-1L)
            .setRetryCount(3)
    }


}
