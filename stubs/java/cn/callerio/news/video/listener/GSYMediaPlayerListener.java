/* Stand-in for the GSYVideoPlayer library copy that the app carried under cn.callerio.news.video (not served on Maven Central): the player-side callbacks of the shared media manager. */
package cn.callerio.news.video.listener;

public interface GSYMediaPlayerListener {
    void onPrepared();

    void onAutoCompletion();

    void onCompletion();

    void onBufferingUpdate(int percent);

    void onSeekComplete();

    void onError(int what, int extra);

    void onInfo(int what, int extra);

    void onVideoSizeChanged();

    void onVideoPause();

    void onVideoResume();

    void onVideoResume(boolean seek);
}
