package com.rentano.diaoyuren.utils

/**
 * The login flag and the user's token, kept in the preferences.
 */
object AccountUtils {
    fun isLogin(): Boolean = PreferenceUtils.getBoolean("isLogin", false)

    fun setLogin(isLogin: Boolean) = PreferenceUtils.putBoolean("isLogin", isLogin)

    /**
     * "" when no token has been stored.
     */
    fun getUserToken(): String = PreferenceUtils.getString("token")

    /**
     * A null token removes the stored value.
     */
    fun setUserToken(token: String?) = PreferenceUtils.putString("token", token)
}
