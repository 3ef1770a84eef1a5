/*
 * One comment: avatar may be null, images default empty, and star is an Int.
 */
package com.rentano.diaoyuren.bean

class GoodsDetailsBean {
    class CommentList(
        val avatar: String? = null,
        val username: String = "",
        val create_time: String = "",
        val content: String = "",
        val images: List<String> = listOf(),
        val star: Int = 0
    )
}
