/*
 * Keeps one MediaPlayer at a time behind a lazily made singleton. prepare releases any earlier
 * player, loads the new address asynchronously and starts it from the prepared callback; start,
 * pause, stop and tryStop then act on that current player. player and playUrl are the shared
 * state. release clears player but leaves playUrl, so getPlayUrl still names the last clip after a
 * stop. Every change that listeners should hear goes through notifyState, which reports the
 * current playUrl, and start throws until a prepare has left a player in place.
 */
package cn.callerio.news.musci;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.callerio.news.basic.application.BaseApplication;
import cn.callerio.news.basic.utils.logger.YouthLogger;

/**
 * The app's one audio player (article audio, voice prompts): one clip at a time, played from its
 * address. Listeners hear when playing starts or stops.
 */
public class CustomMusicManager {
    private static final String TAG = "CustomMusicManager";

    /** Hears the player start or stop; url is the clip concerned. */
    public interface OnMusicStateListener {
        void onPlayStateChanged(boolean isPlaying, String url);
    }

    /**
     * Volatile so the double-checked instance() sees a fully built object from any thread.
     */
    private static volatile CustomMusicManager instance;

    public static CustomMusicManager instance() {
        if (instance == null) {
            synchronized (CustomMusicManager.class) {
                if (instance == null) {
                    instance = new CustomMusicManager();
                }
            }
        }
        return instance;
    }

    /**
     * Null before the first prepare and after release; the prepared callback compares against it
     * to ignore players that were replaced.
     */
    private MediaPlayer player;
    private String playUrl;
    /**
     * Copy-on-write, so a listener may add or remove listeners inside its callback without
     * disturbing the loop in notifyState.
     */
    private final List<OnMusicStateListener> listeners = new CopyOnWriteArrayList<>();

    private CustomMusicManager() {
    }

    public void addListener(OnMusicStateListener listener) {
        // Null and an already added listener are ignored, so each listener hears a change once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(OnMusicStateListener listener) {
        listeners.remove(listener);
    }

    /** The address of the clip loaded last, or null. */
    public String getPlayUrl() {
        return playUrl;
    }

    public boolean isPlaying() {
        // A released or errored MediaPlayer can throw from isPlaying; that counts as not playing.
        try {
            return player != null && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /**
     * Loads the clip at url and plays it when ready (looping when asked, at the given speed);
     * onComplete runs when it has played to its end.
     */
    public void prepare(String url, Map<String, String> headers, boolean looping, float speed,
                        boolean cache, Runnable onComplete) {
        // Any previous clip is released first, even when url turns out empty.
        release();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        playUrl = url;
        MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        try {
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
            mediaPlayer.setDataSource(BaseApplication.getAppContext(), Uri.parse(url), headers);
            mediaPlayer.setLooping(looping);
            mediaPlayer.setOnPreparedListener(mp -> {
                // A preparation that ends after a newer prepare or a stop belongs to a player that
                // is no longer current, so it must not start.
                if (player != mp) {
                    return;
                }
                // Speed needs PlaybackParams, available from API 23; 0, negative or 1 keep the
                // normal rate, while 1.5 plays half again as fast.
                if (android.os.Build.VERSION.SDK_INT >= 23 && speed > 0 && speed != 1f) {
                    mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(speed));
                }
                mp.start();
                notifyState(true);
            });
            // With looping set, the MediaPlayer repeats and this listener doesn't fire at the end.
            mediaPlayer.setOnCompletionListener(mp -> {
                notifyState(false);
                if (onComplete != null) {
                    onComplete.run();
                }
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                YouthLogger.e(TAG, "play error " + what + "/" + extra);
                notifyState(false);
                // Returning true marks the error handled, so MediaPlayer doesn't also call the
                // completion listener and onComplete doesn't run.
                return true;
            });
            // Returns at once; playback begins in the prepared listener above.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            YouthLogger.e(TAG, e);
            // A failed setup leaves no player, so a start afterwards throws.
            release();
        }
    }

    /** Plays the loaded clip again after a pause. */
    public void start() {
        if (player == null) {
            throw new IllegalStateException("nothing loaded");
        }
        player.start();
        notifyState(true);
    }

    public void pause() {
        if (isPlaying()) {
            player.pause();
            notifyState(false);
        }
    }

    public void stop() {
        // Read before release, because release sets player to null and isPlaying would then be
        // false.
        boolean wasPlaying = isPlaying();
        release();
        if (wasPlaying) {
            notifyState(false);
        }
    }

    /** Stops only when url is the clip loaded. */
    public void tryStop(String url) {
        // A stop for a clip that is no longer loaded does nothing, so a newer clip keeps playing.
        if (url != null && url.equals(playUrl)) {
            stop();
        }
    }

    private void release() {
        if (player != null) {
            try {
                // reset comes before release; a failure in either is logged, and player is still
                // cleared below.
                player.reset();
                player.release();
            } catch (Exception e) {
                YouthLogger.e(TAG, e);
            }
            player = null;
        }
    }

    private void notifyState(boolean isPlaying) {
        // Each listener gets the current playUrl, which after a stop is still the clip just
        // stopped, since release leaves it.
        for (OnMusicStateListener listener : listeners) {
            listener.onPlayStateChanged(isPlaying, playUrl);
        }
    }
}
