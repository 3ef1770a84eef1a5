/*
 * A cart line: image, names, Int number, price text and a mutable check flag.
 */
package com.rentano.diaoyuren.bean

class ShopingCarBean {
    class GoodsBean(
        val goods_img: String = "",
        val name: String = "",
        val gg_name: String = "",
        val number: Int = 0,
        val price: String = "",
        var isCheck: Boolean = false
    )
}
