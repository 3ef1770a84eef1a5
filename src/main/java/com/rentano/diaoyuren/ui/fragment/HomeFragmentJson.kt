package com.rentano.diaoyuren.ui.fragment

import com.alibaba.fastjson.JSON

/**
 * JSON text to a bean of the expected type, with fastjson.
 */
internal inline fun <reified T> String.toBean(): T = JSON.parseObject(this, T::class.java)

/**
 * The reverse of toBean: any object to JSON text with fastjson.
 */
internal fun Any.toJsonString(): String = JSON.toJSONString(this)
