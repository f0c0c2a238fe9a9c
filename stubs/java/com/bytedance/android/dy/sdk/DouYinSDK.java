/* Stand-in for the Douyin short-video content SDK. Written from the app's callers; no network work: start() reports success to the initialize listeners and the feed layout pages through the videos of its data file, feed.json (see FeedLayout). */
package com.bytedance.android.dy.sdk;

import android.content.Context;

import com.bytedance.android.dy.sdk.api.InitializeListener;
import com.bytedance.android.dy.sdk.api.SdkInitConfig;
import com.bytedance.android.dy.sdk.api.feed.FeedLayoutConfig;
import com.bytedance.android.dy.sdk.api.feed.IFeedLayout;
import com.bytedance.android.dy.sdk.internal.awemeopen.VideoInitConfig;

import java.util.ArrayList;
import java.util.List;

public final class DouYinSDK {
    public interface PluginLoadListener {
        void onPluginLoad(int pluginStatus, String pluginVersion);
    }

    private static final DouYinSDK INSTANCE = new DouYinSDK();

    private final List<InitializeListener> listeners = new ArrayList<>();
    private SdkInitConfig config;
    private volatile boolean ready;

    public static DouYinSDK getInstance() {
        return INSTANCE;
    }

    public void init(SdkInitConfig config) {
        this.config = config;
    }

    public void intVideoConfig(VideoInitConfig config) {
    }

    public void registerPluginLoadListener(PluginLoadListener listener) {
    }

    public synchronized void registerInitializeListener(InitializeListener listener) {
        if (listener != null) listeners.add(listener);
    }

    /** Starts the content service; without a network it is ready at once. */
    public void start() {
        if (config == null) return;
        ready = true;
        List<InitializeListener> all;
        synchronized (this) {
            all = new ArrayList<>(listeners);
            if (config.initializeListener != null) all.add(0, config.initializeListener);
        }
        for (InitializeListener l : all) l.onInitializeSuccess();
    }

    public boolean isSVideoReady() {
        return ready;
    }

    public void notifyTTAdLoadFinished() {
    }

    /** The feed: the videos of the data file feed.json, one a page (see FeedLayout); its load succeeds at once. */
    public IFeedLayout createSVideoFeedLayout(Context context, FeedLayoutConfig config) {
        if (config != null && config.loadListener != null) config.loadListener.onLoadSuccess();
        return new FeedLayout(context, config == null ? null : config.playerListener);
    }
}
