// Stand-in for the Baidu map SDK (not rebuilt here): keeps the application context (a MapView
// gives it) for the search stand-ins and the one android.location.Geocoder that the location
// and search stand-ins ask; privacy consent and coordinate type need nothing here.
package com.baidu.mapapi;

import android.content.Context;
import android.location.Geocoder;

import java.util.Locale;

public class SDKInitializer {
    private static Context context;
    private static Geocoder geocoder;
    private static Context geocoderContext;

    /**
     * Ignored; the Baidu SDK's initialize instead throws until privacy is agreed.
     */
    public static void setAgreePrivacy(Context context, boolean agree) {
    }

    public static void initialize(Context context) {
        SDKInitializer.context = context.getApplicationContext();
    }

    /** Positions are reported as the device gives them, whatever the type. */
    public static void setCoordType(CoordType type) {
    }

    /** The context given to initialize or by the latest MapView, null before. */
    public static Context getContext() {
        return context;
    }

    /**
     * The geocoder of this application context, the same on every call (tests feed it with
     * Robolectric's ShadowGeocoder.setFromLocation).
     */
    public static Geocoder getGeocoder(Context context) {
        Context app = context.getApplicationContext();
        if (geocoder == null || geocoderContext != app) {
            geocoder = new Geocoder(app, Locale.CHINA);
            geocoderContext = app;
        }
        return geocoder;
    }
}
