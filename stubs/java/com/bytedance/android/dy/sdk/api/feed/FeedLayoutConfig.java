/* Stand-in for the Douyin short-video content SDK. Written from the app's callers; no network work: start() reports success to the initialize listeners and the feed layout pages through the videos of its data file, feed.json (see FeedLayout). */
package com.bytedance.android.dy.sdk.api.feed;

public final class FeedLayoutConfig {
    public FeedLayoutLoadListener loadListener;
    public FeedLayoutPlayerListener playerListener;

    public static final class Builder {
        private FeedLayoutLoadListener loadListener;
        private FeedLayoutPlayerListener playerListener;
        /**
         * bottomOffset is ignored in this stub, while the Douyin SDK lays out its feed with it.
         */
        public Builder bottomOffset(int offset) { return this; }
        public Builder loadListener(FeedLayoutLoadListener listener) { this.loadListener = listener; return this; }
        public Builder playerListener(FeedLayoutPlayerListener listener) { this.playerListener = listener; return this; }
        public FeedLayoutConfig build() {
            FeedLayoutConfig config = new FeedLayoutConfig();
            config.loadListener = loadListener;
            config.playerListener = playerListener;
            return config;
        }
    }
}
