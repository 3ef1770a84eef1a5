// Replacement for XUpdate (not served here): takes the update settings the app makes at start and
// keeps none, as the app checks for versions with another SDK and installs through _XUpdate.
package com.xuexiang.xupdate;

import android.app.Application;

import com.xuexiang.xupdate.listener.OnUpdateFailureListener;

public final class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();

    private XUpdate() {
    }

    public static XUpdate get() {
        return INSTANCE;
    }

    public XUpdate debug(boolean debug) { return this; }

    public XUpdate isWifiOnly(boolean wifiOnly) { return this; }

    public XUpdate isGet(boolean get) { return this; }

    public XUpdate isAutoMode(boolean autoMode) { return this; }

    public XUpdate param(String key, Object value) { return this; }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) { return this; }

    public XUpdate supportSilentInstall(boolean silentInstall) { return this; }

    public void init(Application application) {
    }
}
