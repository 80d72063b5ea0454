// Stand-in for the closed CSJ ad SDK: the SDK init configuration.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public static class Builder {
        public TTAdConfig build() { return new TTAdConfig(); }
    }
}
