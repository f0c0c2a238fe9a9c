/* Stand-in for the Douyin short-video content SDK. Written from the app's callers; no network work: start() reports success to the initialize listeners and the feed layout pages through the videos of its data file, feed.json (see FeedLayout). */
package com.bytedance.android.dy.sdk.api.log;

public final class DYLogger {
    private DYLogger() {
    }

    /**
     * Empty here; the Douyin SDK turns on debug logging.
     */
    public static void openDebugMode() {
    }
}
