package com.rentano.diaoyuren.ui.fragment

/**
 * The signed-in user's dYu block from getMyInfo (UserBean.dYu), kept for the running app.
 */
object UserDYu {
    /**
     * Held in memory only, so every field is back at its default after a process restart.
     */
    var type = 0
    var isStatus = false
    var isVip = false
    var thQInfo: String? = null
    var remark: String? = null
}
