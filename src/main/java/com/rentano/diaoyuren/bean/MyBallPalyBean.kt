/*
 * A person row; headImage and vipTime may be null, the other fields default empty.
 */
package com.rentano.diaoyuren.bean

class MyBallPalyBean {
    class RowsBean(
        val headImage: String? = null,
        val nickName: String = "",
        val phone: String = "",
        val createTime: String = "",
        val vipTime: String? = null
    )
}
