/*
 * Shows one article by loading a locally stored HTML template into a WebView and injecting the
 * cached article JSON, with related articles, comments and share guides in a RecyclerView below it
 * inside a HeaderViewPager. After the activity is created, initViews wires listeners and creates
 * the related-article helper, then checkResourcesIsReady makes sure the cached content and a new
 * enough template exist and starts the WebView once. The page calls back through the "kdwebview"
 * interface. Its render report injects the content, requests the detail config and polls until
 * related items can be built. The config, held in mConfigInfo, arrives asynchronously, so most
 * handlers check it for null first. onReleaseResource destroys the WebView, detaches listeners and
 * sends the final thumbs-up and push data.
 */
package cn.callerio.news.ui.homearticle.articledetail.local;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.basic.event.LoginEvent;
import cn.callerio.news.basic.event.LoginOutEvent;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.basic.imageload.ImageLoaderHelper;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.basic.utils.YouthCopyUtils;
import cn.callerio.news.basic.utils.YouthJsonUtils;
import cn.callerio.news.basic.utils.YouthResUtils;
import cn.callerio.news.basic.utils.YouthThreadUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.config.AppCons;
import cn.callerio.news.config.ContentLookFrom;
import cn.callerio.news.config.SPKey;
import cn.callerio.news.config.WebJSManager;
import cn.callerio.news.helper.FontHelper;
import cn.callerio.news.helper.ReadTimeHelper;
import cn.callerio.news.legacy.blankj.util.ScreenUtils;
import cn.callerio.news.legacy.common.utils.YouthStatusBarUtils;
import cn.callerio.news.mob.extension.ModuleMediaExtensionKt;
import cn.callerio.news.mob.helper.ModuleMediaParamsHelper;
import cn.callerio.news.model.Article;
import cn.callerio.news.model.ArticleDetailHttpInfo;
import cn.callerio.news.model.ArticleVideoModel;
import cn.callerio.news.model.BaseResponseModel;
import cn.callerio.news.model.NavDialogInfo;
import cn.callerio.news.model.RelateShare;
import cn.callerio.news.model.RewardBean;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.model.db.ArticleDetailContentInfo;
import cn.callerio.news.model.event.ArticleDetailCircleReward;
import cn.callerio.news.model.event.ArticleDetailCollectEvent;
import cn.callerio.news.model.event.ArticleReadTimeEvent;
import cn.callerio.news.model.event.ArticleShareEvent;
import cn.callerio.news.model.event.FavoriteEvent;
import cn.callerio.news.model.event.FontSizeChangeEvent;
import cn.callerio.news.model.event.UserFollowEvent;
import cn.callerio.news.model.login.AbLoginCallBack;
import cn.callerio.news.model.share.ShareCallBack;
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo;
import cn.callerio.news.musci.CustomMusicManager;
import cn.callerio.news.network.RxSchedulers;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.network.api.OnResponseCallback;
import cn.callerio.news.network.model.YouthSuccessObserver;
import cn.callerio.news.service.db.ArticleDetailDao;
import cn.callerio.news.service.nav.NavHelper;
import cn.callerio.news.service.point.sensors.SensorsUtils;
import cn.callerio.news.service.point.sensors.TimeReportUtil;
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam;
import cn.callerio.news.service.point.sensors.bean.content.SensorContentCommonParam;
import cn.callerio.news.service.point.sensors.bean.content.SensorEndReadParam;
import cn.callerio.news.service.point.sensors.bean.content.SensorFavoriteParam;
import cn.callerio.news.service.point.sensors.bean.content.SensorNotInterestedParam;
import cn.callerio.news.service.point.sensors.bean.content.SensorRecommendParam;
import cn.callerio.news.service.point.sensors.bean.content.SensorUserFollowParam;
import cn.callerio.news.service.share.ShareEnum;
import cn.callerio.news.service.share.ShareInfo;
import cn.callerio.news.service.webview.WebViewAdFragment;
import cn.callerio.news.ui.base.MoreActivity;
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo;
import cn.callerio.news.ui.homearticle.articledetail.BaseDetailFragment;
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity;
import cn.callerio.news.ui.homearticle.articledetail.Interface.ArticleDetailHelperActionListener;
import cn.callerio.news.ui.homearticle.articledetail.Interface.ArticleDetailLocalRelateShareListener;
import cn.callerio.news.ui.homearticle.articledetail.Interface.CallBackListener;
import cn.callerio.news.ui.homearticle.articledetail.local.helper.ArticleCommentHelper;
import cn.callerio.news.ui.homearticle.articledetail.local.helper.ArticleLocalDetailRelateOldHelper;
import cn.callerio.news.ui.homearticle.articledetail.local.helper.ArticleLocalDetailSongPlayHelper;
import cn.callerio.news.ui.homearticle.articledetail.local.helper.ArticlePreDataHelper;
import cn.callerio.news.ui.homearticle.dialog.ShareGuideDialog;
import cn.callerio.news.ui.homearticle.view.ArticleBottomCommentLayout;
import cn.callerio.news.ui.homearticle.view.ArticleDetailBottomShareView;
import cn.callerio.news.ui.homearticle.view.OnArticleBottomShareListener;
import cn.callerio.news.ui.shortvideo.ShortVideoShareUtil;
import cn.callerio.news.ui.shortvideo2.dialog.ShortVideoRewardDialog;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.ui.splash.helper.LauncherHelper;
import cn.callerio.news.ui.usercenter.activity.UserHomeActivity;
import cn.callerio.news.utils.AnimUtils;
import cn.callerio.news.utils.ArticleUtils;
import cn.callerio.news.utils.DateCacheUtils;
import cn.callerio.news.utils.JsonUtils;
import cn.callerio.news.utils.ListUtils;
import cn.callerio.news.utils.NClick;
import cn.callerio.news.utils.SP2Util;
import cn.callerio.news.utils.ShareManager;
import cn.callerio.news.utils.StringUtils;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.utils.UiUtil;
import cn.callerio.news.utils.UserUtil;
import cn.callerio.news.utils.WebViewUtils;
import cn.callerio.news.utils.old.YouthDateUtils;
import cn.callerio.news.utils.sputils.DebugSpUtils;
import cn.callerio.news.view.DurationView;
import cn.callerio.news.view.HeaderViewPager;
import cn.callerio.news.view.adapter.OnArticleClickListener;
import cn.callerio.news.view.articledetail.FrameView;
import cn.callerio.news.view.webview.game.ActionSelectListener;
import cn.callerio.news.view.webview.game.IWebView;
import cn.callerio.news.view.webview.game.WebViewFactory;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.smtt.sdk.WebView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 资源本地加载显示页
 */
public class ArticleLocalDetailOldFragment extends BaseDetailFragment implements View.OnClickListener {

    /**
     * Log tag, also passed to WebJSManager as its tag and used in the X5/system WebView logs.
     */
    public static final String TAG = "ArticleLocalDetailFragment";
    private TextView tvTitle;
    private ImageView ivCover;
    private TextView mFollowUserView;
    private DurationView durationView;
    private ImageView ivFontSettingPrompt;

    /**
     * Cleared at the end of every onResume, so the first resume after creation skips resuming the
     * WebView, calling the JS manager and restarting the circle progress.
     */
    private volatile boolean isFisrtResume = true;
    private ArticleLocalDetailRelateOldHelper mRelateArticleHelper;
    private FrameView containerView;
    private ArticleDetailBottomShareView bottomShareView;
    private IWebView mIWebView;
    private View llTopUserInfo;
    private ArticleCommentHelper articleCommentHelper = new ArticleCommentHelper();
    private ArticleDetailContentInfo mContentInfo;
    /**
     * Set by setErrorStyle. After that, openShareActivity returns without opening the share panel.
     */
    private volatile boolean isDelete = false;
    /**
     * Flips to true once in checkRecommendHeardMediaShow. Before that it waits to reset the header
     * media state; after that it checks whether the media position needs refreshing on idle
     * scrolls.
     */
    private boolean resetHeardMediaNotify = false;
    private ArticleBottomCommentLayout bottomCommentLayout;

    private CallBackListener articleDataListener;
    private CallBackListener articleRescouresListener;

    private ArticleDetailConfigInfo mConfigInfo;
    private ArticleDetailSongJsHelper mArticleDetailSongJsHelper;
    private ViewGroup mReadArticleGroup;
    private WebJSManager mJsManager;
    private long enterPageTime = 0L; // 进入详情页的时间
    /**
     * Timestamp of the latest onResume, used by onPause to count the seconds the page was visible.
     */
    private long onResumeTime;
    private ImageView ivMore;
    private boolean isNeedRestartShareAnimation = false;
    /**
     * Set by the page's "lookMore" JS call and reported through isOpenLookMore.
     */
    private boolean isLookMore = false;
    /**
     * Saved list position and pixel offset that the comment button jumps back to. -1 in either
     * field means nothing is saved.
     */
    private int mLastItemPosition = -1;
    private int mLastItemPositionOffset = -1;
    /**
     * Header scroll position saved before jumping from the article body to the comments, restored
     * when the list is scrolled back to the top.
     */
    private int mLastScrollY;
    /**
     * 点赞点赞的状态
     * 有主动记录值
     */
    private int localThumbsUp = -1;
    ShareInfo shareInfo;
    /**
     * Makes sure the end-of-reading event is tracked at most once per page.
     */
    private boolean isReportReadComplete = false;
    /**
     * Video progress and duration reported by the page's videoPlaying callback. Both stay -1 until
     * the first report and stand in for pixel heights when has_video is "2".
     */
    private int currentVideoTime = -1;
    private int durationVideoTime = -1;
    /**
     * One-shot guard so the share guide popups and the resume observer are set up only once, even
     * though both login and config arrival call tryShowSharePopup.
     */
    private boolean isShowSharePopup = false;

    /**
     * 至少分享引导
     */
    private View sharePopup;
    private TextView sharePopupText;
    private TextView sharePopupButton;
    /**
     * 分享引导V2
     */
    private View sharePopup2;
    private ImageView sharePopup2Image;
    private ImageView sharePopup2Close;
    private TextView sharePopup2Title;
    private TextView sharePopup2Content;

    /**
     * 新样式改造的header division
     */
    private HeaderViewPager headerViewPager;
    private RecyclerView mRecyclerView;
    private ArticleLocalDetailSongPlayHelper articleAudioPlayHelper;

    /**
     * Pending delayed retry started by wxCircleFail. It is disposed before a new retry is
     * scheduled.
     */
    private Disposable shareFailSubscribe;
    /**
     * Five-second timer that fades out the thumbs-up share tip. clearShareTipsTimer cancels it.
     */
    private Disposable shareTipsSubscribe;

    //分享弹窗拦截
    public static boolean interceptSharePopupV2 = false;

    /**
     * Needs an "item" Parcelable Article with a non-empty url and id. Otherwise it shows an error
     * toast and finishes the host. The return only stops this method, so later callbacks still
     * check getMArticle for null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle == null) {
            ToastUtils.toast("文章链接错误~");
            finish();
            return;
        }
        Article mArticle = bundle.getParcelable("item");
        setMArticle(mArticle);
        if (getMArticle() == null || TextUtils.isEmpty(getMArticle().url)
                || TextUtils.isEmpty(getMArticle().id)) {
            ToastUtils.toast("文章链接错误~");
            finish();
            return;
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_article_local_detail_old, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Start time for the read duration sent with the end-of-reading event in
        // checkReadComplete.
        this.enterPageTime = System.currentTimeMillis();

        headerViewPager = view.findViewById(R.id.header_view_pager);
        mRecyclerView = view.findViewById(R.id.lv_home_list);
        ivMore = view.findViewById(R.id.iv_more);
        bottomShareView = view.findViewById(R.id.share_bottom_view);
        llTopUserInfo =  view.findViewById(R.id.ll_top_user_info);
        tvTitle =  view.findViewById(R.id.tv_title);
        ivCover =  view.findViewById(R.id.iv_cover);
        ivFontSettingPrompt =  view.findViewById(R.id.iv_setting_font_prompt);
        durationView =  view.findViewById(R.id.duration_view);
        mFollowUserView =  view.findViewById(R.id.tv_follow_user);
        containerView =  view.findViewById(R.id.fv_list_container);
        mReadArticleGroup =  view.findViewById(R.id.read_article_group);
        sharePopup = view.findViewById(R.id.article_bottom_share_guide);
        sharePopupText = view.findViewById(R.id.article_bottom_guide);
        sharePopupButton = view.findViewById(R.id.article_bottom_guide_button);

        sharePopup2 = view.findViewById(R.id.article_bottom_share_guide2);
        sharePopup2Image = view.findViewById(R.id.share_popup2_image);
        sharePopup2Close = view.findViewById(R.id.share_popup2_close);
        sharePopup2Title = view.findViewById(R.id.share_popup2_title);
        sharePopup2Content = view.findViewById(R.id.share_popup2_content);

        bottomCommentLayout = view.findViewById(R.id.bottom_comment_layout);
        // The comment helper watches the bottom comment layout and the list so it can report how
        // long comments were visible through getBrowseReviewDuration.
        articleCommentHelper.listener(bottomCommentLayout, mRecyclerView);

        view.findViewById(R.id.iv_back).setOnClickListener(this);
        ivMore.setOnClickListener(this);

        // A configured rate in (0, 1] scales down the maximum fling speed of the list. For
        // example, 8000 px/s at rate 0.5 gives 4000 px/s. A null rate, a rate of 0 or less, or a
        // rate above 1 keeps the system default.
        Float article_relate_fling_rate = AppConfigHelper.geAdConfig().getArticle_relate_fling_rate();
        int scaledMaximumFlingVelocity = ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity();
        if(article_relate_fling_rate != null && article_relate_fling_rate <= 1.0f && article_relate_fling_rate > 0) {
            setMaxFlingVelocity(mRecyclerView, (int) (scaledMaximumFlingVelocity * article_relate_fling_rate));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        YouthStatusBarUtils.setArticleDetail(this, R.id.article_top_title);

        if (getMArticle() == null) {
            return;
        }
        // initViews has to run first because it creates mRelateArticleHelper and the listeners
        // that the resource check and WebView loading use later.
        initViews();
        initTimerAndGuide();
        checkResourcesIsReady();
    }

    /**
     * 初始化view
     */
    private void initViews() {
        Article mArticle = getMArticle();

        if (mArticle == null) {
            return;
        }

        setTitleInfo(mArticle.account_name, mArticle.account_avatar);

        // display_type 2 hides both the more button and the bottom share bar.
        ivMore.setVisibility(mArticle.display_type == 2 ? View.GONE : View.VISIBLE);
        bottomShareView.setVisibility(mArticle.display_type == 2 ? View.GONE : View.VISIBLE);

        // INVISIBLE keeps the header's layout space. switchTitleState fades it in once the page
        // scrolls 450 px.
        llTopUserInfo.setVisibility(View.INVISIBLE);

        // The no-network retry ignores taps less than 1500 ms after the previous one and goes
        // through the main-thread entry, which does nothing once the WebView has started.
        containerView.setNoNetListener(() -> {
            if (NClick.isFastClickByLast(1500)) {
                checkResourcesIsReadyByMainThread();
            }
        });

        // The helper gets the fragment's CompositeDisposable, so its requests are disposed
        // together with the fragment's own.
        mRelateArticleHelper = new ArticleLocalDetailRelateOldHelper(getActivity(), headerViewPager, bottomCommentLayout, getCompositeDisposable(), mArticle);

        // Opens the author's home page. Before the config arrives there is no media_id, so the tap
        // does nothing.
        llTopUserInfo.setOnClickListener(v -> {
            if (mConfigInfo != null) {
                UserHomeActivity.start(requireContext(), mConfigInfo.media_id, mConfigInfo.source_type,
                        getMArticle() == null ? null : getMArticle().scene_id);
            }
        });

        mFollowUserView.setOnClickListener(v -> {
            if (mConfigInfo != null) {
                // Following needs a logged-in user. checkIsLogin receives requestFollowUser as the
                // action to run, along with the scene id and a position label.
                UserUtil.checkIsLogin(() -> requestFollowUser(mConfigInfo), getMArticle() == null ? "" : getMArticle().scene_id, "文章详情页其余位置");
            }
        });

        mRelateArticleHelper.setArticleClickListener(new OnArticleClickListener() {
            @Override
            public void onArticleClick(View view, Article article, int position) {
                if(article == null || getMArticle() == null || getActivity() == null || getActivity().isFinishing()){
                    return;
                }
                // The related-click report is fire-and-forget, and its errors are only printed.
                // Navigation happens whatever the result.
                ApiService.getInstance().relatedClick(getMArticle().id, article.source_type, article.id).subscribe(() -> { }, Throwable::printStackTrace);
                toRecommendArticle(article);
            }

            @Override
            public void delete(View view, int position, Article article, int type, int subType, String reasonType, String label) {
                // Business feed cards skip the dismissal toast. Every deleted item gets the
                // related-items scene id before removal, tracking and the server report.
                if (!article.isBusinessFeedCard()) {
                    ToastUtils.toast(R.string.dismiss_info);
                }
                article.scene_id = "article_relevant_items";
                mRelateArticleHelper.deleteItem(view, position, article);

                //神策打点
                SensorsUtils.track(new SensorNotInterestedParam(article, reasonType, label));

                getCompositeDisposable().add(ApiService.getInstance().report(article.id, type, subType, article.source_type, 0)
                        .subscribeOn(Schedulers.io())
                        .subscribe(() -> { }, Throwable::printStackTrace));
            }
        });

        mRelateArticleHelper.setRelateShareListener(new ArticleDetailLocalRelateShareListener() {
            @Override
            public void onShareClick(RelateShare data) {
                if(data != null){
                    // The source string must exactly match a ShareEnum constant name, because
                    // valueOf throws IllegalArgumentException for any other value.
                    videoShare(ShareEnum.valueOf(data.source), true);
                }
            }

            @Override
            public void onDiggClick(View view) {
                // The thumbs-up on a related share card goes through wxLogin. updateDzUI runs only
                // from its onSuccess callback.
                ZqModel.getLoginModel().wxLogin(new AbLoginCallBack() {
                    @Override
                    public void onSuccess() {
                        updateDzUI(view);
                    }
                }, getMArticle() == null ? "" : getMArticle().scene_id, "文章详情页其余位置");
            }
        });
        mRelateArticleHelper.setActionListener(new ArticleDetailHelperActionListener() {
            @Override
            public void onRetryClick() {
                // A retry re-requests the config and restarts related loading. startLoadRelateNews
                // does nothing while its poll timer is still running.
                httpGetConfigData();
                startLoadRelateNews();
            }

            @Override
            public void onPostComment() {
                // The bottom bar is bound again from the current mConfigInfo after the helper
                // posts or removes a comment.
                bottomShareView.setData(mConfigInfo);
            }

            @Override
            public void onRemoveComment() {
                bottomShareView.setData(mConfigInfo);
            }
        });
        bottomShareView.setListener(new OnArticleBottomShareListener() {
            @Override
            public void onShareClick() {
                checkClick(() -> openShareActivity(false, null), getMArticle() == null ? "" : getMArticle().scene_id, "文章下方button");

            }

            @Override
            public void onCollectClick() {
                checkClick(() -> favoriteArticle(true), getMArticle() == null ? "" : getMArticle().scene_id, "文章下方button");
            }

            @Override
            public void onCommentClick() {
                // Toggles between the article and its comments. While the WebView is on screen, it
                // saves the header scroll and scrolls past the body to the first comment, but only
                // if comments exist. While already at or past the comments, or at the last item,
                // it restores the saved position, or the top and the saved header scroll.
                // Otherwise it saves the first visible item and its Y before jumping to the
                // comments.
                if (NClick.isNotFastClick()) {
                    final LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                    if (layoutManager == null || mIWebView == null) return;
                    Rect rect = new Rect();
                    if (mIWebView.getLocalVisibleRect(rect)) {
                        if (mRelateArticleHelper.firstCommentPosition() >= 0) {
                            mLastScrollY = headerViewPager.getScrollY();
                            headerViewPager.scrollTo(0, mIWebView.getMeasuredHeight());
                            mRelateArticleHelper.scrollToComment();
                        }
                    } else {
                        int firstPosition = layoutManager.findFirstVisibleItemPosition();
                        int lastPosition = layoutManager.findLastVisibleItemPosition();
                        if (firstPosition >= mRelateArticleHelper.firstCommentPosition() || lastPosition == layoutManager.getItemCount() - 1) {
                            if (mLastItemPosition != -1 && mLastItemPositionOffset != -1) {
                                layoutManager.scrollToPositionWithOffset(mLastItemPosition, mLastItemPositionOffset);
                                mLastScrollY = 0;
                                mLastItemPosition = -1;
                                mLastItemPositionOffset = -1;
                            } else {
                                mRecyclerView.scrollToPosition(0);
                                headerViewPager.scrollTo(0, mLastScrollY);
                                mLastScrollY = 0;
                                mLastItemPosition = -1;
                                mLastItemPositionOffset = -1;
                            }
                        } else {
                            // For example, with item 3 first visible at y = -120, the next tap in
                            // the comments section scrolls back to item 3 with offset -120.
                            mLastItemPosition = firstPosition;
                            final View view = layoutManager.findViewByPosition(mLastItemPosition);
                            if (view != null) {
                                mLastItemPositionOffset = (int) view.getY();
                            } else {
                                mLastItemPositionOffset = 0;
                            }
                            mRelateArticleHelper.scrollToComment();
                        }
                    }
                }
            }

            @Override
            public void onCommentDialogClick() {
                checkClick(() -> toPostComment(), getMArticle() == null ? "" : getMArticle().scene_id, "文章下方button");
            }
        });
        // First binding, usually with a null config. It is bound again once httpGetConfigData
        // receives the config.
        bottomShareView.setData(mConfigInfo);
    }

    private void initTimerAndGuide() {
        // The font-size prompt shows only when the stored article_look_count is odd and
        // PROMPT_FONT_SETTING has not been marked as shown. showViewWithHide gets 5 as its
        // argument.
        int count = SP2Util.getInt("article_look_count", 0);
        if (count % 2 != 0) {
            if (!SPKey.isShowed("PROMPT_FONT_SETTING")) {
                ivFontSettingPrompt.setVisibility(View.VISIBLE);
                showViewWithHide(ivFontSettingPrompt, 5);
            }
        }
        SP2Util.putInt("article_look_count", count);
    }

    @Override
    public void onResume() {
        super.onResume();
        YouthLogger.d("ArticleLocalDetailOldFragment", "onResume");
        if (mRelateArticleHelper != null) {
            mRelateArticleHelper.handleHostActivityResume();
        }

        // When the flag is set, the share bar animation check runs once on this resume and the
        // flag is cleared.
        if (isNeedRestartShareAnimation) {
            checkShowedReleateTitleView();
            isNeedRestartShareAnimation = false;
        }
        // 页面第一次resume时不需要
        if (!isFisrtResume) {
            if (mIWebView != null) {
                mIWebView.onResume();
            }
            if (mJsManager != null) {
                mJsManager.callJs();
            }
            startCircleProgress();
        }

        onResumeTime = System.currentTimeMillis();

        isFisrtResume = false;

        // In the clean version the reward view stays hidden. Otherwise it is shown on every
        // resume.
        if(AppConfigHelper.isCleanVersion()){
            showRewardView(false);
        }else {
            showRewardView(true);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        YouthLogger.d("ArticleLocalDetailOldFragment", "onPause");
        if (mRelateArticleHelper != null) {
            mRelateArticleHelper.handleHostActivityPause();
        }
        if (mIWebView != null) {
            // WebView onPause can throw, so the exception is logged and the rest of onPause still
            // runs.
            try {
                mIWebView.onPause();
            } catch (Exception e) {
                YouthLogger.i(TAG, e);
            }
        }
        // Whole seconds since the last resume, using integer division. For example, 12,900 ms
        // gives 12. Logged-in users with at least 1 second always trigger sendReadTime, but the
        // time is only added above 10 seconds, so 8 seconds sends without adding. The media
        // read-duration insert runs in every case, even for 0.
        long seconds = (System.currentTimeMillis() - onResumeTime) / 1000;
        if (seconds > 0 && MyApp.isLogin()) {
            if (seconds > 10) {
                ReadTimeHelper.getInstance().addTime(seconds, ReadTimeHelper.RecordTimeType.ARTICLE);
            }
            ReadTimeHelper.getInstance().sendReadTime(ReadTimeHelper.RecordTimeType.ARTICLE);
        }
        ModuleMediaParamsHelper.insertArticleReadDuration(seconds);
    }

    @SuppressWarnings("all")
    private void setTitleInfo(String accountName, String accountAvatar) {
        if (!TextUtils.isEmpty(accountName)) {
            if(accountName.length() > 5) {//截取5个字符
                accountName = accountName.substring(0, 5) + "...";
            }
            tvTitle.setText(accountName);
        }
        ImageLoaderHelper.get().load(ivCover, accountAvatar, R.drawable.icon_feed_user_normal, false);
    }

    /**
     * Duration of the last config request, measured on both success and failure. doRendarSuccess
     * reports it, so it is 0 if rendering finishes before the request returns.
     */
    private long netTime;
    private long netTimeStart;

    /**
     * 获取配置信息
     */
    private void httpGetConfigData() {
        Article mArticle = getMArticle();
        if (mArticle == null) {
            return;
        }
        netTimeStart = System.currentTimeMillis();
        // The request flags articles opened from a push with "1", and all others with "0".
        boolean isFromPush = ContentLookFrom.isFromPush(mArticle.scene_id);
        String source_data = isFromPush ? "1" : "0";
        Disposable disposable = ApiService.getInstance()
                .getNewArticleDetail(mArticle.id, mArticle.source_type, mArticle.catid,
                        source_data, mArticle.server_data)
                .compose(RxSchedulers.io_main())
                .subscribe(newsDetailConfigInfo -> {
                    // The config is stored on the fragment and copied onto the Article, so the
                    // collect state, video flag and config travel with the article object.
                    mConfigInfo = newsDetailConfigInfo;
                    if (getMArticle() != null) {
                        getMArticle().local_config_info = newsDetailConfigInfo;
                        getMArticle().is_collect = newsDetailConfigInfo.is_collect;
                        getMArticle().local_has_video = newsDetailConfigInfo.has_video;
                    }
                    // checkNotExpired returns true when the article is not
                    // expired. On expiry it shows the error page, deletes the cached detail row
                    // and returns false. The share guide, popup, read-time and media steps below
                    // run in both cases.
                    if (checkNotExpired()) {
                        initCircleInfo(mConfigInfo.circle_config);
                        // Share URL copied onto the article so videoShare can use it without
                        // checking the config again.
                        getMArticle().share_url = mConfigInfo.share_url;
                        mRelateArticleHelper.setConfiglInfoAndNotify(mConfigInfo, true);

                        /*站外文章直接加载原链接*/
                        if (getMArticle().isOpenWithUrl()) {
                            // Articles opened by URL load the server's article_url directly and
                            // start related loading here. For them startWebViewLoading calls this
                            // method first and never goes through doh5ReportRenderFinish.
                            mIWebView.loadUrl(mConfigInfo.article_url);
                            containerView.delayShowContainer();
                            YouthLogger.d(TAG, "isOpenWithUrl:" + mConfigInfo.article_url);
                            startLoadRelateNews();
                        } else {
                            // Template-rendered articles instead get the config's h5_extra pushed
                            // to the page that is already loaded.
                            setH5ArticleDetailExtra();
                        }
                        bottomShareView.setData(mConfigInfo);
                        setFollowStatus(newsDetailConfigInfo.isFollow());
                        setTitleInfo(mConfigInfo.account_name, mConfigInfo.account_avatar);
                        setArticleSong();
                    }
                    ShareGuideDialog.tryShowDialog(getActivity(), newsDetailConfigInfo.share_read_guide, () -> openShareActivity(false, null));
                    tryShowSharePopup();
                    refreshTopTitleReadTime();
                    // The media read record is written on an IO thread.
                    YouthThreadUtils.executeByIo(() ->
                            ModuleMediaParamsHelper.insertArticleRead(ModuleMediaExtensionKt.toMediaArticleExtra(mConfigInfo))
                    );
                    netTime = System.currentTimeMillis() - netTimeStart;
                }, throwable -> {
                    netTime = System.currentTimeMillis() - netTimeStart;
                });
        getCompositeDisposable().add(disposable);
    }

    /**
     * Called both from the config callback and from render success. It creates the audio helper
     * only when the article and config exist and the read-article group is GONE.
     */
    private void setArticleSong() {
        Article mArticle = getMArticle();
        if (mArticle == null || mConfigInfo == null || mReadArticleGroup.getVisibility() != View.GONE) {
            return;
        }
        articleAudioPlayHelper = new ArticleLocalDetailSongPlayHelper(getLifecycle(), mConfigInfo.audio_play_url, mArticle, mReadArticleGroup);
    }

    /**
     * 初始化js回调
     */
    private void initJsBridgeHandler() {
        // Built after mIWebView is assigned in startWebViewLoading. The bridge binds to that view
        // and registers the article-detail JS names.
        mJsManager = new WebJSManager.Builder()
                .with(getActivity())
                .addView(mIWebView)
                .setTag(TAG)
                .addArticleDetailsJSNames()
                .build();
        mJsManager.setLoginInfo(getMArticle() == null ? "" : getMArticle().scene_id, "文章详情页其余位置");
        // "lookMore" is the page's expand-full-text request. It marks the config as opened in
        // full, adds share data to the related list, sets isLookMore and tracks the click.
        mJsManager.registerJs("lookMore", (data, function) -> {
            // The page may ask to expand the full text before the config has arrived.
            if (mConfigInfo != null) {
                mConfigInfo.is_open_full = "1";
            }
            mRelateArticleHelper.addShareData();
            isLookMore = true;

            new SensorContentCommonParam("openFullDetail", "展开全文点击",
                    getMArticle()).track();
        });

        mJsManager.registerJs("zqh5sensor", (data, function) -> {
            if (TextUtils.isEmpty(data)) return;
            // The page sends a JSON element-click event, which is parsed and forwarded to
            // analytics. An empty payload is ignored.
            SensorElementClickParam param = JsonUtils.fromJson(data, SensorElementClickParam.class);
            SensorsUtils.track(param);
        });

        // Page buttons map to share targets. Both direct shares pass isH5 true, so they use the
        // in-article position label.
        mJsManager.registerJs("shareWxf", (data, function) -> videoShare(ShareEnum.WEIXIN_CIRCLE, true));
        mJsManager.registerJs("shareWxhy", (data, function) -> videoShare(ShareEnum.WEIXIN, true));
        mJsManager.registerJs("openShare", (data, function) -> openShareActivity(false, null));
        mJsManager.registerJs("nativeArticleCard", (data, function) -> mRelateArticleHelper.addShareData());
    }


    /**
     * 跳到相关文章
     */
    private void toRecommendArticle(Article article) {
        if(article==null){
            return;
        }
        // Items without an ad label open as a normal article with the related-items scene id.
        // Labeled items open their URL in the ad WebView page with their title.
        if (TextUtils.isEmpty(article.ad_label)) {
            article.scene_id = "article_relevant_items";
            ContentCommonActivity.newInstanceForArticle(getActivity(), article);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString(AppCons.WEBVIEW_TITLE, article.title);
            bundle.putString("url", article.url);
            MoreActivity.toActivity(getActivity(), WebViewAdFragment.class, bundle);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_more) {
            // The more button forces dialog type 0. Other callers pass null and let
            // openShareActivity pick the type from the config.
            checkClick(() -> openShareActivity(false, 0), getMArticle() == null ? "" : getMArticle().scene_id, "文章详情页其余位置");
        }
    }

    private void toPostComment() {
        if (mConfigInfo == null) {
            return;
        }
        // A null config ignores the tap. A ban_comment of "1" blocks posting with a toast.
        if ("1".equals(mConfigInfo.ban_comment)) {
            ToastUtils.showToast("当前内容禁止评论");
            return;
        }
        mRelateArticleHelper.postComment();
    }

    /**
     * 收藏
     */
    private void favoriteArticle(boolean isShare) {
        // collectArticle toggles the server state and reports the new state as a Boolean. The
        // config's is_collect mirrors it as 1 or 0. When isShare is true and the article is now
        // collected, the share panel opens with afterCollect set. Every result posts a
        // FavoriteEvent.
        ArticleUtils.collectArticle(getMArticle(), result -> {
            boolean isFav = (boolean) result;
            if (mConfigInfo != null) {
                mConfigInfo.is_collect = isFav ? 1 : 0;
                bottomShareView.setData(mConfigInfo);
            }
            if (isFav) {
                ToastUtils.showSuccessToast(YouthResUtils.INSTANCE.getString(R.string.collect_success));
                if (isShare) {
                    openShareActivity(true, null);
                }
            } else {
                ToastUtils.showSuccessToast(YouthResUtils.INSTANCE.getString(R.string.collect_success_cancel));
            }
            SensorsUtils.track(new SensorFavoriteParam(getMArticle(), isFav ? "收藏" : "取消收藏"));

            RxStickyBus.getInstance().post(new FavoriteEvent(getMArticle().id, isFav));

        });
    }

    /**
     * 注册事件
     */
    @SuppressWarnings({"all"})
    @Override
    protected void onRegisterEvent() {
        // Each subscription is bound to the fragment's Lifecycle, so events stop being delivered
        // according to RxStickyBus's lifecycle handling.
        RxStickyBus.getInstance().toObservable(getLifecycle(), LoginOutEvent.class, event -> onLoginOutEvent(event));
        RxStickyBus.getInstance().toObservable(getLifecycle(), LoginEvent.class, event -> onLoginEvent(event));
        RxStickyBus.getInstance().toObservable(getLifecycle(), ArticleShareEvent.class, (ArticleShareEvent event) -> onShareEvent(event));
        RxStickyBus.getInstance().toObservable(getLifecycle(), ArticleReadTimeEvent.class, (ArticleReadTimeEvent event) -> articleReadTimeEvent(event));
        RxStickyBus.getInstance().toObservable(getLifecycle(), FontSizeChangeEvent.class, (FontSizeChangeEvent event) -> onTextChange(event));
        RxStickyBus.getInstance().toObservable(getLifecycle(), UserFollowEvent.class, this::onUserFollowChangeEvent);
        RxStickyBus.getInstance().toObservable(getLifecycle(), ArticleDetailCollectEvent.class, this::onArticleCollectChangeEvent);
    }

    /**
     * 分享事件
     */
    private void onShareEvent(ArticleShareEvent event) {
        if (bottomShareView == null) {
            return;
        }
        // A fragment that is not RESUMED logs and ignores the share event, so only the resumed
        // page opens a panel.
        if (getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
            YouthLogger.i(TAG, "onShareEvent statue not ok");
            return;
        }
        YouthLogger.i(TAG, "onShareEvent");
        openShareActivity(false, null);
    }

    /**
     * 触发文章详情渲染成功js
     */
    private void doRendarSuccess() {
        // Reached from the page's successRender call. setArticleSong is posted to the main thread,
        // and a layout listener waits until the internal WebView has a measured height, then
        // removes itself and scrolls the WebView back to the top.
        YouthLogger.i(TAG, "doRendarSuccess");
        RunUtils.runByMainThread(() -> setArticleSong());
        mIWebView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mIWebView != null) {
                    final int height = YouthResUtils.INSTANCE.getMeasuredHeight(mIWebView.getInternalWebView());
                    YouthLogger.i(TAG, "doRendarSuccess-> " + height);
                    if (height > 0) {
                        mIWebView.getInternalWebView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        mIWebView.getInternalWebView().scrollTo(0, 0);
                    }
                }
            }
        });
        // Reports the config request time measured so far together with the render.
        TimeReportUtil.reportArticleDetailShow(netTime);
    }

    /**
     * 收到用户关注，取消关注事件
     */
    public void onUserFollowChangeEvent(UserFollowEvent event) {
        // Only events for this article's author update the follow button.
        if (mConfigInfo != null && mConfigInfo.media_id.equals(event.getUserId())) {
            setFollowStatus(event.isFollow());
        }
    }

    /**
     * 收到文章详情页收藏/取消收藏事件
     */
    public void onArticleCollectChangeEvent(ArticleDetailCollectEvent event) {
        // Events for other article ids are ignored. For a match, favoriteArticle(false) toggles
        // the collect state without opening the share panel.
        if (getMArticle() == null || !TextUtils.equals(event.getId(), getMArticle().id)) {
            return;
        }
        favoriteArticle(false);
    }

    /**
     * 登出事件
     */
    private void onLoginOutEvent(LoginOutEvent event) {
        // After logout, refreshTopTitleReadTime hides the read-time view and the comment adapter
        // is told to rebind.
        refreshTopTitleReadTime();
        mRelateArticleHelper.getAdapter().notifyCommenChange();
    }

    /**
     * 登录事件
     */
    private void onLoginEvent(LoginEvent event) {
        // Login can satisfy the login check in tryShowSharePopup, so the popups are tried again
        // here. Read time is then refetched from the server and the comment, bottom bar and share
        // animation views are refreshed.
        tryShowSharePopup();
        httpRefreshTopTitleReadTime();
        mRelateArticleHelper.getAdapter().notifyCommenChange();
        bottomShareView.setData(mConfigInfo);
        checkShowedReleateTitleView();
    }

    private void articleReadTimeEvent(ArticleReadTimeEvent event) {
        httpRefreshTopTitleReadTime();
    }

    private void onTextChange(FontSizeChangeEvent event) {
        if (mJsManager != null) {
            // Sends the H5 font size to the page as a string and tells the related helper to
            // resize its text.
            mJsManager.callJs("setFontSize", FontHelper.getInstance().getH5Font() + "");
        }
        if (mRelateArticleHelper != null) {
            mRelateArticleHelper.notifyTextSize();
        }
    }

    /**
     * 初始化顶部阅读时长
     */
    private void refreshTopTitleReadTime() {
        // Logged-out users, or configs without a fireShare task, hide the duration view.
        if (!MyApp.isLogin()) {
            durationView.setVisibility(View.GONE);
            return;
        }
        if (mConfigInfo != null && mConfigInfo.fireShare != null) {
            durationView.setHomeTask(mConfigInfo.fireShare);
        } else {
            durationView.setVisibility(View.GONE);
        }
    }

    /**
     * 从服务器拿到刷新数据
     */
    private void httpRefreshTopTitleReadTime() {
        // Server-side refresh of the read-time task. Results are observed on the main thread, and
        // errors are ignored.
        Disposable disposable = ApiService.getInstance().getAddtionalData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appAddtionalHttpModel -> {
                    if (appAddtionalHttpModel.getItems() != null && appAddtionalHttpModel.getItems().getFire_share() != null) {
                        durationView.setHomeTask(appAddtionalHttpModel.getItems().getFire_share());
                    } else {
                        durationView.setVisibility(View.GONE);
                    }
                }, e -> {
                });

        getCompositeDisposable().add(disposable);
    }

    /**
     * 关注用户，取消关注用户
     */
    private void requestFollowUser(ArticleDetailConfigInfo info) {
        // Requests the opposite of the current state: 1 to follow, 2 to unfollow. doOnNext posts
        // UserFollowEvent for any emitted response before the callback decides success or failure,
        // and onUserFollowChangeEvent also receives it. Loading is shown on subscribe and hidden
        // in doFinally.
        boolean isFollow = !info.isFollow();
        String userId = info.media_id;
        ApiService.getInstance().followUser(userId, isFollow ? 1 : 2,info.source_type)
                .doOnSubscribe(disposable -> getCompositeDisposable().add(disposable))
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(this::hideLoading)
                .doOnNext(model -> RxStickyBus.getInstance().post(new UserFollowEvent(userId, isFollow)))
                .subscribe(new OnResponseCallback<BaseResponseModel<String>>() {
                    @Override
                    public void onSuccess(BaseResponseModel<String> response) {
                        setFollowStatus(isFollow);
                        sensorsFollowTrack(userId, isFollow);
                    }

                    @Override
                    public void onFailure(int code, String msg, boolean isNetError) {
                        ToastUtils.showToast(msg);
                    }
                });
    }

    /**
     * 神策事件
     */
    private void sensorsFollowTrack(String userId, boolean isFollow) {
        Article mArticle = getMArticle();
        if (mArticle == null) {
            return;
        }

        SensorUserFollowParam param;
        // Analytics record with the author id and name, the action text, the scene's sensor name
        // and the category name.
        param = new SensorUserFollowParam(userId,
                mArticle.account_name,
                isFollow ? "关注" : "取消关注",
                ContentLookFrom.getSensorName(mArticle.scene_id),
                mArticle.catname);
        param.track();
    }

    /**
     * 设置关注状态
     */
    private void setFollowStatus(boolean isFollow) {
        // Updates the button, the config's follow flag and the page. The boolean is formatted into
        // the call as true or false. From KITKAT on it runs through evaluateJavascript. Older
        // versions load it as a javascript: URL after 1.5 s, and only if the activity is still
        // running.
        mFollowUserView.setSelected(isFollow);
        mFollowUserView.setText(isFollow ? "已关注" : "关注");
        mConfigInfo.setFollow(isFollow);
        String jsCode = String.format("javascript:accountFollowCallback(%s)", mConfigInfo.isFollow());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mIWebView.evaluateJavascript(jsCode, null);
        } else {
            RunUtils.runByMainThreadDelayed(() -> {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    mIWebView.loadUrl(jsCode);
                }
            }, 1500);
        }
    }

    private void updateDzUI(View dzTips) {
        // -1 means not yet seeded, so the first tap copies is_thumbs_up from the config, or 0
        // without config, then toggles between 0 and 1. For example, a config value of 1 makes the
        // first tap cancel the thumbs-up. The final value is sent in onReleaseResource.
        if (localThumbsUp == -1) {
            localThumbsUp = mConfigInfo != null ? mConfigInfo.is_thumbs_up : 0;
        }
        View shareTipsView = null;
        // The share tip under the thumbs-up is the PYQ one when isBottomShareCardPyq is true, and
        // the WX one otherwise.
        if(mConfigInfo != null && mConfigInfo.isBottomShareCardPyq()){
            shareTipsView = dzTips.findViewById(R.id.dian_zan_pyq_tips_tv);
        } else {
            shareTipsView = dzTips.findViewById(R.id.dian_zan_wx_tips_tv);
        }
        if (localThumbsUp == 0) {
            localThumbsUp = 1;//用户点的是赞
            YouthLogger.i(TAG, "点赞 -->" + localThumbsUp);
            mRelateArticleHelper.setIsThumbsUp(localThumbsUp);
            showDzAnim(dzTips);
            showShareTipsView(shareTipsView);
            new SensorRecommendParam(getMArticle(), "推荐").track();
        } else {
            localThumbsUp = 0;//用户点的是取消赞
            YouthLogger.i(TAG, "取消点赞 -->" + localThumbsUp);
            mRelateArticleHelper.setIsThumbsUp(localThumbsUp);
            hideDzAnim(dzTips);
            hideShareTipsView(shareTipsView);
            new SensorRecommendParam(getMArticle(), "取消推荐").track();
        }
    }

    /**
     * 赞的动画
     */
    private void showDzAnim(View dzTips) {
        // Replays the Lottie animation from the start and hides it at fraction 1, leaving the
        // static icon switched to the red drawable.
        LottieAnimationView view = dzTips.findViewById(R.id.dz_iv_lottie);
        ImageView mDzIvView = dzTips.findViewById(R.id.dz_iv);
        view.setVisibility(View.VISIBLE);
        view.setProgress(0f);
        view.playAnimation();
        view.addAnimatorUpdateListener(animation -> {
            if (animation.getAnimatedFraction() == 1) {
                view.setVisibility(View.INVISIBLE);
            }
        });
        mDzIvView.setImageResource(R.drawable.icon_zan_red);
    }

    /**
     * Stops a visible animation by resetting its progress and hiding it, then restores the plain
     * icon.
     */
    private void hideDzAnim(View dzTips) {
        LottieAnimationView view = dzTips.findViewById(R.id.dz_iv_lottie);
        ImageView mDzIvView = dzTips.findViewById(R.id.dz_iv);
        if (view.getVisibility() == View.VISIBLE) {
            view.setProgress(0f);
            view.setVisibility(View.INVISIBLE);
        }
        mDzIvView.setImageResource(R.drawable.icon_zan);
    }

    /**
     * Only an invisible tip is shown. It fades in over 500 ms, any earlier hide timer is
     * cancelled, and a new 5 s timer fades it out if it is still visible.
     */
    private void showShareTipsView(View dzTipsTv) {
        if(dzTipsTv != null && dzTipsTv.getVisibility() != View.VISIBLE){
            dzTipsTv.setVisibility(View.VISIBLE);
            AnimUtils.showAndHiddenAnimation(dzTipsTv, AnimUtils.AnimationState.STATE_SHOW, 500, null);
            clearShareTipsTimer();
            shareTipsSubscribe = Observable.timer(5, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> {
                        if(dzTipsTv.getVisibility() == View.VISIBLE){
                            AnimUtils.showAndHiddenAnimation(dzTipsTv, AnimUtils.AnimationState.STATE_HIDDEN, 500, () -> dzTipsTv.setVisibility(View.INVISIBLE));
                        }
                    })
                    .subscribe();
            getCompositeDisposable().add(shareTipsSubscribe);
        }
    }

    private void hideShareTipsView(View dzTipsTv) {
        clearShareTipsTimer();
        if(dzTipsTv != null && dzTipsTv.getVisibility() == View.VISIBLE){
            AnimUtils.showAndHiddenAnimation(dzTipsTv, AnimUtils.AnimationState.STATE_HIDDEN, 500, () -> dzTipsTv.setVisibility(View.INVISIBLE));
        }
    }

    /**
     * Disposes and forgets the pending tip-hide timer, if there is one.
     */
    private void clearShareTipsTimer() {
        if (shareTipsSubscribe != null) {
            shareTipsSubscribe.dispose();
            shareTipsSubscribe = null;
        }
    }

    /**
     * 底部分享弹窗分享
     */
    @Override
    protected void share(ShareEnum shareEnum) {
        videoShare(shareEnum, false);
    }
    //分享
    /**
     * @param shareEnum 分享类型
     * @param isH5      是否从其他地方进行回调
     */
    private void videoShare(ShareEnum shareEnum, boolean isH5) {
        // Logged-out users are sent to wxLogin, and the share retries with the same arguments on
        // success. Without a share URL on the article or in the config, the share stops silently.
        if (!MyApp.isLogin()) {
            ZqModel.getLoginModel().wxLogin(new AbLoginCallBack() {
                @Override
                public void onSuccess() {
                    videoShare(shareEnum, isH5);
                }
            }, getMArticle() == null ? "" : getMArticle().scene_id, "文章详情页其余位置");
            return;
        }
        if (getMArticle() == null) {
            return;
        }
        if (TextUtils.isEmpty(getMArticle().share_url)) {
            if (mConfigInfo != null && !TextUtils.isEmpty(mConfigInfo.share_url)) {
                getMArticle().share_url = mConfigInfo.share_url;
            }
        }
        if (TextUtils.isEmpty(getMArticle().share_url)) {
            return;
        }
        // isH5 selects the position label: "article_detail_bottom" for in-page and related-card
        // shares, and "article_detail_bottom_menu" for the share dialog.
        ShareInfo shareInfo = new ShareInfo(getMArticle(), isH5 ? "article_detail_bottom" : "article_detail_bottom_menu"
                , 0, 4, shareEnum.getSensorName(), new ShareCallBack() {
            @Override
            public void onShareOk(ShareInfo shareInfo, BaseResponseModel<NavDialogInfo> response) {
                onShareOk2(mConfigInfo, getMArticle(), shareInfo, response);
            }
        });
        if(mConfigInfo != null){
            shareInfo.third_way = mConfigInfo.third_way;
            shareInfo.third_way_pyq = mConfigInfo.third_way_pyq;
            YouthLogger.i(TAG, "third_way : " + shareInfo.third_way + " , third_way_pyq : " + shareInfo.third_way_pyq);
        }
        shareAction(shareEnum, shareInfo);
    }

    private void shareAction(ShareEnum shareEnum, ShareInfo shareInfo) {
        // Success from either ShareInfo's callback or ShareManager's success lambda ends in
        // onShareOk2 with the current config and article. The failure lambda schedules
        // wxCircleFail.
        ShareManager.INSTANCE.shareAction(getActivity(), getMArticle(), shareEnum, shareInfo, (shareInfo1, response) -> {
            onShareOk2(mConfigInfo, getMArticle(), shareInfo1, response);
            return null;
        }, info -> {
            wxCircleFail(info);
            return null;
        });
    }

    private void wxCircleFail(ShareInfo shareInfo) {
        // At most one retry is pending. Two seconds after the latest failure, the same ShareInfo
        // is shared again through ShareManager.shareWx.
        if (shareFailSubscribe != null && !shareFailSubscribe.isDisposed()) {
            shareFailSubscribe.dispose();
            shareFailSubscribe = null;
        }
        shareFailSubscribe = Observable.timer(2, TimeUnit.SECONDS)
                .compose(RxSchedulers.io_main())
                .subscribe(aLong -> {
                    ShareManager.INSTANCE.shareWx(getActivity(), shareInfo);
                }, Throwable::printStackTrace);
        getCompositeDisposable().add(shareFailSubscribe);
    }


    private void openShareActivity(boolean afterCollect, Integer dialogType) {
        Article mArticle = getMArticle();
        if (mArticle == null || isDelete) {
            return;
        }

        // Kept in a field so onDestroy can detach its callback. afterCollect selects 10 instead of
        // 4 for the fourth constructor argument.
        shareInfo = new ShareInfo(mArticle, "article_detail_share_panel", 0, afterCollect ? 10 : 4, "", new ShareCallBack() {
            @Override
            public void onShareOk(ShareInfo shareInfo, BaseResponseModel<NavDialogInfo> response) {
                onShareOk2(mConfigInfo, getMArticle(), shareInfo, response);
            }
        });

        if (mConfigInfo != null) {
            // Priority for the dialog type: an explicit dialogType, then 3 when share_paste is
            // non-empty, then 1 when is_show_share_conf is 1, otherwise 2. For example, null, ""
            // and 1 give type 1.
            if (dialogType != null) {
                shareInfo.shareDialogType = dialogType;
            } else if (!TextUtils.isEmpty(mConfigInfo.share_paste)) {//口令提示 动力类目
                shareInfo.shareDialogType = 3;
            } else if (mConfigInfo.is_show_share_conf == 1) {//配置提示 普惠类目
                shareInfo.shareDialogType = 1;
            } else {
                shareInfo.shareDialogType = 2;// 默认无提示
            }
            // Besides the dialog type, the config supplies the article's money, the share config
            // and title, paste text, third-way settings and mini-program data.
            mArticle.money = mConfigInfo.money;
            shareInfo.shareConfig = mConfigInfo.share_conf;
            shareInfo.share_dialog_title = mConfigInfo.share_guide_bottom_title;
            shareInfo.share_paste = mConfigInfo.share_paste;
            shareInfo.third_way = mConfigInfo.third_way;
            shareInfo.third_way_pyq = mConfigInfo.third_way_pyq;
            YouthLogger.i(TAG, "third_way : " + shareInfo.third_way + " , third_way_pyq : " + shareInfo.third_way_pyq);
            shareInfo.miniProgram = mConfigInfo.share_mini_program;
        } else {
            if (dialogType != null) {
                shareInfo.shareDialogType = dialogType;
            } else {
                shareInfo.shareDialogType = 2;
            }
        }

        ShortVideoShareUtil.INSTANCE.openShareDialog(getActivity(), shareInfo, mArticle, shareInfo.shareDialogType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (shareInfo != null) {
            // Detaching the callback means a share result that arrives through this ShareInfo
            // after destruction has nothing to call.
            shareInfo.callBack = null;
        }
    }

    /**
     * 获取资源包
     */
    private void checkResourcesIsReadyByMainThread() {
        // Posted to the main thread. Once the WebView has started, canLoadWebView is false and
        // later retries do nothing.
        RunUtils.runByMainThread(() -> {
            YouthLogger.i(TAG, "canLoadWebView: " + canLoadWebView);
            if (canLoadWebView) checkResourcesIsReady();
        });
    }

    private volatile boolean canLoadWebView = true;

    /**
     * 本地加载url
     */
    private void checkResourcesIsReady() {
        YouthLogger.i(TAG, "checkResourcesIsReady 检测资源-->");
        // Three stages, each of which may return and come back here through the main-thread entry.
        // The cached article content is loaded from the cache or fetched. Then the template is
        // downloaded if the installed version is older than the content needs. Finally the WebView
        // starts, only once. A message equal to the network-error text shows the no-network view,
        // which can retry. Any other failure shows the error page, with -2 for data and -1 for the
        // template.
        if (mContentInfo == null) {
            mContentInfo = ArticlePreDataHelper.getArticleDetailCacheData(getMArticle().id);
        }
        if (mContentInfo == null) {
            YouthLogger.i(TAG, "checkResourcesIsReady 数据未准备，开始加载数据 -->");
            articleDataListener = new CallBackListener() {
                @Override
                public void onSuccess(Object data) {
                    YouthLogger.i(TAG, "checkResourcesIsReady 获取详情页数据成功 -->");
                    checkResourcesIsReadyByMainThread();
                }

                @Override
                public void onErr(String msg) {
                    YouthLogger.i(TAG, "checkResourcesIsReady 获取详情页数据失败 -->" + msg);
                    runOnUiThread(() -> {
                        if ("网络异常".equals(msg)) {
                            containerView.delayShowNoNet();
                        } else {
                            setErrorStyle(-2);
                        }
                    });
                }
            };
            // mContentInfo stays null after a fetch, so the next pass reads the cache again. The
            // returned Disposable is kept only when it is non-null.
            Disposable disposable = ArticlePreDataHelper.httpGetDetailData(getMArticle(), articleDataListener);
            if (disposable != null) {
                getCompositeDisposable().add(disposable);
            }
            return;
        }
        containerView.setProgressShown();
        // Detaches any earlier template listener before a new download can register one.
        ArticleRescouresHelper.clearListener(articleRescouresListener);
        // For example, an installed template at version 3 and content requiring supportCode 4
        // starts a download. Versions 4 or higher go straight on.
        if (ArticleRescouresHelper.getArticleRescouresVersionCode() < mContentInfo.supportCode) {
            YouthLogger.i(TAG, "checkResourcesIsReady 模板未准备，开始加载模板-->");
            articleRescouresListener = new CallBackListener() {
                @Override
                public void onSuccess(Object data) {
                    YouthLogger.i(TAG, "checkResourcesIsReady 模板下载成功-->");
                    checkResourcesIsReadyByMainThread();
                }

                @Override
                public void onErr(String msg) {
                    YouthLogger.i(TAG, "checkResourcesIsReady 模板下载失败-->" + msg);
                    runOnUiThread(() -> {
                        if ("网络异常".equals(msg)) {
                            containerView.delayShowNoNet();
                        } else {
                            setErrorStyle(-1);
                        }
                    });
                }
            };
            containerView.setProgressShown();
            ArticleRescouresHelper.downloadRescoures(articleRescouresListener);
            return;
        }
        YouthLogger.i(TAG, "checkResourcesIsReady 资源准备就绪 开始加载网页-->");
        if (canLoadWebView) {
            canLoadWebView = false;
            startWebViewLoading();
        }
    }


    private void startWebViewLoading() {
        // The RecyclerView is the inner scrollable for the header pager. The top offset is the
        // screen height minus 300 dp, so a 2000 px screen at density 3 gives 2000 - 900 = 1100.
        headerViewPager.setCurrentScrollableContainer(() -> mRecyclerView);
        headerViewPager.setMotionEventSplittingEnabled(false);
        headerViewPager.setTopOffset(YouthResUtils.INSTANCE.getScreenHeight() - YouthResUtils.INSTANCE.dp2px(300));

        // The first argument, logged as dy, drives two thresholds. A move above 20 px either way
        // restarts the circle progress, and a move below -30 checks the share bar animation. The
        // share dialog, read completion, title and media checks run on every callback.
        headerViewPager.addOnScrollListener((dx, maxY, state) -> {
            YouthLogger.d("ArticleDetailScroll", "dy: " + dx + "; maxY: " + maxY + "; scrollState: " + state + "; CurY: " + headerViewPager.getmCurY());
            if (Math.abs(dx) > 20) {
                startCircleProgress();
            }
            if (dx < -30) {
                checkShowedReleateTitleView();
            }
            checkShowShareDialog();
            checkReadComplete();
            switchTitleState();
            checkRecommendHeardMediaShow(maxY, state);
        });

        // Assigned to the field before the JS interface and bridge are set up, because
        // initJsBridgeHandler reads mIWebView.
        final IWebView iWebView = createWebViewAndInitialize();
        this.mIWebView = iWebView;
        iWebView.setActionSelectListener(new ActionSelectListener() {
            @JavascriptInterface
            @Override
            public void onClick(String title, String selectText) {
                YouthLogger.d(TAG, "ActionSelectListener-> title: " + title + "; selectText: " + selectText);
                // Handles the WebView's text-selection menu. The copy item copies the selection.
                // The search item opens a fixed search URL with the selected text appended, on the
                // main thread.
                if ("复制".equals(title)) {
                    YouthCopyUtils.copyText(selectText);
                    YouthLogger.d("test", "selectText:" + selectText);
                } else if ("搜索".equals(title)) {
                    RunUtils.runByMainThread(() ->
                            NavHelper.toWeb(getActivity(), "http://m.baidu.com/s?from=1023536a&word=" + selectText)
                    );
                }
            }
        });
        // Methods marked @JavascriptInterface are called on a WebView background thread, not the
        // main thread. That is why the UI work is posted with runByMainThread.
        final ArticleDetailJsCallback articleDetailJsCallback = new ArticleDetailJsCallback() {
            @JavascriptInterface
            @Override
            public void reportRender() {
                // The page reports that the template is ready, which starts content injection, the
                // config request and related loading.
                doh5ReportRenderFinish();
            }

            @JavascriptInterface
            @Override
            public void startVideo() {
                //开始播放视频
                CustomMusicManager.instance().pause();
            }

            @JavascriptInterface
            @Override
            public void successRender() {
                doRendarSuccess();
            }

            @JavascriptInterface
            @Override
            public void accountDetails() {
                if ( mConfigInfo != null) {
                    UserHomeActivity.start(getActivity(), mConfigInfo.media_id, mConfigInfo.source_type, getMArticle() == null?null:getMArticle().scene_id);
                }
            }

            @JavascriptInterface
            @Override
            public void accountFollow() {
                if (mConfigInfo != null) {
                    UserUtil.checkIsLogin(() -> requestFollowUser(mConfigInfo), getMArticle() == null ? "" : getMArticle().scene_id, "文章详情页其余位置");
                }
            }

            @JavascriptInterface
            @Override
            public void startPlayAudio() {
                RunUtils.runByMainThread(() -> {
                    if (mArticleDetailSongJsHelper != null) {
                        mArticleDetailSongJsHelper.startPlayAudio();
                    }
                });
            }

            @JavascriptInterface
            @Override
            public void pausePlayAudio() {
                RunUtils.runByMainThread(() -> {
                    if (mArticleDetailSongJsHelper != null) {
                        mArticleDetailSongJsHelper.pausePlayAudio();
                    }
                });
            }

            @JavascriptInterface
            @Override
            public void stopPlayAudio() {
                RunUtils.runByMainThread(() -> {
                    if (mArticleDetailSongJsHelper != null) {
                        mArticleDetailSongJsHelper.stopPlayAudio();
                    }
                });
            }

            @JavascriptInterface
            @Override
            public void videoPlaying(String res) {
                RunUtils.runByMainThread(() -> {
                    Article article = getMArticle();
                    if (article != null && article.showVideoIcon == 1) {
                        // Only articles with showVideoIcon 1 parse the progress JSON. Values are
                        // truncated to int, for example 12.7 becomes 12, before the
                        // read-completion check. The circle progress restarts on every report.
                        ArticleVideoModel model = YouthJsonUtils.INSTANCE.fromJson(res, ArticleVideoModel.class);
                        if (model != null) {
                            currentVideoTime = (int) model.getCurrent();
                            durationVideoTime = (int) model.getDuration();
                            checkReadComplete();
                        }
                    }
                    startCircleProgress();
                });
            }
        };
        // Exposes the callback object to page scripts under the name "kdwebview".
        iWebView.addJavascriptInterface(articleDetailJsCallback, "kdwebview");
        initJsBridgeHandler();

        View view = iWebView.getInternalWebView();
        if (view != null) {
            // Index 0 puts the WebView before the list inside the header pager. Articles opened by
            // URL request the config first. A WebView that already has a URL goes straight to the
            // render-finish steps. Otherwise the local template URL loads, and the page later
            // calls reportRender.
            headerViewPager.addView(view, 0);
            if (getMArticle().isOpenWithUrl()) {
                YouthLogger.d(TAG, "getMArticle().isOpenWithUrl start---");
                httpGetConfigData();
            } else if (!TextUtils.isEmpty(iWebView.getUrl())) {
                YouthLogger.d(TAG, "开始执行js方法 -->");
                doh5ReportRenderFinish();
            } else {
                YouthLogger.d(TAG, "开始加载Url -->");
                iWebView.loadUrl(ArticleRescouresHelper.getArticleLoalRealUrl());
            }
        } else {
            // Without an internal WebView the page cannot render, so the app is restarted.
            LauncherHelper.restart();
        }
    }

    private void checkShowShareDialog() {
        int[] locations = new int[2];
        mRecyclerView.getLocationInWindow(locations);
        YouthLogger.d("mRecyclerView", "top-" + locations[1]);
        // Attempts the automatic share dialog once the list's top edge rises above the top third
        // of the screen. For example, on a 2400 px screen the list top must be above 800.
        if(locations[1] < UiUtil.getScreenHeight() / 3) {
            autoShowShareDialog();
        }
    }

    /**
     * 检测文章阅读完成
     */
    private void checkReadComplete() {
        if (isReportReadComplete) {
            return;
        }
        if (mConfigInfo == null) {
            return;
        }
        // Video articles ("2") count as read at 80% playback, for example at least 80 of 100.
        // Other articles need some header scroll. Both also need the article share item in the
        // related list to be visible. The event carries the time since the page was entered.
        if ("2".equals(mConfigInfo.has_video)) {
            if (getCurWebViewHeight() < getWebViewHeight() * 0.8) {
                return;
            }
        } else {
            if (headerViewPager.getmCurY() == 0) {
                return;
            }
        }
        if (!mRelateArticleHelper.getArticleShareItemVisible()) {
            return;
        }
        isReportReadComplete = true;
        new SensorEndReadParam(getMArticle(), System.currentTimeMillis() - enterPageTime, mRelateArticleHelper.getArticleShareItemIsOpenFull()).track();
    }

    private void checkRecommendHeardMediaShow(int maxY, int scrollState) {
        if (mRelateArticleHelper != null) {
            mRelateArticleHelper.insertScrollState(scrollState);
            if (headerViewPager != null) {
                //滑动之前资源位通知
                if (!resetHeardMediaNotify) {
                    // Resets the header media state once, when the scroll comes within one screen
                    // of the bottom. For example, with maxY 5000 and a 2000 px screen that happens
                    // at curY 3000 or more. After that, an idle scroll whose remaining distance is
                    // non-zero and under a screen height refreshes the media position on an IO
                    // thread.
                    if (maxY - ScreenUtils.getAppScreenHeight() <= headerViewPager.getmCurY()) {
                        resetHeardMediaNotify = true;
                        mRelateArticleHelper.resetHeardMediaState();
                    }
                } else {
                    int countHeight = maxY - headerViewPager.getmCurY();
                    if (scrollState == RecyclerView.SCROLL_STATE_IDLE && countHeight != 0 && countHeight < ScreenUtils.getAppScreenHeight()) {
                        RunUtils.runByIOThread(() -> mRelateArticleHelper.checkRefreshMobMediaPosition());
                    }
                }
            }

        }
    }

    private IWebView createWebViewAndInitialize() {
        IWebView iWebView;

        // A debug flag chooses the X5 or the system WebView. If the chosen one has no internal
        // view, X5 is used as fallback. Settings are then applied to match the kernel actually in
        // use.
        if ((Boolean) DebugSpUtils.INSTANCE.getDEBUG_ARTICLE_DETAIL_USE_X5().getValue()) {
            iWebView = new WebViewFactory(getContext()).getX5WebView();
        } else {
            iWebView = new WebViewFactory(getContext()).getSystemWebView();
        }

        if (iWebView.getInternalWebView() == null) {
            iWebView = new WebViewFactory(getContext()).getX5WebView();
        }

        if (iWebView.isX5Kernal()) {
            WebViewUtils.initOldLocalX5WebViewSettings((WebView) iWebView.getInternalWebView());
        } else {
            WebViewUtils.initOldLocalWebViewSettings((android.webkit.WebView) iWebView.getInternalWebView());
        }

        // Installs the article WebView and Chrome clients and the download listener.
        iWebView.setWebViewClient(new ArticleDetailWebViewClient(getActivity()));
        iWebView.setWebChromeClient(new ArticleDetailWebChromeClient(getActivity()));
        WebViewUtils.setDownloadListener(getActivity(), iWebView);

        YouthLogger.d(TAG, "mIWebView -->" + mIWebView);

        return iWebView;
    }


    private void switchTitleState() {
        // Reads the scroll position on the next frame and switches at 450 px. The top author bar
        // fades in or out over 150 ms, and the audio helper gets the same boolean.
        Choreographer.getInstance().postFrameCallback(frameTimeNanos -> {
            int scrollY = headerViewPager.getmCurY();
            if (scrollY >= 450) {
                if (llTopUserInfo.getVisibility() != View.VISIBLE) {
                    llTopUserInfo.setVisibility(View.VISIBLE);
                    AnimUtils.showAndHiddenAnimation(llTopUserInfo, AnimUtils.AnimationState.STATE_SHOW, 150, null);
                }
            } else {
                if (llTopUserInfo.getVisibility() == View.VISIBLE) {
                    AnimUtils.showAndHiddenAnimation(llTopUserInfo, AnimUtils.AnimationState.STATE_HIDDEN, 150, () -> llTopUserInfo.setVisibility(View.INVISIBLE));

                }
            }
            if (articleAudioPlayHelper != null) {
                articleAudioPlayHelper.switchTitleState(scrollY >= 450);
            }
        });
    }

    /**
     * 检查显示底部分享栏动画
     */
    private void checkShowedReleateTitleView() {
        // The share bar animation runs only when the related title item is showing and this is not
        // the clean version.
        if (mRelateArticleHelper != null && mRelateArticleHelper.getRelateTitleItemState() && !AppConfigHelper.isCleanVersion()) {
            bottomShareView.startShareAnim();
        }
    }

    /**
     * One-shot guard so the article content is injected only once, even if several render reports
     * arrive.
     */
    private volatile boolean isSetH5ContentInfo = false;

    //js回调加载文章详情
    private void setH5ArticleDetail() {
        YouthLogger.i(TAG, "setH5ArticleDetail");
        if (!isSetH5ContentInfo && mContentInfo != null) {
            isSetH5ContentInfo = true;
            // The content JSON is inserted unquoted, so the page receives it as an object literal
            // argument of native_article_render. Above KITKAT_WATCH it is evaluated directly.
            // Older versions load it as a URL after 1.5 s, if the activity is still running.
            String jsCode = String.format("javascript:native_article_render(%s)", mContentInfo.content);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
                mIWebView.evaluateJavascript(jsCode, null);
            } else {
                RunUtils.runByMainThreadDelayed(() -> {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        mIWebView.loadUrl(jsCode);
                    }
                }, 1500);
            }

            containerView.delayShowContainer();

            Article mArticle = getMArticle();
            // The same content is parsed again to get audio_url for the in-page audio helper.
            String audio_url = JsonUtils.fromJson(mContentInfo.content, ArticleDetailHttpInfo.class).audio_url;
            mArticleDetailSongJsHelper = new ArticleDetailSongJsHelper(mIWebView, audio_url, mArticle);

        }
    }

    /**
     * 站内文章加载网页 在js中获取到附带数据直接注入
     */
    private void setH5ArticleDetailExtra() {
        if (mIWebView != null) {
            // Sends the config's h5_extra through the bridge handler native_article_extra_render,
            // with no response callback.
            mIWebView.callHandler("native_article_extra_render", mConfigInfo.h5_extra, null);
            YouthLogger.i(TAG, "网页附带数据注入完成 -->");
        } else {
            YouthLogger.i(TAG, "网页附带数据注入出错 -->");
        }
    }

    /**
     * 检查文章过期
     */
    private boolean checkNotExpired() {
        // Only an is_expire of 1 counts as expired. A null config passes as not expired.
        if (mConfigInfo != null && mConfigInfo.is_expire == 1) { //过期
            setErrorStyle(-3);
            if (getMArticle() != null) {
                int count = ArticleDetailDao.deleteById(getMArticle().id);
                YouthLogger.i(TAG, "文章详情删除数据 count -->" + count);
            }
            return false;
        }
        return true;
    }

    private void doh5ReportRenderFinish() {
        YouthLogger.i(TAG, "文章详情 doh5ReportRenderFinish -->");
        // Injection is posted to the main thread, while the config request and the related-load
        // poll start right away.
        RunUtils.runByMainThread(() -> setH5ArticleDetail());
        httpGetConfigData();
        startLoadRelateNews();
    }

    /**
     * 设置错误样式
     */
    private void setErrorStyle(@SuppressWarnings("unused") int ret) {
        // The code argument is not read. Every error hides the header pager, the share bar and the
        // reward view, and blocks later share panels through isDelete.
        isDelete = true;
        containerView.delayShowError();
        bottomShareView.setVisibility(View.GONE);
        headerViewPager.setVisibility(View.GONE);
        showRewardView(false);
    }

    Disposable relateArticleHelperTimerSubscribe;

    private void startLoadRelateNews() {
        //等缓存及数据出来之后，再加载相关数据
        if (relateArticleHelperTimerSubscribe == null) {
            // Polls every 20 ms after a 15 ms start until the config exists and the WebView
            // reports a content height above 0. It then disposes itself, sets up the circle
            // progress outside the clean version and initialises the related list. For example,
            // content ready at about 300 ms takes roughly 15 ticks. The null check on the field
            // prevents a second poller.
            relateArticleHelperTimerSubscribe = Observable.interval(15, 20, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.io_main())
                    .subscribe(aLong -> {
                                if (mConfigInfo != null && mIWebView.getContentHeight() > 0) {
                                    if (relateArticleHelperTimerSubscribe != null) {
                                        relateArticleHelperTimerSubscribe.dispose();
                                        relateArticleHelperTimerSubscribe = null;
                                    }
                                    if(!AppConfigHelper.isCleanVersion()){
                                        initCircleProgress(1);
                                    }
                                    mRelateArticleHelper.init();
                                }
                                YouthLogger.i(TAG, "startLoadRelateNews 22-->");
                            }, e -> e.printStackTrace()
                    );
            getCompositeDisposable().add(relateArticleHelperTimerSubscribe);
        }
    }

    @Override
    public int getCurWebViewHeight() {
        // Video articles report playback seconds instead of pixels, so the base class compares
        // time with time. Otherwise the result is the bottom of the visible area minus a 44 dp
        // bar, capped at maxY. For example, curY 1000 on a 2000 px screen with 132 px gives 2868,
        // capped to 2500 when maxY is 2500.
        if("2".equals(mConfigInfo == null ? null : mConfigInfo.has_video)) {
            return currentVideoTime;
        }
        if (headerViewPager != null){
          return Math.min(headerViewPager.getmCurY() + YouthResUtils.INSTANCE.getScreenHeight() - UiUtil.dp2px(44), headerViewPager.getMaxY());
        }
        return super.getCurWebViewHeight();
    }

    @Override
    public int getWebViewHeight() {
        // Video duration for video articles, otherwise the header pager's total scroll range.
        if("2".equals(mConfigInfo == null ? null : mConfigInfo.has_video)) {
            return durationVideoTime;
        }
        if (headerViewPager != null){
            return headerViewPager.getMaxY();
        }
        return super.getWebViewHeight();
    }

    @Override
    public boolean isOpenLookMore() {
        return isLookMore;
    }

    @Override
    public long getBrowseReviewDuration() {
        // Comment visibility time collected by ArticleCommentHelper.
        return articleCommentHelper.getCommentShowTimeMillis();
    }

    @Override
    public void onFirstRecordTurnFull() {
        super.onFirstRecordTurnFull();
    }

    @Override
    protected void onReleaseResource() {
        super.onReleaseResource();
        if (mArticleDetailSongJsHelper != null) {
            mArticleDetailSongJsHelper = null;
        }
        if (mIWebView != null) {
            // The selection listener is cleared before the WebView is destroyed. Removing views is
            // wrapped in try blocks, so a failure there is logged and the remaining cleanup still
            // runs.
            mIWebView.setActionSelectListener((cn.callerio.news.view.webview.game.ActionSelectListener) null);
            mIWebView.destroy();
        }
        if (headerViewPager != null) {
            try {
                headerViewPager.removeAllViews();
                headerViewPager.recycleResource();
            } catch (Exception e) {
                YouthLogger.e(TAG, e);
            }
        }
        if (containerView != null) {
            try {
                containerView.removeAllViews();
            } catch (Exception e) {
                YouthLogger.e(TAG, e);
            }
        }
        if (getMArticle() != null) {
            // Sends the final thumbs-up state, which is -1 if the user never tapped, and the push
            // data for the article.
            ArticleSendDataManager.getInstance().httpSendArticleDetailDigg(getMArticle().id, localThumbsUp, getMArticle().source_type);
            ArticleSendDataManager.getInstance().httpSendArticlePush(getMArticle(), mConfigInfo);
        }

        // Detaches this page's listeners from the template and data helpers so later downloads
        // cannot call back into it.
        ArticleRescouresHelper.clearListener(articleRescouresListener);
        articleRescouresListener = null;
        ArticlePreDataHelper.clearListener(getMArticle().id);
        articleDataListener = null;

        if (llTopUserInfo != null) {
            llTopUserInfo.clearAnimation();
            llTopUserInfo.setVisibility(View.INVISIBLE);
        }

        if(mRelateArticleHelper != null) {
            mRelateArticleHelper.onDestroy();
        }

        if (mJsManager != null) {
            mJsManager.onDestroy();
        }

        YouthLogger.i(TAG, "releaseResource");
    }

    /**
     * 弹出分享或者关注公众号引导弹窗
     */
    public void tryShowSharePopup() {
        // Needs a logged-in user and a loaded config, and runs once. It also adds a Lifecycle
        // observer that, on every later resume while a popup is visible, requests the detail again
        // and refreshes that popup.
        if (isShowSharePopup) {
            return;
        }
        if(!MyApp.isLogin()) {
            return;
        }
        ArticleDetailConfigInfo info = mConfigInfo;
        if (info == null) {
            return;
        }
        isShowSharePopup = true;
        updateSharePopup(info);
        updateSharePopupV2(info);
        updateBottomCommentLayout(info);

        getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            Article mArticle = getMArticle();
            if (mArticle == null) {
                return;
            }
            if (event == Lifecycle.Event.ON_RESUME && sharePopup.getVisibility() == View.VISIBLE) {
                ApiService.getInstance().getNewArticleDetail(mArticle.id, mArticle.source_type, mArticle.catid, "0", mArticle.server_data)
                        .compose(RxSchedulers.io_main())
                        .subscribe(this::updateSharePopup, Throwable::printStackTrace);
            }
            if (event == Lifecycle.Event.ON_RESUME && sharePopup2.getVisibility() == View.VISIBLE) {
                ApiService.getInstance().getNewArticleDetail(mArticle.id, mArticle.source_type, mArticle.catid, "0", mArticle.server_data)
                        .compose(RxSchedulers.io_main())
                        .subscribe(this::updateSharePopupV2, Throwable::printStackTrace);
            }
        });
    }

    private void updateSharePopup(ArticleDetailConfigInfo info) {
        // When AI short comments exist or there is no guide text, a pending delayed hide is
        // cancelled and the popup is hidden at once.
        if (!ListUtils.isEmpty(info.ai_short_comment_list)) {
            RunUtils.removeByMainThread(dismissSharePopup);
            dismissSharePopup.run();
            return;
        }

        if (StringUtils.isEmpty(info.share_bottom_guide_text)) {
            RunUtils.removeByMainThread(dismissSharePopup);
            dismissSharePopup.run();
            return;
        }

        TaskCenterItemInfo action = info.share_bottom_guide_action;

        sharePopupText.setText(StringUtils.fromHtml(info.share_bottom_guide_text));
        sharePopupButton.setText(action == null ? "" : action.title);
        sharePopupButton.setVisibility(action == null ? View.GONE : View.VISIBLE);
        sharePopupButton.setOnClickListener(v -> {
            SensorsUtils.trackElementClickEvent("content_detail_guide_share_pop", "content_detail_guide_share_receive", "文详底分引导_领取");

            // Button priority: an action with a target or a wap action navigates. Otherwise status
            // 1 with a reward_action claims the reward and shows the score dialog. A null action
            // only tracks the click.
            if (action == null) {
                return;
            } else if (!TextUtils.isEmpty(action.action) || action.isWap()) {
                NavHelper.nav(getActivity(), action);
            } else if (action.status == 1 && !StringUtils.isEmpty(action.reward_action)) {
                // 领取奖励
                ApiService.getInstance().toGetReward2(action.reward_action, action.send_reward_action)
                        .subscribe(new YouthSuccessObserver<>(model -> {
                            String score = model.getItems().score;
                            new ShortVideoRewardDialog(requireContext(), score, "").show();
                        }));
            }
        });

        sharePopup.setVisibility(View.VISIBLE);
        // Tapping the popup behaves like the button when there is an action, and otherwise acts as
        // the bottom share button.
        sharePopup.setOnClickListener(view -> {
            if (action != null) {
                sharePopupButton.callOnClick();
            } else {
                SensorsUtils.trackElementClickEvent("content_detail_guide_share_pop", "content_detail_guide_share", "文详底分引导_分享");
                bottomShareView.callOnShareClick();
            }
        });

        Integer interval = info.share_bottom_guide_show_time;
        // Hides after the configured number of seconds, for example 5 becomes 5000 ms. Null or 0
        // keeps it shown.
        if (interval != null && interval > 0) {
            // 按配置的秒数延时隐藏
            RunUtils.runByMainThreadDelayed(dismissSharePopup, interval * 1000);
        }
        SensorsUtils.trackElementShowEvent("content_detail_guide_share_pop","content_detail_guide_share_pop", sharePopupText.getText() + "", "");
    }

    private void updateSharePopupV2(ArticleDetailConfigInfo info) {
        // Hidden when AI short comments exist, after the user has closed it on any page (the flag
        // is static), or when there is no guide data. A popup that is already visible is left
        // untouched.
        if (!ListUtils.isEmpty(info.ai_short_comment_list)) {
            sharePopup2.setVisibility(View.GONE);
            return;
        }
        if(interceptSharePopupV2) {
            sharePopup2.setVisibility(View.GONE);
            return;
        }

        ArticleDetailConfigInfo.ShareBottomGuideData sbg = info.share_bottom_guide_data;
        if (sbg == null) {
            sharePopup2.setVisibility(View.GONE);
            return;
        }
        if(sharePopup2.getVisibility() == View.VISIBLE) {
            return;
        }

        sharePopup2.setVisibility(View.VISIBLE);

        // Type 1 and type 2 have their own images. Every other type uses the third one.
        switch (sbg.type){
            case 1:
                sharePopup2Image.setImageResource(R.drawable.img_share_zao);
                break;
            case 2:
                sharePopup2Image.setImageResource(R.drawable.img_share_wu);
                break;
            default:
                sharePopup2Image.setImageResource(R.drawable.img_share_wan);
                break;
        }
        sharePopup2Title.setText(StringUtils.fromHtmlSafe(sbg.title));
        sharePopup2Content.setText(StringUtils.fromHtmlSafe(sbg.desc));

        sharePopup2Close.setOnClickListener(view -> {
            interceptSharePopupV2 = true;
            sharePopup2.setVisibility(View.GONE);
        });

        sharePopup2.setOnClickListener(view -> {
            TaskCenterItemInfo action = sbg.action;
            // An action with no target that is not wap either claims the reward (status 1 with
            // reward_action) or only tracks the tap. Every other case, including a null action,
            // takes the navigation branch.
            if (action != null && TextUtils.isEmpty(action.action) && !action.isWap()) {
                if(action.status == 1 && !StringUtils.isEmpty(action.reward_action)) {
                    // 领取奖励
                    SensorsUtils.trackElementClickEvent("article_detail_page", "article_detail_after_guide","文详页底部引导_领奖", String.valueOf(sbg.type));
                    ApiService.getInstance().toGetReward2(action.reward_action, action.send_reward_action)
                            .subscribe(new YouthSuccessObserver<>(model -> {
                                String score = model.getItems().score;
                                new ShortVideoRewardDialog(requireContext(), score, "").show();
                            }));
                } else {
                    // 无动作
                    SensorsUtils.trackElementClickEvent("article_detail_page", "article_detail_after_guide","文详页底部引导_无动作", String.valueOf(sbg.type));
                }

            } else {
                SensorsUtils.trackElementClickEvent("article_detail_page", "article_detail_after_guide","文详页底部引导_跳转", String.valueOf(sbg.type));
                NavHelper.nav(getActivity(), action);
            }
        });
        SensorsUtils.trackElementShowEvent("article_detail_page", "article_detail_after_guide","文详页底部引导", String.valueOf(sbg.type));
    }

    private void updateBottomCommentLayout(ArticleDetailConfigInfo info) {
        // The AI short comment layout shows exactly when both share popups hide themselves for
        // that same list.
        if(!ListUtils.isEmpty(info.ai_short_comment_list)) {
            bottomCommentLayout.setVisibility(View.VISIBLE);
            bottomCommentLayout.bindData(info);
        } else {
            bottomCommentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A single Runnable instance so removeByMainThread can cancel the delayed hide that was posted
     * earlier.
     */
    private final Runnable dismissSharePopup = new Runnable() {
        @Override
        public void run() {
            sharePopup.setVisibility(View.GONE);
        }
    };

    @Override
    public void onRewardOk(RewardBean barrelReward) {
        super.onRewardOk(barrelReward);
        // Marks today as shown for the reward key and tells other listeners that a circle reward
        // was granted.
        DateCacheUtils.Companion.setDateShow("article_detail_reward_times");
        RxStickyBus.getInstance().post(new ArticleDetailCircleReward());
    }

    public void autoShowShareDialog() {
        if(getMArticle() == null) return;
        // Opens at most once per article and up to the configured number of times per day. For
        // example, with a limit of 3 and 2 shown today, a new article opens the panel and the
        // count becomes 3, so later articles skip it until the date key changes. It also needs the
        // config to allow the dialog.
        String key = String.format("auto_show_article_share_dialog_%s", getMArticle().id);
        String todayKey = String.format("auto_show_share_dialog_times_%s", YouthDateUtils.getTodayDate());
        int showed = SP2Util.getInt(key, 0);//当前文章是否已弹出
        int count = SP2Util.getInt(todayKey, 0);//今日已弹出次数
        if(showed == 0 && count < AppConfigHelper.getConfig().getAuto_share_guide_num() && mConfigInfo != null && mConfigInfo.isShowShareDialog()) {
            openShareActivity(false, null);
            SP2Util.putInt(key, 1);
            SP2Util.putInt(todayKey, count + 1);
        }
    }
}
