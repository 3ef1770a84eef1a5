/*
 * Binds one mall goods cell: the cover image through loadImage into iv_1, then the name and price
 * text taken as given from the bean, with no formatting or child click registration here.
 */
package com.rentano.diaoyuren.adapter

import android.widget.ImageView
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.ShopingMallBean
import com.rentano.diaoyuren.utils.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ShopingChildAdapter : BaseQuickAdapter<ShopingMallBean.RowsBean, BaseViewHolder>(R.layout.item_list_shop_child_goods) {

    override fun convert(helper: BaseViewHolder, item: ShopingMallBean.RowsBean) {
        val widget = helper.getView<ImageView>(R.id.iv_1)
        loadImage(widget,item.cover)
        helper.setText(R.id.tv_name,item.name)
            .setText(R.id.tv_price1,item.price)

    }
}
