package com.rentano.diaoyuren.ui.activity

class ProductDetailsActivity : PlainActivity("商品详情") {
    /**
     * Any extra type works; a missing id prints as null.
     */
    override fun content(): String = "商品编号:" + intent.extras?.get("id")
}
