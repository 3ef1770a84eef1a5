// Replacement for XUpdate (not served here): holds the update settings the app makes at start.
// The app checks for versions with another SDK and installs through _XUpdate, so no check runs here.
package com.xuexiang.xupdate;

import android.app.Application;

import com.xuexiang.xupdate.listener.OnUpdateFailureListener;

import java.util.Map;
import java.util.TreeMap;

public final class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();

    Application context;
    boolean debug;
    boolean wifiOnly = true;
    boolean get;
    boolean autoMode;
    boolean silentInstall;
    final Map<String, Object> params = new TreeMap<>();
    OnUpdateFailureListener failureListener;

    private XUpdate() {
    }

    public static XUpdate get() {
        return INSTANCE;
    }

    public XUpdate debug(boolean debug) { this.debug = debug; return this; }

    public XUpdate isWifiOnly(boolean wifiOnly) { this.wifiOnly = wifiOnly; return this; }

    public XUpdate isGet(boolean get) { this.get = get; return this; }

    public XUpdate isAutoMode(boolean autoMode) { this.autoMode = autoMode; return this; }

    /** A parameter sent with every update check. */
    public XUpdate param(String key, Object value) { params.put(key, value); return this; }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) { failureListener = listener; return this; }

    public XUpdate supportSilentInstall(boolean silentInstall) { this.silentInstall = silentInstall; return this; }

    public void init(Application application) {
        context = application;
    }
}
