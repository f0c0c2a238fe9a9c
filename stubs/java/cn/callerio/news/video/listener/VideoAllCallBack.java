/* Stand-in for the GSYVideoPlayer library copy (cn.callerio.news.video): the player's action callbacks that the app calls. */
package cn.callerio.news.video.listener;

public interface VideoAllCallBack {
    void onStartPrepared(String url, Object... objects);

    void onClickStop(String url, Object... objects);

    void onClickStopFullscreen(String url, Object... objects);

    void onClickResume(String url, Object... objects);

    void onClickResumeFullscreen(String url, Object... objects);
}
