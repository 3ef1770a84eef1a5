package com.rentano.diaoyuren.utils

import android.Manifest
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * Drives the location client: asks for the location permission when it is missing, then locates
 * and reports to the listener.
 */
class AMapLocationUtils {
    private var locationClient: LocationClient? = null
    private var isOnce = false
    private var listener: BDAbstractLocationListener? = null

    /**
     * isOnce stops locating after the first fix.
     */
    fun initALocation(context: Context, isOnce: Boolean = false) {
        this.isOnce = isOnce
        locationClient = LocationClient(context.applicationContext)
        locationClient?.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation) {
                if (this@AMapLocationUtils.isOnce) stopLocation()
                listener?.onReceiveLocation(location)
            }
        })
    }

    fun requestLocation(listener: BDAbstractLocationListener, activity: AppCompatActivity) {
        this.listener = listener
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
