// Stand-in for the Baidu search SDK (not rebuilt here): keyword search through
// android.location.Geocoder (SDKInitializer.getGeocoder; the city put before the keyword), pages
// of 10, answered on the main thread (at once when the geocoder answers there).
package com.baidu.mapapi.search.poi;

import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private static final int PAGE = 10;
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        if (option.keyword == null || option.keyword.isEmpty()) return false;
        String query = option.city == null ? option.keyword : option.city + option.keyword;
        int max = (option.pageNum + 1) * PAGE;
        Geocoder geocoder = SDKInitializer.getGeocoder(SDKInitializer.getContext());
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocationName(query, max, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> found) {
                    onMain(() -> answer(option, found));
                }

                @Override
                public void onError(String message) {
                    onMain(() -> answer(option, null));
                }
            });
        } else {
            List<Address> found;
            try {
                found = geocoder.getFromLocationName(query, max);
            } catch (Exception e) {
                found = null;
            }
            // Below API 33 the geocoder blocks, and the listener runs before searchInCity returns,
            // unlike Baidu's PoiSearch, which answers asynchronously.
            answer(option, found);
        }
        return true;
    }

    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }

    /** A null list (geocoder failed) is answered as a result without places. */
    private void answer(PoiCitySearchOption option, List<Address> found) {
        List<PoiInfo> pois = null;
        if (found != null) {
            List<PoiInfo> all = new ArrayList<>();
            for (Address a : found) {
                boolean inCity = option.city == null || (a.getLocality() != null && a.getLocality().contains(option.city));
                if (inCity || !option.cityLimit) all.add(PoiInfo.from(a, null));
            }
            // The page is cut from the first (pageNum + 1) * 10 geocoder matches after the city
            // filter, unlike Baidu's server-side paging. For example, pageNum 1 asks for 20
            // matches; if 15 are in the city, the page is items 10 to 14.
            int from = Math.min(all.size(), option.pageNum * PAGE);
            pois = new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
        }
        if (listener != null) listener.onGetPoiResult(new PoiResult(pois));
    }
}
