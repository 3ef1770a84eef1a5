/*
 * Receives the item a user confirmed in a one-column options picker, with its list index.
 */
package com.rentano.diaoyuren.utils

interface SelectCallBack {
    fun onSuccess(name: String?, description: String?,others:String?, options1: Int)
}
