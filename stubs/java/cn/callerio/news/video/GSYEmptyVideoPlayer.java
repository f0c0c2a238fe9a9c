/*
 * Stand-in for the GSYVideoPlayer library copy (cn.callerio.news.video): a player without
 * controls that only shows the video, reports its progress and tells when it has played to the
 * end.
 */
package cn.callerio.news.video;

import android.content.Context;
import android.util.AttributeSet;

import cn.callerio.news.R;
import cn.callerio.news.video.listener.GSYVideoCompleteListener;

/**
 * Controls-free player: taps do nothing, and reaching the end also calls the completion listener,
 * if set.
 */
public class GSYEmptyVideoPlayer extends StandardGSYVideoPlayer {

    private GSYVideoCompleteListener completeListener;

    public GSYEmptyVideoPlayer(Context context) {
        super(context);
    }

    public GSYEmptyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_empty;
    }

    public void setGSYVideoCompleteListener(GSYVideoCompleteListener listener) {
        completeListener = listener;
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (completeListener != null) {
            completeListener.onComplete();
        }
    }

    @Override
    protected void onClickUiToggle() {
    }
}
