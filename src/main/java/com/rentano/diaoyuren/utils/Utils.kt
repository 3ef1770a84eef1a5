package com.rentano.diaoyuren.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * isMobile matches the whole text, so surrounding spaces or a +86 prefix make it false.
 */
object Utils {
    /**
     * Mainland mobile numbers: 11 digits, a leading 1 and a second digit from 3 to 9.
     */
    fun isMobile(phone: String): Boolean = Regex("1[3-9]\\d{9}").matches(phone)

    /**
     * Whether the app with this package name is installed.
     */
    fun isAvilible(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
