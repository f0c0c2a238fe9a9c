/* Stand-in for the Douyin short-video content SDK. Written from the app's callers; no network work: start() reports success to the initialize listeners and the feed layout pages through the videos of its data file, feed.json (see FeedLayout). */
package com.bytedance.android.dy.sdk.internal.awemeopen;

import com.bytedance.android.dy.sdk.api.feed.ad.IHostFeedInsertAd;

public final class VideoInitConfig {
    public interface FeedDrawAdConfig {
        boolean isEnabled();
    }

    public interface HostFeedInsertAdProvider {
        IHostFeedInsertAd provide();
    }

    public static final class Builder {
        /**
         * Both settings are dropped here, while the Douyin SDK uses them for its feed ads.
         */
        public Builder setFeedDrawAdConfig(FeedDrawAdConfig config) { return this; }
        public Builder setHostFeedInsertAdProvider(HostFeedInsertAdProvider provider) { return this; }
        public VideoInitConfig build() { return new VideoInitConfig(); }
    }
}
