/*
 * Same shape as GoodsDetailsBean.CommentList, except star is a String that defaults to "0".
 */
package com.rentano.diaoyuren.bean

class MoreCommentBean {
    class DataBean(
        val avatar: String? = null,
        val username: String = "",
        val create_time: String = "",
        val content: String = "",
        val images: List<String> = listOf(),
        val star: String = "0"
    )
}
