// Stand-in for the Baidu search SDK (not rebuilt here): where to reverse-geocode.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {
    LatLng location;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public ReverseGeoCodeOption newVersion(int newVersion) {
        return this;
    }

    /** The geocoder picks the places near the point itself. */
    public ReverseGeoCodeOption radius(int radius) {
        return this;
    }
}
