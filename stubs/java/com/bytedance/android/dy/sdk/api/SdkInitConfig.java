/* Stand-in for the Douyin short-video content SDK. Written from the app's callers; no network work: start() reports success to the initialize listeners and the feed layout pages through the videos of its data file, feed.json (see FeedLayout). */
package com.bytedance.android.dy.sdk.api;

import android.app.Application;

import com.bytedance.android.dy.sdk.api.privacy.DYPrivacyConfig;

public final class SdkInitConfig {
    public final Application application;
    public final String appId;
    public InitializeListener initializeListener;

    private SdkInitConfig(Application application, String appId) {
        this.application = application;
        this.appId = appId;
    }

    public static final class Builder {
        private final SdkInitConfig config;

        /**
         * Keeps only application, appId and initializeListener; the version values, debug flag,
         * channel and privacy config are dropped here, unlike the Douyin SDK, which uses them.
         */
        public Builder(Application application, String appId, String packageName, String versionName, long versionCode) {
            config = new SdkInitConfig(application, appId);
        }

        public Builder isDebug(boolean debug) { return this; }
        public Builder channel(String channel) { return this; }
        public Builder privacyConfig(DYPrivacyConfig privacyConfig) { return this; }
        public Builder initializeListener(InitializeListener listener) { config.initializeListener = listener; return this; }
        public SdkInitConfig build() { return config; }
    }
}
