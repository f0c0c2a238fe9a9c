/* Stand-in for the GSYVideoPlayer library copy (cn.callerio.news.video): progress callback of a player. */
package cn.callerio.news.video.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
