/*
 * Stand-in for the GSYVideoPlayer library copy that the app carried under cn.callerio.news.video
 * (the library is not served on Maven Central). The control part of a player view: it inflates
 * getLayoutId(), finds the standard views by id (each may be absent), shows the controls for each
 * state, draws the video on a TextureView, ticks the progress while playing and turns taps into
 * play/pause and show/hide.
 */
package cn.callerio.news.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.callerio.news.R;
import cn.callerio.news.video.base.GSYVideoView;
import cn.callerio.news.video.utils.CommonUtil;

/**
 * Inflates the layout from getLayoutId, wires the start button, seek bar and surface taps, and
 * maps each state passed to setStateAndUi onto which controls are visible. A 300 ms ticker
 * refreshes progress and times while playing or paused, and a delayed task hides the controls
 * again during playback. Unlike the library's StandardGSYVideoPlayer, this class is abstract with
 * no default layout, and it has no fullscreen switching or slide gestures for volume, brightness
 * or seeking.
 */
public abstract class StandardGSYVideoPlayer extends GSYVideoView {

    /** How long the controls stay after a tap while playing (ms). */
    protected int mDismissControlTime = 2500;

    protected View mStartButton;
    protected ImageView mBackButton;
    protected ImageView mShareImageView;
    protected TextView mTitleTextView;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected View mLoadingProgressBar;
    protected RelativeLayout mThumbImageViewLayout;
    protected ViewGroup mTextureViewContainer;
    protected View mTextureView;
    protected boolean mHadSeekTouch = false;
    protected boolean isDetail = false;

    private final Handler progressHandler = new Handler(Looper.getMainLooper());
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                loopSetProgressAndTime();
                progressHandler.postDelayed(this, 300);
            }
        }
    };
    private final Runnable dismissControlTask = () -> {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            hideAllWidget();
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, getLayoutId(), this);
        mStartButton = findViewById(R.id.start);
        mBackButton = findViewById(R.id.back);
        mShareImageView = findViewById(R.id.share);
        mTitleTextView = findViewById(R.id.title);
        mTopContainer = findViewById(R.id.layout_top);
        mBottomContainer = findViewById(R.id.layout_bottom);
        mProgressBar = findViewById(R.id.progress);
        mBottomProgressBar = findViewById(R.id.bottom_progressbar);
        mCurrentTimeTextView = findViewById(R.id.current);
        mTotalTimeTextView = findViewById(R.id.total);
        mLoadingProgressBar = findViewById(R.id.loading);
        mThumbImageViewLayout = findViewById(R.id.thumb);
        mTextureViewContainer = findViewById(R.id.surface_container);
        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStartIcon());
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    mHadSeekTouch = true;
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    mHadSeekTouch = false;
                    long duration = getDuration();
                    if (duration > 0) {
                        onSeekTo();
                        seekTo(seekBar.getProgress() * duration / 100);
                    }
                }
            });
        }
        GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onClickUiToggle();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }
        });
        View touchTarget = mTextureViewContainer != null ? mTextureViewContainer : this;
        touchTarget.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                touchSurfaceUp();
            }
            return gestureDetector.onTouchEvent(event);
        });
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public View getStartButton() {
        return mStartButton;
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @Override
    protected void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL:
                cancelProgressTimer();
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                addTextureView();
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                startProgressTimer();
                changeUiToPlayingShow(false);
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                setViewShowState(mLoadingProgressBar, VISIBLE);
                break;
            case CURRENT_STATE_PAUSE:
                startProgressTimer();
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                cancelProgressTimer();
                changeUiToCompleteClear();
                if (mProgressBar != null) {
                    mProgressBar.setProgress(100);
                }
                if (mBottomProgressBar != null) {
                    mBottomProgressBar.setProgress(100);
                }
                break;
            case CURRENT_STATE_ERROR:
                cancelProgressTimer();
                changeUiToError();
                break;
            default:
                break;
        }
        onTopSeedUpLayChange(state == CURRENT_STATE_PLAYING);
    }

    protected void addTextureView() {
        if (mTextureViewContainer == null) {
            return;
        }
        if (mTextureView != null && mTextureView.getParent() == mTextureViewContainer) {
            return;
        }
        TextureView textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                getGSYVideoManager().setDisplay(new Surface(surface));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                if (isCurrentMediaListener()) {
                    getGSYVideoManager().setDisplay(null);
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        textureView.setRotation(mRotate);
        mTextureViewContainer.removeAllViews();
        mTextureViewContainer.addView(textureView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mTextureView = textureView;
    }

    protected void changeUiToNormal() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void changeUiToPreparingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    /**
     * Playing: with shouldShowFull the controls show (and hide again after a while), otherwise
     * only the thin bottom progress bar stays.
     */
    protected void changeUiToPlayingShow(boolean shouldShowFull) {
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        if (shouldShowFull) {
            setViewShowState(mTopContainer, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
            setViewShowState(mStartButton, VISIBLE);
            setViewShowState(mBottomProgressBar, INVISIBLE);
            startDismissControlViewTimer();
        } else {
            hideAllWidget();
        }
    }

    protected void changeUiToPauseShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void changeUiToError() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void changeUiToCompleteClear() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    protected void changeUiToClear() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void hideAllWidget() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    protected void onClickUiToggle() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            boolean shown = mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE;
            changeUiToPlayingShow(!shown);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            changeUiToPauseShow();
        }
    }

    /** Hook: a double tap on the video. */
    protected void touchDoubleUp(MotionEvent e) {
    }

    /** Hook: the finger left the video surface. */
    protected void touchSurfaceUp() {
    }

    private void startDismissControlViewTimer() {
        removeCallbacks(dismissControlTask);
        postDelayed(dismissControlTask, mDismissControlTime);
    }

    protected void startProgressTimer() {
        progressHandler.removeCallbacks(progressTask);
        progressHandler.post(progressTask);
    }

    protected void cancelProgressTimer() {
        progressHandler.removeCallbacks(progressTask);
    }

    /** Reads the position from the manager and shows it; with nothing playing it shows zero. */
    protected void loopSetProgressAndTime() {
        long duration = getDuration();
        long position = isCurrentMediaListener() ? getGSYVideoManager().getCurrentPosition() : 0;
        int progress = duration > 0 ? (int) (position * 100 / duration) : 0;
        setProgressAndTime(progress, getGSYVideoManager().getBufferedPercentage(), (int) position, duration);
    }

    protected void setProgressAndTime(int progress, int secProgress, int currentTime, long totalTime) {
        if (mGSYVideoProgressListener != null && mCurrentState == CURRENT_STATE_PLAYING) {
            mGSYVideoProgressListener.onProgress(progress, secProgress, currentTime, totalTime);
        }
        if (mHadSeekTouch) {
            return;
        }
        if (mProgressBar != null) {
            mProgressBar.setProgress(progress);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(progress);
        }
        setSecondaryProgress(secProgress);
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(CommonUtil.stringForTime(totalTime));
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(currentTime));
        }
    }

    protected void setSecondaryProgress(int secProgress) {
        if (mProgressBar != null && secProgress != 0) {
            mProgressBar.setSecondaryProgress(secProgress);
        }
        if (mBottomProgressBar != null && secProgress != 0) {
            mBottomProgressBar.setSecondaryProgress(secProgress);
        }
    }

    protected void clickStartIcon() {
        if (mUrl == null || mUrl.isEmpty()) {
            return;
        }
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR
                || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButtonLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume(false);
        }
    }

    protected void startButtonLogic() {
        startPlayLogic();
    }

    @Override
    public void release() {
        cancelProgressTimer();
        removeCallbacks(dismissControlTask);
        super.release();
        changeUiToNormal();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelProgressTimer();
        removeCallbacks(dismissControlTask);
    }
}
