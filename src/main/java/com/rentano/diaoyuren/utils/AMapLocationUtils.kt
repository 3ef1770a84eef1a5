package com.rentano.diaoyuren.utils

import android.Manifest
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * Drives the location client: asks for the location permission when it is missing, then locates
 * and reports to the listener, with city and address.
 */
class AMapLocationUtils {
    private var locationClient: LocationClient? = null

    /**
     * isOnce locates a single time; otherwise locating repeats every 5 s until stopLocation.
     */
    fun initALocation(context: Context, isOnce: Boolean = false) {
        val option = LocationClientOption()
        // bd09ll, the same coordinate system MapUtil.openBaiDuNavi declares.
        option.setCoorType("bd09ll")
        option.setOpenGps(true)
        option.setIsNeedAddress(true)
        option.setScanSpan(if (isOnce) 0 else 5000)
        // The application context, so the client holds no Activity.
        locationClient = LocationClient(context.applicationContext)
        locationClient?.setLocOption(option)
    }

    /**
     * initALocation must run first; until then locationClient is null and every call here does
     * nothing.
     */
    fun requestLocation(listener: BDAbstractLocationListener, activity: AppCompatActivity) {
        // Registered before the permission check, so a fix that follows a late grant still reaches
        // the listener.
        locationClient?.registerLocationListener(listener)
        if (lacksPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            XXPermissions.with(activity)
                .permission(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
                .request(OnPermissionCallback { _, all ->
                    if (all) startLocation()
                })
        } else {
            startLocation()
        }
    }

    fun startLocation() {
        locationClient?.start()
    }

    fun stopLocation() {
        locationClient?.stop()
    }
}
