/* Stand-in for the Douyin short-video content SDK. Written from the app's callers; no network work: start() reports success to the initialize listeners and the feed layout is an empty view that plays one video while it is resumed. */
package com.bytedance.android.dy.sdk;

import android.content.Context;
import android.widget.FrameLayout;
import android.view.View;

import com.bytedance.android.dy.sdk.api.feed.FeedLayoutPlayerListener;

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

    /**
     * The feed: an empty view that reports its load at once and plays its first video while it is
     * resumed (start on the first resume, resume after a pause), pausing on pause and stopping on
     * destroy.
     */
    public IFeedLayout createSVideoFeedLayout(Context context, FeedLayoutConfig config) {
        final View view = new FrameLayout(context);
        final FeedLayoutPlayerListener player = config == null ? null : config.playerListener;
        if (config != null && config.loadListener != null) config.loadListener.onLoadSuccess();
        return new IFeedLayout() {
            private final String videoId = "dy_video_1";
            private boolean started;
            private boolean playing;

            @Override public View getView() { return view; }

            @Override public void onResume() {
                if (player == null || playing) return;
                playing = true;
                if (started) {
                    player.onPlayerResume(videoId, null);
                } else {
                    started = true;
                    player.onPlayerStart(videoId, null);
                }
            }

            @Override public void onPause() {
                if (player == null || !playing) return;
                playing = false;
                player.onPlayerPause(videoId, null);
            }

            @Override public void deliverHiddenChanged(boolean hidden) {
                if (hidden) onPause(); else onResume();
            }

            @Override public void onDestroy() {
                if (player == null || !started) return;
                playing = false;
                player.onPlayerStop(videoId, null);
            }
        };
    }
}
