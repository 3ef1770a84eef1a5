/*
 * Serialises a parameter map with Gson into a UTF-8 JSON request body.
 */
package com.rentano.diaoyuren.utils

import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * The parameters as a JSON request body.
 */
fun httpUtils(map: Map<*, *>): RequestBody =
    RequestBody.create(MediaType.parse("application/json;charset=utf-8"), Gson().toJson(map))

/**
 * JvmName avoids a JVM signature clash with the top-level function taking the same Map.
 */
@JvmName("httpUtilsOf")
fun Map<*, *>.httpUtils(): RequestBody = httpUtils(this)
