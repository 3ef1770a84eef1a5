/*
 * Binds a cart line in item_list_shoping_car, showing the goods image, name, spec with a fixed
 * label prefix, quantity and price. The +, - and check controls are reported to the host through
 * child click listeners.
 */
package com.rentano.diaoyuren.adapter

import android.widget.ImageView
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.ShopingCarBean
import com.rentano.diaoyuren.utils.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CartAdapter : BaseQuickAdapter<ShopingCarBean.GoodsBean, BaseViewHolder>(R.layout.item_list_shoping_car) {
    override fun convert(helper: BaseViewHolder, item: ShopingCarBean.GoodsBean) {
        helper.getView<ImageView>(R.id.iv_pic).loadImage(item.goods_img)
        helper.setText(R.id.tv_goods_name, item.name)
                .setText(R.id.tv_spec_name, "规格：" + item.gg_name)
        // number is turned into a String first; an Int passed to setText would be read as a string
        // resource id.
        helper.setText(R.id.tv_count, item.number.toString())
                .setText(R.id.tv_price, item.price)
        // tv_jia, tv_jian and ll_check go to the item-child click listener.
        helper.addOnClickListener(R.id.tv_jia)
                .addOnClickListener(R.id.tv_jian)
                .addOnClickListener(R.id.ll_check)
        // The rb check state comes from isCheck on every bind, so recycled rows don't carry an old
        // selection.
        helper.setChecked(R.id.rb,item.isCheck)
    }
}
