/*
 * Lists map POI results with their address and name, and marks at most one row with iv_check: the
 * row whose layout position equals selectPosition.
 */
package com.rentano.diaoyuren.adapter

import android.view.View
import android.widget.ImageView
import com.baidu.mapapi.search.core.PoiInfo
import com.rentano.diaoyuren.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SelectAddressAdapter : BaseQuickAdapter<PoiInfo,BaseViewHolder>(R.layout.item_user_b_map_adress) {

    /**
     * -1 marks no row, since no bound holder has that position. Any assignment redraws the whole
     * list, so both the previously checked row and the newly checked row update.
     */
    var selectPosition=-1
         set(value) {
            field=value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: PoiInfo) {
        helper.setText(R.id.tv_address1,item.address)
            .setText(R.id.tv_name,item.name)
        val iv_check = helper.getView<ImageView>(R.id.iv_check)
        if (selectPosition==helper.layoutPosition){
            iv_check.visibility= View.VISIBLE
        }else{
            iv_check.visibility= View.INVISIBLE
        }

    }
}
