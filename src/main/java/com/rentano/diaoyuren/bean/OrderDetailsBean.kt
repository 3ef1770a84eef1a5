/*
 * One goods line of an order, with the same fields as OrderBean's GoodsListBean.
 */
package com.rentano.diaoyuren.bean

class OrderDetailsBean {
    class GoodsListBean(
        val goods_img: String = "",
        val goods_name: String = "",
        val gg_name: String = "",
        val price: String = "",
        val number: Int = 0
    )
}
