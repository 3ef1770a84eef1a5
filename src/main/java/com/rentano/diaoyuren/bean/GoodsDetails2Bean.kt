/*
 * An image with its Int width and height, and a checkable name.
 */
package com.rentano.diaoyuren.bean

class GoodsDetails2Bean {
    class ContentBean(val img: String = "", val img_width: Int = 0, val img_height: Int = 0)
    class GuigeBean(val name: String = "", var isCheck: Boolean = false)
}
