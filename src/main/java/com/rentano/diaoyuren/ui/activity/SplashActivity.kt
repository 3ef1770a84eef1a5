/*
 * Runs the app's launch screen: on a first launch it shows a privacy consent dialog with tappable
 * agreement and policy links, and only after consent does it initialize the map, ad, image-loading
 * and update SDKs. A stored isFirst flag decides between showing the dialog and calling init
 * directly, and agreeing writes that flag so the dialog appears only once. init ends by asking the
 * server whether to show a splash ad. On "1" a splash ad is loaded into the splash container;
 * otherwise, or when the ad fails or closes, the activity opens Main or Login by login state and
 * finishes.
 */
package com.rentano.diaoyuren.ui.activity

import android.app.Dialog
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView

import com.baidu.location.LocationClient
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.rentano.diaoyuren.App
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.base.BaseActivity
import com.rentano.diaoyuren.config.TTAdManagerHolder
import com.rentano.diaoyuren.http.BaseResponse
import com.rentano.diaoyuren.http.JsonCallback
import com.rentano.diaoyuren.utils.AccountUtils
import com.rentano.diaoyuren.utils.PreferenceUtils
import com.rentano.diaoyuren.utils.UIUtils
import com.rentano.diaoyuren.utils.httpUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.OkGo
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.utils.UpdateUtils

import org.jetbrains.anko.startActivity

class SplashActivity : BaseActivity() {
    /**
     * Set in onSplashLoadSuccess and read in onSplashRenderSuccess, which registers the close
     * listener on this field, so the two callbacks share the ad through it.
     */
    var mSplashAd: CSJSplashAd? = null
    /**
     * Stays true until the user accepts the consent dialog; a fresh install has no stored key, so
     * the default of true makes the dialog show.
     */
    private var isFirst: Boolean = true
    override fun layoutId(): Int = R.layout.activity_splash
    override fun initView() {
        // Marks privacy consent for the location client at startup, before the user has answered
        // the dialog, while the map SDK's consent waits until init.
        LocationClient.setAgreePrivacy(true)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // initData branches on this value, so it has to be loaded here before initData runs.
        isFirst = PreferenceUtils.getBoolean("isFirst", true)


    }

    override fun immersionbar() {
        ImmersionBar.with(this).init()
    }

    override fun start() {

    }


    /**
     * A first launch defers every SDK setup to the dialog's agree button; later launches go
     * straight to init.
     */
    override fun initData() {
        if (isFirst) {
            showDialog()
        } else {
            init()
        }
    }

    /**
     * Builds a borderless consent dialog whose body text carries two tappable links; cancel closes
     * the activity without storing anything, so the dialog returns on the next launch.
     */
    private fun showDialog() {
        val dialog = Dialog(this, R.style.dialogNoBg)

        val view = LayoutInflater.from(this).inflate(R.layout.dialog_item, null)
        dialog.setContentView(view)
        val tv_agree = view.findViewById<TextView>(R.id.tv_data)
        val tv_content = view.findViewById<TextView>(R.id.content)

        val tv_cancel = view.findViewById<TextView>(R.id.tv_cancel)
        val builder = SpannableStringBuilder()
        val str: CharSequence =
            "欢迎登录爱钓鱼!\n" +
                "爱钓鱼app终身保障您的个人隐私，我们依据最新的监管要求更新了《用户协议》和《隐私政策》，特向您说明如下:\n" +
                "\n" +
                "1根据您的使用习惯推荐更好的内容;\n" +
                "\n" +
                "2为了更好体验部分功能，您可以自行选择开启所需的权限."
        builder.append(str)

        // The first 《 starts 《用户协议》, which is six characters including both brackets, so the span
        // runs from indexOf to indexOf + 6.
        val indexOf: Int = str.indexOf("《")
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //自定义点击事件
                    startActivity<WebActivity>(
                        "title" to "用户协议",
                    )
                }

                //更改样式
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Sets the link color and removes the underline that ClickableSpan's default
                    // drawing adds.
                    ds.color = resources.getColor(R.color.color_00afff)
                    ds.isUnderlineText = false
                }
            }, indexOf, indexOf + 6, 0
        )

        // lastIndexOf finds the second bracketed title, 《隐私政策》, which is also six characters long,
        // so the same + 6 end applies.
        val indexOf1: Int = str.lastIndexOf("《")
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //自定义点击事件
                    startActivity<WebActivity>(
                        "title" to "隐私政策",
                    )
                }

                //更改样式
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.color_00afff)
                    ds.isUnderlineText = false
                }
            }, indexOf1, indexOf1 + 6, 0
        )
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        tv_content.movementMethod = LinkMovementMethod.getInstance()
        //给文本框填充内容
        tv_content.setText(builder, TextView.BufferType.SPANNABLE)

        tv_cancel.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        tv_agree.setOnClickListener {
            dialog.dismiss()
            // Writing false here is what keeps later launches from showing the dialog again.
            PreferenceUtils.putBoolean("isFirst", false)
            init()
        }

        dialog.show()


    }


    override fun onDestroy() {
        super.onDestroy()
    }

    //初始化穿山甲
    fun init() {
        // Map SDK consent is set before initialize is called; BD09LL selects the coordinate system
        // the map SDK uses for coordinates.
        SDKInitializer.setAgreePrivacy(App.context, true)
        SDKInitializer.initialize(App.context)
        SDKInitializer.setCoordType(CoordType.BD09LL);
        //初始化广告
        TTAdManagerHolder.init(this)
        //初始化广告，在发起请求之前必须要初始化，启动过程中也要进行初始化，在开屏加载时要确保初始化完成了。
        TTAdManagerHolder.start(this)
        //初始化图片加载
        val configuration = ImageLoaderConfiguration.createDefault(this)
        ImageLoader.getInstance().init(configuration)

        // Configures the update checker to check only on Wi-Fi, using GET and not in automatic
        // mode, and to send the version code and package name as common parameters on each check.
        XUpdate.get()
            .debug(true)
            .isWifiOnly(true) //默认设置只在wifi下检查版本更新
            .isGet(true) //默认设置使用get请求检查版本
            .isAutoMode(false) //默认设置非自动模式，可根据具体使用配置
            .param("versionCode", UpdateUtils.getVersionCode(this))//设置默认公共请求参数
            .param("appKey", packageName)
            .setOnUpdateFailureListener { error -> //设置版本更新出错的监听
                error.code
            }
            .supportSilentInstall(true)
            .init(application) //这个必须初始化
        // Runs last, so the splash-ad decision is requested only after the ad SDK has been
        // initialized and started.
        getDataFromService()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    //获取是否显示开屏广告
    fun getDataFromService() {
        // Empty parameter map: the request body is an empty JSON object.
        val map = HashMap<String?, Any?>()
        val upJson = httpUtils(map)
        // Tagging the request with the activity lets OkGo cancel it by tag; JsonCallback parses
        // the response body into a BaseResponse.
        OkGo.post<BaseResponse<String?>>("http://ads.example/app/home/getOpenAdvertising")
            .tag(this)
            .upRequestBody(upJson)
            .execute(object : JsonCallback<BaseResponse<String?>?>(this) {
                override fun onSuccess(result: BaseResponse<String?>?) {
                    if (result == null) return
                    // Only "1" loads an ad; any other value, null included, goes straight to Main
                    // or Login.
                    when (result.data) {
                        "1" -> {
                            //调用create方法添加获得AdNative实例,这里传入的是上下文对象
                            val mTTAdNative =
                                TTAdManagerHolder.get().createAdNative(this@SplashActivity)
                            //设置广告参数
                            val widthDp =
                                UIUtils.getScreenWidthDp(this@SplashActivity)
                            // Express ads take their accepted size in dp and image ads in px, so
                            // the screen is measured both ways; the height is read in px and
                            // converted to dp.
                            val widthPx =
                                UIUtils.getScreenWidthInPx(this@SplashActivity)//px
                            val heightPx =
                                UIUtils.getScreenHeight(this@SplashActivity)//px
                            val heightDp =
                                UIUtils.px2dip(this@SplashActivity, heightPx.toFloat())
                            val adSlot: AdSlot =
                                AdSlot.Builder()
                                    .setCodeId("YOUR_SPLASH_CODE_ID") //广告位id
                                    .setExpressViewAcceptedSize(
                                        widthDp.toFloat(),
                                        heightDp
                                    )
                                    .setImageAcceptedSize(widthPx, heightPx)
                                    .setAdLoadType(TTAdLoadType.UNKNOWN) //标注此次广告请求的加载类型
                                    .build()
                            //广告加载的事件监听，SplashAdListener内的事件需实现
                            val listener: TTAdNative.CSJSplashAdListener =
                                object : TTAdNative.CSJSplashAdListener {
                                    //开屏广告加载失败就会走这个回调，error里面会注明错误状况
                                    override fun onSplashLoadFail(adError: CSJAdError?) {
                                        // Load failure, render failure and ad close all route the
                                        // same way: a logged-in user goes to Main and anyone else
                                        // to Login, then the splash finishes so Back does not
                                        // return to it.
                                        if (AccountUtils.isLogin()) {
                                            startActivity<MainActivity>()
                                        } else {
                                            startActivity<LoginActivity>()
                                        }
                                        finish()
                                    }

                                    override fun onSplashRenderFail(
                                        csjSplashAd: CSJSplashAd?,
                                        adError: CSJAdError?
                                    ) {
                                        if (AccountUtils.isLogin()) {
                                            startActivity<MainActivity>()
                                        } else {
                                            startActivity<LoginActivity>()
                                        }
                                        finish()
                                    }

                                    //开屏广告渲染成功
                                    override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd?) {
                                        // Navigation waits for the ad's close callback; the show
                                        // and click callbacks take no action.
                                        mSplashAd!!.setSplashAdListener(object :
                                            CSJSplashAd.SplashAdListener {
                                            override fun onSplashAdShow(ad: CSJSplashAd?) {}
                                            override fun onSplashAdClick(ad: CSJSplashAd?) {}
                                            override fun onSplashAdClose(
                                                ad: CSJSplashAd?,
                                                closeType: Int
                                            ) {
                                                if (AccountUtils.isLogin()) {
                                                    startActivity<MainActivity>()
                                                } else {
                                                    startActivity<LoginActivity>()
                                                }
                                                finish()
                                            }
                                        })
                                    }

                                    //开屏广告加载成功
                                    override fun onSplashLoadSuccess(adNativeLoad: CSJSplashAd?) {
                                        if (adNativeLoad == null) {
                                            return
                                        }
                                        // Kept in the field so the render-success callback can
                                        // register its close listener on this ad; showSplashView
                                        // draws the ad into the layout's splash container.
                                        mSplashAd = adNativeLoad
                                        mSplashAd?.showSplashView(findViewById<FrameLayout>(R.id.splash_container))
                                    }
                                }
                            // 4000 is the load timeout in milliseconds handed to the SDK; the
                            // outcome arrives through the listener's load and render callbacks.
                            mTTAdNative.loadSplashAd(adSlot, listener, 4000)
                        }
                        else -> {
                            if (AccountUtils.isLogin()) {
                                startActivity<MainActivity>()
                            } else {
                                startActivity<LoginActivity>()
                            }
                            finish()
                        }
                    }


                }
            })
    }
}
