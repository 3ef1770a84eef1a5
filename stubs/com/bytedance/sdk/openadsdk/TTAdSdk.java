// Stand-in for the Pangle/CSJ ad SDK (not rebuilt here): no ad network is reached, so every load
// answers "no fill" unless a test's own call to setFill(true) makes the stand-in fill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final TTAdManager manager = new TTAdManager();
    private static TTAdConfig config;
    static boolean fill;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config) {
        TTAdSdk.config = config;
    }

    public static void start(Callback callback) {
        if (config == null) callback.fail(4000, "init not called");
        else callback.success();
    }

    public static TTAdManager getAdManager() {
        return manager;
    }

    /** Test only: whether ad loads fill (default false: no fill). */
    public static void setFill(boolean fill) {
        TTAdSdk.fill = fill;
    }
}
