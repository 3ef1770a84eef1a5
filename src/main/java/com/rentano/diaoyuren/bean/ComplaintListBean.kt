/*
 * One complaint's text, time, category and image URLs; replay stays null unless supplied.
 */
package com.rentano.diaoyuren.bean

class ComplaintListBean {
    class DataBean(
        val content: String = "",
        val create_time: String = "",
        val cate_name: String = "",
        val images: List<String> = listOf(),
        val replay: String? = null
    )
}
