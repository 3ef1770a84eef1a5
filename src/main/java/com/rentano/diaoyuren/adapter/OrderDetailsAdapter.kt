/*
 * Binds one goods line of an order detail list the same way OrderChildAdapter does, but without
 * any child click registration: the image through loadImage, then the name, the spec behind a
 * fixed prefix, the price text as given, and the quantity as x followed by the number.
 */
package com.rentano.diaoyuren.adapter

import android.widget.ImageView
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.OrderDetailsBean
import com.rentano.diaoyuren.utils.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class OrderDetailsAdapter : BaseQuickAdapter<OrderDetailsBean.GoodsListBean, BaseViewHolder>(R.layout.list_item_order_detils) {

    var status = 0

    override fun convert(helper: BaseViewHolder, item: OrderDetailsBean.GoodsListBean) {
        val widget = helper.getView<ImageView>(R.id.rim)
        loadImage(widget,item.goods_img)

        helper.setText(R.id.tv_name,item.goods_name)
            .setText(R.id.tv_gg,"规格：${item.gg_name}")
            .setText(R.id.tv_price1,item.price)
            .setText(R.id.tv_price2,"x${item.number}")
        }
    }
