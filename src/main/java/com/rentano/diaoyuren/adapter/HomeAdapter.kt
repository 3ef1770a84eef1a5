/*
 * Binds one hourly weather row: pressure, hour, sky title, temperature, wind and a percentage
 * rating whose text and colour depend on isVip and the item's isSelect.
 */
package com.rentano.diaoyuren.adapter

import android.graphics.Color
import android.widget.TextView
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.HomeData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.text.DecimalFormat
import kotlin.math.roundToInt

/**
 * Hourly weather rows; isVip and each item's isSelect decide whether the rating figure is shown or
 * locked.
 */
class HomeAdapter(): BaseQuickAdapter<HomeData, BaseViewHolder>(R.layout.lists_item_home){
    var isVip=false
    var isLocation:Boolean=true
    override fun convert(helper: BaseViewHolder, item: HomeData) {

        try {
            // Pressure text that parses as a number is shown with two decimals, so "1013.456"
            // becomes "1013.46". Text that does not parse falls into the catch and is shown
            // unchanged.
            val df = DecimalFormat("#.00")
            helper.setText(R.id.tv_surface_pressure_number,df.format(item.pressure.toDouble()))
        }catch (e:Exception){
            helper.setText(R.id.tv_surface_pressure_number,item.pressure)
        }
        helper.setText(R.id.tv_time,item.timeHour)
            .setText(R.id.tvSkyconTitle,item.skyconTitle)
            .setText(R.id.tvApparentTemperature,item.temperature.toFloat().roundToInt().toString()+"℃")
            .setText(R.id.tvFeng,item.windTitle)

        val tv:TextView=helper.getView(R.id.tv_yuqing)
        // A "%" is added only when missing, so "75" and "75%" both show as 75%.
        tv.text=if (item.yuqing.contains("%")){
            item.yuqing
        }else{
            "${item.yuqing}%"
        }

        // When locked, the row registers a child click on tv_yuqing and replaces the percentage
        // shown with 查看.
        if (!isVip && !item.isSelect){
            helper.addOnClickListener(R.id.tv_yuqing)
            tv.text="查看"
            tv.setTextColor(Color.parseColor("#FF8A00"))
        }else{
             // The "%" is stripped from the item itself so toInt can parse it, while the text set
             // above keeps the sign. A value of 80 or more gets #2EB410, 50 to 79 gets #FF8A00 and
             // below 50 gets #E51818. For example, "65%" gives 65 and #FF8A00.
             item.yuqing=item.yuqing.replace("%","")
            if (item.yuqing.toInt() >= 80){
                tv.setTextColor(Color.parseColor("#2EB410"))
            }else if (item.yuqing.toInt() >= 50){
                tv.setTextColor(Color.parseColor("#FF8A00"))
            }else{
                tv.setTextColor(Color.parseColor("#E51818"))
            }
        }
    }
}
