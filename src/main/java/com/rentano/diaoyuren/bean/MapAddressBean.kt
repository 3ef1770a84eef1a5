package com.rentano.diaoyuren.bean

import java.io.Serializable

/**
 * A picked place, passed back to the caller as the "bean" extra; title is the place's name.
 */
class MapAddressBean(
    val address: String?,
    val province: String?,
    val city: String?,
    val detail: String?,
    val title: String?,
    val latitude: String?,
    val longitude: String?
) : Serializable
