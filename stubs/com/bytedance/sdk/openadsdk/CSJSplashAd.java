// Stand-in for the Pangle/CSJ ad SDK (not rebuilt here): a filled splash ad; showSplashView puts
// a plain view in the container, then reports it shown and closed (as when skipped) on the main thread.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class CSJSplashAd {
    private static final int CLOSE_TYPE_CLICK_SKIP = 1;
    private SplashAdListener listener;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    CSJSplashAd() {
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        View view = new View(container.getContext());
        container.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onSplashAdShow(this);
            container.removeView(view);
            if (listener != null) listener.onSplashAdClose(this, CLOSE_TYPE_CLICK_SKIP);
        });
    }
}
