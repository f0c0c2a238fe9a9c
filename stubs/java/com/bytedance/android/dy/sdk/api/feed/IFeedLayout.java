/* Stand-in for the Douyin short-video content SDK. Written from the app's callers; no network work: start() reports success to the initialize listeners and the feed layout pages through the videos of its data file, feed.json (see FeedLayout). */
package com.bytedance.android.dy.sdk.api.feed;

import android.view.View;

public interface IFeedLayout {
    View getView();
    default void onCreate() { }
    default void onStart() { }
    default void onResume() { }
    default void onPause() { }
    default void onStop() { }
    default void onDestroy() { }
    default void deliverHiddenChanged(boolean hidden) { }
}
