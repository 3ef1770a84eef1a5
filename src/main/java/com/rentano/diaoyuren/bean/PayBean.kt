package com.rentano.diaoyuren.bean

import com.google.gson.annotations.SerializedName

/**
 * What the server hands over for a WeChat pay request.
 */
class PayBean(
    val appid: String = "",
    val partnerid: String = "",
    val prepayid: String = "",
    @SerializedName("package") val packageValue: String = "",
    val noncestr: String = "",
    val timestamp: String = "",
    val sign: String = ""
)
