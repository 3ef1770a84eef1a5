/*
 * Holds the view a presenter reports to between attachView and detachView. Detaching clears it and
 * cancels OkGo requests tagged with this presenter's context, so requests must use mContext as
 * their tag to be cancelled.
 */
package com.rentano.diaoyuren.base

import android.content.Context
import com.lzy.okgo.OkGo

/**
 * MVP P层基类
 * <p>
 * 常用方法统一引用此类同时实现IPresenter
 * </p>
 */

open class BasePresenter<V : IBaseView>(context: Context) : IPresenter<V> {

    val mContext: Context

    //初始化 View 接口
    var mRootView: V? = null
        private set

    /**
     * 绑定View接口
     */
    override fun attachView(mRootView: V) {
        this.mRootView = mRootView
    }

    /**
     * 解绑View接口
     */
    override fun detachView() {
        this.mRootView = null
        //Model的取消
        OkGo.getInstance().cancelTag(mContext)//连接泄漏处理

    }

    //是否与View建立连接
    private val isViewAttached: Boolean
        get() = mRootView != null

    //调用检查
    fun checkViewAttached() {
        // Callers invoke this before using mRootView; it throws a RuntimeException when the view
        // is null.
        if (!isViewAttached) {
            throw MvpViewNotAttachedException()
        }
    }

    init {
        mContext = context
    }


    //View接口未建立连接时的异常
    private class MvpViewNotAttachedException :
            RuntimeException("Please call IPresenter.attachView(IBaseView) before requesting data to the IPresenter")

}
