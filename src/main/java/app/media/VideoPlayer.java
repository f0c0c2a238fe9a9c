/*
 * Contract for a video player that reports its events through listeners. Callers register
 * listeners for buffering progress, completion, errors, info, preparation, seek completion and
 * video size changes. They start preparation with prepareAsync, read the video width and height,
 * and choose whether the screen stays on during playback.
 */
package app.media;

public interface VideoPlayer {
    interface OnBufferingUpdateListener {
        void onBufferingUpdate(VideoPlayer videoPlayer, int i);
    }

    interface OnCompletionListener {
        void onCompletion(VideoPlayer videoPlayer);
    }

    /**
     * Both onError and onInfo get two int codes, what and extra, from the player and return a
     * boolean.
     */
    interface OnErrorListener {
        boolean onError(VideoPlayer videoPlayer, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(VideoPlayer videoPlayer, int what, int extra);
    }

    interface OnPreparedListener {
        void onPrepared(VideoPlayer videoPlayer);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(VideoPlayer videoPlayer);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(VideoPlayer mp, int width, int height, int sar_num, int sar_den);
    }

    int getVideoHeight();

    int getVideoWidth();

    void prepareAsync();

    void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);

    void setScreenOnWhilePlaying(boolean screenOn);
}
