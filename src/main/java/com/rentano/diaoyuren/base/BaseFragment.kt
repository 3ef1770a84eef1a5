/*
 * Base fragment that inflates the subclass layout, builds a loading dialog, and runs lazyLoad at
 * most once. That happens the first time the view exists while the fragment is marked visible to
 * the user. Both onViewCreated and setUserVisibleHint trigger the check, since either may arrive
 * last.
 */
package com.rentano.diaoyuren.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.rentano.diaoyuren.R
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment : Fragment() {
    abstract fun getLayoutId(): Int


    /**
     * Set in onViewCreated; lazy loading waits for it.
     */
    private var isViewPrepare // 标识fragment视图已经初始化完毕
            = false
    /**
     * Once true, lazyLoad is not called again for this instance, even when the fragment becomes
     * visible again.
     */
    private var hasLoadData = false // 标识已经触发加载数据
    var savedInstanceState: Bundle? = null
    //处理MPV的数据加载更多
    protected var mCurrentCounter = 0

    protected var visibleHint = false
    var progressDialog: Dialog? = null
        protected set
    var p = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs each time the view is created, so a recreated view gets a fresh dialog.
        setDialog()
        this.savedInstanceState = savedInstanceState
        return inflater.inflate(getLayoutId(), container, false)
    }

    abstract fun initView()
    open fun useEventBus(): Boolean {
        return false
    }

    /**
     * When the hint arrives before the view exists, the load is deferred to onViewCreated.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visibleHint = isVisibleToUser
        if (visibleHint) {
            lazyLoadDataIfPrepared()
        }
    }

    private fun setDialog() {
        progressDialog = Dialog(requireActivity(), R.style.progress_dialog)
        progressDialog?.setContentView(R.layout.dialog_commom)
        progressDialog?.setCancelable(true)
        val window = progressDialog?.window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val msg: TextView = progressDialog?.findViewById<TextView?>(R.id.id_tv_loadingmsg) as TextView
        msg.text = "加载中..."
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewPrepare = true
        initView()
        // Registration is tied to the view, and so is unregistration (onDestroyView).
        if (useEventBus()) {
            EventBus.getDefault().register(this@BaseFragment)
        }
        lazyLoadDataIfPrepared()
    }

    private fun lazyLoadDataIfPrepared() {
        // Example: a visible hint that arrives before the view is made fails isViewPrepare.
        // onViewCreated later passes all three checks, runs lazyLoad and sets hasLoadData, so any
        // later hint is ignored.
        if (userVisibleHint && isViewPrepare && !hasLoadData) {
            lazyLoad()
            hasLoadData = true
        }
    }

    abstract fun lazyLoad()
    /**
     * Inflates a new instance on every call, so each caller gets its own unparented view.
     */
    open fun getEmptyView(): View {
        val ctx: Context = requireActivity()
        val emptyView = View.inflate(ctx, R.layout.empty_layout, null)
        return emptyView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (useEventBus()) {
            EventBus.getDefault().unregister(this@BaseFragment)
        }
    }

    fun hideKeyboard(mContext: Activity) {
        val manager = mContext
                .getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        val focus = mContext.currentFocus
        // Does nothing when the input manager is inactive or no view in the passed activity holds
        // focus.
        if (manager.isActive) if (focus != null && focus.windowToken != null) {
            manager.hideSoftInputFromWindow(
                    focus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
            )

        }
    }
}
