package com.rentano.diaoyuren.bean

/**
 * One hour of weather and fish rating. isSelect marks a row whose rating is unlocked.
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
    var isSelect: Boolean = false
)
