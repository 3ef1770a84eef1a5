// Stand-in for the Baidu search SDK (not rebuilt here): a place found by a search.
package com.baidu.mapapi.search.core;

import android.location.Address;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String address;
    public String province;
    public String city;
    public LatLng location;

    /** From a geocoder address; where it has no coordinates, the given fallback (may be null). */
    public static PoiInfo from(Address a, LatLng fallback) {
        PoiInfo info = new PoiInfo();
        String line = a.getMaxAddressLineIndex() < 0 ? null : a.getAddressLine(0);
        info.name = a.getFeatureName() != null ? a.getFeatureName() : line;
        info.address = line;
        info.province = a.getAdminArea();
        info.city = a.getLocality();
        info.location = a.hasLatitude() && a.hasLongitude()
                ? new LatLng(a.getLatitude(), a.getLongitude()) : fallback;
        return info;
    }
}
