package com.rentano.diaoyuren.bean

/**
 * The user from login and getMyInfo. Properties sit in the class bodies, so fastjson finds the
 * no-argument constructors; the is* flags are Booleans so fastjson matches their JSON keys.
 */
class UserBean {
    /**
     * token starts empty, so a reply without the key leaves it empty rather than null.
     */
    var token: String = ""
    var userInfo = UserInfo()
    var realName = RealName()
    var dYu = DYu()

    class UserInfo {
        var isEnableEnglish = false
        var roleType = 0
    }

    class RealName {
        var status = 0
    }

    class DYu {
        var type = 0
        var isStatus = false
        var isVip = false
        /**
         * Both stay null when absent.
         */
        var thQInfo: String? = null
        var remark: String? = null
    }
}
