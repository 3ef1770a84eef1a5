/*
 * The page OrderFragment loads: each row is an order with id, time, an Int status and its goods
 * lines, and empty rows on page 1 bring up the empty view.
 */
package com.rentano.diaoyuren.bean

class OrderBean(val rows: List<RowsBean> = listOf()) {
    class RowsBean(val id: String = "", val time: String = "", val status: Int = 0, val goods_list: List<GoodsListBean> = listOf()) {
        class GoodsListBean(
            val goods_img: String = "",
            val goods_name: String = "",
            val gg_name: String = "",
            val price: String = "",
            val number: Int = 0
        )
    }
}
