/*
 * A checkable goods row; price and price_market are text, not numbers.
 */
package com.rentano.diaoyuren.bean

class HomeChildGoodsBean {
    class DataBean(
        var isCheck: Boolean = false,
        val title: String = "",
        val price: String = "",
        val price_market: String = "",
        val pic: String = "",
        val name: String = ""
    )
}
