package com.rentano.diaoyuren.base

/**
 * MVP P层接口基类 公开接口
 * <p>
 * 泛型指定实现的IBaseView
 * </p>
 */
interface IPresenter<V : IBaseView> {
    /**
     * attachView and detachView should be called in pairs, matching the view's lifecycle.
     */
    fun attachView(mRootView: V)
    fun detachView()
}
