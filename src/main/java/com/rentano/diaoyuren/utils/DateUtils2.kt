package com.rentano.diaoyuren.utils

import java.text.SimpleDateFormat
import java.util.Locale

object DateUtils2 {
    const val format16 = "yyyy-MM-dd HH:mm:ss"
    const val format17 = "MM-dd HH:mm"

    /**
     * Rewrites a date text from one pattern to another; text that does not parse is returned as is.
     */
    fun stringToDate(date: String, fromFormat: String, toFormat: String): String = try {
        // Both patterns use Locale.CHINA. For example, format16 to format17 drops the year and the
        // seconds.
        SimpleDateFormat(toFormat, Locale.CHINA).format(SimpleDateFormat(fromFormat, Locale.CHINA).parse(date)!!)
    } catch (e: Exception) {
        date
    }
}
