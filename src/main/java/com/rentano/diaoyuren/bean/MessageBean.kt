/*
 * Wraps RowsBean: a message's title, content and createTime as strings.
 */
package com.rentano.diaoyuren.bean

class MessageBean {
    class RowsBean(val title: String = "", val content: String = "", val createTime: String = "")
}
