/*
 * The payload getMyInfo returns to MePresenter for MeContract.View.setData; vipTime may be null,
 * and isPartner and isVip are Ints.
 */
package com.rentano.diaoyuren.bean

class MeBean(
    val type: String = "",
    val title: String = "",
    val headImage: String = "",
    val url: String = "",
    val nickName: String = "",
    val phone: String = "",
    val area: String = "",
    val content: String = "",
    val vipTime: String? = null,
    val isPartner: Int = 0,
    val isVip: Int = 0
)
