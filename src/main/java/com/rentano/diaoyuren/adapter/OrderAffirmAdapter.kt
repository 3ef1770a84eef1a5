/*
 * Binds one goods line of an order confirmation list: the image through loadImage, then the name,
 * the spec behind a fixed prefix, the price text as given, and the quantity as x followed by the
 * number, so a number of 2 shows x2.
 */
package com.rentano.diaoyuren.adapter

import android.widget.ImageView
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.OrderAffirmBean
import com.rentano.diaoyuren.utils.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class OrderAffirmAdapter : BaseQuickAdapter<OrderAffirmBean.GoodsBean, BaseViewHolder>(R.layout.list_item_order_affirm) {

    override fun convert(helper: BaseViewHolder, item: OrderAffirmBean.GoodsBean) {
        val pic = helper.getView<ImageView>(R.id.iv_pic)
        loadImage(pic,item.goods_img)
        helper.setText(R.id.tv_goods_name,item.name)
            .setText(R.id.tv_spec_name,"规格：${item.gg_name}")
            .setText(R.id.tv_spec_price,item.price)
            .setText(R.id.tv_goods_num,"x${item.number}")

    }
}
