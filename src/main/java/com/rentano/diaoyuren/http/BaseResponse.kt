package com.rentano.diaoyuren.http

/**
 * The server's reply envelope: a status code, a message and the payload.
 */
class BaseResponse<T>(var code: Int = 0, var msg: String? = null, var data: T? = null)
