/*
 * Renders membership plan cards. The isCheck flag picks white or grey label text plus matching
 * label and card backgrounds. Then the plan title and price are filled in, and a savings tag is
 * shown only on the annual plan.
 */
package com.rentano.diaoyuren.adapter

import android.graphics.Color
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.DayTaskBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class VIPMemberAdapter : BaseQuickAdapter<DayTaskBean, BaseViewHolder>(R.layout.item_list_vip_member) {

    override fun convert(helper: BaseViewHolder, item: DayTaskBean) {
        if (item.isCheck){
            helper.setTextColor(R.id.tv_img,Color.parseColor("#ffffff"))
            helper.setBackgroundRes(R.id.tv_img,R.drawable.bg_home_44)
            helper.setBackgroundRes(R.id.cl_bg,R.drawable.bg_home_43)
        }else{
            helper.setTextColor(R.id.tv_img,Color.parseColor("#BCBCBC"))
            helper.setBackgroundRes(R.id.tv_img,R.drawable.bg_home_42)
            helper.setBackgroundRes(R.id.cl_bg,R.drawable.bg_home_41)
        }
        helper.setText(R.id.tv_month,item.title)
                .setText(R.id.tv_price,item.price)
                .setText(R.id.tv_sheng,"省11元")
        // Visibility is set in both branches because rows are recycled. Only an exact title match
        // shows the tag, and its text is fixed whatever the price.
        if (item.title == "年卡"){
            helper.setVisible(R.id.tv_sheng,true)
        }else{
            helper.setVisible(R.id.tv_sheng,false)

        }
    }
}
