package com.rentano.diaoyuren.utils

import android.content.Context

class GetJsonDataUtil {
    /**
     * The text of an asset file, or "" when it cannot be read.
     */
    fun getJson(context: Context, fileName: String): String = try {
        // use closes the stream even when reading fails; any failure yields "".
        context.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: Exception) {
        ""
    }
}
