/*
 * One goods line: image, name, gg_name, price text and Int number.
 */
package com.rentano.diaoyuren.bean

class OrderAffirmBean {
    class GoodsBean(val goods_img: String = "", val name: String = "", val gg_name: String = "", val price: String = "", val number: Int = 0)
}
