/*
 * Bank name, account and card type, all strings defaulting to empty.
 */
package com.rentano.diaoyuren.bean

class BankCardBean(val bank_name: String = "", val bank_account: String = "", val card_type: String = "")
