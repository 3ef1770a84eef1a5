// Stand-in for the Baidu search SDK (not rebuilt here): the places found by a keyword search.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public class PoiResult {
    private final List<PoiInfo> allPoi;

    PoiResult(List<PoiInfo> allPoi) {
        this.allPoi = allPoi;
    }

    /** Null when the geocoder failed. */
    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }
}
