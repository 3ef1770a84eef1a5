package com.rentano.diaoyuren.bean

/** A page of the balance history (moneyRecord). */
class WalletBean(val rows: List<MoneyDetailsBean.RowsBean> = listOf()) {
    /**
     * isIscheck is the only mutable field; money and give are text.
     */
    class RechargeList(val money: String = "", val give: String = "", var isIscheck: Boolean = false)
}
