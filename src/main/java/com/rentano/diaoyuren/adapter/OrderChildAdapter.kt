/*
 * Binds one goods line inside an order row: the image through loadImage, then the name, the
 * prefixed spec, the price and the quantity as xN. OrderAdapter creates one instance per order row
 * and sets status from that order.
 */
package com.rentano.diaoyuren.adapter

import android.widget.ImageView
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.OrderBean
import com.rentano.diaoyuren.utils.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class OrderChildAdapter : BaseQuickAdapter<OrderBean.RowsBean.GoodsListBean, BaseViewHolder>(R.layout.list_order_child) {

    var status = 0

    override fun convert(helper: BaseViewHolder, item: OrderBean.RowsBean.GoodsListBean) {
        val widget = helper.getView<ImageView>(R.id.rim)
        loadImage(widget,item.goods_img)

        helper.setText(R.id.tv_name,item.goods_name)
            .setText(R.id.tv_gg,"规格：${item.gg_name}")
            .setText(R.id.tv_price1,item.price)
            .setText(R.id.tv_price2,"x${item.number}")
            .addOnClickListener(R.id.tv_qpj)
    }
}
