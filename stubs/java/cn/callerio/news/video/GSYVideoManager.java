/*
 * Stand-in for the GSYVideoPlayer library copy that the app carried under cn.callerio.news.video
 * (the library is not served on Maven Central). One shared android.media.MediaPlayer plays for
 * whichever player is the current listener; its events are handed to that listener on the main
 * thread.
 */
package cn.callerio.news.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.View;

import cn.callerio.news.video.base.GSYVideoViewBridge;
import cn.callerio.news.video.listener.GSYMediaPlayerListener;
import cn.callerio.news.video.utils.Debuger;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Builds a new MediaPlayer on every prepare after releasing the old one; until its prepared
 * callback fires, every control call does nothing and every query returns false or 0. Each event
 * is queued to the main thread and goes to whichever listener is current when it runs, read
 * through a WeakReference, so nothing is delivered once that view is gone. The mute choice is
 * applied once prepared and again on every change.
 */
public class GSYVideoManager implements GSYVideoViewBridge {

    /** MediaPlayer's "video rotation changed" info code (MEDIA_INFO_VIDEO_ROTATION_CHANGED). */
    public static final int ROTATE_INFO_FLAG = 10001;

    private static GSYVideoManager videoManager;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WeakReference<GSYMediaPlayerListener> listener;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private String playTag = "";
    private int playPosition = -22;
    private int bufferPoint;
    private boolean needMute;
    private boolean prepared;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    public static void onPause() {
        if (instance().listener() != null) {
            instance().listener().onVideoPause();
        }
    }

    public static void onResume() {
        if (instance().listener() != null) {
            instance().listener().onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        if (instance().listener() != null) {
            instance().listener().onCompletion();
        }
        instance().releaseMediaPlayer();
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return listener == null ? null : listener.get();
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener == null ? null : new WeakReference<>(listener);
    }

    @Override
    public String getPlayTag() {
        return playTag;
    }

    @Override
    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    @Override
    public int getPlayPosition() {
        return playPosition;
    }

    @Override
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    @Override
    public void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean cache, File cachePath, String overrideExtension) {
        releaseMediaPlayer();
        bufferPoint = 0;
        prepared = false;
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            GSYMediaPlayerListener current = listener();
            Context context = current instanceof View ? ((View) current).getContext().getApplicationContext() : null;
            if (context != null && mapHeadData != null && !mapHeadData.isEmpty()) {
                player.setDataSource(context, Uri.parse(url), mapHeadData);
            } else {
                player.setDataSource(url);
            }
            player.setLooping(loop);
            if (surface != null) {
                player.setSurface(surface);
            }
            player.setOnPreparedListener(mp -> {
                prepared = true;
                applyMute();
                post(l -> l.onPrepared());
            });
            player.setOnCompletionListener(mp -> post(l -> l.onAutoCompletion()));
            player.setOnBufferingUpdateListener((mp, percent) -> {
                bufferPoint = percent;
                post(l -> l.onBufferingUpdate(percent));
            });
            player.setOnSeekCompleteListener(mp -> post(l -> l.onSeekComplete()));
            player.setOnErrorListener((mp, what, extra) -> {
                post(l -> l.onError(what, extra));
                return true;
            });
            player.setOnInfoListener((mp, what, extra) -> {
                post(l -> l.onInfo(what, extra));
                return false;
            });
            player.setOnVideoSizeChangedListener((mp, width, height) -> post(l -> l.onVideoSizeChanged()));
            player.prepareAsync();
        } catch (Exception e) {
            Debuger.printfLog("prepare failed " + e);
            post(l -> l.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0));
        }
    }

    private interface Event {
        void send(GSYMediaPlayerListener l);
    }

    private void post(Event event) {
        mainHandler.post(() -> {
            GSYMediaPlayerListener l = listener();
            if (l != null) {
                event.send(l);
            }
        });
    }

    private void applyMute() {
        if (mediaPlayer != null && prepared) {
            float volume = needMute ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    @Override
    public void setDisplay(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setSurface(surface);
            } catch (Exception e) {
                Debuger.printfLog("setSurface failed " + e);
            }
        }
    }

    @Override
    public void start() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void stop() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.stop();
            prepared = false;
        }
    }

    @Override
    public void seekTo(long time) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo((int) time);
        }
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public int getBufferedPercentage() {
        return bufferPoint;
    }

    @Override
    public int getVideoWidth() {
        return mediaPlayer != null && prepared ? mediaPlayer.getVideoWidth() : 0;
    }

    @Override
    public int getVideoHeight() {
        return mediaPlayer != null && prepared ? mediaPlayer.getVideoHeight() : 0;
    }

    @Override
    public int getRotateInfoFlag() {
        return ROTATE_INFO_FLAG;
    }

    @Override
    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        applyMute();
    }

    public boolean isNeedMute() {
        return needMute;
    }

    @Override
    public void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.release();
            } catch (Exception e) {
                Debuger.printfLog("release failed " + e);
            }
            mediaPlayer = null;
        }
        prepared = false;
        bufferPoint = 0;
    }
}
