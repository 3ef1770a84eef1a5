/*
 * One balance-history line, as WalletBean pages it; subType is Int.
 */
package com.rentano.diaoyuren.bean

class MoneyDetailsBean {
    class RowsBean(val title: String = "", val createTime: String = "", val subType: Int = 0, val price: String = "")
}
