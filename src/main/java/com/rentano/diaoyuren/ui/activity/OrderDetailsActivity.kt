package com.rentano.diaoyuren.ui.activity

/**
 * Without order_id the text reads 订单编号:null.
 */
class OrderDetailsActivity : PlainActivity("订单详情") {
    // read untyped: the order's id is handed on as the bean holds it
    override fun content(): String = "订单编号:" + intent.extras?.get("order_id")
}
