package com.rentano.diaoyuren.bean

/**
 * One hour of weather and fish rating. select marks a row whose rating is unlocked; isSelect is the
 * same flag under its other name.
 */
class HomeData(
    val pressure: String = "",
    val timeHour: String = "",
    val skyconTitle: String = "",
    val temperature: String = "0",
    val windTitle: String = "",
    val windDirectionTitle: String = "",
    val windSpeedTitle: String = "",
    val time: String = "",
    var yuqing: String = "0",
    var select: Boolean = false
) {
    var isSelect: Boolean
        get() = select
        @JvmName("setIsSelect") set(value) {
            select = value
        }
}
