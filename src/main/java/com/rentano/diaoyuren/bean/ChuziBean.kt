/*
 * Wraps DataBean: a titled text with its creation time and read flag.
 */
package com.rentano.diaoyuren.bean

class ChuziBean {
    class DataBean(val title: String = "", val content: String = "", val create_time: String = "", val is_read: Boolean = false)
}
