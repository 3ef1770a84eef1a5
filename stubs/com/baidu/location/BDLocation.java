// Stand-in for the Baidu location SDK (not rebuilt here): a device position and, when asked for
// and the geocoder answers, its city and address.
package com.baidu.location;

import android.location.Address;
import android.location.Location;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final String city;
    private final String addrStr;

    BDLocation(Location location, Address address) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        city = address == null ? null : address.getLocality();
        addrStr = address == null || address.getMaxAddressLineIndex() < 0 ? null : address.getAddressLine(0);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getAddrStr() {
        return addrStr;
    }
}
