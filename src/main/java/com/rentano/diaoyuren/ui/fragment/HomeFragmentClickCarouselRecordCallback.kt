/*
 * Callback for a request whose response carries no data; its success handler receives the response
 * and leaves it unused.
 */
package com.rentano.diaoyuren.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.rentano.diaoyuren.http.BaseResponse
import com.rentano.diaoyuren.http.JsonCallback

class HomeFragmentClickCarouselRecordCallback(activity: FragmentActivity) :
    JsonCallback<BaseResponse<Void>>(activity) {
    override fun onSuccess(response: BaseResponse<Void>?) {

    }
}
