package com.rentano.diaoyuren.bean

/**
 * One picker option: id, the shown name and two extra texts handed back with it.
 */
class ProvinceBean(val id: Int, val name: String, val description: String, val others: String) {
    /** The text the options picker shows. */
    override fun toString() = name
}
