/*
 * Builds a route URI for one map app and opens it with an ACTION_VIEW intent aimed at that app's
 * package. Names are URI-encoded, and a null name becomes empty.
 */
package com.rentano.diaoyuren.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Route planning in the installed map apps. A start of 0.0, 0.0 leaves the start to the map app,
 * which then uses the current position.
 */
object MapUtil {
    fun openGaoDeNavi(context: Context, sLng: Double, sLat: Double, sName: String?, dLng: Double, dLat: Double, dName: String?) {
        val start = if (sLat == 0.0 && sLng == 0.0) "" else "slat=$sLat&slon=$sLng&sname=${Uri.encode(sName ?: "")}&"
        val uri = "amapuri://route/plan/?${start}dlat=$dLat&dlon=$dLng&dname=${Uri.encode(dName ?: "")}&dev=0&t=0"
        open(context, uri, "com.autonavi.minimap")
    }

    fun openBaiDuNavi(context: Context, sLng: Double, sLat: Double, sName: String?, dLng: Double, dLat: Double, dName: String?) {
        // Baidu takes latitude before longitude after "latlng:"; coord_type bd09ll matches the
        // coordinate type the location client requests.
        val start = if (sLat == 0.0 && sLng == 0.0) "" else "origin=latlng:$sLat,$sLng|name:${Uri.encode(sName ?: "")}&"
        val uri = "baidumap://map/direction?${start}destination=latlng:$dLat,$dLng|name:${Uri.encode(dName ?: "")}&coord_type=bd09ll&mode=driving"
        open(context, uri, "com.baidu.BaiduMap")
    }

    private fun open(context: Context, uri: String, packageName: String) {
        // setPackage limits the intent to that app; if it is not installed, startActivity throws,
        // and Utils.isAvilible can check beforehand.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(packageName)
        // Lets a non-Activity context start the map app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
