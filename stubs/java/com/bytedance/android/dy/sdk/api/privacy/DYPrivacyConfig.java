/* Stand-in for the Douyin short-video content SDK. Written from the app's callers; no network work: start() reports success to the initialize listeners and the feed layout pages through the videos of its data file, feed.json (see FeedLayout). */
package com.bytedance.android.dy.sdk.api.privacy;

public final class DYPrivacyConfig {
    public static final class Builder {
        /**
         * The flags are dropped here; the Douyin SDK obeys them.
         */
        public Builder isCanUseMac(boolean can) { return this; }
        public Builder isCanUseImei(boolean can) { return this; }
        public Builder isCanUseOperatorInfo(boolean can) { return this; }
        public Builder isCanUseIccId(boolean can) { return this; }
        public Builder isCanUseWifiState(boolean can) { return this; }
        public DYPrivacyConfig build() { return new DYPrivacyConfig(); }
    }
}
