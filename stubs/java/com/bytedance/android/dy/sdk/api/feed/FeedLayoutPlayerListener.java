/* Stand-in for the Douyin short-video content SDK. Written from the app's callers; no network work: start() reports success to the initialize listeners and the feed layout pages through the videos of its data file, feed.json (see FeedLayout). */
package com.bytedance.android.dy.sdk.api.feed;

import java.util.Map;

public abstract class FeedLayoutPlayerListener {
    public void onPlayerStart(String videoId, Map<String, Object> extra) { }
    public void onPlayerRestart(String videoId, Map<String, Object> extra) { }
    public void onPlayerResume(String videoId, Map<String, Object> extra) { }
    public void onPlayerPause(String videoId, Map<String, Object> extra) { }
    public void onPlayerStop(String videoId, Map<String, Object> extra) { }
    public void onPlayerComplete(String videoId, Map<String, Object> extra) { }
}
