/*
 * Handles a successful request to reveal the yuqing value. When the response has a non-null msg,
 * it saves the current time under "look_time" and marks every adapter item isSelect. It then
 * writes the stored yuqing with a percent sign into tv_yq, colours it by the same thresholds as
 * HomeFragmentDataCallback, and refreshes the list.
 */
package com.rentano.diaoyuren.ui.fragment

import android.content.Context
import android.graphics.Color
import android.widget.TextView

import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.http.BaseResponse
import com.rentano.diaoyuren.http.JsonCallback
import com.rentano.diaoyuren.utils.PreferenceUtils

class HomeFragmentLookYuqingCallback(
    private val homeFragment: HomeFragment,
    context: Context
) : JsonCallback<BaseResponse<Void>>(context) {

    override fun onSuccess(response: BaseResponse<Void>?) {
        response?.apply {
            if (msg != null) {
                PreferenceUtils.putLong("look_time", System.currentTimeMillis())
                homeFragment.adapter.data.forEach {
                    it.isSelect = true
                }

                homeFragment.view?.findViewById<TextView>(R.id.tv_yq)?.text = "${homeFragment.yuqing}%"
                // yuqing must be integer text, already stripped of "%"; 80 is not above 80 and
                // gets the middle colour.
                if (homeFragment.yuqing.toInt() > 80) {
                    homeFragment.view?.findViewById<TextView>(R.id.tv_yq)?.setTextColor(Color.parseColor("#2EB410"))
                } else if (homeFragment.yuqing.toInt() > 50) {
                    homeFragment.view?.findViewById<TextView>(R.id.tv_yq)?.setTextColor(Color.parseColor("#FF8A00"))
                } else {
                    homeFragment.view?.findViewById<TextView>(R.id.tv_yq)?.setTextColor(Color.parseColor("#E51818"))
                }

                // Rebinds the rows so they see isSelect now set to true.
                homeFragment.adapter.notifyDataSetChanged()
            }
        }
    }
}
