// Stand-in for the Pangle/CSJ ad SDK (not rebuilt here): the app's ad account settings, which no
// ad network reads here, so none is kept.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
