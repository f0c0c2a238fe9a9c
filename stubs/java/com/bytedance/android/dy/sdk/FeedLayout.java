/* Stand-in for the Douyin short-video content SDK's feed layout. Written from the app's callers; no network work: a vertical pager of the videos in the data file feed.json beside it, each page showing its title; the video on screen plays while the layout is resumed and ends after its length. */
package com.bytedance.android.dy.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.android.dy.sdk.api.feed.FeedLayoutPlayerListener;
import com.bytedance.android.dy.sdk.api.feed.IFeedLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The feed: the first video is on screen; it starts on the first resume, pauses on pause, resumes
 * after, completes once its length has played, and stops on destroy. Paging to another video
 * stops the one on screen and starts the next (while resumed). Each event carries the video's id.
 */
final class FeedLayout implements IFeedLayout {
    private final List<JsonObject> videos = read();
    private final ViewPager2 pager;
    private final FeedLayoutPlayerListener player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable complete = this::complete;
    private int current;
    private boolean resumed;
    private boolean started;
    private boolean playing;
    /** Milliseconds left of the video on screen, and when it last started playing. */
    private long left;
    private long since;

    FeedLayout(Context context, FeedLayoutPlayerListener player) {
        this.player = player;
        left = length(0);
        pager = new ViewPager2(context);
        pager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView title = new TextView(parent.getContext());
                title.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                title.setGravity(Gravity.CENTER);
                return new RecyclerView.ViewHolder(title) { };
            }

            @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(videos.get(position).get("title").getAsString());
            }

            @Override public int getItemCount() { return videos.size(); }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override public void onPageSelected(int position) {
                if (position == current) return;
                stop();
                current = position;
                started = false;
                left = length(position);
                if (resumed) play();
            }
        });
    }

    private static List<JsonObject> read() {
        List<JsonObject> out = new ArrayList<>();
        try (Reader in = new InputStreamReader(FeedLayout.class.getResourceAsStream("feed.json"), StandardCharsets.UTF_8)) {
            for (JsonElement e : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("items")) {
                out.add(e.getAsJsonObject());
            }
        } catch (Exception e) {
            throw new IllegalStateException("feed.json", e);
        }
        return out;
    }

    private long length(int position) {
        return videos.get(position).get("duration").getAsLong() * 1000L;
    }

    private String id() {
        return videos.get(current).get("id").getAsString();
    }

    private void play() {
        if (player == null || playing || left <= 0) return;
        playing = true;
        since = SystemClock.uptimeMillis();
        handler.postDelayed(complete, left);
        if (started) {
            player.onPlayerResume(id(), null);
        } else {
            started = true;
            player.onPlayerStart(id(), null);
        }
    }

    private void pause() {
        if (!playing) return;
        playing = false;
        handler.removeCallbacks(complete);
        left -= SystemClock.uptimeMillis() - since;
        player.onPlayerPause(id(), null);
    }

    private void complete() {
        playing = false;
        left = 0;
        player.onPlayerComplete(id(), null);
    }

    private void stop() {
        if (player == null || !started) return;
        playing = false;
        handler.removeCallbacks(complete);
        player.onPlayerStop(id(), null);
    }

    @Override public View getView() { return pager; }

    @Override public void onResume() {
        resumed = true;
        play();
    }

    @Override public void onPause() {
        resumed = false;
        pause();
    }

    @Override public void deliverHiddenChanged(boolean hidden) {
        if (hidden) onPause(); else onResume();
    }

    @Override public void onDestroy() {
        resumed = false;
        stop();
    }
}
