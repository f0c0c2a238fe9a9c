/* Stand-in for the GSYVideoPlayer library copy (cn.callerio.news.video): called when a video plays to its end. */
package cn.callerio.news.video.listener;

public interface GSYVideoCompleteListener {
    void onComplete();
}
