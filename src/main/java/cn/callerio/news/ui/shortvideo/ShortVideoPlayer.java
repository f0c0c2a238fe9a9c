/*
 * Wraps the shared GSY video engine in a short-video view for both a feed and a detail page,
 * adding a mute toggle, end-of-video and corner share prompts, a resume hint and play-time
 * accounting. Base-class hooks such as setProgressAndTime, onAutoCompletion, setStateAndUi and
 * onInfo are overridden to feed two listener interfaces: ShortPlayerActionListener for share,
 * replay and next-video actions, and PlayerListener for lifecycle and progress. Mute state lives
 * in the static isVolumeOpen, so every instance shares it, and each apply pushes it into
 * GSYVideoManager.instance(). Progress ticks accumulate watch time and decide when the corner
 * share prompt appears. Auto completion clears the counters, then either opens the share panel
 * with an optional countdown or asks the listener for the next video.
 */
package cn.callerio.news.ui.shortvideo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.callerio.news.R;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.basic.imageload.ImageLoaderHelper;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.basic.utils.YouthResUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.legacy.blankj.util.ActivityUtils;
import cn.callerio.news.model.Article;
import cn.callerio.news.model.config.SharePopupSwitch;
import cn.callerio.news.model.event.ArticleVideoCornerShareEvent;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity;
import cn.callerio.news.ui.shortvideo.utils.VideoFeedUtils;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.utils.NClick;
import cn.callerio.news.utils.UiUtil;
import cn.callerio.news.utils.sputils.YouthSpUtils;
import cn.callerio.news.video.GSYVideoManager;
import cn.callerio.news.video.StandardGSYVideoPlayer;
import cn.callerio.news.video.base.GSYVideoView;
import cn.callerio.news.video.listener.GSYVideoProgressListener;
import cn.callerio.news.video.utils.CommonUtil;
import cn.callerio.news.video.utils.Debuger;
import cn.callerio.news.video.utils.GSYVideoHelper;

import com.airbnb.lottie.LottieAnimationView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class ShortVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * Uses the runtime class's simple name, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getSimpleName();


    /**
     * Set through setListener; every use is null-checked, so the player also works without one.
     */
    private PlayerListener mPlayerListener;
    /**
     * 当前播放的文章
     */
    private Article article = new Article();

    /**
     * 播放开始至关闭的累计时长
     */
    private long mPlayTimeMillis = 0;
    /**
     * 最大播放进度
     */
    private int mMaxPlayProgress = 0;

    /**
     * 上一次的播放位置
     */
    protected long lastPlayPosition = 0;

    /**
     * The only action the volume receiver's filter matches.
     */
    private static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";

    /**
     * 播放器上的广播接收器
     */
    private VolumeBroadcastReceiver mVolumeBroadcastReceiver;

    /**
     * Static, so muting in one player carries over to every later ShortVideoPlayer;
     * initVolumeState maps it to setNeedMute(!isVolumeOpen).
     */
    public static boolean isVolumeOpen = true;
    /**
     * True once the expanded volume hint has been shown; setVolumeState persists it through
     * VIDEO_VOLUME_HINT, so the hint appears at most once across launches.
     */
    private boolean isShowVolumeHint = false;
    /**
     * Becomes true when the volume pill has shrunk to icon width and its text is hidden;
     * resetVolumeState does nothing once this is set.
     */
    private boolean isVolumeFolded = false;

    private ValueAnimator volumeFoldAnim;
    /**
     * Posted by setVolumeState 3000 ms after the hint first appears, then animates the pill's
     * width from wide to collapsed over 300 ms.
     */
    private Runnable volumeFoldTask = new Runnable() {
        @Override
        public void run() {
            volumeFoldAnim = ValueAnimator.ofFloat(1, 0);
            volumeFoldAnim.setDuration(300);
            volumeFoldAnim.addUpdateListener(animation -> {
                // At animated value 1 the inner term is dp2px(84) plus 26 before the outer
                // conversion; at the end value 0 the inner conversion yields 0, so the width lands
                // on dp2px(26), the same collapsed width resetVolumeState sets.
                float widthPx =
                        YouthResUtils.INSTANCE.dp2px(YouthResUtils.INSTANCE.dp2px((float) animation.getAnimatedValue() * 84) + 26);
                ViewGroup.LayoutParams layoutParams = volumeContainer.getLayoutParams();
                if (null != layoutParams) {
                    layoutParams.width = (int) widthPx;
                    volumeContainer.setLayoutParams(layoutParams);
                }
            });
            // ValueAnimator also calls onAnimationEnd after cancel(), so a fold cut short by
            // resetVolumeState still ends marked as folded with the text gone.
            volumeFoldAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isVolumeFolded = true;
                    volumeText.setVisibility(View.GONE);
                }
            });
            volumeFoldAnim.start();
        }
    };

    /**
     * Runs the speed-up Lottie animation only while the speed-up layer reports playing, and
     * cancels it otherwise.
     */
    @Override
    protected void onTopSeedUpLayChange(boolean isPlaying) {
        if (isPlaying) {
            topSeedUpLayLottie.playAnimation();
        } else {
            topSeedUpLayLottie.cancelAnimation();
        }
    }

    public ShortVideoPlayer(Context context) {
        this(context, null);
    }

    /**
     * Java runs the findViewById field initializers between super(...) and the first statement
     * here, so views such as sharePlayReplay are already assigned when the listeners below are
     * attached.
     */
    public ShortVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (sharePlayReplay != null) {
            // Hides the share panel, which also stops its countdown, before the listener handles
            // the replay; nothing happens if no action listener is set.
            sharePlayReplay.setOnClickListener((v) -> {
                if (shortPlayerActionListener != null) {
                    sharePlayLayoutGone();
                    shortPlayerActionListener.onPlayReplayClick(v);
                }
            });
        }

        if (shareDetailPlayReplay != null) {
            // The detail-style replay button reuses the feed replay button's handler through
            // performClick, so both take one path.
            shareDetailPlayReplay.setOnClickListener((v) -> {
                sharePlayReplay.performClick();
            });
        }

        View share_pyq = findViewById(R.id.share_pyq);
        if (share_pyq != null) {
            // Sets share type 3 on ShortVideoListKit before onShare, so the listener can read the
            // type when it handles the share.
            share_pyq.setOnClickListener(v -> {
                if (shortPlayerActionListener != null) {
                    dismissShareCountDown();
                    ShortVideoListKit.Companion.setMVideoShareType(3);
                    shortPlayerActionListener.onShare("video_complete_detail_share");
                }
            });
        }
        View share_friends = findViewById(R.id.share_friends);
        if (share_friends != null) {
            // Same path as the button above, but with share type 2.
            share_friends.setOnClickListener(v -> {
                if (shortPlayerActionListener != null) {
                    dismissShareCountDown();
                    ShortVideoListKit.Companion.setMVideoShareType(2);
                    shortPlayerActionListener.onShare("video_complete_detail_share");
                }
            });
        }
        if (mShareImageView != null) {
            // The top share icon tags its share as type 1 and reports the panel source string
            // rather than the completion one.
            mShareImageView.setOnClickListener(v -> {
                if (shortPlayerActionListener != null) {
                    ShortVideoListKit.Companion.setMVideoShareType(1);
                    dismissShareCountDown();
                    shortPlayerActionListener.onShare("video_detail_share_panel");
                }
            });
        }

        if (detailShare != null) {
            detailShare.setOnClickListener(v -> {
                if (shortPlayerActionListener != null) {
                    ShortVideoListKit.Companion.setMVideoShareType(1);
                    dismissShareCountDown();
                    shortPlayerActionListener.onShare("video_complete_detail_share");
                }
            });
        }


        // The corner share prompt views are looked up here instead of at declaration;
        // dismissCornerShareView and checkShowCornerShareView dereference sharePromptLayout
        // without a null check.
        sharePromptClose = findViewById(R.id.shareClose);
        sharePromptLayout = findViewById(R.id.fl_share_layout);
        if (sharePromptLayout != null) {
            sharePromptLayout.setOnClickListener(v -> {
                if (shortPlayerActionListener != null) {
                    dismissShareCountDown();
                    shortPlayerActionListener.onShare("video_play_pop_share");
                }
            });
        }

        if (volumeContainer != null) {
            // Flips the global mute flag. If the hint is still expanded, or was never shown, the
            // flag is set and the pill collapses at once so the hint does not linger after a tap.
            // The new icon and mute state are then applied.
            volumeContainer.setOnClickListener(v -> {
                ShortVideoPlayer.isVolumeOpen = !ShortVideoPlayer.isVolumeOpen;
                if (!isShowVolumeHint || !isVolumeFolded) {
                    isShowVolumeHint = true;
                    resetVolumeState();
                }
                initVolumeState();
            });
        }
        if (sharePromptClose != null) {
            sharePromptClose.setOnClickListener((v) -> {
                sharePromptLayout.setVisibility(GONE);
            });
        }

        mStartButton = findViewById(R.id.start);
        if (mStartButton != null) {
            mStartButton.setOnClickListener((v) -> {
                clickStartIcon();
            });
        }
        // Forces the error state so clickStartIcon routes this tap to onErrorPlayClick, the retry
        // path, whatever state the base class left.
        if (mErrorInfoTextView != null) {
            mErrorInfoTextView.setOnClickListener(view -> {
                mCurrentState = CURRENT_STATE_ERROR;
                clickStartIcon();
            });
        }
        topSeedUpLay = findViewById(R.id.video_top_speed_layout);
        topSeedUpLayLottie = findViewById(R.id.video_speed_up_image);
        initVolumeData();
    }

    /**
     * 读取音量提示是否已展示过，并初始化声音状态
     */
    private void initVolumeData() {
        // The cast assumes the stored preference holds a Boolean. When it is true the pill starts
        // collapsed, because resetVolumeState sees isVolumeFolded still false.
        isShowVolumeHint = (Boolean) YouthSpUtils.INSTANCE.getVIDEO_VOLUME_HINT().getValue();
        if (isShowVolumeHint) {
            resetVolumeState();
        }
        initVolumeState();
    }

    @Override
    protected void onAttachedToWindow() {
        // The volume receiver is tied to attachment, so detached players in a recycled list get no
        // broadcasts.
        super.onAttachedToWindow();
        registVolumeReceiver();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregistVolumeReceiver();
    }

    /**
     * 初始化声音控制状态
     */
    private void initVolumeState() {
        // Returns before setNeedMute too, so without the icon view the engine's mute state is left
        // unchanged.
        if (volumeState == null) {
            return;
        }
        volumeState.setImageResource(isVolumeOpen ? R.drawable.icon_video_feed_volume_start : R.drawable.icon_video_feed_volume_stop);
        GSYVideoManager.instance().setNeedMute(!isVolumeOpen);
    }

    /**
     * Guards against registering twice and against unregistering a receiver that was never
     * registered.
     */
    private boolean mRegistered = false;

    /**
     * 注册声音受话器
     */
    public void registVolumeReceiver() {
        // A fresh receiver is created on each registration; registration and removal both go
        // through getContext(), so they match.
        if (!mRegistered) {
            //接收器
            mVolumeBroadcastReceiver = new VolumeBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(VOLUME_CHANGED_ACTION);
            getContext().registerReceiver(mVolumeBroadcastReceiver, filter);
            mRegistered = true; //标志此广播已注册
        }
    }

    /**
     * 解除注册声音受话器
     */
    public void unregistVolumeReceiver() {
        if (!mRegistered || mVolumeBroadcastReceiver == null) {
            return;
        }
        // If unregisterReceiver throws, the exception is swallowed and mRegistered stays true, so
        // the next call tries again.
        try {
            getContext().unregisterReceiver(mVolumeBroadcastReceiver);
            mRegistered = false;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // On regaining focus, rebuilds the system bars through the shared helper, depending on
        // which activity is on top.
        super.onWindowFocusChanged(hasWindowFocus);

        GSYVideoHelper helper = ShortVideoListKit.Companion.getGsyVideoHelper();
        Activity activity = ActivityUtils.getTopActivity();
        if (hasWindowFocus && helper != null) {
            // Counts as feed full-screen only when the helper is full and the video is not in the
            // vertical full mode that depends on its size.
            boolean isFeedFullMode = helper.isFull() && !isVerticalFullByVideoSize();
            if (isFeedFullMode && activity instanceof HomeActivity) {
                // 如果视频处于视频流全屏模式应该隐藏栏
                helper.initBar(false, null);
            } else if (activity instanceof ContentCommonActivity) {
                // In the content page the bars are shown unless feed full-screen mode is active;
                // other activities, and the home page outside full-screen, are left alone.
                helper.initBar(!isFeedFullMode, null);
            }
        }

    }

    /**
     * Called by clickStartIcon with the start button as argument when mUrl is empty.
     */
    private View.OnClickListener mOnPlayUrlInvalidListener;
    /**
     * Both views get the same next-video handler, rebound on every showShareLayout call.
     */
    private View btnDetailShareNext = findViewById(R.id.text_detail_share_next), btnDetailShareNext2 = findViewById(R.id.text_time_count);
    private View sharePlayReplay = findViewById(R.id.iv_video_replay);
    private View shareDetailPlayReplay = findViewById(R.id.text_detail_share_reply);

    private View detailShare = findViewById(R.id.img_detail_share);
    /**
     * The feed and detail groups sit inside sharePlayLayout; showShareLayout shows exactly one of
     * them.
     */
    private final View sharePlayFeedLayout = findViewById(R.id.group_share_feed);
    private final View sharePlayDetialLayout = findViewById(R.id.group_share_detail);
    private final View sharePlayLayout = findViewById(R.id.fl_pause_layout);
    /**
     * Resized by setVideoHeight.
     */
    private View videoContainer = findViewById(R.id.fl_player_container);
    private View topSeedUpLay;
    private LottieAnimationView topSeedUpLayLottie;

    private LinearLayout volumeContainer = findViewById(R.id.layout_bottom_volume);
    private ImageView volumeState = findViewById(R.id.img_volume);
    private TextView volumeText = findViewById(R.id.text_volume);
    private TextView textDetailShareTitle = findViewById(R.id.text_detail_share_title);
    private ImageView imgDetailShareThumb = findViewById(R.id.img_detail_share_thumb);

    private View sharePromptClose;
    private View sharePromptLayout;

    /**
     * Re-resolved on each showShareLayout call to the countdown view of the chosen style;
     * dismissShareCountDown acts on whichever was resolved last.
     */
    private TextView shareCountTimeDownText;
    /**
     * Set by onAutoCompletion and cleared by onPrepared and onVideoPause; while it is true,
     * onVideoResume returns without restarting the engine.
     */
    private boolean isComplete;
    private boolean isPaused;
    /**
     * Holds the running share-panel countdown so it can be disposed before a new one starts or
     * when the panel closes.
     */
    private Disposable countDownDisposable;
    //分享弹窗配置
    SharePopupSwitch share_popup_switch = AppConfigHelper.getNewsContentConfig().getVideo_feed_conf().getShare_popup_switch();

    /**
     * Runs during onAutoCompletion, after PlayerListener.onCompletion and before the share panel
     * decision.
     */
    private Runnable runableComplete;
    /**
     * Posted with a configured delay when the corner prompt appears, and removed again by
     * resetShowCornerShareView.
     */
    private Runnable dismissCornerShareView = new Runnable() {
        @Override
        public void run() {
            sharePromptLayout.setVisibility(GONE);
        }
    };

    public void hideBottomControll() {
        // The overridden hideAllWidget also shows the volume pill.
        hideAllWidget();
    }

    public void sharePlayLayoutGone() {
        // Disposes the countdown first, so a pending doOnComplete cannot jump to the next video
        // after the panel is hidden.
        dismissShareCountDown();
        if (sharePlayLayout != null) {
            sharePlayLayout.setVisibility(GONE);
        }
    }

    /**
     * Detail mode shows the back and share buttons; the title is hidden in both modes.
     */
    public void setDetail(boolean isDetail) {
        this.isDetail = isDetail;
        if (mBackButton != null) {
            mBackButton.setVisibility(isDetail ? VISIBLE : GONE);
        }
        if (mTitleTextView != null) {
            mTitleTextView.setVisibility(GONE);
        }
        if (mShareImageView != null) {
            mShareImageView.setVisibility(isDetail ? VISIBLE : GONE);
        }
        if (isDetail) {
            // The count starts at -1, so after the first switch into detail mode it reads 0.
            videoDetailPlayCount++;
        }
    }

    public void setOnComplete(Runnable runableComplete) {
        this.runableComplete = runableComplete;
    }


    public boolean isPlaying() {
        return CURRENT_STATE_PLAYING == mCurrentState;
    }


    public boolean isPaused() {
        return CURRENT_STATE_PAUSE == mCurrentState;
    }

    /**
     * Compares against CURRENT_STATE_PREPAREING, the state startPrepare sets right after calling
     * prepare, so it reports the preparing phase, not a finished preparation.
     */
    public boolean isPrepared() {
        return CURRENT_STATE_PREPAREING == mCurrentState;
    }

    public boolean isComplete() {
        return CURRENT_STATE_AUTO_COMPLETE == mCurrentState;
    }

    public boolean isBuffering() {
        return CURRENT_STATE_PLAYING_BUFFERING_START == mCurrentState;
    }

    public TextView mErrorInfoTextView = findViewById(R.id.tv_error_info);

    private TextView progressHint = findViewById(R.id.text_progress_hint);
    public ImageView mShareThumb = findViewById(R.id.img_share_bg);
    public ImageView mShareVideoBg = findViewById(R.id.img_share_video_bg);
    public RelativeLayout rlTopLayout;

    public Article getArticle() {
        // Starts as an empty Article, so the share panel and corner prompt can read its fields
        // before setArticle is called.
        return article;
    }

    public void setArticle(Article article) {
        this.article = article;

    }

    public void setVideoHeight(int height) {
        if (videoContainer == null) {
            return;
        }
        // The cast requires the container's parent to use FrameLayout params; when none exist yet,
        // params are created with full width.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) videoContainer.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            layoutParams.height = height;
        }
        videoContainer.setLayoutParams(layoutParams);
    }

    public void changeUiToShareShow() {
        // Hides every control and the share panel, for example while an external share UI is on
        // top.
        mTitleTextView.setVisibility(GONE);
        mStartButton.setVisibility(GONE);
        sharePlayLayoutGone();
        mTopContainer.setVisibility(GONE);
        mBottomContainer.setVisibility(GONE);

    }

    public void changeUiToShareHide() {
        mTitleTextView.setVisibility(INVISIBLE);
        mStartButton.setVisibility(VISIBLE);
        setViewShowState(mErrorInfoTextView, GONE);
        mTopContainer.setVisibility(VISIBLE);
        mBottomContainer.setVisibility(VISIBLE);
    }

    public void changeUiToShow() {
        // While in error the error text stays visible and nothing else changes.
        if (mCurrentState == CURRENT_STATE_ERROR) {
            return;
        }
        mTitleTextView.setVisibility(INVISIBLE);
        mStartButton.setVisibility(VISIBLE);
        setViewShowState(mErrorInfoTextView, GONE);
        mTopContainer.setVisibility(VISIBLE);
        // Reports a pause to ShortVideoListKit unless the player is already paused.
        if (mCurrentState != CURRENT_STATE_PAUSE) {
            ShortVideoListKit.Companion.instance().onVideoPause();
        }
    }


    @Override
    protected void changeUiToPlayingShow(boolean shouldShowFull) {
        // The volume pill is shown only when the full control set is not. With full controls, the
        // resume hint goes away and the volume hint collapses at once.
        setVolumeState(!shouldShowFull);
        if (shouldShowFull) {
            dismissProgressHint();
            resetVolumeState();
        }
        super.changeUiToPlayingShow(shouldShowFull);
    }

    /**
     * 展示提示条
     */
    public void showProgressHint(long seek) {
        // Zero or negative means no saved position, and a position that formats as 00:00 is
        // treated the same way; otherwise the hint hides itself after 3000 ms.
        if (seek <= 0) {
            dismissProgressHint();
            return;
        }
        String formatProgress = CommonUtil.stringForTime((int) seek);
        if (formatProgress.equals("00:00")) {
            dismissProgressHint();
            return;
        }
        progressHint.setText(String.format("上次观看至%s，已为您自动续播", formatProgress));
        progressHint.setVisibility(View.VISIBLE);
        RunUtils.runByMainThreadDelayed(progressHintRunnable, 3000);

    }

    /**
     * 取消展示提示条
     */
    public void dismissProgressHint() {
        // Removes the pending auto-hide before hiding, so a late runnable cannot act on a hint
        // shown again later.
        RunUtils.removeByMainThread(progressHintRunnable);
        progressHint.setVisibility(View.GONE);
    }

    private Runnable progressHintRunnable = () -> progressHint.setVisibility(View.GONE);

    @Override
    protected void hideAllWidget() {
        // When the other controls hide, the volume pill is shown in their place.
        super.hideAllWidget();
        // 音量
        setVolumeState(true);
    }

    @Override
    protected void changeUiToPauseShow() {
        // Collapses the volume hint before the pause UI appears.
        resetVolumeState();
        super.changeUiToPauseShow();
    }

    @Override
    protected void changeUiToClear() {
        super.changeUiToClear();
        // The cleared UI keeps the volume pill visible, while the completion-clear UI below hides
        // it.
        setVolumeState(true);
    }

    @Override
    protected void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        setVolumeState(false);
    }

    private void setVolumeState(boolean isShowVolumeWidget) {
        // The first time the pill becomes visible and the hint has never been shown, the flag is
        // saved and the fold is scheduled, so the hint stays expanded for 3000 ms.
        volumeContainer.setVisibility(isShowVolumeWidget ? View.VISIBLE : View.GONE);
        if (isShowVolumeWidget && !isShowVolumeHint) {
            isShowVolumeHint = true;
            YouthSpUtils.INSTANCE.getVIDEO_VOLUME_HINT().setValue(true);
            RunUtils.runByMainThreadDelayed(volumeFoldTask, 3000);
        }
    }

    private void resetVolumeState() {
        // Acts only while the hint is expanded: cancels the pending fold and any running
        // animation, then snaps the pill to dp2px(26) and hides its text.
        if (isShowVolumeHint && !isVolumeFolded) {
            RunUtils.removeByMainThread(volumeFoldTask);
            if (null != volumeFoldAnim) {
                volumeFoldAnim.cancel();
            }
            if (volumeContainer != null) {
                ViewGroup.LayoutParams layoutParams = volumeContainer.getLayoutParams();
                if (null != layoutParams) {
                    layoutParams.width = YouthResUtils.INSTANCE.dp2px(26);
                    volumeContainer.setLayoutParams(layoutParams);
                }
                isVolumeFolded = true;
                volumeText.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        // Clears an earlier error message when a new preparation starts.
        setViewShowState(mErrorInfoTextView, GONE);

    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        // Pins the state to error after super, so the next start tap goes to onErrorPlayClick; the
        // share panel is hidden so it does not cover the error text.
        mCurrentState = CURRENT_STATE_ERROR;
        setViewShowState(mStartButton, GONE);
        setViewShowState(mErrorInfoTextView, VISIBLE);
        setViewShowState(sharePlayLayout, GONE);
    }

    public void resetShareView() {
        sharePlayLayoutGone();
        resetShowCornerShareView();
    }

    public void changeUiToPlayInvalid() {
        // Clearing both URLs makes the next start tap see an empty mUrl and call
        // mOnPlayUrlInvalidListener instead of playing.
        mUrl = null;
        mOriginUrl = null;
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mErrorInfoTextView, GONE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mIvThumb, VISIBLE);
        setViewShowState(mLoadingProgressBar, GONE);
    }

    public void setPlayerActionListener(ShortPlayerActionListener shortPlayerActionListener) {
        this.shortPlayerActionListener = shortPlayerActionListener;
    }


    @Override
    public void startPlay() {
        // Applies the shared mute state before playback so a new player starts with the current
        // mute setting.
        initVolumeState();
        mStartAfterPrepared = true;
        resetShowCornerShareView();
        YouthLogger.e(TAG, "ztd play video  1 :: " + mUrl);
        // Replaying the URL ShortVideoListKit last played does not advance its play index; any
        // other URL, including null, calls incPlayIndex first. Both branches then start playback
        // the same way.
        if (mUrl != null && mUrl.equals(ShortVideoListKit.Companion.getLastPlayUrl())) {
            YouthLogger.e(TAG, "ztd play video  2 :: " + mUrl);
            startPlayLogic();
        } else {
            YouthLogger.e(TAG, "ztd play video  3 :: " + mUrl);
            ShortVideoListKit.Companion.incPlayIndex(mUrl);
            startPlayLogic();
        }
    }

    public ImageView mIvThumb = findViewById(R.id.iv_player_thumb);


    @Override
    public int getLayoutId() {
        // The layout that the findViewById field initializers look up views in.
        return R.layout.short_video_player_view;
    }

    @Override
    protected boolean isLittleVideo() {
        return true;
    }

    public void loadThumb(Context context, String thumbNail) {
        YouthLogger.d(TAG, "loadThumb-> thumbUrl: " + thumbNail);
        if (mIvThumb != null) {
            // Uses a transparent placeholder so no stock image flashes before the thumbnail loads.
            ImageLoaderHelper.get().load(context, thumbNail, R.drawable.transparent_bg, mIvThumb);
        }
    }

    public void showBottomLayout(boolean show) {
        if (mBottomContainer != null) {
            mBottomContainer.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void showLoading(boolean show) {
        if (mLoadingProgressBar != null) {
            // Hides with INVISIBLE, not GONE, so the layout space is kept.
            mLoadingProgressBar.setVisibility(show ? VISIBLE : View.INVISIBLE);
        }
    }

    public void setStartButtonSize(int size) {
        if (mStartButton != null) {
            ViewGroup.LayoutParams layoutParams = mStartButton.getLayoutParams();
            // The size is in dp and is applied to both width and height; the start button must
            // already have layout params.
            layoutParams.width = layoutParams.height = UiUtil.dp2px(size);
            mStartButton.setLayoutParams(layoutParams);

        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Rotation is enabled only while ShortVideoListKit reports the player visible.
        if (GSYVideoHelper.mOrientationUtils != null && ShortVideoListKit.Companion.isPlayerVisibility()) {
            GSYVideoHelper.mOrientationUtils.setEnable(true);
        }

        // Re-applies mute once the media is ready, and clears isComplete so onVideoResume works
        // again.
        initVolumeState();
        YouthLogger.e(TAG, "onPrepared");
        isComplete = false;
        if (null != mPlayerListener) {
            mPlayerListener.onPrepared();
        }
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        // Zeroing lastPlayPosition makes the next progress tick set a new baseline instead of
        // counting a jump; mMaxPlayProgress is kept here, unlike in onAutoCompletion.
        lastPlayPosition = 0;
        mPlayTimeMillis = 0;
        YouthLogger.e(TAG, "onCompletion");
        if (GSYVideoHelper.mOrientationUtils != null) {
            GSYVideoHelper.mOrientationUtils.setEnable(false);
        }

    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // Action listeners get onCompletion(true) here and onCompletion(false) from
        // onSeekComplete.
        if (shortPlayerActionListener != null) {
            shortPlayerActionListener.onCompletion(true);
        }
        if (GSYVideoHelper.mOrientationUtils != null) {
            GSYVideoHelper.mOrientationUtils.setEnable(false);
        }

        // Counters are zeroed before PlayerListener.onCompletion and runableComplete run, so a
        // callback reading getPlayTimeMillis or getMaxPlayProgress here sees 0.
        lastPlayPosition = 0;
        YouthLogger.e(TAG, "onAutoCompletion");
        mPlayTimeMillis = 0;
        mMaxPlayProgress = 0;


        ShortVideoListKit.Companion.setLastPlayProgress(0);
        lastPlayProgress = 0;
        isComplete = true;

        if (mPlayerListener != null) {
            mPlayerListener.onCompletion();
        }
        if (runableComplete != null) {
            runableComplete.run();
        }
        showBottomLayout(false);
        resetShowCornerShareView();
        GSYVideoHelper helper = ShortVideoListKit.Companion.getGsyVideoHelper();
        // 视频处于全屏状态
        if (helper != null && helper.isFull()) {
            return;
        }
        // With the end popup enabled the share panel opens, and its countdown may advance later;
        // otherwise the next video is requested at once with isUser false.
        if (share_popup_switch.getPopup_end() == 1) {
            showShareLayout(true);
        } else {
            //不显示分享面板,展示下一个
            sharePlayLayoutGone();
            if (shortPlayerActionListener != null) {
                shortPlayerActionListener.onAutoNextVideo(false);
            }
        }

    }

    @Override
    public void onSeekComplete() {
        super.onSeekComplete();
        // Clearing lastPlayPosition keeps the seek jump out of the play-time sum; the loading bar
        // shows until playback reports progress again.
        lastPlayPosition = 0;
        if (shortPlayerActionListener != null) {
            shortPlayerActionListener.onCompletion(false);
        }
        YouthLogger.e(TAG, "onSeekComplete");
        setViewShowState(mLoadingProgressBar, VISIBLE);
    }

    @Override
    public void onSeekTo() {
        super.onSeekTo();
        // Same reset as onSeekComplete, so a seek started by the user does not add its distance to
        // the play time.
        lastPlayPosition = 0;
        if (null != mPlayerListener) {
            mPlayerListener.onSeekTo();
        }
    }

    /**
     * Last progress value seen by setProgressAndTime, passed to PlayerListener.onVideoPause and
     * zeroed by startPlayLogic.
     */
    public int mProgress;


    @Override
    public void onVideoPause() {
        // Tidies the overlays first: hint collapsed, resume hint and both share prompts hidden,
        // isComplete cleared so a later resume restarts the engine.
        super.onVideoPause();

        YouthLogger.e(TAG, "onVideoPause");
        resetVolumeState();
        dismissProgressHint();
        isComplete = false;
        sharePlayLayoutGone();
        sharePromptLayout.setVisibility(GONE);
        YouthLogger.e(TAG, "onVideoPause 2 " + sharePromptLayout.getVisibility());


        // Pauses the shared engine directly and keeps the position for resuming; any exception is
        // only printed, so the listener below is always notified.
        try {
            setStateAndUi(CURRENT_STATE_PAUSE);
            mCurrentPosition = getGSYVideoManager().getCurrentPosition();
            if (getGSYVideoManager() != null) {
                getGSYVideoManager().pause();
            }
            isPaused = true;
            cancelProgressTimer();
            if (mAudioManager != null) {
                mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null != mPlayerListener) {
            mPlayerListener.onVideoPause(mProgress);
        }


    }

    public void showShareLayout(boolean isShow) {

        // In detail mode the detail style is used only when the listener offers a next video;
        // otherwise the feed style opens without a countdown, since isShow becomes false. Feed
        // mode passes isShow through.
        if (isDetail) {
            if (shortPlayerActionListener != null && shortPlayerActionListener.getNextPlayVideo() != null) {
                showShareLayout(isShow, true);
            } else {
                showShareLayout(false, false);

            }
        } else {
            showShareLayout(isShow, false);
        }

    }

    public void showShareLayout(boolean isShow, boolean isDetailStyle) {
        sharePlayDetialLayout.setVisibility(isDetailStyle ? VISIBLE : GONE);
        sharePlayFeedLayout.setVisibility(isDetailStyle ? GONE : VISIBLE);
        sharePlayLayout.setVisibility(VISIBLE);
        // Resets the background to a translucent color before any image loads, so a previous
        // video's blur does not show through.
        mShareThumb.setImageResource(R.color.color_000000_alpha90);
        if (!isDetailStyle) {
            // Prefers the full thumbnail and falls back to small_thumb; if both are empty the
            // plain background stays.
            String thumb = article.thumb == null ? article.small_thumb : article.thumb;
            if (!TextUtils.isEmpty(thumb)) {
                ImageLoaderHelper.get().load(mShareVideoBg, thumb);
                ImageLoaderHelper.get().loadBlurOriginal(mContext, mShareThumb, thumb, 4, 25);
            }
        }
        //获取倒计时开关状态
        int timeCount = 0;
        if (VideoFeedUtils.isCanContinuePlay()) {
            timeCount = share_popup_switch.getPopup_time_count();
        }
        // Disposes any earlier countdown so two timers never update the label or trigger a next
        // video twice.
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        if (isDetailStyle && shortPlayerActionListener != null) {
            Article nextPlayVideo = shortPlayerActionListener.getNextPlayVideo();
            if (nextPlayVideo != null) {
                if (nextPlayVideo.title != null) {
                    textDetailShareTitle.setText(nextPlayVideo.title);
                }
                // Fills the next video's title and thumbnail into the detail panel; a null title
                // leaves the previous text in place.
                if (nextPlayVideo.thumb != null || nextPlayVideo.small_thumb != null) {
                    String url = nextPlayVideo.thumb == null ? nextPlayVideo.small_thumb : nextPlayVideo.thumb;
                    imgDetailShareThumb.setTag(R.id.image_loader_ignore_context_tag, true);
                    ImageLoaderHelper.get().load(imgDetailShareThumb, url);
                }
            }

        }
        btnDetailShareNext.setOnClickListener(v -> {
            // NClick filters rapid taps, so one tap asks for the next video once, with isUser
            // true.
            if (NClick.isNotFastClick()) {
                if (shortPlayerActionListener != null) {
                    shortPlayerActionListener.onAutoNextVideo(true);
                }
            }
        });
        btnDetailShareNext2.setOnClickListener(v -> {
            if (NClick.isNotFastClick()) {
                if (shortPlayerActionListener != null) {
                    shortPlayerActionListener.onAutoNextVideo(true);
                }
            }
        });
        int timeCountViewId = isDetailStyle ? R.id.text_detail_share_count_down : R.id.text_time_count;
        shareCountTimeDownText = findViewById(timeCountViewId);
        // Needs both a requested countdown and a positive length; otherwise the countdown is
        // dismissed.
        if (isShow && timeCount > 0) {
            shareCountTimeDownText.setVisibility(VISIBLE);
            int finalTimeCount = timeCount;
            // intervalRange emits 0 to timeCount, one per second, starting at once; with timeCount
            // 5 the label reads 5, 4, 3, 2, 1, 0, then completion dismisses it and requests the
            // next video with isUser false.
            countDownDisposable = Flowable.intervalRange(0, timeCount + 1, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> {
                        dismissShareCountDown();
                        //播放下一条
                        if (shortPlayerActionListener != null) {
                            shortPlayerActionListener.onAutoNextVideo(false);
                        }
                    })
                    .subscribe(aLong -> shareCountTimeDownText.setText((finalTimeCount - aLong) + (isDetailStyle ? "秒后播放下一个视频" : "s")),
                            Throwable::printStackTrace);
        } else {
            dismissShareCountDown();
        }
    }

    public void dismissShareCountDown() {
        // Branches on isDetail rather than on the style last shown: the detail label keeps a fixed
        // next-video text, while in feed mode it is hidden.
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        if (shareCountTimeDownText != null) {
            if (isDetail) {
                shareCountTimeDownText.setText("下一个视频");
            } else {
                shareCountTimeDownText.setVisibility(GONE);

            }
        }
    }


    @Override
    public void onVideoResume(boolean seek) {
        // Re-enables rotation and hides the share panel even when completion makes the method
        // return without resuming.
        if (GSYVideoHelper.mOrientationUtils != null) {
            GSYVideoHelper.mOrientationUtils.setEnable(true);
        }
        YouthLogger.e(TAG, "onVideoResume");
        sharePlayLayoutGone();

        isPaused = false;
        // After completion a resume does not restart the finished video; starting again goes
        // through clickStartIcon or startPlay.
        if (isComplete) {
            return;
        }
        mPauseBeforePrepared = false;
        try {
            if (getGSYVideoManager() != null) {
                getGSYVideoManager().start();
                // Setting PLAYING also calls PlayerListener.onPrepared through setStateAndUi,
                // before onVideoResume is called below.
                setStateAndUi(CURRENT_STATE_PLAYING);
                // Requests transient audio focus again, which onVideoPause gave up, unless the
                // player is set to release on audio loss.
                if (mAudioManager != null &&
                        !mReleaseWhenLossAudio) {
                    mAudioManager.requestAudioFocus(onAudioFocusChangeListener,
                            AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null != mPlayerListener) {
            mPlayerListener.onVideoResume();
        }


    }

    @Override
    protected void touchDoubleUp(MotionEvent e) {
        super.touchDoubleUp(e);
        if (null != mPlayerListener) {
            mPlayerListener.onDoubleTap(e);
        }

    }

    @Override
    public void startPlayLogic() {
        // Clears the share prompts and the per-play counters before the base class starts a new
        // play.
        sharePromptLayout.setVisibility(GONE);
        sharePlayLayoutGone();
        mProgress = 0;
        mPlayTimeMillis = 0;
        mMaxPlayProgress = 0;
        YouthLogger.e(TAG, "ztd play video  5 :: " + mUrl + "==" + mOriginUrl);
        super.startPlayLogic();
    }

    /**
     * 设置总的进度和时间
     */
    @Override
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, long totalTime) {
        // lastPlayPosition 0 means no baseline yet, so the first tick only records one. For
        // example, ticks at 4000 then 4500 add 0 then 500 ms to mPlayTimeMillis.
        if (lastPlayPosition == 0) {
            lastPlayPosition = currentTime;
        }
        mPlayTimeMillis += (currentTime - lastPlayPosition);
        lastPlayPosition = currentTime;
        // Stores a one-based bucket of ten progress units: progress 37 gives 37/10+1 = 4, and only
        // the highest bucket reached is kept.
        mMaxPlayProgress = Math.max(mMaxPlayProgress, (progress / 10) + 1);
        mProgress = progress;
        // Both progress listeners are called only in the playing state, never while paused or
        // buffering.
        if (mGSYVideoProgressListener != null && mCurrentState == CURRENT_STATE_PLAYING) {
            mGSYVideoProgressListener.onProgress(progress, secProgress, currentTime, totalTime);
        }
        if (null != mPlayerListener && mCurrentState == CURRENT_STATE_PLAYING) {
            mPlayerListener.onProgress(progress, secProgress, currentTime, totalTime);
        }

        // Saves the position in the static lastPlayProgress and in ShortVideoListKit;
        // onErrorPlayClick seeks back to the static value.
        ShortVideoPlayer.lastPlayProgress = currentTime;
        ShortVideoListKit.Companion.setLastPlayProgress(lastPlayPosition);
        ShortVideoListKit.Companion.setTotalProgress(totalTime);

        if (mProgressBar == null || mTotalTimeTextView == null || mCurrentTimeTextView == null) {
            return;
        }
        // While the user drags the seek bar the bar is not moved, and the corner prompt check
        // below is skipped too.
        if (mHadSeekTouch) {
            return;
        }
        if (0 != progress) {
            mProgressBar.setProgress(progress);
        }

        // The engine's buffered percentage, when positive, replaces the given value; anything
        // above 94 is shown as fully buffered.
        if (getGSYVideoManager().getBufferedPercentage() > 0) {
            secProgress = getGSYVideoManager().getBufferedPercentage();
        }
        if (secProgress > 94) {
            secProgress = 100;
        }

        setSecondaryProgress(secProgress);
        mTotalTimeTextView.setText(CommonUtil.stringForTime(totalTime));
        if (currentTime > 0) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(currentTime));

        }
        if (mBottomProgressBar != null) {
            if (0 != progress) {
                mBottomProgressBar.setProgress(progress);
            }
            setSecondaryProgress(secProgress);
        }


        // Runs only after the views have been updated, so the early returns above also skip it.
        checkShowCornerShareView(currentTime, totalTime);
    }

    private void resetShowCornerShareView() {
        // Removes the pending auto-hide as well, so a prompt hidden here cannot be hidden again
        // later by a delayed runnable.
        RunUtils.removeByMainThread(dismissCornerShareView);
        sharePromptLayout.setVisibility(GONE);
    }

    private void checkShowCornerShareView(int currentTime, long totalTime) {
        SharePopupSwitch share_popup_switch = AppConfigHelper.getNewsContentConfig().getVideo_feed_conf().getShare_popup_switch();
        // Skipped when the corner popup is turned off, or when this article already showed it; the
        // flag lives on the Article, so it outlasts this player.
        if (share_popup_switch.getPopup_corner() == 0 || article.isShowCornerShareView == 1) {
            return;

        }
        if (sharePlayLayout.getVisibility() == VISIBLE) {
            return;
        }
        // Whole seconds: a total of 45000 ms gives 45, which must exceed the configured critical
        // length.
        long time = totalTime / 1000;
        if (time <= share_popup_switch.getPopup_corner_critical()) {
            return;
        }

        int video_share_change_progress = AppConfigHelper.getNewsContentConfig().getVideo_share_change_progress();
        //显示浮窗分享
        if (totalTime != 0 && (currentTime * 100 / totalTime) > video_share_change_progress) {
            // Marking the article makes every later tick return at the first check, so the prompt
            // appears once and hides after the configured number of seconds.
            article.isShowCornerShareView = 1;
            if (isDetail) {
                RxStickyBus.getInstance().post(new ArticleVideoCornerShareEvent(article));
            }
            sharePromptLayout.setVisibility(VISIBLE);
            RunUtils.runByMainThreadDelayed(dismissCornerShareView, share_popup_switch.getPopup_corner_time_count() * 1000);
        } else {
            // Below the threshold each tick keeps the prompt hidden.
            dismissCornerShareView.run();
        }
    }


    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        if (state == CURRENT_STATE_PLAYING_BUFFERING_START) {
            if (null != mPlayerListener) {
                mPlayerListener.onBuffering();
            }
        } else if (state == CURRENT_STATE_PLAYING) {
            // Fires on every change to playing, including resume and buffering end, so
            // PlayerListener.onPrepared can arrive many times per video.
            if (null != mPlayerListener) {
                mPlayerListener.onPrepared();
            }
        } else if (state == CURRENT_STATE_AUTO_COMPLETE) {
            touchSurfaceUp();
        }
    }

    public void setListener(PlayerListener playerListener) {
        this.mPlayerListener = playerListener;
    }

    /**
     * No-op, called by onDestroy after release.
     */
    public void releaseListener() {
    }

    @Override
    protected void startPrepare() {
        // The engine is shared, so the player that currently holds it gets a completion callback
        // before this view registers itself as listener.
        if (getGSYVideoManager().listener() != null) {
            getGSYVideoManager().listener().onCompletion();
        }


        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        }
        getGSYVideoManager().setListener(this);
        getGSYVideoManager().setPlayTag(mPlayTag);
        getGSYVideoManager().setPlayPosition(mPlayPosition);
        // Transient audio focus is requested before preparing; onVideoPause gives it up again.
        mAudioManager.requestAudioFocus(onAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        try {
            // Keeps the screen on during playback when the context is an activity window.
            if (mContext instanceof Activity) {
                ((Activity) mContext).getWindow()
                        .addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // -1 means no state saved from buffering, which onInfo checks on buffering end.
        mBackUpPlayingBufferState = -1;
        // A missing header map is replaced by an empty one, so the engine never gets null headers.
        getGSYVideoManager().prepare(mUrl, (mMapHeadData == null) ? new HashMap<>() : mMapHeadData, mLooping, mSpeed, mCache, mCachePath, mOverrideExtension);
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            //缓冲开始，记录当前状态
            mBackUpPlayingBufferState = mCurrentState;
            // Switches to the buffering state only after playback has started and outside
            // preparing and negative states; the earlier state is saved either way.
            if (mHadPlay && (mCurrentState != CURRENT_STATE_PREPAREING) && (mCurrentState > 0)) {
                setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
            }
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            //缓冲结束，恢复缓冲前的状态
            if (mBackUpPlayingBufferState != -1) {
                // A saved buffering state is turned into playing, so two nested buffering events
                // cannot leave the player stuck in buffering.
                if (mBackUpPlayingBufferState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                    mBackUpPlayingBufferState = CURRENT_STATE_PLAYING;
                }
                // Restores only when not already playing, then clears the saved state so a
                // repeated buffering-end event does nothing.
                if (mHadPlay && (mCurrentState != CURRENT_STATE_PREPAREING) && (mCurrentState > 0) && (mCurrentState != CURRENT_STATE_PLAYING)) {
                    setStateAndUi(mBackUpPlayingBufferState);
                }
                mBackUpPlayingBufferState = -1;
            }
        } else if (what == getGSYVideoManager().getRotateInfoFlag()) {
            // The engine's rotate flag carries the rotation in extra, applied to the texture view.
            mRotate = extra;
            Debuger.printfLog("Video Rotate Info " + extra);
            if (mTextureView != null) {
                mTextureView.setRotation(mRotate);
            }
        }
    }

    /**
     * 播放按键点击
     */
    @Override
    protected void clickStartIcon() {
        // An empty URL never starts playback; the invalid-URL listener decides what to load
        // instead.
        if (TextUtils.isEmpty(mUrl)) {
            YouthLogger.e(TAG, "clickStartIcon->" + getResources().getString(R.string.no_url));
            if (null != mOnPlayUrlInvalidListener) {
                mOnPlayUrlInvalidListener.onClick(mStartButton);
            }
            return;
        }
        if (mCurrentState == CURRENT_STATE_NORMAL) {
            // From the idle state a network confirmation dialog may come first and stop this tap.
            if (isShowNetConfirm()) {
                showWifiDialog();
                return;
            }
            startButtonLogic();
        } else if (mCurrentState == CURRENT_STATE_ERROR) {
            onErrorPlayClick();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            try {
                onVideoPause();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Setting PAUSE after onVideoPause, which already sets it, keeps the state right even
            // when that call throws and its exception is caught.
            setStateAndUi(CURRENT_STATE_PAUSE);
            // Stop and resume callbacks fire only when this view is the engine's current listener,
            // with full-screen variants when in full-screen.
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickStopFullscreen");
                    mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                } else {
                    Debuger.printfLog("onClickStop");
                    mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickResumeFullscreen");
                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                } else {
                    Debuger.printfLog("onClickResume");
                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
                }
            }
            // When the video has not played yet and is not set to start once prepared, it is asked
            // to start after preparing.
            if (!mHadPlay) {
                if (!mStartAfterPrepared) {
                    startAfterPrepared();
                }
            }
            try {
                getGSYVideoManager().start();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {

                // The engine start and the resume are each wrapped separately, so a failure in one
                // does not skip the other or the state change below.
                onVideoResume();

            } catch (Exception e) {
                e.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButtonLogic();
        }
    }

    private void onErrorPlayClick() {
        // Restarts playback, then after 300 ms seeks to the static lastPlayProgress; a failed seek
        // is only logged.
        startButtonLogic();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    seekTo(GSYVideoView.lastPlayProgress);
                } catch (Exception e) {
                    YouthLogger.e(TAG, "Exception:" + e.getMessage());
                }
            }
        }, 300);
    }

    public void setOnPlayUrlInvalidListener(View.OnClickListener onPlayUrlInvalidListener) {
        mOnPlayUrlInvalidListener = onPlayUrlInvalidListener;
    }

    /**
     * Sum of forward steps between progress ticks, in the engine's time units, reset at each new
     * play and at completion.
     */
    public long getPlayTimeMillis() {
        return mPlayTimeMillis;
    }


    /**
     * Highest bucket reached by setProgressAndTime, from 1 upward, or 0 before the first tick.
     */
    public int getMaxPlayProgress() {
        return mMaxPlayProgress;
    }

    @Override
    public void release() {
        // After the engine release, clears the URLs, title and thumbnail and tag, so a recycled
        // view shows nothing from the old item.
        super.release();
        mUrl = null;
        mOriginUrl = null;
        if (mTitleTextView != null) {
            mTitleTextView.setText(null);
        }
        if (mIvThumb != null) {
            mIvThumb.setImageDrawable(null);
            mIvThumb.setTag("");
        }
        loopSetProgressAndTime();
    }

    public void onDestroy() {
        release();
        releaseListener();
    }


    /**
     * Public and set by setPlayerActionListener; every handler checks for null.
     */
    public ShortPlayerActionListener shortPlayerActionListener;

    /**
     * onCompletion gets true at the natural end and false after a seek; onAutoNextVideo gets true
     * from the next buttons and false from the countdown or the no-popup path; getNextPlayVideo
     * decides whether the detail style is used.
     */
    public interface ShortPlayerActionListener {
        void onShare(String from);

        void onPlayReplayClick(View v);

        void onCompletion(boolean byEnd);

        Article getNextPlayVideo();

        void onAutoNextVideo(boolean isUser);

    }

    /**
     * Besides these callbacks it receives onProgress from setProgressAndTime, only while playing.
     */
    public interface PlayerListener extends GSYVideoProgressListener {
        void onCompletion();

        void onSeekTo();

        void onVideoPause(int mProgress);

        void onVideoResume();

        void onBuffering();

        void onPrepared();

        void onDoubleTap(MotionEvent event);
    }


    /**
     * Starts at -1 and goes up on each setDetail(true).
     */
    int videoDetailPlayCount = -1;


    public boolean isShowShare() {
        // Visibility of the whole share panel, whichever style is shown.
        return sharePlayLayout.getVisibility() == VISIBLE;
    }

    /**
     * 接收声音广播的接收器
     * 需要变更声音状态栏
     */
    private class VolumeBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Any volume change unmutes a muted player, so a volume key undoes the mute button; an
            // unmuted player is muted only when the music stream is at 0. Both cases then apply
            // the state through initVolumeState.
            if (!isVolumeOpen) {
                isVolumeOpen = true;
            } else {
                if (mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0 && isVolumeOpen) {
                    isVolumeOpen = false;
                    YouthLogger.e(TAG, "isVolumeOpen false");
                }
            }
            initVolumeState();
        }
    }

}
