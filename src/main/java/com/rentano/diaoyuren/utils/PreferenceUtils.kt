/*
 * Reads and writes the private "config" preferences through App.context. Writes use apply(), so
 * reads see them at once while the disk write happens later.
 */
package com.rentano.diaoyuren.utils

import android.content.Context
import android.content.SharedPreferences
import com.rentano.diaoyuren.App

/**
 * The app's stored settings. A missing string reads as "".
 */
object PreferenceUtils {
    /**
     * Looked up again on every access; no instance is cached.
     */
    private val sp: SharedPreferences
        get() = App.context.getSharedPreferences("config", Context.MODE_PRIVATE)

    /**
     * False until the flag has been stored.
     */
    fun getAuthenticationStatus(): Boolean = getBoolean("authenticationStatus", false)

    fun getBoolean(key: String, defValue: Boolean): Boolean = sp.getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    /**
     * Both a missing key and a stored null come back as "".
     */
    fun getString(key: String): String = sp.getString(key, "") ?: ""

    /**
     * Putting null removes the key, so getString then returns "".
     */
    fun putString(key: String, value: String?) = sp.edit().putString(key, value).apply()

    /**
     * A missing key reads as 0.
     */
    fun getLong(key: String): Long = sp.getLong(key, 0L)

    fun putLong(key: String, value: Long) = sp.edit().putLong(key, value).apply()
}
