/*
 * Base screen that fixes portrait orientation, applies status-bar styling, inflates the subclass
 * layout, and prepares a loading dialog and an empty-state view. onCreate calls initView, then
 * optionally registers with EventBus, then calls initData and start. Subclasses can therefore rely
 * on their views existing when data loading begins. EventBus registration is paired with
 * unregistration in onDestroy, and both are keyed by useEventBus.
 */
package com.rentano.diaoyuren.base

import android.app.Activity
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.rentano.diaoyuren.R
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

abstract class BaseActivity : AppCompatActivity() {


    //处理MPV的数据加载更多
    protected var mCurrentCounter = 0

    /**
     * Inflated once in onCreate with no parent view.
     */
    protected var emptyView: View? = null

    var progressDialog: Dialog? = null
        protected set
    var savedInstanceState: Bundle? = null
    var p = 1


    abstract fun start()
    abstract fun layoutId(): Int
    abstract fun initView()
    abstract fun initData()

    /**
     * Subclasses return true to be registered. It must return the same value in onCreate and
     * onDestroy, or registration and unregistration fall out of step.
     */
    open fun useEventBus(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        this.savedInstanceState = savedInstanceState
        immersionbar()
        // setContentView runs before initView, so view lookups in subclasses find the inflated
        // layout.
        setContentView(layoutId())
        setDialog()
        emptyView = View.inflate(this, R.layout.empty_layout, null)

        initView()
        if (useEventBus()) {
            EventBus.getDefault().register(this@BaseActivity)
        }
        initData()
        start()
    }

    open fun immersionbar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true) //黑色图标
                .flymeOSStatusBarFontColor(R.color.black) //修改flyme OS状态栏字体颜色
                .init()
    }

    private fun setDialog() {
        progressDialog = Dialog(this, R.style.progress_dialog)
        progressDialog?.setContentView(R.layout.dialog_commom)
        progressDialog?.setCancelable(true)
        // The dialog always has a window here; the !! would throw otherwise.
        val window = progressDialog?.window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val msg: TextView = progressDialog?.findViewById<TextView>(R.id.id_tv_loadingmsg) as TextView
        msg.text = "加载中..."
    }

    open fun hideKeyboard(mContext: Activity) {
        val manager =
                getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = window.peekDecorView()
        if (view != null) manager.hideSoftInputFromWindow(
                view.windowToken,
                0
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        if (useEventBus()) {
            EventBus.getDefault().unregister(this@BaseActivity)
        }
    }

    /**
     * Only dismisses the dialog; showing it is left to subclasses through progressDialog.
     */
    fun hideLoading() {
        progressDialog?.dismiss()
    }
}
