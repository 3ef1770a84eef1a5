/*
 * Confirm callback for dialogs, with or without a text value.
 */
package com.rentano.diaoyuren.utils

interface DialogCallBack {
    fun onConfirm(count: String?)
    fun onConfirm()
}
