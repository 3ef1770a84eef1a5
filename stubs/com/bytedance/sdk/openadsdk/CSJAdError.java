// Stand-in for the Pangle/CSJ ad SDK (not rebuilt here): why an ad failed (its code and
// message are not kept: the app reads neither).
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    public CSJAdError(int code, String msg) {
    }
}
