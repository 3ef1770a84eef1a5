/*
 * Shows the cate_id extra after its label, beneath the fixed title.
 */
package com.rentano.diaoyuren.ui.activity

class GoodsListActivity : PlainActivity("商品列表") {
    override fun content(): String = "分类:" + intent.getStringExtra("cate_id")
}
