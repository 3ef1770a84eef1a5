// Stand-in for the Baidu search SDK (not rebuilt here): reverse geocoding through
// android.location.Geocoder (SDKInitializer.getGeocoder), answered synchronously.
package com.baidu.mapapi.search.geocode;

import android.location.Address;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option.location == null) return false;
        List<PoiInfo> pois = null;
        try {
            List<Address> found = SDKInitializer.getGeocoder(SDKInitializer.getContext())
                    .getFromLocation(option.location.latitude, option.location.longitude, 10);
            pois = new ArrayList<>();
            if (found != null) for (Address a : found) pois.add(PoiInfo.from(a, option.location));
        } catch (Exception e) {
            // geocoder unavailable: no list
        }
        // The listener runs before reverseGeoCode returns, on the caller's thread, whereas Baidu's
        // GeoCoder answers later, after its network request.
        if (listener != null) listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(pois));
        return true;
    }
}
