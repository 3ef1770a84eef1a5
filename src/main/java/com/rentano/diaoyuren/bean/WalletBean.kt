package com.rentano.diaoyuren.bean

class WalletBean {
    class RechargeList(val money: String = "", val give: String = "", var isIscheck: Boolean = false)
}
