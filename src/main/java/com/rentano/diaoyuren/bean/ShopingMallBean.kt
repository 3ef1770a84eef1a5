/*
 * A mall listing row: cover image, name and price, all text.
 */
package com.rentano.diaoyuren.bean

class ShopingMallBean {
    class RowsBean(val cover: String = "", val name: String = "", val price: String = "")
}
