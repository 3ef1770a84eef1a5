// Stand-in for the Baidu location SDK (not rebuilt here): reports the device's last known position
// from Android's LocationManager (GPS if the option opens it, network, passive), with city and
// address from android.location.Geocoder (SDKInitializer.getGeocoder) when the option asks for
// the address, on the main thread. No known position: nothing is reported.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable report = this::report;

    /**
     * Consent is ignored and the constructor never throws, unlike the Baidu SDK, which throws on
     * construction until privacy is agreed.
     */
    public static void setAgreePrivacy(boolean agree) {
    }

    public LocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext();
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void start() {
        if (started) return;
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    private void report() {
        if (!started) return;
        if (option.scanSpan >= 1000) handler.postDelayed(report, option.scanSpan);
        else started = false;
        Location last = lastKnownLocation();
        if (last == null) return;
        BDLocation location = new BDLocation(last, option.needAddress ? address(last) : null);
        for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(location);
    }

    /** The most recent fix of the providers used, null when there is none or no permission. */
    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        String[] providers = option.openGps
                ? new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}
                : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};
        for (String provider : providers) {
            try {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission or no such provider
            }
        }
        return best;
    }

    private Address address(Location location) {
        try {
            List<Address> list = SDKInitializer.getGeocoder(context)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return list == null || list.isEmpty() ? null : list.get(0);
        } catch (Exception e) {
            return null;
        }
    }
}
