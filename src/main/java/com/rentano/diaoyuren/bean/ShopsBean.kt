package com.rentano.diaoyuren.bean

/**
 * A page of fishing spots (type "1") or tackle shops (type "2").
 */
class ShopsBean(val rows: List<RowsBean> = listOf()) {
    /**
     * Coordinates and address are nullable; distance stays text; isCharge is an Int flag.
     */
    class RowsBean(
        val id: Long = 0,
        val type: String = "",
        val longitude: Double? = null,
        val latitude: Double? = null,
        val address: String? = null,
        val logo: String = "",
        val title: String = "",
        val distance: String = "",
        val isCharge: Int = 0
    )
}
