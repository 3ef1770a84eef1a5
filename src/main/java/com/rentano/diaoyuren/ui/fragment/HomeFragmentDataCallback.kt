/*
 * Fills the home list and the header weather panel from a list of HomeData. The list goes to the
 * fragment's adapter, and the first item of the adapter's data then supplies the time,
 * temperature, sky, pressure, wind and yuqing values in the header views. The yuqing value is
 * shown only when the fragment's isVip and isLocation flags or the item's isSelect allow it.
 * Nothing happens when the response or its data is null.
 */
package com.rentano.diaoyuren.ui.fragment

import android.graphics.Color
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.HomeData
import com.rentano.diaoyuren.http.BaseResponse
import com.rentano.diaoyuren.http.JsonCallback
import com.rentano.diaoyuren.utils.DateUtils2

import java.text.DecimalFormat

import kotlin.math.roundToInt

class HomeFragmentDataCallback(
    private val homeFragment: HomeFragment,
    activity: FragmentActivity
) : JsonCallback<BaseResponse<List<HomeData>>>(activity) {
    override fun onSuccess(response: BaseResponse<List<HomeData>>?) {
        response?.data?.let {
            homeFragment.view?.findViewById<SwipeRefreshLayout>(R.id.mSwipeRefresh)?.isRefreshing = false //停止刷新
            homeFragment.adapter.setNewData(it)

            // Reads back the adapter's list rather than the response, so an empty list leaves the
            // header views as they were.
            if (!homeFragment.adapter.data.isNullOrEmpty()) {
                var homeData = homeFragment.adapter.data[0]
                homeData?.apply {
                    homeFragment.view?.findViewById<TextView>(R.id.tv_time)?.text = DateUtils2.stringToDate(
                        homeData.time,
                        DateUtils2.format16,
                        DateUtils2.format17
                    )
                    // Temperature text is parsed as a float and rounded, so "23.6" shows as "24°";
                    // this needs numeric text.
                    homeFragment.view?.findViewById<TextView>(R.id.tv_wd)?.text = "${this.temperature.toFloat().roundToInt()}°"
                    homeFragment.view?.findViewById<TextView>(R.id.tv_tq)?.text = this.skyconTitle
                    var df = DecimalFormat("#.00")
                    try {
                        var pressure = df.format(this.pressure.toDouble())
                        homeFragment.view?.findViewById<TextView>(R.id.tv_sd)?.text = pressure.toString()
                    } catch (e: Exception) {
                        homeFragment.view?.findViewById<TextView>(R.id.tv_sd)?.text = this.pressure
                    }

                    homeFragment.view?.findViewById<TextView>(R.id.tv_fx)?.text = this.windDirectionTitle
                    homeFragment.view?.findViewById<TextView>(R.id.tv_fengsu)?.text = this.windSpeedTitle

                    // Stored without the percent sign so it can be compared as an integer here and
                    // shown again by HomeFragmentLookYuqingCallback; "85%" becomes "85".
                    homeFragment.yuqing = this.yuqing.replace("%", "")
                    // The real value shows only with location enabled and either VIP status or an
                    // already-unlocked entry (isSelect). Otherwise a "查看" prompt is shown.
                    if ((homeFragment.isVip || isSelect) && homeFragment.isLocation){
                        homeFragment.view?.findViewById<TextView>(R.id.tv_yq)?.text = "${homeFragment.yuqing}%"
                        // The thresholds are strict: 85 gets the first colour, 60 the second, and
                        // exactly 50 falls to the last. The stored text must parse as an integer.
                        if (homeFragment.yuqing.toInt() > 80){
                            homeFragment.view?.findViewById<TextView>(R.id.tv_yq)?.setTextColor(Color.parseColor("#2EB410"))
                        }else if (homeFragment.yuqing.toInt() > 50){
                            homeFragment.view?.findViewById<TextView>(R.id.tv_yq)?.setTextColor(Color.parseColor("#FF8A00"))
                        }else{
                            homeFragment.view?.findViewById<TextView>(R.id.tv_yq)?.setTextColor(Color.parseColor("#E51818"))
                        }
                    }else{
                        homeFragment.view?.findViewById<TextView>(R.id.tv_yq)?.text = "查看"
                        homeFragment.view?.findViewById<TextView>(R.id.tv_yq)?.setTextColor(Color.parseColor("#FF8A00"))
                    }
                }
            }
        }
    }
}
