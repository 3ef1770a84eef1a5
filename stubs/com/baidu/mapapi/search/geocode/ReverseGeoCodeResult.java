// Stand-in for the Baidu search SDK (not rebuilt here): the places found at a point.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public class ReverseGeoCodeResult {
    private final List<PoiInfo> poiList;

    ReverseGeoCodeResult(List<PoiInfo> poiList) {
        this.poiList = poiList;
    }

    /** Null when the geocoder failed. */
    public List<PoiInfo> getPoiList() {
        return poiList;
    }
}
