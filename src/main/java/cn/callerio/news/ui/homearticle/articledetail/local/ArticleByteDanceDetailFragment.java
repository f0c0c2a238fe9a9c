/*
 * Shows one article's detail screen: a WebView with the article body sits above a list of related
 * articles and comments inside a ConsecutiveScrollerLayout, with share, follow, like, favorite and
 * reward-guide controls around it. onCreate checks the arguments, and onActivityCreated wires the
 * views and then calls checkResourcesIsReady. Articles that pass the
 * isByteDanceArticle/isOpenWithUrl check (called URL articles below) go straight to
 * startWebViewLoading, which creates the WebView, registers the JS bridges and requests the
 * config. Other articles (template articles) first need cached content and a new enough local
 * template, then load a local page. The config response is stored in mConfigInfo, which many
 * handlers read and which makes several of them return early while it is null. The lifecycle hooks
 * add up stay and read time, and onReleaseResource reports them and tears the screen down.
 */
package cn.callerio.news.ui.homearticle.articledetail.local;

import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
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

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.basic.event.LoginEvent;
import cn.callerio.news.basic.event.LoginOutEvent;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.basic.imageload.ImageLoaderHelper;
import cn.callerio.news.basic.network.exception.YouthNetworkException;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.basic.utils.YouthResUtils;
import cn.callerio.news.basic.utils.YouthThreadUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.config.AppCons;
import cn.callerio.news.config.ContentLookFrom;
import cn.callerio.news.config.SPKey;
import cn.callerio.news.config.WebJSManager;
import cn.callerio.news.helper.CtHelper;
import cn.callerio.news.helper.FontHelper;
import cn.callerio.news.helper.ReadTimeHelper;
import cn.callerio.news.legacy.common.utils.YouthStatusBarUtils;
import cn.callerio.news.mob.extension.ModuleMediaExtensionKt;
import cn.callerio.news.mob.helper.ModuleMediaParamsHelper;
import cn.callerio.news.model.Article;
import cn.callerio.news.model.BaseResponseModel;
import cn.callerio.news.model.NavDialogInfo;
import cn.callerio.news.model.RelateShare;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.model.db.ArticleDetailContentInfo;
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
import cn.callerio.news.service.point.sensors.bean.content.SensorByteDanceExitPageParam;
import cn.callerio.news.service.point.sensors.bean.content.SensorContentCommonParam;
import cn.callerio.news.service.point.sensors.bean.content.SensorEndReadParam;
import cn.callerio.news.service.point.sensors.bean.content.SensorFavoriteParam;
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
import cn.callerio.news.ui.homearticle.articledetail.local.helper.ArticleByteDanceDetailRelateHelper;
import cn.callerio.news.ui.homearticle.articledetail.local.helper.ArticleCommentHelper;
import cn.callerio.news.ui.homearticle.articledetail.local.helper.ArticleLocalDetailSongPlayHelper;
import cn.callerio.news.ui.homearticle.articledetail.local.helper.ArticlePreDataHelper;
import cn.callerio.news.ui.homearticle.dialog.ShareGuideDialog;
import cn.callerio.news.ui.homearticle.fragment.ShowWebImageFragment;
import cn.callerio.news.ui.homearticle.view.ArticleBottomCommentLayout;
import cn.callerio.news.ui.homearticle.view.ArticleByteDanceDetailContentView;
import cn.callerio.news.ui.homearticle.view.ArticleByteDanceDetailShareFloatView;
import cn.callerio.news.ui.homearticle.view.ArticleDetailBottomShareView;
import cn.callerio.news.ui.homearticle.view.OnArticleBottomShareListener;
import cn.callerio.news.ui.shortvideo.ArticleByteDanceReportManager;
import cn.callerio.news.ui.shortvideo.ShortVideoShareUtil;
import cn.callerio.news.ui.shortvideo2.dialog.ShortVideoRewardDialog;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.ui.usercenter.activity.UserHomeActivity;
import cn.callerio.news.utils.AnimUtils;
import cn.callerio.news.utils.ArticleUtils;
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
import cn.callerio.news.view.adapter.OnArticleClickListener;
import cn.callerio.news.view.articledetail.FrameView;
import cn.callerio.news.view.consecutivescroller.ConsecutiveScrollerLayout;
import cn.callerio.news.view.webview.game.ActionSelectListener;
import cn.callerio.news.view.webview.game.IWebView;
import cn.callerio.news.view.webview.game.WebViewFactory;

import com.airbnb.lottie.LottieAnimationView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * @Desc 字节文章详情页
 */
public class ArticleByteDanceDetailFragment extends BaseDetailFragment implements View.OnClickListener {
    public static final String TAG = "ArticleByteDanceDetailFragment";
    private ConsecutiveScrollerLayout mConsecutiveView;
    /**
     * Holds the WebView once bindWebView runs, and supplies the read percent and height figures
     * sent in the stay report and the exit-page event.
     */
    private ArticleByteDanceDetailContentView mWebContainerView;
    private ArticleByteDanceDetailShareFloatView mShareFloatView;
    private RecyclerView mRelateRecyclerView;
    private ArticleDetailBottomShareView bottomShareView;
    private ImageView ivMore;
    private View llTopUserInfo;
    private TextView tvTitle;
    private ImageView ivCover;
    private ImageView ivFontSettingPrompt;
    private DurationView durationView;
    private TextView mFollowUserView;
    private ViewGroup mReadArticleGroup;
    private FrameView containerView;
    private ArticleLocalDetailSongPlayHelper articleAudioPlayHelper;
    private ArticleBottomCommentLayout bottomCommentLayout;
    private TextView sharePopupText;
    private TextView sharePopupButton;
    private AppCompatImageView sharePopup2Image;
    /**
     * Registered under "kdwebview" for every article, while mBytedanceJs is registered under
     * "nativeBridge" for URL articles alone.
     */
    private ArticleDetailJsCallback mArticleDetailJsCallback;
    private ArticleDetailSongJsHelper mArticleDetailSongJsHelper;
    private ArticleDetailJsCallback mBytedanceJs;
    private WebJSManager mJsManager;
    private ArticleByteDanceDetailRelateHelper mRelateArticleHelper;
    /**
     * Start of the current visible visit, used only by onPause to work out how many whole seconds
     * were read during that visit.
     */
    private long onResumeTime;
    /**
     * Start of the current visible interval for the stay report; 0 means no interval is open, so
     * reportDetailStay does nothing.
     */
    private long mResumeTime = 0L;
    /**
     * Visible time in milliseconds added up over pauses, sent by reportDetailStay and then reset.
     */
    private long mPageStayTime = 0L;
    private boolean isNeedRestartShareAnimation = false;
    /**
     * Set when the page's "lookMore" bridge call fires; the base class reads it through
     * isOpenLookMore.
     */
    private boolean isLookMore = false;
    /**
     * Non-null while the polling started by startLoadRelateNews is running; startLoadRelateNews
     * checks it so that a second poller is never started.
     */
    Disposable relateArticleHelperTimerSubscribe;
    /**
     * Timer that auto-hides the like share tip; it is kept so that a new tip or an unlike can
     * cancel the pending hide.
     */
    private Disposable shareTipsSubscribe;

    // 底部新样式
    private View sharePopup;
    private View sharePopup2;
    private ImageView sharePopup2Close;
    private TextView sharePopup2Title;
    private TextView sharePopup2Content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are required; without them the screen shows a toast and closes at once.
        Bundle bundle = getArguments();
        if (bundle == null) {
            ToastUtils.toast("文章链接错误~");
            finish();
            return;
        }
        mArticle = bundle.getParcelable("item");
        mFromArticle = bundle.getParcelable("from_item");
        // Rejects an article with no id, and a template article with no url. A URL article passes
        // with an empty url, because its page address comes from the config response.
        if (mArticle == null || TextUtils.isEmpty(mArticle.id)
                || (!mArticle.isByteDanceArticle() && !mArticle.isOpenWithUrl() && TextUtils.isEmpty(mArticle.url))) {
            ToastUtils.toast("文章链接错误~");
            finish();
            return;
        }
        // Hands the article to the base class; onActivityCreated and most handlers read it back
        // through getMArticle.
        setMArticle(mArticle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_article_byte_dance_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Start point for the elapsed time that checkReadComplete reports.
        enterPageTime = System.currentTimeMillis();
        mConsecutiveView = view.findViewById(R.id.header_view_pager);
        mWebContainerView = view.findViewById(R.id.fl_web_contaner);
        mShareFloatView = view.findViewById(R.id.iv_share_float);
        mRelateRecyclerView = view.findViewById(R.id.lv_home_list);
        bottomShareView = view.findViewById(R.id.share_bottom_view);
        ivMore = view.findViewById(R.id.iv_more);
        llTopUserInfo = view.findViewById(R.id.ll_top_user_info);
        tvTitle = view.findViewById(R.id.tv_title);
        ivCover = view.findViewById(R.id.iv_cover);
        ivFontSettingPrompt = view.findViewById(R.id.iv_setting_font_prompt);
        durationView = view.findViewById(R.id.duration_view);
        mFollowUserView = view.findViewById(R.id.tv_follow_user);
        containerView = view.findViewById(R.id.fv_list_container);
        mReadArticleGroup = view.findViewById(R.id.read_article_group);
        sharePopup = view.findViewById(R.id.article_bottom_share_guide);
        sharePopupText = view.findViewById(R.id.article_bottom_guide);
        sharePopupButton = view.findViewById(R.id.article_bottom_guide_button);
        sharePopup2 = view.findViewById(R.id.article_bottom_share_guide2);
        sharePopup2Image = view.findViewById(R.id.share_popup2_image);
        sharePopup2Close = view.findViewById(R.id.share_popup2_close);
        sharePopup2Title = view.findViewById(R.id.share_popup2_title);
        sharePopup2Content = view.findViewById(R.id.share_popup2_content);
        bottomCommentLayout = view.findViewById(R.id.bottom_comment_layout);
        // articleCommentHelper is created where it is declared, so it is ready here, before
        // initViews runs.
        articleCommentHelper.listener(bottomCommentLayout, mRelateRecyclerView);
        // 监听
        view.findViewById(R.id.iv_back).setOnClickListener(this);
        ivMore.setOnClickListener(this);
// A configured rate in (0, 1] scales the related list's fling speed. For example, a maximum of
// 8000 px/s and a rate of 0.5 give 4000 px/s. A null rate or one outside that range keeps the
// platform default.
Float flingRate=AppConfigHelper.geAdConfig().getArticle_relate_fling_rate();
        int maxFlingVelocity= ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity();
        if (flingRate!=null&&flingRate<=1&&flingRate>0) {
            setMaxFlingVelocity(mRelateRecyclerView,(int)(maxFlingVelocity*flingRate));
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //设置状态栏样式和字体颜色
        YouthStatusBarUtils.setArticleDetail(this, R.id.article_top_title);
        if (getMArticle() == null) {
            return;
        }
        // initViews must run first because it creates mRelateArticleHelper, which the loading path
        // started by checkResourcesIsReady later uses.
        initViews();
        initTimerAndGuide();
        checkResourcesIsReady();
    }

    /**
     * 初始化View
     */
    private void initViews() {
        final Article article = getMArticle();
        // 参数非空判断
        if (article == null) {
            return;
        }

        setTitleInfo(article.account_name, article.account_avatar);
        // display_type 2 hides both the more button and the bottom share bar.
        ivMore.setVisibility(article.display_type == 2 ? View.GONE : View.VISIBLE);
        bottomShareView.setVisibility(article.display_type == 2 ? View.GONE : View.VISIBLE);
        //顶部用户视图
        llTopUserInfo.setVisibility(View.INVISIBLE);
        // Retry from the no-network view, throttled to once per 1500 ms. URL articles re-request
        // only the config because their WebView already exists. Template articles rerun the
        // resource check, which does nothing once the WebView has been created.
        containerView.setNoNetListener(() -> {
            if (!NClick.isFastClickByLast(1500)) {
                return;
            }
            if (mArticle.isByteDanceArticle() || mArticle.isOpenWithUrl()) {
                containerView.setProgressShown();
                httpGetConfigData();
            } else {
                checkResourcesIsReadyByMainThread();
            }
        });
        // 列表
        mRelateArticleHelper = new ArticleByteDanceDetailRelateHelper(getActivity(), mConsecutiveView, bottomCommentLayout,
                getCompositeDisposable(), article);
        llTopUserInfo.setOnClickListener(v -> {
            if (mConfigInfo != null) {
                UserHomeActivity.start(requireContext(), mConfigInfo.media_id,
                        mConfigInfo.source_type, getMArticle() == null ? null : getMArticle().scene_id);
            }
        });
        mFollowUserView.setOnClickListener(v -> {
            if (mConfigInfo != null) {
                UserUtil.checkIsLogin(() -> requestFollowUser(mConfigInfo), getMArticle() == null ? "" : getMArticle().scene_id, "文章详情页其余位置");
            }
        });
        mRelateArticleHelper.setArticleClickListener(new OnArticleClickListener() {
            @Override
            public void onArticleClick(View view, Article article, int position) {
                // Clicks that arrive after the screen starts finishing, or without data, are
                // dropped.
                if (article == null || getMArticle() == null || getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // The click report is sent without waiting for it; its errors are only printed.
                ApiService.getInstance()
                        .relatedClick(getMArticle().id, getMArticle().source_type, article.id)
                        .subscribe(() -> { }, Throwable::printStackTrace);
                toRecommendArticle(article);
            }

            @Override
            public void delete(View view, int position, Article article, int catId, int toCatid, String catname, String title) {
                mRelateArticleHelper.deleteItem(view, position, article);
            }

        });
        mRelateArticleHelper.setRelateShareListener(new ArticleDetailLocalRelateShareListener() {
            @Override
            public void onShareClick(RelateShare data) {
                if (data != null) {
                    // The share target is looked up by enum constant name, so valueOf throws
                    // IllegalArgumentException if source matches no ShareEnum constant.
                    videoShare(ShareEnum.valueOf(data.source), true);
                }
            }

            @Override
            public void onDiggClick(View view) {
                // Liking requires a login; the like state changes only in the success callback.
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
                // The retry reloads both the config and the related list, because either request
                // may have been the one that failed.
                httpGetConfigData();
                startLoadRelateNews();
            }

            @Override
            public void onPostComment() {
                bottomShareView.setData(mConfigInfo);
            }

            @Override
            public void onRemoveComment() {
                bottomShareView.setData(mConfigInfo);
            }
        });
        mConsecutiveView.addOnVerticalScrollChangeListener((v, w, scrollY, oldScrollY) -> {
            // scrollDiff is scrollY minus w. A change larger than 20 in either direction refreshes
            // the progress circle, and a value below -30 also checks the bottom share animation;
            // for example, scrollY 100 with w 140 gives -40, which does both.
            int scrollDiff = scrollY - w;
            if (Math.abs(scrollDiff) > 20) {
                startCircleProgress();
            }
            if (scrollDiff < -30) {//上滑显示分享按钮
                checkShowBottomShareView();
            }
            checkShowShareDialog();
            checkReadComplete();
            // The float share button is animated from w, the listener's second value, and hides
            // once that value passes 400.
            animaShareView(w);
            switchTitleState();
        });
        mShareFloatView.setOnClickListener(v -> {
            // Uses the configured share page when one exists, and otherwise opens the native share
            // panel.
            String shareH5Url = mConfigInfo.getShareH5Url();
            if (TextUtils.isEmpty(shareH5Url)) {
                openShareActivity(null);
            } else {
                NavHelper.toWeb(getActivity(), shareH5Url);
            }
        });
        mWebContainerView.setCollapseClickListener(v -> mRelateArticleHelper.addShareData());
        bottomShareView.setListener(new OnArticleBottomShareListener() {
            @Override
            public void onCommentDialogClick() {
                checkClick(ArticleByteDanceDetailFragment.this::toPostComment,
                        getMArticle() == null ? "" : getMArticle().scene_id, "文章下方button");
            }

            @Override
            public void onCommentClick() {
                if (!NClick.isNotFastClick()) return;
                // Comment toggle with three branches. If the body is on screen, the current scroll
                // position is saved and the view jumps to the first comment, if there is one.
                // Otherwise the list either scrolls to the comments or returns to the saved spot.
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRelateRecyclerView.getLayoutManager();
                if (layoutManager == null || mIWebView == null) return;
                if (mIWebView.getLocalVisibleRect(new Rect())) {//正文部分可见
                    if (mRelateArticleHelper.firstCommentPosition() >= 0) {
                        mLastScrollY = mConsecutiveView.getOwnScrollY();//记录当前滚动位置
                        mConsecutiveView.scrollToChild(mRelateRecyclerView);
                        mRelateArticleHelper.scrollToComment();
                    }
                } else {//正文部分不可见
                    int first = layoutManager.findFirstVisibleItemPosition();
                    int last = layoutManager.findLastVisibleItemPosition();
                    // Jumps to the comments only when the first comment lies below the first
                    // visible row and the list has not reached its last item; the first visible
                    // row and its offset are saved so the next tap can come back to them.
                    if (first < mRelateArticleHelper.firstCommentPosition()//第一条评论在屏幕上不可见
                            && last != layoutManager.getItemCount() - 1//未滑到列表末尾
                    ) {
                        mLastItemPosition = first;
                        //保留第一个位置距离顶部的偏移量
                        View view = layoutManager.findViewByPosition(mLastItemPosition);
                        if (view != null) {
                            // getY is the row's top relative to the list, which is the offset
                            // scrollToPositionWithOffset needs to restore the same view.
                            mLastItemPositionOffset = (int) view.getY();
                        } else {
                            mLastItemPositionOffset = 0;
                        }
                        mRelateArticleHelper.scrollToComment();
                    } else if (mLastItemPosition != -1 && mLastItemPositionOffset != -1) {//恢复
                        layoutManager.scrollToPositionWithOffset(mLastItemPosition, mLastItemPositionOffset);
                        mLastScrollY = 0;
                        mLastItemPosition = -1;
                        mLastItemPositionOffset = -1;
                    } else {
                        // With no saved list position, the scroller goes back to the body at the
                        // saved scroll offset, negated because it is measured from the body
                        // container's top.
                        mConsecutiveView.scrollToChildWithOffset(mWebContainerView, -mLastScrollY);
                        mLastScrollY = 0;
                        mLastItemPosition = -1;
                        mLastItemPositionOffset = -1;
                    }
                }
            }

            @Override
            public void onCollectClick() {
                checkClick(ArticleByteDanceDetailFragment.this::favoriteArticle,
                        getMArticle() == null ? "" : getMArticle().scene_id, "文章下方button");
            }

            @Override
            public void onShareClick() {
                checkClick(() -> openShareActivity(null),
                        getMArticle() == null ? "" : getMArticle().scene_id, "文章下方button");
            }

        });
        // mConfigInfo may still be null here; the config response calls setData again once it
        // arrives.
        bottomShareView.setData(mConfigInfo);
    }

    /**
     * 计时器和新手引导
     */
    private void initTimerAndGuide() {
        //字体设置引导，显示后自动隐藏
        int num = SP2Util.getInt("article_look_count", 0);
        // The font-setting prompt appears when the stored look count is odd and the prompt has not
        // been marked as shown; showViewWithHide hides it again using the value 5.
        if (num % 2 != 0 && !SPKey.isShowed("PROMPT_FONT_SETTING")) {
            ivFontSettingPrompt.setVisibility(View.VISIBLE);
            showViewWithHide(ivFontSettingPrompt, 5);
        }
        SP2Util.putInt("article_look_count", num);
    }

    @Override
    public void onResume() {
        // Resume work: mResumeTime opens a new stay interval. Every resume after the first also
        // resumes the WebView, calls back into the page's JS and refreshes the progress circle;
        // the first is skipped because loading is still under way.
        super.onResume();
        YouthLogger.d("ArticleLocalDetailOldFragment", "onResume");
        if (mRelateArticleHelper != null) mRelateArticleHelper.handleHostActivityResume();
        mResumeTime = System.currentTimeMillis();
        if (isNeedRestartShareAnimation) {
            checkShowBottomShareView();
            isNeedRestartShareAnimation = false;
        }
        if (!isFisrtResume) {
            if (mIWebView != null) mIWebView.onResume();
            if (mJsManager != null) mJsManager.callJs();
            startCircleProgress();//刷新
        }
        onResumeTime = System.currentTimeMillis();
        isFisrtResume = false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebContainerView != null) {
            mWebContainerView.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        YouthLogger.d("ArticleLocalDetailOldFragment", "onPause");
        if (mRelateArticleHelper != null) mRelateArticleHelper.handleHostActivityPause();
        // Closes the open stay interval. When the activity is finishing, mResumeTime restarts at
        // now so that the final reportDetailStay adds only the short gap. For example, resumed at
        // 1000, paused at 5000 and released at 5100 gives 4000 + 100 ms.
        if (mResumeTime > 0) {
            mPageStayTime += System.currentTimeMillis() - mResumeTime;
            if (getActivity().isFinishing()) {
                mResumeTime = System.currentTimeMillis();
            }
        }
        // A failure while pausing the WebView is logged so that the rest of the pause bookkeeping
        // still runs.
        if (mIWebView != null) {
            try {
                mIWebView.onPause();
            } catch (Exception e) {
                YouthLogger.i(TAG, e.getMessage());
            }
        }
        // Whole seconds of this visit, so 9.9 s becomes 9. Logged-in readers have the time added
        // only above 10 s, but the send runs for any positive value, and the duration insert runs
        // in every case, zero included.
        long timer = (System.currentTimeMillis() - onResumeTime) / 1000;
        if (timer > 0 && MyApp.isLogin()) {
            if (timer > 10) {
                ReadTimeHelper.getInstance().addTime(timer, ReadTimeHelper.RecordTimeType.ARTICLE);
            }
            ReadTimeHelper.getInstance().sendReadTime(ReadTimeHelper.RecordTimeType.ARTICLE);
        }
        ModuleMediaParamsHelper.insertArticleReadDuration(timer);

    }

    /**
     * Sends the stay report only while an interval is open, then zeroes both counters. A second
     * call, for example from onReleaseResource after toRecommendArticle, does nothing unless the
     * screen has been resumed in between.
     */
    private void reportDetailStay() {
        if (mResumeTime > 0) {
            mPageStayTime += System.currentTimeMillis() - mResumeTime;
            ArticleByteDanceReportManager.reportArticleDetailStay(mArticle,
                    mWebContainerView.getReadPercent(),
                    mPageStayTime,
                    mFromArticle == null || (mArticle == mFromArticle) ? null : mFromArticle.id
            );
            mPageStayTime = 0;
            mResumeTime = 0;
        }
    }

    private void setTitleInfo(String nickname, String headImgUrl) {
        // Names longer than five characters are cut to five plus "..."; for example, a
        // seven-character name shows its first five. Empty values leave the current text or image
        // unchanged, so the config call can improve on the article's own values.
        if (!TextUtils.isEmpty(nickname)) {
            if (nickname.length() > 5) {
                nickname = nickname.substring(0, 5) + "...";
            }
            tvTitle.setText(nickname);
        }
        if (!TextUtils.isEmpty(headImgUrl)) {
            ImageLoaderHelper.get().load(ivCover, headImgUrl, R.drawable.icon_feed_user_normal, false);
        }
    }

    /**
     * The push flag is "1" only when the scene id comes from a push. The collect state is synced
     * on every response, but the UI is filled only when checkNotExpired allows it. The share guide,
     * popups and read-time view are updated either way.
     */
    private void httpGetConfigData() {
        Article article = getMArticle();
        if (article == null) return;
        // netTime, the length of this request, is later reported by doRendarSuccess.
        netTimeStart = System.currentTimeMillis();
        Disposable disposable = ApiService.getInstance()
                .getNewArticleDetail(article.id, article.source_type, article.catid,
                        ContentLookFrom.isFromPush(article.scene_id) ? "1" : "0", article.server_data)
                .subscribe(item -> {
                    // Stored before checkNotExpired, which reads mConfigInfo and may switch to the
                    // error page.
                    mConfigInfo = item;
                    // The collect flag is copied even for expired or removed articles, before the
                    // expiry check.
                    if (getMArticle() != null) getMArticle().is_collect = item.is_collect;//同步收藏状态
                    if (checkNotExpired()) {
                        setTitleInfo(mConfigInfo.account_name, mConfigInfo.account_avatar);
                        initCircleInfo(mConfigInfo.circle_config);
                        // Copying share_url here lets videoShare work without using its own
                        // fallback.
                        getMArticle().share_url = mConfigInfo.share_url;
                        mRelateArticleHelper.setConfiglInfoAndNotify(mConfigInfo, true);
                        bottomShareView.setData(mConfigInfo);
                        mWebContainerView.convertData(article, mConfigInfo);
                        setFollowStatus(item.isFollow()); //设置关注状态
                        // URL articles load the article address from the config into the WebView,
                        // which already exists because startWebViewLoading created it before this
                        // request, and then poll for the related list. Template articles inject
                        // extra page data and set up audio.
                        if (article.isByteDanceArticle() || this.mArticle.isOpenWithUrl()) {
                            // 请求网页
                            mIWebView.loadUrl(mConfigInfo.article_url);
                            if (mConfigInfo != null && !TextUtils.isEmpty(mConfigInfo.getShareImg())) {
                                mShareFloatView.convertData(mConfigInfo);
                            }
                            startLoadRelateNews();
                        } else {
                            setH5ArticleDetailExtra();
                            setArticleSong();
                        }
                    }
                    // These run for every successful response, even when the article turned out
                    // expired or removed.
                    ShareGuideDialog.tryShowDialog(getActivity(), item.share_read_guide, () -> openShareActivity(null));
                    tryShowSharePopup();
                    refreshTopTitleReadTime();
                    // The read record is written on an IO thread so the response handler is not
                    // blocked by storage.
                    YouthThreadUtils.executeByIo(() -> ModuleMediaParamsHelper.insertArticleRead(ModuleMediaExtensionKt.toMediaArticleExtra(mConfigInfo)));
                    netTime = System.currentTimeMillis() - netTimeStart;
                }, throwable -> {
                    netTime = System.currentTimeMillis() - netTimeStart;
                    // Only network exceptions switch to the no-network view; other errors leave
                    // the screen as it is.
                    if (throwable instanceof YouthNetworkException) {
                        containerView.delayShowNoNet();
                    }
                });
        getCompositeDisposable().add(disposable);
    }

    private void setArticleSong() {
        Article article = getMArticle();
        if (article == null || mConfigInfo == null) {
            return;
        }
        // The audio helper is created only while the read group is still GONE, and the group
        // becomes visible only when an audio URL is present, so a visible group is never set up
        // twice.
        if (mReadArticleGroup.getVisibility() == View.GONE) {
            mReadArticleGroup.setVisibility(TextUtils.isEmpty(mConfigInfo.audio_play_url) ? View.GONE : View.VISIBLE);
            articleAudioPlayHelper = new ArticleLocalDetailSongPlayHelper(getLifecycle(), mConfigInfo.audio_play_url, article, mReadArticleGroup);
        }
    }

    private void initJsInterface() {
        // Start time for loadTime. For example, if the bridge is created at 1000 ms and the page
        // syncs at 3500 ms, loadTime is 2500.
        long startTime = System.currentTimeMillis();
        mBytedanceJs = new ArticleDetailJsCallback() {
            @Override
            @JavascriptInterface
            public void imagePreview(String json) {
                openImageDetail(json);
            }

            /**
             * 此方法做数据同步之用, 开始执行完成就隐藏
             * @param json String
             */
            @Override
            @JavascriptInterface
            public void syncPageData(String json) {
                //如果数据同步完成
                loadType = 1;
                loadTime = System.currentTimeMillis() - startTime;
                containerView.delayShowContainer();
            }
        };
        if (mArticle.isByteDanceArticle() || this.mArticle.isOpenWithUrl()) {
            mIWebView.addJavascriptInterface(mBytedanceJs, "nativeBridge");
        }

        mArticleDetailJsCallback = new ArticleDetailJsCallback() {
            @JavascriptInterface//javascript接口
            @Override
            public void startVideo() {
                // Pauses app music when the page starts a video.
                CustomMusicManager.instance().pause();
            }

            @Override
            @JavascriptInterface
            public void successRender() {
                doRendarSuccess();
            }

            @Override
            @JavascriptInterface
            public void accountDetails() {
                if (mConfigInfo != null) {
                    UserHomeActivity.start(getActivity(), mConfigInfo.media_id, mConfigInfo.source_type,
                            getMArticle() == null ? null : getMArticle().scene_id);
                }
            }

            @Override
            @JavascriptInterface
            public void accountFollow() {
                if (mConfigInfo != null) {
                    UserUtil.checkIsLogin(() -> requestFollowUser(mConfigInfo), getMArticle() == null ? "" : getMArticle().scene_id, "文章详情页其余位置");
                }
            }

            /**
             * 开始播放音频
             */
            @Override
            @JavascriptInterface
            public void startPlayAudio() {
                if (mArticleDetailSongJsHelper != null) {
                    // JavascriptInterface methods are called on the WebView's background thread,
                    // so the audio calls are posted to the main thread.
                    RunUtils.runByMainThread(() -> mArticleDetailSongJsHelper.startPlayAudio());
                }
            }

            /**
             * 暂停播放音频
             */
            @Override
            @JavascriptInterface
            public void pausePlayAudio() {
                if (mArticleDetailSongJsHelper != null) {
                    RunUtils.runByMainThread(() -> mArticleDetailSongJsHelper.pausePlayAudio());
                }
            }

            /**
             * 停止播放音频
             */
            @Override
            @JavascriptInterface
            public void stopPlayAudio() {
                if (mArticleDetailSongJsHelper != null) {
                    RunUtils.runByMainThread(() -> mArticleDetailSongJsHelper.stopPlayAudio());
                }
            }

            @JavascriptInterface
            public void videoPlaying() {
                // The progress refresh touches views, so it too is moved onto the main thread.
                RunUtils.runByMainThread(() -> startCircleProgress());
            }
        };
        mIWebView.addJavascriptInterface(mArticleDetailJsCallback, "kdwebview");
    }

    /**
     * 打开图片浏览
     *
     * @param json json
     */
    private void openImageDetail(String json) {
        YouthLogger.d(TAG, "image click :" + json);
        // The payload is nested: the outer JSON has a "data" string, which is JSON in turn holding
        // "imageList" as a JSON array string and an optional "index".
        Map<String, String> map = JsonUtils.getResponseParams(json);
        map = JsonUtils.getResponseParams(map.get("data"));
        YouthLogger.d(TAG, "image click :" + map);
        List<String> imageList = JsonUtils.fromJsonList(map.get("imageList"), String.class);
        // With an empty or unparsable image list, no viewer opens.
        if (imageList == null || imageList.size() <= 0) {
            return;
        }
        int curPos = 0;
        if (map.containsKey("index")) {
            // The index defaults to 0 when the key is absent.
            curPos = CtHelper.parseInteger(map.get("index"));
        }
        Bundle bundle = new Bundle(2);
        bundle.putStringArray("urls", imageList.toArray(new String[]{}));
        bundle.putInt("position", curPos);
        MoreActivity.toActivity(getActivity(), ShowWebImageFragment.class, bundle);
    }

    private void initJsBridgeHandler() {
        // Builds the named JS bridge bound to the WebView; it needs mIWebView, so it runs after
        // the WebView is created.
        mJsManager = new WebJSManager.Builder()
                .with(getActivity())
                .addView(mIWebView)
                .setTag(TAG)
                .addArticleDetailsJSNames()
                .build();
        mJsManager.setLoginInfo(getMArticle() == null ? "" : getMArticle().scene_id, "文章详情页其余位置");
        // "lookMore" fires when the reader expands the full text; it adds the share card to the
        // list and records the flag for the base class.
        mJsManager.registerJs("lookMore", (data, function) -> {
            mRelateArticleHelper.addShareData();
            isLookMore = true;
            SensorsUtils.track(new SensorContentCommonParam("openFullDetail", "展开全文点击", getMArticle()));
        });

        mJsManager.registerJs("zqh5sensor", (data, function) -> {
            // An empty payload is ignored; otherwise the page's click event is parsed and tracked
            // as sent.
            if (TextUtils.isEmpty(data)) return;
            SensorElementClickParam param = JsonUtils.fromJson(data, SensorElementClickParam.class);
            SensorsUtils.track(param);
        });
        // The bridge share calls pass isH5 true, which tags the share with the
        // "article_detail_bottom" source.
        mJsManager.registerJs("shareWxf", (data, function) -> videoShare(ShareEnum.WEIXIN_CIRCLE, true));
        mJsManager.registerJs("shareWxhy", (data, function) -> videoShare(ShareEnum.WEIXIN, true));
        mJsManager.registerJs("openShare", (data, function) -> openShareActivity(null));
        mJsManager.registerJs("nativeArticleCard", (data, function) -> mRelateArticleHelper.addShareData());
    }

    private void toRecommendArticle(Article article) {
        if (article == null) {
            return;
        }
        // A related item with no ad label opens as an article, after this screen's stay is
        // reported and the item is tagged with the related-items scene. Ad items open in the web
        // ad page without a stay report.
        if (TextUtils.isEmpty(article.ad_label)) {
            reportDetailStay();
            article.scene_id = "article_relevant_items";
            ContentCommonActivity.newInstanceForArticle(getActivity(), getMArticle(), article);
        } else {
            // 如果是广告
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
            // The more button passes dialog type 0, which overrides the type openShareActivity
            // would otherwise choose from the config.
            checkClick(() -> openShareActivity(0), getMArticle() == null ? "" : getMArticle().scene_id, "文章详情页其余位置");
        }
    }

    private void toPostComment() {
        if (mConfigInfo == null) return;
        // A ban_comment value of "1" blocks posting and shows a toast instead.
        if ("1".equals(mConfigInfo.ban_comment)) {
            ToastUtils.showToast("当前内容禁止评论");
            return;
        }
        mRelateArticleHelper.postComment();
    }

    private void favoriteArticle() {
        // Toggles the favorite through ArticleUtils, then mirrors the new state into the config
        // for the bottom bar, shows a toast, tracks it and broadcasts a FavoriteEvent with the
        // article id.
        ArticleUtils.collectArticle(getMArticle(), flag -> {
            boolean is_collect = (Boolean) flag;
            if (mConfigInfo != null) {
                mConfigInfo.is_collect = is_collect ? 1 : 0;
                bottomShareView.setData(mConfigInfo);
            }
            if (is_collect) {
                ToastUtils.showSuccessToast(YouthResUtils.INSTANCE.getString(R.string.collect_success));
            } else {
                ToastUtils.showSuccessToast(YouthResUtils.INSTANCE.getString(R.string.collect_success_cancel));
            }
            SensorsUtils.track(new SensorFavoriteParam(getMArticle(), is_collect ? "收藏" : "取消收藏"));
            RxStickyBus.getInstance().post(new FavoriteEvent(getMArticle().id, is_collect));
        });
    }

    //////////////////// rxbus ///////////////////////

    @Override
    protected void onRegisterEvent() {
        // Every subscription is tied to this fragment's lifecycle, so the bus stops delivering
        // when the lifecycle ends.
        RxStickyBus bus = RxStickyBus.getInstance();
        bus.toObservable(getLifecycle(), LoginOutEvent.class, this::onLoginOutEvent);
        bus.toObservable(getLifecycle(), LoginEvent.class, this::onLoginEvent);
        bus.toObservable(getLifecycle(), ArticleShareEvent.class, this::onShareEvent);
        bus.toObservable(getLifecycle(), ArticleReadTimeEvent.class, this::articleReadTimeEvent);
        bus.toObservable(getLifecycle(), FontSizeChangeEvent.class, this::onTextChange);
        bus.toObservable(getLifecycle(), UserFollowEvent.class, this::onUserFollowChangeEvent);
        bus.toObservable(getLifecycle(), ArticleDetailCollectEvent.class, this::onArticleCollectChangeEvent);
    }

    /**
     * 分享事件
     */
    private void onShareEvent(ArticleShareEvent event) {
        if (bottomShareView != null) {
            // Only a resumed screen reacts, so detail screens in the background do not also open a
            // share panel.
            if (getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
                YouthLogger.i(TAG, "onShareEvent statue not ok");
                return;
            }
            YouthLogger.i(TAG, "onShareEvent");
            openShareActivity(null);
        }
    }

    private void doRendarSuccess() {
        YouthLogger.i(TAG, "doRendarSuccess");
        // This runs from the JS thread, so the audio setup is posted to the main thread.
        RunUtils.runByMainThread(this::setArticleSong);
        // Waits for the WebView to be measured with a positive height, then scrolls the inner page
        // to the top and unregisters the listener so it runs once.
        mIWebView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mIWebView != null) {
                    YouthLogger.i(TAG, "doRendarSuccess-> " + mIWebView.getMeasuredHeight());
                    if (mIWebView.getMeasuredHeight() > 0) {
                        mIWebView.getInternalWebView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        mIWebView.getInternalWebView().scrollTo(0, 0);
                    }
                }
            }
        });
        // Reports the config request time measured in httpGetConfigData.
        TimeReportUtil.reportArticleDetailShow(netTime);
    }

    public void onUserFollowChangeEvent(UserFollowEvent event) {
        if (mConfigInfo != null) {
            // Only follow changes for this article's author update the button; events may come
            // from this screen's own request or from elsewhere.
            if (mConfigInfo.media_id.equals(event.getUserId())) {
                setFollowStatus(event.isFollow());
            }
        }
    }

    //退出登录
    private void onLoginOutEvent(LoginOutEvent event) {
        // After logout the read-time view is hidden, because refreshTopTitleReadTime requires a
        // login.
        refreshTopTitleReadTime();
        mRelateArticleHelper.getAdapter().notifyCommenChange();
    }

    //登录
    private void onLoginEvent(LoginEvent event) {
        // After login the share popup may now pass its login check, and the read-time data is
        // fetched fresh from the server.
        tryShowSharePopup();
        bottomShareView.setData(mConfigInfo);
        httpRefreshTopTitleReadTime();
        mRelateArticleHelper.getAdapter().notifyCommenChange();
    }

    //接口请求
    private void articleReadTimeEvent(ArticleReadTimeEvent event) {
        httpRefreshTopTitleReadTime();
    }

    //文章字体大小
    private void onTextChange(FontSizeChangeEvent event) {
        restTextSize();
        if (mRelateArticleHelper != null) mRelateArticleHelper.notifyTextSize();
    }

    private void restTextSize() {
        // Text zoom applies only to URL articles and needs the JS manager, which shows the WebView
        // is set up. It runs 500 ms after the WebView is created and on every font change.
        if ((mJsManager != null) && (mArticle.isByteDanceArticle() || mArticle.isOpenWithUrl())) {
            int fontSize = FontHelper.getInstance().getH5TextZoom();
            mIWebView.getSetting().setTextZoom(fontSize);
        }
    }

    private void refreshTopTitleReadTime() {
        if (!MyApp.isLogin()) {
            durationView.setVisibility(View.GONE);
            return;
        }
        // The view shows only for a logged-in user whose config carries fireShare data.
        if (mConfigInfo != null && mConfigInfo.fireShare != null) {
            durationView.setHomeTask(mConfigInfo.fireShare);
        } else {
            durationView.setVisibility(View.GONE);
        }
    }

    private void httpRefreshTopTitleReadTime() {
        Disposable subscribe = ApiService.getInstance().getAddtionalData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // The view is hidden when the response has no fire share data; a failed
                    // request leaves the view unchanged.
                    if (model.getItems() != null && model.getItems().getFire_share() != null) {
                        durationView.setHomeTask(model.getItems().getFire_share());
                    } else {
                        durationView.setVisibility(View.GONE);
                    }
                }, throwable -> {
                });
        getCompositeDisposable().add(subscribe);
    }

    private void requestFollowUser(final ArticleDetailConfigInfo configInfo) {
        // Inverts the current follow state: a followed author is unfollowed with action 2, and an
        // unfollowed one is followed with action 1.
        final boolean isFollow = !configInfo.isFollow();
        String userId = configInfo.media_id;
        ApiService.getInstance()
                .followUser(userId, isFollow ? 1 : 2, configInfo.source_type)
                .doOnSubscribe(getCompositeDisposable()::add)
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(this::hideLoading)
                .doOnNext(baseResponseModel -> RxStickyBus.getInstance().post(new UserFollowEvent(userId, isFollow)))
                .subscribe(new OnResponseCallback<BaseResponseModel<String>>() {
                    @Override
                    public void onSuccess(BaseResponseModel<String> data) {
                        setFollowStatus(isFollow);
                        sensorsFollowTrack(userId, isFollow);
                    }

                    @Override
                    public void onFailure(int code, String message, boolean bindMobile) {
                        ToastUtils.showToast(message);
                    }
                });
    }

    private void sensorsFollowTrack(String userId, boolean isFollow) {
        Article mArticle = getMArticle();
        SensorUserFollowParam param;
        param = new SensorUserFollowParam(userId, mArticle.account_name, isFollow ? "关注" : "取消关注"
                , ContentLookFrom.getSensorName(mArticle.scene_id), mArticle.catname);
        SensorsUtils.track(param);
    }

    private void setFollowStatus(boolean isFollow) {
        // Updates the button and the config flag, then reports the state to the page through
        // accountFollowCallback. This requires mConfigInfo and mIWebView to be set.
        mFollowUserView.setSelected(isFollow);
        mFollowUserView.setText(isFollow ? "已关注" : "关注");
        mConfigInfo.setFollow(isFollow);
        if (!mArticle.isByteDanceArticle() || !mArticle.isOpenWithUrl()) {
            String json = String.format("javascript:accountFollowCallback(%s)", mConfigInfo.isFollow());
            mIWebView.evaluateJavascript(json, null);
        }
    }

    /**
     * -1 means the like state has not been read yet. The first toggle seeds it from the config,
     * and onReleaseResource sends the final value.
     */
    private int localThumbsUp = -1;

    private void updateDzUI(View v) {
        // For example, a config is_thumbs_up of 0 becomes 1 on the first tap, which plays the
        // animation and shows the share tip; the next tap sets it to 0 and reverses both.
        if (localThumbsUp == -1) {
            localThumbsUp = (mConfigInfo != null ? mConfigInfo.is_thumbs_up : 0);
        }
        View shareTipsView;
        // The tip view is chosen by the bottom share card type (isBottomShareCardPyq).
        if (mConfigInfo != null && mConfigInfo.isBottomShareCardPyq()) {
            shareTipsView = v.findViewById(R.id.dian_zan_pyq_tips_tv);
        } else {
            shareTipsView = v.findViewById(R.id.dian_zan_wx_tips_tv);
        }
        //点赞/取消赞
        if (localThumbsUp == 0) {
            localThumbsUp = 1;
            YouthLogger.i(TAG, "点赞 -->" + localThumbsUp);
            mRelateArticleHelper.setIsThumbsUp(localThumbsUp);
            showDzAnim(v);
            showShareTipsView(shareTipsView);
            SensorsUtils.track(new SensorRecommendParam(getMArticle(), "推荐"));
        } else {
            localThumbsUp = 0;
            YouthLogger.i(TAG, "取消点赞 -->" + localThumbsUp);
            mRelateArticleHelper.setIsThumbsUp(localThumbsUp);
            hideDzAnim(v);
            hideShareTipsView(shareTipsView);
            SensorsUtils.track(new SensorRecommendParam(getMArticle(), "取消推荐"));
        }

    }

    private void showDzAnim(View view) {
        LottieAnimationView gg = view.findViewById(R.id.dz_iv_lottie);
        ImageView dz_iv = view.findViewById(R.id.dz_iv);
        gg.setVisibility(View.VISIBLE);
        // The Lottie animation restarts from the beginning and hides itself when the animated
        // fraction reaches 1.
        gg.setProgress(0.0f);
        gg.playAnimation();
        gg.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animation.getAnimatedFraction() == 1.0f) {
                    gg.setVisibility(View.INVISIBLE);
                }
            }
        });
        dz_iv.setImageResource(R.drawable.icon_zan_red);
    }

    private void hideDzAnim(View view) {
        LottieAnimationView gg = view.findViewById(R.id.dz_iv_lottie);
        ImageView dz_iv = view.findViewById(R.id.dz_iv);
        // Resetting the progress before hiding means the next like plays from the start.
        if (gg.getVisibility() == View.VISIBLE) {
            gg.setProgress(0.0f);
            gg.setVisibility(View.INVISIBLE);
        }
        dz_iv.setImageResource(R.drawable.icon_zan);
    }

    private void showShareTipsView(View shareTipsView) {
        if (shareTipsView == null) {
            return;
        }
        // A tip already on screen is left alone, so its hide timer is not restarted.
        if (shareTipsView.getVisibility() == View.VISIBLE) {
            return;
        }
        shareTipsView.setVisibility(View.VISIBLE);
        AnimUtils.showAndHiddenAnimation(shareTipsView, AnimUtils.AnimationState.STATE_SHOW, 500, null);

        // Any earlier hide timer is cancelled, then the tip fades in over 500 ms and fades out 5 s
        // later if it is still visible.
        clearShareTipsTimer();
        shareTipsSubscribe = Observable.timer(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    if (shareTipsView.getVisibility() == View.VISIBLE) {
                        AnimUtils.showAndHiddenAnimation(shareTipsView, AnimUtils.AnimationState.STATE_HIDDEN, 500, () -> {
                            shareTipsView.setVisibility(View.INVISIBLE);
                        });
                    }
                })
                .subscribe();
        getCompositeDisposable().add(shareTipsSubscribe);
    }

    private void hideShareTipsView(View shareTipsView) {
        // The timer is cleared first so a pending auto-hide cannot run again after this manual
        // hide.
        clearShareTipsTimer();
        if (shareTipsView == null) {
            return;
        }
        if (shareTipsView.getVisibility() == View.VISIBLE) {
            AnimUtils.showAndHiddenAnimation(shareTipsView, AnimUtils.AnimationState.STATE_HIDDEN, 500, () -> {
                shareTipsView.setVisibility(View.INVISIBLE);
            });
        }
    }

    private void clearShareTipsTimer() {
        if (shareTipsSubscribe != null) {
            shareTipsSubscribe.dispose();
            shareTipsSubscribe = null;
        }
    }

    @Override
    protected void share(ShareEnum shareEnum) {
        // Shares from the base class menu pass isH5 false, which tags them with the
        // "article_detail_bottom_menu" source.
        videoShare(shareEnum, false);
    }

    /**
     * 分享方法
     *
     * @param shareEnum 分享类型
     */
    private void videoShare(ShareEnum shareEnum, boolean isH5) {
        // Sharing directly requires a login; after a successful login the same call is retried
        // with the same arguments.
        if (!MyApp.isLogin()) {
            //直接分享必须登录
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
        // Falls back to the config's share_url; if no URL is found either way, the share is
        // dropped silently.
        if (TextUtils.isEmpty(getMArticle().share_url)) {
            //兜底处理，saveshare_url
            if (mConfigInfo != null && !TextUtils.isEmpty(mConfigInfo.share_url)) {
                getMArticle().share_url = (mConfigInfo.share_url);
            }
        }
        if (TextUtils.isEmpty(getMArticle().share_url)) {
            return;
        }
        ShareInfo info = new ShareInfo(getMArticle(), isH5 ? "article_detail_bottom" : "article_detail_bottom_menu",
                0, 4, shareEnum.getSensorName(),
                new ShareCallBack() {
                    @Override
                    public void onShareOk(ShareInfo item, BaseResponseModel<NavDialogInfo> config) {
                        onShareOk2(mConfigInfo, mArticle, item, config);
                    }
                });

        if (mConfigInfo != null) {
            info.third_way = mConfigInfo.third_way;
            info.third_way_pyq = mConfigInfo.third_way_pyq;
            YouthLogger.i(TAG, "third_way : " + info.third_way + " , third_way_pyq : " + info.third_way_pyq);
        }
        shareAction(shareEnum, info);
    }

    private void shareAction(ShareEnum shareEnum, ShareInfo info) {
        // Success goes to onShareOk2, and the failure callback schedules the timed retry in
        // wxCircleFail; both lambdas return null to satisfy the Kotlin function type.
        ShareManager.INSTANCE.shareAction(getActivity(), getMArticle(), shareEnum, info, (item, config) -> {
            onShareOk2(mConfigInfo, mArticle, item, config);
            return null;
        }, item -> {
            wxCircleFail(item);
            return null;
        });
    }


    private Disposable shareFailSubscribe;

    private void wxCircleFail(ShareInfo info) {
        // At most one retry is pending: an earlier one is cancelled, then after 2 s the same info
        // is shared through shareWx.
        if (shareFailSubscribe != null && !shareFailSubscribe.isDisposed()) {
            shareFailSubscribe.dispose();
            shareFailSubscribe = null;
        }
        shareFailSubscribe = Observable.timer(2, TimeUnit.SECONDS)
                .compose(RxSchedulers.io_main())
                .subscribe(aLong -> ShareManager.INSTANCE.shareWx(getActivity(), info),
                        e -> e.printStackTrace());
        getCompositeDisposable().add(shareFailSubscribe);
    }

    private void openShareActivity(Integer shareDialogType) {
        Article article = getMArticle();
        // After setErrorStyle has marked the article as deleted or failed, no share panel opens.
        if (article == null || isDelete) {
            return;
        }
        ShareInfo info = new ShareInfo(article, "article_detail_share_panel", 0, 4, "", new ShareCallBack() {
            @Override
            public void onShareOk(ShareInfo item, BaseResponseModel<NavDialogInfo> config) {
                onShareOk2(mConfigInfo, mArticle, item, config);
            }
        });
        if (mConfigInfo != null) {
            // An explicit type wins. Otherwise non-empty share_paste gives 3, is_show_share_conf 1
            // gives 1, and anything else gives 2; for example, empty paste text with
            // is_show_share_conf 1 gives type 1. Without a config, the argument or 2 is used.
            if (shareDialogType != null) {
                info.shareDialogType = shareDialogType;
            } else {
                if (!TextUtils.isEmpty(mConfigInfo.share_paste)) {
                    info.shareDialogType = 3;
                } else if (mConfigInfo.is_show_share_conf == 1) {
                    info.shareDialogType = 1;
                } else {
                    info.shareDialogType = 2;
                }
            }
            // The config's money value is copied onto the article before the dialog reads it.
            article.money = mConfigInfo.money;
            info.shareConfig = mConfigInfo.share_conf;
            info.share_dialog_title = mConfigInfo.share_guide_bottom_title;
            info.share_paste = mConfigInfo.share_paste;

            info.third_way = mConfigInfo.third_way;
            info.third_way_pyq = mConfigInfo.third_way_pyq;

            info.miniProgram = mConfigInfo.share_mini_program;
            YouthLogger.i(TAG, "third_way : " + info.third_way + " , third_way_pyq : " + info.third_way_pyq);
        } else if (shareDialogType != null) {
            info.shareDialogType = shareDialogType;
        } else {
            info.shareDialogType = 2;
        }
        ShortVideoShareUtil.INSTANCE.openShareDialog(getActivity(), info, article, info.shareDialogType);
    }

    /**
     * Volatile because its value is read inside runnables that load callbacks post from other
     * threads. It turns false in startWebViewLoading, which stops later resource callbacks from
     * loading a second time.
     */
    private volatile boolean canLoadWebView = true;

    private void checkResourcesIsReadyByMainThread() {
        // Resource and data callbacks may arrive on any thread, so the check is moved to the main
        // thread.
        RunUtils.runByMainThread(() -> {
            YouthLogger.i(TAG, "canLoadWebView: " + canLoadWebView);
            if (canLoadWebView) {
                checkResourcesIsReady();
            }
        });
    }

    @MainThread
    private void checkResourcesIsReady() {
        Article article = getMArticle();
        if (article == null) {
            return;
        }
        // URL articles need no cached content or template, so they load at once.
        if (article.isByteDanceArticle() || this.mArticle.isOpenWithUrl()) {
            startWebViewLoading();
            return;
        }
        YouthLogger.i(TAG, "checkResourcesIsReady 检测资源-->");
        // Content may already be cached by a preload; if not, it is fetched and this check runs
        // again from the callback.
        if (mContentInfo == null) {
            mContentInfo = ArticlePreDataHelper.getArticleDetailCacheData(getMArticle().id);
        }
        if (mContentInfo == null) {//数据没准备好
            YouthLogger.i(TAG, "checkResourcesIsReady 数据未准备，开始加载数据 -->");
            articleDataListener = new CallBackListener() {
                @Override
                public void onSuccess(@NonNull Object object) {
                    YouthLogger.i(TAG, "checkResourcesIsReady 获取详情页数据成功 -->");
                    //更新页面
                    checkResourcesIsReadyByMainThread();
                }

                @Override
                public void onErr(String msg) {
                    YouthLogger.i(TAG, "checkResourcesIsReady 获取详情页数据失败 -->" + msg);
                    runOnUiThread(() -> {
                        //显示失败了
                        if ("网络异常".equals(msg)) {
                            containerView.delayShowNoNet();
                        } else {
                            setErrorStyle(-2);
                        }
                    });
                }
            };
            Disposable data = ArticlePreDataHelper.httpGetDetailData(getMArticle(), articleDataListener);
            if (data != null) {
                getCompositeDisposable().add(data);
            }
            return;
        }
        //显示progress
        containerView.setProgressShown();
        // Any earlier template listener is removed before a new one may be registered, so stale
        // callbacks cannot trigger a reload.
        ArticleRescouresHelper.clearListener(articleRescouresListener);
        // A local template older than the content's supportCode is downloaded first, and this
        // check reruns on success; a failure gives error page -1 unless it is a network error.
        if (ArticleRescouresHelper.getArticleRescouresVersionCode() < mContentInfo.supportCode) {
            YouthLogger.i(TAG, "checkResourcesIsReady 模板未准备，开始加载模板-->");
            articleRescouresListener = new CallBackListener() {
                @Override
                public void onSuccess(@NonNull Object object) {
                    //更新页面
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
        } else {
            YouthLogger.i(TAG, "checkResourcesIsReady 资源准备就绪 开始加载网页-->");
            startWebViewLoading();
        }
    }

    public void onArticleCollectChangeEvent(ArticleDetailCollectEvent event) {
        // A collect event for this article toggles the favorite again through favoriteArticle.
        if (mArticle != null && TextUtils.equals(event.getId(), mArticle.id)) {
            favoriteArticle();
        }
    }

    /**
     * Set only by setErrorStyle; it blocks openShareActivity once the error page is up.
     */
    private volatile boolean isDelete = false;

    //显示错误页
    private void setErrorStyle(int index) {
        // The index is stored as loadType and sent in the exit event: -1 template failure, -2 data
        // failure, -3 expired, -4 removed.
        isDelete = true;
        loadType = index;
        containerView.delayShowError();
        bottomShareView.setVisibility(View.GONE);
        mConsecutiveView.setVisibility(View.GONE);
        showRewardView(false);
    }

    private ArticleDetailConfigInfo mConfigInfo;
    private CallBackListener articleRescouresListener;
    private CallBackListener articleDataListener;

    //判断是否有 过期，删除的属性
    private boolean checkNotExpired() {
        // No config means not valid. The removal check (status other than 1, URL articles only)
        // comes before the expiry check, and both delete the cached row for this article.
        if (mConfigInfo == null) {
            return false;
        }
        Article article = getMArticle();
        if (article != null && (article.isByteDanceArticle() || this.mArticle.isOpenWithUrl())
                && mConfigInfo.status != 1) {
            setErrorStyle(-4);//文章已被移除
            int count = ArticleDetailDao.deleteById(getMArticle().id);
            YouthLogger.i(TAG, "文章详情删除数据 count -->" + count);
            return false;
        }
        if (mConfigInfo.is_expire == 1) {
            setErrorStyle(-3);//文章已过期
            if (getMArticle() != null) {
                int count = ArticleDetailDao.deleteById(getMArticle().id);
                YouthLogger.i(TAG, "文章详情删除数据 count -->" + count);
            }
            return false;
        }
        return true;
    }

    /**
     * Volatile flag that lets onResume skip the WebView resume on the first resume, while loading
     * is still in progress.
     */
    private volatile boolean isFisrtResume = true;
    private IWebView mIWebView;
    private ArticleCommentHelper articleCommentHelper = new ArticleCommentHelper();

    /**
     * 开始加载网页
     */
    private void startWebViewLoading() {
        // Bridges are registered before any loadUrl so the page can reach them at once. URL
        // articles then request the config, whose response loads the page. Template articles bind
        // local data and load the local template page immediately.
        if (!canLoadWebView) { //禁止重复load
            return;
        }
        canLoadWebView = false;
        mIWebView = createWebViewAndInitialize();
        initJsInterface();
        initJsBridgeHandler();
        mWebContainerView.bindWebView(mIWebView);
        YouthLogger.d(TAG, "开始加载Url -->");
        Article article = getMArticle();
        if (article != null && (article.isByteDanceArticle() || mArticle.isOpenWithUrl())) {
            httpGetConfigData();
        } else {
            mWebContainerView.convertData(article);
            mIWebView.loadUrl(ArticleRescouresHelper.getArticleLoalRealUrl());
        }
    }

    /**
     * 相关列表滑到屏幕上方三分之一以内时，尝试自动显示分享弹框
     */
    private void checkShowShareDialog() {
        // Triggers when the list's top edge in window coordinates is above one third of the
        // screen; for example, with a 2400 px screen the limit is 800, so a top at 700 calls
        // autoShowShareDialog, which applies its own limits.
        int[] location = new int[2];
        mRelateRecyclerView.getLocationInWindow(location);//获取在当前窗口内的绝对坐标
        YouthLogger.d("mRecyclerView", "top-" + location[1]);
        if (location[1] < UiUtil.getScreenHeight() / 3) {
            autoShowShareDialog();
        }

    }


    private IWebView createWebViewAndInitialize() {
        IWebView system;
        // A debug setting picks the kernel; if the system WebView has no inner view, the
        // alternative kernel is used instead, and settings are applied to match whichever kernel
        // results.
        boolean isX5mode = (boolean) DebugSpUtils.INSTANCE.getDEBUG_ARTICLE_DETAIL_USE_X5().getValue();
        if (isX5mode) {
            system = new WebViewFactory(getContext()).getX5WebView();
        } else {
            system = new WebViewFactory(getContext()).getSystemWebView();
        }
        if (system.getInternalWebView() == null) {
            system = new WebViewFactory(getContext()).getX5WebView();
        }
        if (system.isX5Kernal()) {
            WebViewUtils.initOldLocalX5WebViewSettings((com.tencent.smtt.sdk.WebView) system.getInternalWebView());
        } else {
            WebViewUtils.initOldLocalWebViewSettings((android.webkit.WebView) system.getInternalWebView());
        }
        system.setActionSelectListener(new ActionSelectListener() {
            //注意，这里JavascriptInterface注解不生效
            @Override
            @JavascriptInterface
            public void onClick(String title, String selectionText) {
                YouthLogger.d(TAG, "ActionSelectListener-> title: " + title + "; selectText: " + selectionText);
                // Selection menu: "copy" puts the selected text on the clipboard; "search" opens a
                // web search page for the URI-encoded text on the main thread.
                if ("复制".equals(title)) {
                    ClipboardManager cmb = (ClipboardManager) MyApp.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText(null, selectionText);
                    cmb.setPrimaryClip(mClipData);
                } else if ("搜索".equals(title)) {
                    RunUtils.runByMainThread(() -> {
                        String url = "http://m.baidu.com/s?from=BAIDU_FROM_ID&word=" + Uri.encode(selectionText);
                        NavHelper.toWeb(getActivity(), url);
                    });
                }
            }
        });
        system.setWebViewClient(new ArticleDetailWebViewClient(getActivity()));
        system.setWebChromeClient(new ArticleDetailWebChromeClient(getActivity()));
        WebViewUtils.setDownloadListener(getActivity(), system);
        // Text zoom is applied 500 ms later, which requires getView() to be non-null when this
        // runs.
        getView().postDelayed(ArticleByteDanceDetailFragment.this::restTextSize, 500);
        return system;
    }

    private void animaShareView(int deltY) {
        // Above 400 the float share button hides; at or below it the button shows.
        if (deltY > 400) {
            mShareFloatView.hideAnima();
        } else {
            mShareFloatView.showAnima();
        }
    }

    /**
     * 切换文章标题状态
     * 1、首先判断当前滑动的位置
     * 2、切换标题的视图
     */
    private void switchTitleState() {
        // Deferred to the next frame so the scroller's own scroll offset is read after it settles;
        // at 450 px or more the top user info fades in over 150 ms, and the audio helper is told
        // of the same threshold.
        Choreographer.getInstance().postFrameCallback(frameTimeNanos -> {
            int ownScrollY = mConsecutiveView.getOwnScrollY();
            //用户信息
            if (ownScrollY >= 450) {
                if (llTopUserInfo.getVisibility() != View.VISIBLE) {
                    llTopUserInfo.setVisibility(View.VISIBLE);
                    AnimUtils.showAndHiddenAnimation(llTopUserInfo, AnimUtils.AnimationState.STATE_SHOW, 150, null);
                }
            } else {
                if (llTopUserInfo.getVisibility() == View.VISIBLE) {
                    AnimUtils.showAndHiddenAnimation(llTopUserInfo, AnimUtils.AnimationState.STATE_HIDDEN, 150, () -> {
                        llTopUserInfo.setVisibility(View.INVISIBLE);
                    });
                }
            }
            if (articleAudioPlayHelper != null) {
                articleAudioPlayHelper.switchTitleState(ownScrollY >= 450);
            }
        });

    }

    private void checkShowBottomShareView() {
        if (mRelateArticleHelper != null) {
            // The share animation starts only once the helper reports the related title item
            // reached, meaning the body has ended.
            if (mRelateArticleHelper.getRelateTitleItemState()) {
                //正文结束
                bottomShareView.startShareAnim();
            }
        }
    }

    @Nullable
    private ArticleDetailContentInfo mContentInfo;//当前的文章缓存数据信息
    private Article mArticle;
    private Article mFromArticle;

    private void setH5ArticleDetailExtra() {
        if (mIWebView != null) {
            // Passes the config's h5_extra to the page's render handler; mIWebView exists here
            // because the config request starts only after the WebView is created.
            mIWebView.callHandler("native_article_extra_render", mConfigInfo.h5_extra, null);
            YouthLogger.i(TAG, "网页附带数据注入完成 -->");
        } else {
            YouthLogger.i(TAG, "网页附带数据注入出错 -->");
        }
    }

    private long netTimeStart;
    /**
     * Milliseconds the config request took, reported when the page finishes rendering.
     */
    private long netTime;
    private int mLastScrollY;
    /**
     * -1 marks no saved list position or offset for the comment toggle.
     */
    private int mLastItemPosition = -1;
    private int mLastItemPositionOffset = -1;
    /**
     * 0 until the page syncs (1) or an error page sets a negative code; sent with loadTime in the
     * exit event.
     */
    private int loadType = 0;
    private long loadTime = 0L;

    /**
     * 轮询等待网页内容高度就绪后加载相关数据
     */
    private void startLoadRelateNews() {
        if (relateArticleHelperTimerSubscribe == null) {
            // First tick after 15 ms, then every 20 ms, until the config is present and the page
            // has a content height. For example, if the height is ready at 60 ms, ticks at 15, 35
            // and 55 ms pass and the one at 75 ms stops the poll and starts the related list.
            relateArticleHelperTimerSubscribe = Observable.interval(15, 20, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.io_main())
                    .subscribe(aLong -> {
                        if (mConfigInfo != null && mIWebView.getContentHeight() > 0) {
                            if (relateArticleHelperTimerSubscribe != null) {
                                relateArticleHelperTimerSubscribe.dispose();
                                relateArticleHelperTimerSubscribe = null;
                            }
                            // The poll is disposed before the related list is initialised, so its
                            // setup runs only once per poll.
                            initCircleProgress(1);
                            mRelateArticleHelper.init();
                        }
                        YouthLogger.i(TAG, "startLoadRelateNews 22-->");
                    }, e -> e.printStackTrace());
            getCompositeDisposable().add(relateArticleHelperTimerSubscribe);
        }
    }

    @Override
    public int getCurWebViewHeight() {
        if (mWebContainerView != null) {
            return mWebContainerView.getCurWebViewHeight();
        }
        return super.getCurWebViewHeight();
    }

    @Override
    public int getWebViewHeight() {
        if (mWebContainerView != null) {
            return mWebContainerView.getWebViewHeight();
        }
        return super.getWebViewHeight();
    }


    @Override
    public boolean isOpenLookMore() {
        return isLookMore;
    }

    @Override
    public long getBrowseReviewDuration() {
        // How long comments have been shown, as measured by the comment helper.
        return articleCommentHelper.getCommentShowTimeMillis();
    }

    private boolean isReportReadComplete = false;
    private long enterPageTime = 0;

    private void checkReadComplete() {
        // Fires once, after the page has scrolled and the share item in the related list has
        // become visible; it reports the time since the page opened and whether is_open_full is
        // "1".
        if (isReportReadComplete) return;
        if (mConsecutiveView.getOwnScrollY() == 0) return;
        if (!mRelateArticleHelper.getArticleShareItemVisible()) return;
        isReportReadComplete = true;

        new SensorEndReadParam(getMArticle(), System.currentTimeMillis() - enterPageTime, "1".equals(mConfigInfo.is_open_full)).track();
    }

    private boolean isShowSharePopup = false;

    public void tryShowSharePopup() {
        // Runs once per screen and needs a logged-in user and a config; the login event calls it
        // again in case it was skipped before login.
        if (isShowSharePopup) return;
        if (!MyApp.isLogin()) return;
        if (mConfigInfo == null) return;
        isShowSharePopup = true;

        updateSharePopup(mConfigInfo);
        updateSharePopupV2(mConfigInfo);
        updateBottomCommentLayout(mConfigInfo);
        // On each later resume, every guide popup still visible is refreshed from a fresh detail
        // request with the push flag "0", so reward states changed elsewhere show up; errors are
        // ignored.
        getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                Article article = getMArticle();
                if (article == null) return;
                if (event == Lifecycle.Event.ON_RESUME && sharePopup.getVisibility() == View.VISIBLE) {
                    ApiService.getInstance()
                            .getNewArticleDetail(article.id, article.source_type, article.catid,
                                    "0", article.server_data)
                            .compose(RxSchedulers.io_main())
                            .subscribe(item -> updateSharePopup(item), throwable -> {
                            });
                }
                if (event == Lifecycle.Event.ON_RESUME && sharePopup2.getVisibility() == View.VISIBLE) {
                    ApiService.getInstance()
                            .getNewArticleDetail(article.id, article.source_type, article.catid,
                                    "0", article.server_data)
                            .compose(RxSchedulers.io_main())
                            .subscribe(item -> updateSharePopupV2(item), throwable -> {
                            });
                }
            }
        });
    }

    /**
     * A single runnable is shared so removeByMainThread can cancel a pending delayed dismissal
     * before it is run directly.
     */
    private final Runnable dismissSharePopup = new Runnable() {
        @Override
        public void run() {
            sharePopup.setVisibility(View.GONE);
        }
    };

    private void updateSharePopup(ArticleDetailConfigInfo configInfo) {
        // AI short comments replace the popup, and an empty guide text hides it; both also cancel
        // any pending timed dismissal.
        if (!ListUtils.isEmpty(configInfo.ai_short_comment_list)) {
            RunUtils.removeByMainThread(dismissSharePopup);
            dismissSharePopup.run();
            return;
        }

        if (StringUtils.isEmpty(configInfo.share_bottom_guide_text)) {
            RunUtils.removeByMainThread(dismissSharePopup);
            dismissSharePopup.run();
            return;
        }

        TaskCenterItemInfo action = configInfo.share_bottom_guide_action;
        sharePopupText.setText(StringUtils.fromHtml(configInfo.share_bottom_guide_text));
        sharePopupButton.setText(action == null ? "" : action.title);
        sharePopupButton.setVisibility(action == null ? View.GONE : View.VISIBLE);
        sharePopupButton.setOnClickListener(v -> {
            SensorsUtils.trackElementClickEvent("content_detail_guide_share_pop", "content_detail_guide_share_receive", "文详底分引导_领取");
            if (action == null) return;

            // A navigation or wap action navigates; otherwise an action with status 1 and a
            // reward_action claims the reward and shows the score dialog.
            if (!TextUtils.isEmpty(action.action) || action.isWap()) {
                NavHelper.nav(getActivity(), action);
                return;
            }

            // 去领奖
            if (action.status == 1 && !StringUtils.isEmpty(action.reward_action)) {
                ApiService.getInstance()
                        .toGetReward2(action.reward_action, action.send_reward_action)
                        .subscribe(new YouthSuccessObserver<>(data -> {
                            String score = data.getItems().score;
                            new ShortVideoRewardDialog(requireContext(), score, "").show();
                        }));
            }
        });

        sharePopup.setVisibility(View.VISIBLE);
        sharePopup.setOnClickListener(v -> {
            // Tapping the popup does what the button does when there is an action, and otherwise
            // opens sharing from the bottom bar.
            if (action != null) {
                sharePopupButton.callOnClick();
            } else {
                SensorsUtils.trackElementClickEvent("content_detail_guide_share_pop", "content_detail_guide_share", "文详底分引导_分享");
                bottomShareView.callOnShareClick();
            }
        });

        Integer delaySeconds = configInfo.share_bottom_guide_show_time;
        // A positive show time dismisses the popup after that many seconds; for example, 3
        // schedules the dismissal at 3000 ms.
        if (delaySeconds != null && delaySeconds > 0) {
            RunUtils.runByMainThreadDelayed(dismissSharePopup, delaySeconds * 1000);
        }

        SensorsUtils.trackElementShowEvent("content_detail_guide_share_pop", "content_detail_guide_share_pop", sharePopupText.getText() + "", "");
    }

    private void updateSharePopupV2(ArticleDetailConfigInfo configInfo) {
        if (!ListUtils.isEmpty(configInfo.ai_short_comment_list)) {
            sharePopup2.setVisibility(View.GONE);
            return;
        }

        // interceptSharePopupV2 is static, so once a reader closes this popup it stays hidden on
        // every detail screen for the rest of the process.
        if (ArticleLocalDetailOldFragment.interceptSharePopupV2) {
            sharePopup2.setVisibility(View.GONE);
            return;
        }

        ArticleDetailConfigInfo.ShareBottomGuideData guideData = configInfo.share_bottom_guide_data;
        if (guideData == null) {
            sharePopup2.setVisibility(View.GONE);
            return;
        }

        // A popup already on screen is not rebuilt.
        if (sharePopup2.getVisibility() == View.VISIBLE) return;

        sharePopup2.setVisibility(View.VISIBLE);
        // Type 1 and 2 choose their images, and every other value falls to the third image.
        switch (guideData.type) {
            case 1: //早
                sharePopup2Image.setImageResource(R.drawable.img_share_zao);
                break;
            case 2: //午
                sharePopup2Image.setImageResource(R.drawable.img_share_wu);
                break;
            default: //晚
                sharePopup2Image.setImageResource(R.drawable.img_share_wan);
                break;
        }
        sharePopup2Title.setText(StringUtils.fromHtmlSafe(guideData.title));
        sharePopup2Content.setText(StringUtils.fromHtmlSafe(guideData.desc));

        sharePopup2Close.setOnClickListener(v -> {
            ArticleLocalDetailOldFragment.interceptSharePopupV2 = true;
            sharePopup2.setVisibility(View.GONE);
        });

        sharePopup2.setOnClickListener(v -> {
            TaskCenterItemInfo action = guideData.action;
            // A null, navigation or wap action goes through NavHelper.nav; only a status-1 action
            // with a reward_action claims a reward.
            if (action == null || !TextUtils.isEmpty(action.action) || action.isWap()) {
                SensorsUtils.trackElementClickEvent("article_detail_page", "article_detail_after_guide", "文详页底部引导_跳转", String.valueOf(guideData.type));
                NavHelper.nav(getActivity(), action);
                return;
            }

            // 去领奖
            if (action.status == 1 && !StringUtils.isEmpty(action.reward_action)) {
                SensorsUtils.trackElementClickEvent("article_detail_page", "article_detail_after_guide", "文详页底部引导_领奖", String.valueOf(guideData.type));
                ApiService.getInstance()
                        .toGetReward2(action.reward_action, action.send_reward_action)
                        .subscribe(new YouthSuccessObserver<>(data -> {
                            String score = data.getItems().score;
                            new ShortVideoRewardDialog(requireContext(), score, "").show();
                        }));
            } else {
                SensorsUtils.trackElementClickEvent("article_detail_page", "article_detail_after_guide", "文详页底部引导_无动作", String.valueOf(guideData.type));
            }
        });

        SensorsUtils.trackElementShowEvent("article_detail_page", "article_detail_after_guide", "文详页底部引导", "");
    }

    /**
     * 自动显示分享弹窗
     */
    public void autoShowShareDialog() {
        if (getMArticle() == null) return;
        // Two stored counters: one flag per article id, and one count per day. The dialog opens
        // when this article has not shown it, today's count is below the configured limit and the
        // config allows it; for example, a limit of 3 with 2 shown today opens it and stores 3.
        String SPKeyAutoArticleShareDialog = String.format("auto_show_article_share_dialog_%s", getMArticle().id);
        String SPKeyTodayTimes = String.format("auto_show_share_dialog_times_%s", YouthDateUtils.getTodayDate());
        int isShowed = SP2Util.getInt(SPKeyAutoArticleShareDialog, 0);
        int times = SP2Util.getInt(SPKeyTodayTimes, 0);
        if (isShowed == 0 && times < AppConfigHelper.getConfig().getAuto_share_guide_num() && mConfigInfo != null && mConfigInfo.isShowShareDialog()) {
            openShareActivity(null);
            SP2Util.putInt(SPKeyAutoArticleShareDialog, 1);
            SP2Util.putInt(SPKeyTodayTimes, times + 1);
        }
    }

    private void updateBottomCommentLayout(ArticleDetailConfigInfo configInfo) {
        // The AI comment layout shows exactly when the two guide popups hide, because all three
        // test the same list.
        if (!ListUtils.isEmpty(configInfo.ai_short_comment_list)) {
            bottomCommentLayout.setVisibility(View.VISIBLE);
            bottomCommentLayout.bindData(configInfo);
        } else {
            bottomCommentLayout.setVisibility(View.GONE);
        }


    }

    @Override
    protected void onReleaseResource() {
        super.onReleaseResource();
        // The stay report runs first because it reads the container's read percent, before the
        // views are removed.
        reportDetailStay();
        if (mArticleDetailSongJsHelper != null) {
            mArticleDetailSongJsHelper = null;
        }
        if (mIWebView != null) {
            // The selection listener is cleared before destroy so the menu callback no longer
            // refers to this fragment.
            mIWebView.setActionSelectListener((cn.callerio.news.view.webview.game.ActionSelectListener) null);
            mIWebView.destroy();
        }
        if (mConsecutiveView != null) {
            try {
                mConsecutiveView.removeAllViews();
            } catch (Exception e) {
                YouthLogger.e(TAG, e);
            }
        }
        if (mWebContainerView != null) {
            mWebContainerView.removeAllViews();
        }
        if (containerView != null) {
            containerView.removeAllViews();
        }
        if (getMArticle() != null) {
            //更新数据
            ArticleSendDataManager.getInstance().httpSendArticleDetailDigg(getMArticle().id, localThumbsUp, getMArticle().source_type);
            ArticleSendDataManager.getInstance().httpSendArticlePush(getMArticle(), mConfigInfo);
        }
        //移除监听
        ArticleRescouresHelper.clearListener(articleRescouresListener);
        articleRescouresListener = null;
        if (getMArticle() != null) ArticlePreDataHelper.clearListener(getMArticle().id);
        articleDataListener = null;
        if (llTopUserInfo != null) {
            llTopUserInfo.clearAnimation();
            llTopUserInfo.setVisibility(View.INVISIBLE);
        }
        if (mRelateArticleHelper != null) mRelateArticleHelper.onDestroy();
        if (mJsManager != null) mJsManager.onDestroy();
        YouthLogger.i(TAG, "releaseResource");
        if (mArticle == null) return;
        // The exit event carries the container's measured heights and widths along with loadType
        // and loadTime.
        new SensorByteDanceExitPageParam(mArticle,
                mWebContainerView.getCurWebViewHeight(),
                mWebContainerView.getWebViewHeight(),
                mWebContainerView.getWebViewFullWidth(),
                mWebContainerView.getWebViewFullHeight(),
                loadType, loadTime).track();
    }

}
