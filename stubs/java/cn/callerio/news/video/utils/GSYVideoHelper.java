/*
 * Stand-in for the GSYVideoPlayer library copy (cn.callerio.news.video): keeps the one shared
 * list/detail player, the page it plays in, and its full-screen state. Full screen moves the
 * player from its container into the page's content view and back.
 */
package cn.callerio.news.video.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.callerio.news.video.StandardGSYVideoPlayer;

public class GSYVideoHelper {

    /** Rotation helper of the page the shared player plays in; null when no page holds it. */
    public static OrientationUtils mOrientationUtils;

    private final StandardGSYVideoPlayer mPlayer;
    private Context mContext;
    private boolean mIsFull = false;
    private boolean mIsDetail = false;
    private View.OnClickListener mOnBackListener;
    private ViewGroup mOriginParent;
    private ViewGroup.LayoutParams mOriginParams;
    private int mOriginIndex = -1;

    public GSYVideoHelper(Context context, StandardGSYVideoPlayer player) {
        mPlayer = player;
        setVideoContext(context);
    }

    public StandardGSYVideoPlayer getGsyVideoPlayer() {
        return mPlayer;
    }

    public Context getVideoContext() {
        return mContext;
    }

    public void setVideoContext(Context context) {
        mContext = context;
        if (context instanceof Activity) {
            mOrientationUtils = new OrientationUtils((Activity) context);
            mOrientationUtils.setEnable(false);
        }
    }

    /** The page that held the player is gone: leave full screen and forget the page. */
    public void detachDetailActivity() {
        if (mIsFull) {
            backFromFull();
        }
        mContext = null;
        mOrientationUtils = null;
    }

    public void setDetail(boolean detail) {
        mIsDetail = detail;
    }

    public boolean isDetail() {
        return mIsDetail;
    }

    public void setOnBackListener(View.OnClickListener onBackListener) {
        mOnBackListener = onBackListener;
    }

    public boolean isFull() {
        return mIsFull;
    }

    public void doFullBtnLogic() {
        if (mIsFull) {
            backFromFull();
        } else {
            enterFull();
        }
    }

    private void enterFull() {
        if (!(mContext instanceof Activity) || mPlayer == null) {
            return;
        }
        Activity activity = (Activity) mContext;
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mPlayer.getParent();
        if (parent != null) {
            mOriginParent = parent;
            mOriginParams = mPlayer.getLayoutParams();
            mOriginIndex = parent.indexOfChild(mPlayer);
            parent.removeView(mPlayer);
        }
        content.addView(mPlayer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mIsFull = true;
        initBar(false, activity);
        if (mOrientationUtils != null && !mPlayer.isVerticalFullByVideoSize()) {
            mOrientationUtils.setEnable(true);
            mOrientationUtils.resolveByClick();
        }
    }

    /**
     * Puts the player back where it was before full screen; false when it was not full screen.
     */
    public boolean backFromFull() {
        if (!mIsFull) {
            return false;
        }
        mIsFull = false;
        if (mOrientationUtils != null) {
            mOrientationUtils.backToProtVideo();
        }
        ViewGroup parent = (ViewGroup) mPlayer.getParent();
        if (parent != null) {
            parent.removeView(mPlayer);
        }
        if (mOriginParent != null) {
            if (mOriginIndex >= 0 && mOriginIndex <= mOriginParent.getChildCount()) {
                mOriginParent.addView(mPlayer, mOriginIndex, mOriginParams);
            } else {
                mOriginParent.addView(mPlayer, mOriginParams);
            }
        }
        mOriginParent = null;
        initBar(true, mContext instanceof Activity ? (Activity) mContext : null);
        if (mOnBackListener != null) {
            mOnBackListener.onClick(mPlayer);
        }
        return true;
    }

    /** Shows or hides the status bar of the given page, or of the player's page when null. */
    public void initBar(boolean show, Activity activity) {
        Activity target = activity != null ? activity : (mContext instanceof Activity ? (Activity) mContext : null);
        if (target == null) {
            return;
        }
        if (show) {
            target.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            target.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
