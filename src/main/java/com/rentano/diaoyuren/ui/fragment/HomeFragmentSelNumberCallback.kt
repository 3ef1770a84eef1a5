/*
 * Turns the returned remaining query count into a string and shows the showChaKan dialog with it.
 * The dialog's result then leads to the VIP page, the reward ad, or the reveal request for the
 * stored time and index.
 */
package com.rentano.diaoyuren.ui.fragment

import android.content.Context

import com.rentano.diaoyuren.http.BaseResponse
import com.rentano.diaoyuren.http.JsonCallback
import com.rentano.diaoyuren.ui.activity.VIPMemberActivity
import com.rentano.diaoyuren.widget.showChaKan

import org.jetbrains.anko.startActivity

class HomeFragmentSelNumberCallback(
    private val homeFragment: HomeFragment,
    private val time: String,
    private val index: Int,
    context: Context
) : JsonCallback<BaseResponse<Int>>(context) {

    override fun onSuccess(response: BaseResponse<Int>?) {
        response?.data?.apply {
            var number = this.toString() //查询次数

            homeFragment.requireContext().showChaKan(number) {
                // A dialog result of "0" opens VIPMemberActivity. Otherwise a count of 0 shows the
                // progress dialog and the ad, and any other count, such as 3, calls lookYuqing
                // directly.
                if (it == "0") {
                    homeFragment.requireActivity()
                        .startActivity<VIPMemberActivity>()
                } else {
                    if (number == "0") {
                        homeFragment.progressDialog?.show()
                        homeFragment.showGuanggao()
                    } else {
                        homeFragment.lookYuqing(time, index)
                    }
                }
            }
        }
    }
}
