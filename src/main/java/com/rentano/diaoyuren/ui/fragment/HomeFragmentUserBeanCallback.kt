/*
 * Updates VIP status from the user profile. An isVip of 1 sets it true and any other value sets it
 * false, on both the fragment and its adapter, and then the list is refreshed.
 */
package com.rentano.diaoyuren.ui.fragment

import android.content.Context

import com.rentano.diaoyuren.bean.MeBean
import com.rentano.diaoyuren.http.BaseResponse
import com.rentano.diaoyuren.http.JsonCallback

class HomeFragmentUserBeanCallback(
    private val homeFragment: HomeFragment,
    context: Context
) : JsonCallback<BaseResponse<MeBean>>(context) {

    override fun onSuccess(response: BaseResponse<MeBean>?) {
        response?.data?.apply {
            homeFragment.isVip = isVip == 1
            homeFragment.adapter.isVip = homeFragment.isVip
            homeFragment.adapter.notifyDataSetChanged()
        }
    }
}
