// Stand-in for the Pangle/CSJ ad SDK (not rebuilt here): why an ad is loaded.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    UNKNOWN, LOAD
}
