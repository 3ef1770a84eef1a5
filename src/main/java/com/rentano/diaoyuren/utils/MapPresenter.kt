/*
 * Wraps the BaiduMap of one MapView, adding markers as overlays and moving the camera.
 */
package com.rentano.diaoyuren.utils

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng

/**
 * The map of a MapView, with a marker helper and camera centring.
 */
class MapPresenter(val mapView: MapView?) {
    /**
     * mapView must be non-null here; the !! throws during construction otherwise.
     */
    val mAMap: BaiduMap = mapView!!.map
    val textureMapView: MapView? = null

    fun drawMarker(latLng: LatLng, res: Int) {
        // Each call adds another marker; earlier ones stay on the map.
        mAMap.addOverlay(MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(res)))
    }

    fun setUserCamera(latLng: LatLng) {
        // Recentres on latLng and keeps the current zoom.
        mAMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng))
    }
}
