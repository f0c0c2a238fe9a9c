/* Stand-in for the Douyin short-video content SDK. Written from the app's callers; no network work: start() reports success to the initialize listeners and the feed layout is an empty view. */
package com.bytedance.android.dy.sdk.api.feed;

public final class FeedLayoutConfig {
    public static final class Builder {
        public Builder bottomOffset(int offset) { return this; }
        public Builder loadListener(FeedLayoutLoadListener listener) { return this; }
        public Builder playerListener(FeedLayoutPlayerListener listener) { return this; }
        public FeedLayoutConfig build() { return new FeedLayoutConfig(); }
    }
}
