/*
 * The profile presenter: getData posts the token as session_key to getMyInfo and passes a non-null
 * payload to the attached view.
 */
package com.rentano.diaoyuren.mvp.presenter

import android.content.Context
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.rentano.diaoyuren.base.BasePresenter
import com.rentano.diaoyuren.bean.MeBean
import com.rentano.diaoyuren.http.BaseResponse
import com.rentano.diaoyuren.http.JsonCallback
import com.rentano.diaoyuren.mvp.contract.MeContract
import com.rentano.diaoyuren.utils.AccountUtils

class MePresenter(context: Context) : BasePresenter<MeContract.View>(context) {

    /**
     * Asks for my info and hands it to the view; tagged with the context, which detachView cancels.
     */
    fun getData() {
        val params = HttpParams()
        // The token goes both as this form field and, through JsonCallback.onStart, as the
        // appToken header.
        params.put("session_key", AccountUtils.getUserToken())
        OkGo.post<BaseResponse<MeBean>>("http://api.example/app/my/getMyInfo")
            .tag(mContext)
            .params(params)
            .execute(object : JsonCallback<BaseResponse<MeBean>>(mContext) {
                override fun onSuccess(t: BaseResponse<MeBean>?) {
                    // A null body, null data or null mRootView drops the reply silently, and no
                    // loading dialog is shown because showDialog defaults to false.
                    t?.data?.let { mRootView?.setData(it) }
                }
            })
    }
}
