/*
 * Runs the home news feed: a ViewPager2 of per-channel feed pages paired with a MagicIndicator tab
 * strip, plus a rotating hot-search box, a bottom login banner and a bottom share-guide banner.
 * Channel lists come from AppChannelHelper in onActivityCreated and are replaced when a
 * NotifyChannelEvent arrives. setPagerAdapter builds the pager and tab adapters from the same
 * list, and page positions are used as tab indexes, so both must keep the same order. Bus events
 * registered in onRegisterEvent drive login state, channel jumps, foreground refreshes and banner
 * display. The current page is refreshed by passing numeric codes to notifyDataByPosition.
 */
package cn.callerio.news.ui.homearticle.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.basic.event.LoginEvent;
import cn.callerio.news.basic.event.LoginOutEvent;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.basic.imageload.ImageLoaderHelper;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.basic.utils.YouthNetworkUtils;
import cn.callerio.news.basic.utils.YouthReflectUtils;
import cn.callerio.news.basic.utils.YouthResUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.basic.widget.magicindicator.MagicIndicator;
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import cn.callerio.news.extensions.LottieAnimationViewExtKt;
import cn.callerio.news.helper.ReadTimeHelper;
import cn.callerio.news.helper.RegisterUserHelper;
import cn.callerio.news.legacy.blankj.util.ActivityUtils;
import cn.callerio.news.legacy.common.utils.YouthStatusBarUtils;
import cn.callerio.news.model.ActiveInfo;
import cn.callerio.news.model.Article;
import cn.callerio.news.model.BaseResponseModel;
import cn.callerio.news.model.ChannelItem;
import cn.callerio.news.model.NavDialogInfo;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.model.event.AppForegroundEvent;
import cn.callerio.news.model.event.ArticleReadTimeEvent;
import cn.callerio.news.model.event.ChannelClickEvent;
import cn.callerio.news.model.event.HomeReadShowEvent;
import cn.callerio.news.model.event.HomeStyleChangeEvent;
import cn.callerio.news.model.event.ListLoadCompleteEvent;
import cn.callerio.news.model.event.NotifyChannelEvent;
import cn.callerio.news.model.event.UserWithdrawAccountChangeEvent;
import cn.callerio.news.model.share.ShareCallBack;
import cn.callerio.news.push.YouthPushManager;
import cn.callerio.news.service.nav.NavHelper;
import cn.callerio.news.service.point.sensors.SensorsUtils;
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam;
import cn.callerio.news.service.point.sensors.bean.content.SensorClickChannelParam;
import cn.callerio.news.service.share.ShareInfo;
import cn.callerio.news.ui.base.MoreActivity;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.homearticle.HomeBaseFragment;
import cn.callerio.news.ui.homearticle.SearchActivity;
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder;
import cn.callerio.news.ui.homearticle.adapter.HomeFeedPagerAdapter;
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity;
import cn.callerio.news.ui.homearticle.dialog.HomeDialogManager;
import cn.callerio.news.ui.homearticle.dialog.HomeNotificationDialog;
import cn.callerio.news.ui.homearticle.dialog.HomePromptDialog;
import cn.callerio.news.ui.homearticle.helper.GlobalDialogHelper;
import cn.callerio.news.ui.homearticle.helper.HomeExitHelp;
import cn.callerio.news.ui.homearticle.helper.HotSearchHelper;
import cn.callerio.news.ui.homearticle.listener.ArticleDetailsShareCallBack;
import cn.callerio.news.ui.reward.RewardFloatWindowManager;
import cn.callerio.news.ui.reward.impl.DraviRo;
import cn.callerio.news.ui.shortvideo.adapter.HomeFeedTabAdapter;
import cn.callerio.news.ui.splash.helper.AppChannelHelper;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.ui.usercenter.activity.LoginByWechatActivity;
import cn.callerio.news.ui.usercenter.fragment.SettingFragment;
import cn.callerio.news.utils.ListUtils;
import cn.callerio.news.utils.NClick;
import cn.callerio.news.utils.ShareManager;
import cn.callerio.news.utils.StringUtils;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.utils.sputils.YouthSpUtils;
import cn.callerio.news.view.AutoVerticalScrollTextView;
import cn.callerio.news.view.LayoutHomeBottomProgressView;
import cn.callerio.news.view.home.HomeTitleRewardView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Implements HomeFeedTabListener so that clicks in the tab strip come back through onTabClick(int,
 * ChannelItem).
 */
public class HomeFragment extends HomeBaseFragment implements HomeFeedTabAdapter.HomeFeedTabListener {
    private static final String TAG = "HomeFragment";

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    private MagicIndicator mTabMagicIndicator;
    private ViewPager2 mViewPager;
    View mBottomReadLay;
    /**
     * Rotation counter for the hot-search text. It only grows and is used modulo the list size, so
     * the index wraps: with 3 terms and a count of 7, entry 1 is shown.
     */
    private int curHotSearchPos;
    private View mSearchLayout;
    private AutoVerticalScrollTextView mTvSearch;
    private LottieAnimationView mTitleLeftView;
    private HomeFeedPagerAdapter mPagerAdapter;
    private HomeFeedTabAdapter mTabAdapter;
    /**
     * Forwards the pager's scroll, select and state callbacks to the indicator so the tab strip
     * follows swipes. setPagerAdapter registers it and onDestroyView unregisters it.
     */
    private final ViewPager2.OnPageChangeCallback mOnPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            mTabMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            // mCurPosition starts at 0. A selection of the page already recorded, including the
            // first report of page 0, returns before any tracking, channel update or refresh.
            if (position == mCurPosition) {
                return;
            }
            mCurPosition = position;
            mTabMagicIndicator.onPageSelected(position);
            if (mTabAdapter != null) {
                // Looks up the tab item by pager position, which assumes the tab adapter holds the
                // same list order as the pager adapter.
                SensorsUtils.track(new SensorClickChannelParam("首页", position, String.valueOf(mTabAdapter.getItem(position).id), mTabAdapter.getItem(position).name));
                HomeActivity.Companion.setCurrentChannel(mTabAdapter.getItem(position).name);
            }
            // When the user id is still empty, the user-id check runs again on an IO thread with
            // no callback.
            if (TextUtils.isEmpty(MyApp.getUser().getUserId()))
                RunUtils.runByIOThread(() -> RegisterUserHelper.checkUserIdIsEmpty(null));
            YouthLogger.i("ArticleFeedFragment", "onPageSelected->position " + mViewPager.getCurrentItem() + ";");
            // Sends refresh code 6 to the page now shown.
            mPagerAdapter.notifyDataByPosition(mViewPager.getCurrentItem(), 6, null);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            mTabMagicIndicator.onPageScrollStateChanged(state);
        }
    };
    /**
     * Last page handled by onPageSelected. It changes only through that callback, not through
     * direct setCurrentItem calls.
     */
    private int mCurPosition = 0;
    /**
     * Set by the first ListLoadCompleteEvent and never cleared. onVisible shows the prompt dialog
     * only after it is set.
     */
    private boolean isFrstListLoadCompleteEvent = false;
    /**
     * True until the first onVisible. That first call skips the channel re-request and the prompt
     * dialog.
     */
    private boolean isFirstShow = true;
    /**
     * Starts as the default search hint. setHotText keeps the last value when the hot-search list
     * is empty, so the box never goes blank.
     */
    private String currentHotSearchText = YouthResUtils.INSTANCE.getString(R.string.search_default_text);
    private CountDownTimer mSearchTextTimer;
    private View mBottomLoginLay;
    private View mBottomLoginChild1;
    private View mBottomLoginChild2;
    private TextView mHomeBottomLoginTitle;
    private View mHomeBottomLoginClose;
    private TextView mBottomLoginText;

    /**
     * One shared instance, so removeCallbacks can cancel a pending auto-hide before a new
     * 20-second delay is posted.
     */
    private final Runnable autoCloseLoginLayout = () -> restLoginLayout(false);
    private HomeTitleRewardView mTitleRewardView;
    private View mHomeSetting;
    private LayoutHomeBottomProgressView mHomeBottomLoginProgress;
    /**
     * Set by onNewIntent and run once, then cleared, on the next onVisible, so the channel jump
     * happens only when the fragment is shown.
     */
    private Runnable selectTabRunnable;

    @Override
    protected String getFragmentName() {
        return YouthResUtils.INSTANCE.getString(R.string.main_tab_home);
    }

    @Override
    protected void notifyNetChange() {
        // Guards against network changes that arrive before setPagerAdapter has built the adapter.
        // Refresh code 1 goes to the current page.
        if (mPagerAdapter != null && mViewPager != null) {
            mPagerAdapter.notifyDataByPosition(mViewPager.getCurrentItem(), 1, null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read-time recording is set up in onCreate, before any view exists.
        ReadTimeHelper.getInstance().initReadTimeRecord();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initStatusBar() {
        YouthStatusBarUtils.setHomeFragment(this, R.id.root_view);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ImageView mBottomIcon = view.findViewById(R.id.home_bottom_login_icon);
        ImageLoaderHelper.get().load(mBottomIcon, "http://res.newsapp.example/app-res/1718879934692.webp");
        // Tries the global dialog 10 seconds after the view is created. The observer removes that
        // pending runnable at the first ON_PAUSE and then unregisters itself. The runnable is not
        // posted again, so a pause within those 10 seconds cancels the dialog for this view.
        Runnable runnable = () -> GlobalDialogHelper.INSTANCE.tryShowDialog(getActivity(),getSensorsPageName());
        view.postDelayed(runnable, 10000);
        getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_PAUSE) {
                    view.removeCallbacks(runnable);
                    getLifecycle().removeObserver(this);
                }
            }
        });

        super.onViewCreated(view, savedInstanceState);
        mViewPager = view.findViewById(R.id.vp_pager);
        mTabMagicIndicator = view.findViewById(R.id.rl_tab_layout);
        mSearchLayout = view.findViewById(R.id.ll_search);
        mTvSearch = view.findViewById(R.id.tv_hot_search);
        mTitleRewardView = view.findViewById(R.id.home_title_reward_view);
        mTitleLeftView = view.findViewById(R.id.iv_title_left);
        mHomeSetting = view.findViewById(R.id.home_setting_view);
        mBottomReadLay = view.findViewById(R.id.home_bottom_read_lay);
        mBottomLoginLay = view.findViewById(R.id.home_bottom_login_lay);
        mBottomLoginChild1 = view.findViewById(R.id.home_bottom_login_child1);
        mBottomLoginChild2 = view.findViewById(R.id.home_bottom_login_child2);
        mHomeBottomLoginTitle = view.findViewById(R.id.home_bottom_login_title);
        mHomeBottomLoginClose = view.findViewById(R.id.home_bottom_login_close);
        mHomeBottomLoginProgress = view.findViewById(R.id.home_bottom_login_price_progress);
        mBottomLoginText = view.findViewById(R.id.home_guide_text);
        // The title is parsed from HTML so that part of the text can be colored.
        Spanned loginTitle = StringUtils.fromHtmlSafe("登录后赚钱<font color='#FFE875'>效率翻倍</font>,可加速提现");
        mHomeBottomLoginTitle.setText(loginTitle);
        mHomeBottomLoginClose.setOnClickListener(v -> {
            restLoginLayout(false);
            SensorsUtils.trackElementClickEvent("home_page", "not_login_bottom_banner_close", "关闭登录引导弹窗");
        });
        mBottomLoginLay.setOnClickListener(v -> {
            // Promoted users start the login flow directly through the login model. Everyone else
            // opens the WeChat login screen. Both paths pass the same source tags.
            if (AppConfigHelper.isPromoteUser()) {
                ZqModel.getLoginModel().wxLogin(null, "home_feed", "not_login_bottom_banner", false);
            } else
                LoginByWechatActivity.newIntent(getActivity(), null, "home_feed", "not_login_bottom_banner");
            SensorsUtils.trackElementClickEvent("home_page", "not_login_bottom_banner", "吸底登录");
        });
        String loginText = AppConfigHelper.getConfig().getLogin_guide_text();
        // Falls back to built-in HTML text when the config gives no guide text or an empty string.
        if (TextUtils.isEmpty(loginText)) {
            loginText = "登录领取<font color='#FFE875'>新人现金</font>，解锁更多福利";
        }
        mBottomLoginText.setText(StringUtils.fromHtmlSafe(loginText));
        // Applies the larger swipe threshold before any user interaction.
        setViewPager2TouchSlop();
        setHotText();
        mSearchLayout.setOnClickListener(v -> {
            if (NClick.isFastClick(v)) {
                return;
            }
            SensorsUtils.trackElementClickEvent("home_page", "home_search_textbox", "搜索框");
            String hot = "";
            // Passes the term currently displayed, using the same modulo index as setHotText. When
            // there are no hot terms, an empty string is passed.
            if (!ListUtils.isEmpty(HotSearchHelper.get().getHotSearchString())) {
                hot = HotSearchHelper.get().getHotSearchString().get(curHotSearchPos % HotSearchHelper.get().getHotSearchString().size());
            }
            SearchActivity.start(requireActivity(), hot);
        });
        // Opens channel editing. It passes the current channel's name, or "" when the tab adapter
        // is not yet built or has no item, along with channel_type 0.
        view.findViewById(R.id.ll_channel_all).setOnClickListener(v -> {
            if (NClick.isFastClick(v)) {
                return;
            }
            ChannelItem currentChannel = null;
            if (mTabAdapter != null) {
                currentChannel = mTabAdapter.getItem(mViewPager.getCurrentItem());
            }
            Bundle bundle = new Bundle();
            bundle.putString("currentChannelItemName", currentChannel != null ? currentChannel.name : "");
            bundle.putInt("channel_type", 0);
            MoreActivity.toActivity(getActivity(), ChannelEditFragment.class, bundle);
        });
        // onHomeStyleChange ignores its argument, so calling it with null sets up the title icon
        // once before any sticky event arrives.
        onHomeStyleChange(null);

        // Each change to the hot-search list restarts the rotation timer. The observer is bound to
        // the view lifecycle, so it stops when the view is destroyed.
        HotSearchHelper.get().observe(getViewLifecycleOwner(), strings -> {
            initSearchTextTimer();
        });
    }

    /**
     * Returns the home-page new-task scene only while the new-task reward window is enabled.
     * Otherwise it returns null.
     */
    @Nullable
    public DraviRo currentDraviRo() {
        if (RewardFloatWindowManager.INSTANCE.getEnableNewTaskRewardWindow()) {
            return DraviRo.NewTaskScene.Companion.getHomePage();
        }
        return null;
    }

    /**
     * Shows the share-guide banner for the event's article. It records the pop-up impression, then
     * binds the tip, title and rounded thumbnail. Close stores a timestamp in preferences. Tapping
     * the banner opens the article. The button shares to WeChat moments. Each event rebinds every
     * listener, replacing those set for the previous article.
     */
    private void initHomeReadLay(HomeReadShowEvent event) {
        Article mItem = event.getMItem();
        mBottomReadLay.setVisibility(View.VISIBLE);
        new SensorPopWindowParam(0, "task_bottom_guide_share_content_pop", "引导分享文章底部弹窗", "", "", "", "", "", "").track();
        TextView headTitle = mBottomReadLay.findViewById(R.id.home_read_head_title);
        headTitle.setText(StringUtils.fromHtmlSafe(mItem.tip));
        TextView mBottomReadText = mBottomReadLay.findViewById(R.id.home_read_text);
        mBottomReadText.setText(mItem.title);
        mBottomReadLay.findViewById(R.id.home_read_close).setOnClickListener(v -> {
            SensorsUtils.trackElementClickEvent("task_bottom_guide_share_content_pop", "task_buttom_guide_share_close", "关闭分享引导");
            YouthSpUtils.INSTANCE.getHOME_READ_CLOSE_DATE().updateTimestamp();
            mBottomReadLay.setVisibility(View.GONE);
        });
        ImageView icon = mBottomReadLay.findViewById(R.id.home_read_icon);
        ImageLoaderHelper.get().loadRoundCorner(icon, mItem.getThumbUrl(), BaseViewHolder.IMAGE_RADIUS, false);
        mBottomReadLay.setOnClickListener(v -> {
            ContentCommonActivity.newInstanceForArticle(getActivity(), mItem);
            mBottomReadLay.setVisibility(View.GONE);
        });
        TextView button = mBottomReadLay.findViewById(R.id.home_read_button);
        button.setText("分享朋友圈");
        button.setOnClickListener(v -> {
            SensorsUtils.trackElementClickEvent("task_bottom_guide_share_content_pop", "task_buttom_guide_share_pyq", "分享到朋友圈");
            // On a reported share success, the callback given to ShareInfo hides the banner.
            ShareInfo shareItem = new ShareInfo(mItem, "", 0, 4, "wx", new ShareCallBack() {
                @Override
                public void onShareOk(ShareInfo shareInfo, BaseResponseModel<NavDialogInfo> dialogInfo) {
                    mBottomReadLay.setVisibility(View.GONE);
                }
            });
            ArticleDetailsShareCallBack shareCallBack = ArticleDetailsShareCallBack.getInstance().setShareBean(shareItem);
            // The first lambda hides the banner and runs the shared ArticleDetailsShareCallBack.
            // The second is handed to ShareManager as an alternative action that retries with
            // shareOneKey on the same item.
            ShareManager.INSTANCE.getWeChat().share(getActivity(), 1, shareItem, () -> {
                mBottomReadLay.setVisibility(View.GONE);
                shareCallBack.run();
            }, () -> ShareManager.INSTANCE.getWeChat().shareOneKey(getActivity(), 1, shareItem));
        });
    }

    /**
     * Sets the ViewPager2's inner RecyclerView touch slop to four times the paging slop through
     * reflection, so a horizontal swipe needs a longer drag. For example, a paging slop of 16 px
     * becomes 64 px. Any exception is swallowed, which leaves the default slop in place.
     */
    private void setViewPager2TouchSlop() {
        try {
            int scaledTouchSlop = ViewConfiguration.get(getActivity()).getScaledPagingTouchSlop();
            int fieldTouchSlop = 4 * scaledTouchSlop;
            YouthReflectUtils.reflect(mViewPager)
                    .field("mRecyclerView").field("mTouchSlop", fieldTouchSlop);
        } catch (Exception e) {
        }
    }

    /**
     * Picks the term at curHotSearchPos modulo the list size. An empty list cancels the timer and
     * keeps the previous text. Only non-empty text is written to the view.
     */
    private void setHotText() {
        List<String> hotSearchString = HotSearchHelper.get().getHotSearchString();
        if (!ListUtils.isEmpty(hotSearchString)) {
            currentHotSearchText = hotSearchString.get(curHotSearchPos % hotSearchString.size());
        } else {
            if (mSearchTextTimer != null) {
                mSearchTextTimer.cancel();
            }
        }
        if (!TextUtils.isEmpty(currentHotSearchText))
            mTvSearch.setText(currentHotSearchText);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so mViewPager and the indicator already exist when the
        // adapters are attached.
        initChannelData();
        initHomeDialog();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // The reward view is refreshed on every show.
        mTitleRewardView.onResume(true);
        if (!isFirstShow) {//第一次显示时不拉取
            AppChannelHelper.requestHomeChannel(false);
        }

        // Applies a channel jump that onNewIntent deferred, then drops it so it runs only once.
        if (selectTabRunnable != null) {
            selectTabRunnable.run();
            selectTabRunnable = null;
        }
        if (isFirstShow) {
            isFirstShow = false;
            return;
        }
        // On later shows, the prompt dialog appears only after a feed list has finished loading at
        // least once.
        if (isFrstListLoadCompleteEvent) {
            HomePromptDialog.showDialog(getActivity(), 1);
        }
    }

    @Override
    public void onHidden() {
        super.onHidden();
        // Stops the rotation while hidden. In this class, only the HotSearchHelper observer
        // restarts it.
        if (mSearchTextTimer != null) {
            mSearchTextTimer.cancel();
            mSearchTextTimer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mTitleRewardView != null) {
            mTitleRewardView.destroy();
        }
        // Unregisters the page callback that setPagerAdapter registered on this pager.
        mViewPager.unregisterOnPageChangeCallback(mOnPageChangeCallback);
        HomeFragmentModel.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Exit data is fetched again on every resume.
        HomeExitHelp.INSTANCE.httpGetExitData();
        // In new-task mode, the banner is shown only when the user is logged out and the second
        // child is hidden, and it auto-hides after 20 s. Outside that mode, banner visibility
        // simply follows login state.
        if (AppConfigHelper.isNewTask()) {
            if (!MyApp.isLogin() && mBottomLoginChild2.getVisibility() == View.GONE) {
                RewardFloatWindowManager.INSTANCE.initReadContent();
                restLoginLayout(true);
                mBottomLoginLay.removeCallbacks(autoCloseLoginLayout);
                mBottomLoginLay.postDelayed(autoCloseLoginLayout, 20 * 1000);
            }
        } else {
            restLoginLayout(!MyApp.isLogin());
        }
        // The clean version replaces the reward view in the title bar with a settings entry.
        if (AppConfigHelper.isCleanVersion()) {
            mTitleRewardView.setVisibility(View.GONE);
            mHomeSetting.setVisibility(View.VISIBLE);
            mHomeSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MoreActivity.toActivity(getActivity(), SettingFragment.class, null);
                }
            });
        } else {
            mTitleRewardView.setVisibility(View.VISIBLE);
            mHomeSetting.setVisibility(View.GONE);
        }
    }

    private void initSearchTextTimer() {
        if (ListUtils.isEmpty(HotSearchHelper.get().getHotSearchString())) {
            return;
        }
        // Cancels any earlier timer so two timers never advance the index together.
        if (mSearchTextTimer != null) {
            mSearchTextTimer.cancel();
        }
        // Ticks every 10 s for up to 24 h, which is 8640 rotations. onFinish does nothing, so
        // rotation stops once that period ends.
        mSearchTextTimer = new CountDownTimer(1000 * 60 * 60 * 24, 1000 * 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Advances the scrolling view and the index together so the search click sends the
                // term on screen.
                mTvSearch.next();
                curHotSearchPos++;
                setHotText();
            }

            @Override
            public void onFinish() {

            }
        };
        mSearchTextTimer.start();
    }

    /**
     * 初始化首页弹框
     */
    private void initHomeDialog() {
        // Builds the dialog chain only while the activity is alive. This happens after the user-id
        // check calls back, adding the notification dialog and then the prompt dialog of type 1.
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            RegisterUserHelper.checkUserIdIsEmpty(() -> new HomeDialogManager.Builder()
                    .with(activity)
                    .addDialog(new HomeNotificationDialog(activity))
                    .addDialog(new HomePromptDialog(1, activity))
                    .show());
        }
    }

    /**
     * 初始化频道ui
     */
    public void initChannelData() {
        // Takes the channels of type 0, then applies the filter with the flag set to true, before
        // building the pager.
        List<ChannelItem> dataChannel = AppChannelHelper.selectChannelBy(0);
        dataChannel = AppChannelHelper.filterChannelBy(dataChannel, true);
        setPagerAdapter(dataChannel);
    }

    /**
     * 设置频道Tab和ViewPager
     */
    public void setPagerAdapter(List<ChannelItem> channelData) {
        // Creates fresh adapters on each call. Pages and tabs come from the same list, which keeps
        // their indexes aligned.
        mPagerAdapter = new HomeFeedPagerAdapter(this, channelData);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.registerOnPageChangeCallback(mOnPageChangeCallback);

        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setSkimOver(true);
        navigator.setLeftPadding(YouthResUtils.INSTANCE.dp2px(5));
        navigator.setRightPadding(YouthResUtils.INSTANCE.dp2px(12));
        List<ChannelItem> list = channelData;
        // The cast requires the channel list to be an ArrayList. Any other List type throws
        // ClassCastException here.
        mTabAdapter = new HomeFeedTabAdapter((ArrayList<ChannelItem>) list, this);
        mTabAdapter.setShowSuperscript(true);
        mTabAdapter.setVideo(false);
        navigator.setAdapter(mTabAdapter);
        mTabMagicIndicator.setNavigator(navigator);
        // Opens on the channel chosen by getDefaultIndex, without animation.
        mViewPager.setCurrentItem(getDefaultIndex(channelData), false);
    }

    /**
     * Returns the first index whose channel id is 0, or 0 if there is none. For example, ids [5,
     * 0, 9] give 1.
     */
    private int getDefaultIndex(List<ChannelItem> channelData) {
        for (int i = 0; i < channelData.size(); i++) {
            if (channelData.get(i).id == 0) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onTabClick(HomeActivity.TabId currentTabId, HomeActivity.TabId clickTabId) {
        // Clicking the home tab again while it is already selected sends refresh code 3 to the
        // current page.
        if (currentTabId == clickTabId && mPagerAdapter != null) {
            mPagerAdapter.notifyDataByPosition(mViewPager.getCurrentItem(), 3, null);
        }
    }


    @Override
    public void onTabClick(int curIndex, ChannelItem curChannelItem) {
        if (mViewPager == null) return;
        int index = mViewPager.getCurrentItem();
        if (index == curIndex) {
            mPagerAdapter.notifyDataByPosition(index, 3, null);
        } else {
            mViewPager.setCurrentItem(curIndex, Math.abs(index - curIndex) == 2 ? true : false);
        }
    }

    @Override
    protected void onRegisterEvent() {
        RxStickyBus instance = RxStickyBus.getInstance();
        // Subscriptions are tied to the fragment lifecycle. The two sticky ones also receive the
        // last posted event as soon as they subscribe.
        instance.toObservable(getLifecycle(), LoginEvent.class, event -> onLoginOk(event));
        instance.toObservable(getLifecycle(), LoginOutEvent.class, event -> onLoginOut(event));
        instance.toObservable(getLifecycle(), ChannelClickEvent.class, event -> onChannelItemClickEvent(event));
        instance.toObservable(getLifecycle(), NotifyChannelEvent.class, event -> onNotifyChannelEvent(event));
        instance.toObservable(getLifecycle(), ListLoadCompleteEvent.class, event -> onListLoadCompleteEvent(event));
        instance.toObservable(getLifecycle(), AppForegroundEvent.class, event -> appFromForeGroundEvent(event));
        instance.toObservable(getLifecycle(), ArticleReadTimeEvent.class, event -> onReadTimeEvent(event));
        instance.toObservable(getLifecycle(), HomeReadShowEvent.class, event -> initHomeReadLay(event));
        instance.toObservableSticky(getLifecycle(), HomeStyleChangeEvent.class, event -> onHomeStyleChange(event));
        instance.toObservableSticky(getLifecycle(), UserWithdrawAccountChangeEvent.class, event -> onUserAccountChange(event));
    }

    /**
     * Shows one child according to the new-task reward window flag, then shows or hides the whole
     * banner.
     */
    private void restLoginLayout(boolean isShow) {
        boolean need = RewardFloatWindowManager.INSTANCE.getEnableNewTaskRewardWindow();
        mBottomLoginChild1.setVisibility(need ? View.GONE : View.VISIBLE);
        mBottomLoginChild2.setVisibility(need ? View.VISIBLE : View.GONE);
        if (isShow) {
            mBottomLoginLay.setVisibility(View.VISIBLE);
        } else {
            mBottomLoginLay.setVisibility(View.GONE);
        }
    }

    private void onHomeStyleChange(HomeStyleChangeEvent event) {
        // Uses the corner icon from the home style config. A null icon hides the button and clears
        // its listener.
        ActiveInfo info = AppConfigHelper.getHomeStyleConfig().getHome_corner_icon();
        initTitleButton(mTitleLeftView, info, "左上角icon");
    }

    /**
     * Acts only in new-task mode outside the clean version. When the event asks for login and the
     * user is logged out, it shows the banner with a 20-second auto-hide. The progress bar is
     * always set to totalRed / 20, so 10 gives 0.5.
     */
    private void onUserAccountChange(UserWithdrawAccountChangeEvent event) {
        if (AppConfigHelper.isCleanVersion()) {
            return;
        }
        if (!AppConfigHelper.isNewTask()) {
            return;
        }
        if (event.getShowLogin()) {
            if (!MyApp.isLogin()) {
                restLoginLayout(true);
                mBottomLoginLay.removeCallbacks(autoCloseLoginLayout);
                mBottomLoginLay.postDelayed(autoCloseLoginLayout, 20 * 1000);
            }
        }
        mHomeBottomLoginProgress.setProgress(event.getTotalRed() / 20f);
    }

    /**
     * Records a show event under "wap" for wap items, or under the item's action otherwise. A
     * click first checks the network and shows a toast when it is offline, then records the click
     * and navigates with the same ActiveInfo.
     */
    private void initTitleButton(LottieAnimationView button, ActiveInfo info, String showName) {
        if (info == null) {
            button.setOnClickListener(null);
            button.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.VISIBLE);
        if (info.isWap()) {
            SensorsUtils.trackElementShowEvent("home_page", "wap", showName);
        } else {
            SensorsUtils.trackElementShowEvent("home_page", info.action, showName);
        }
        button.setOnClickListener(v -> {
            if (!YouthNetworkUtils.isAvailable()) {
                ToastUtils.showToast(R.string.network_error_msg);
                return;
            }
            if (info.isWap()) {
                SensorsUtils.trackElementClickEvent("home_page", "wap", showName);
            } else {
                SensorsUtils.trackElementClickEvent("home_page", info.action, showName);
            }
            NavHelper.nav(getActivity(), info);
        });
        LottieAnimationViewExtKt.loadImageUrl(button, info);
        button.setVisibility(View.GONE);
    }

    /**
     * After login, the reward view refreshes, the home channels are requested with the flag true,
     * and the login banner is hidden.
     */
    private void onLoginOk(LoginEvent event) {
        mTitleRewardView.onResume(false);
        AppChannelHelper.requestHomeChannel(true);
        restLoginLayout(false);
    }

    /**
     * After logout, the reward view is reset and the login banner is shown again.
     */
    private void onLoginOut(LoginOutEvent event) {
        mTitleRewardView.logout();
        restLoginLayout(true);
    }

    /**
     * Jumps without animation to the tab holding the clicked item. Items not found in the tab
     * adapter are ignored.
     */
    private void onChannelItemClickEvent(ChannelClickEvent event) {
        if (mTabAdapter != null && event.item != null) {
            int index = mTabAdapter.indexOfItem(event.item);
            if (index >= 0) {
                mViewPager.setCurrentItem(index, false);
            }
        }
    }

    //重新设置Tab列表和ViewPager
    private void onNotifyChannelEvent(NotifyChannelEvent event) {
        // Applies only home channel changes with a non-empty list, and only after the tab adapter
        // exists.
        if (event == null || !event.isHomeChange() || mTabAdapter == null) {
            return;
        }
        List<ChannelItem> it = event.mItems;
        if (it == null || it.isEmpty()) return;

        // Remembers the selected channel by id before both adapters swap lists, then reselects
        // that id. For example, old id 7 now at index 4 gives 4. When the id is missing, position
        // 1 is used.
        ChannelItem oldSelectChannel = mTabAdapter.getItem(mViewPager.getCurrentItem());
        int position = CollectionsKt.indexOfFirst(it, item -> item.id == oldSelectChannel.id);

        mTabAdapter.setChannels(it);
        mPagerAdapter.swapFragments(it);

        mViewPager.setCurrentItem(position < 0 ? 1 : position, false);
    }

    /**
     * Only the first event changes the flag. Later events return at once.
     */
    private void onListLoadCompleteEvent(ListLoadCompleteEvent event) {
        if (isFrstListLoadCompleteEvent) return;
        isFrstListLoadCompleteEvent = true;
    }


    private void appFromForeGroundEvent(AppForegroundEvent event) {
        // Clears the push badge on every foreground event. The current page gets refresh code 2
        // only when HomeActivity is in the activity stack.
        boolean visibility = ActivityUtils.isActivityExistsInStack(HomeActivity.class);
        YouthPushManager.getInstance().clearBadge();
        if (visibility && mPagerAdapter != null) {
            mPagerAdapter.notifyDataByPosition(mViewPager.getCurrentItem(), 2, null);
        }
    }

    /**
     * Only logs. Read-time events no longer trigger any UI.
     */
    private void onReadTimeEvent(ArticleReadTimeEvent event) {
        YouthLogger.d(TAG, "浮窗已下线..");
    }


    /**
     * Sends code 5 to the current page and returns false on every path, so the caller always goes
     * on with its own back handling.
     */
    public boolean tryBackPressed() {
        if (mPagerAdapter == null || mViewPager == null) {
            return false;
        }

        mPagerAdapter.notifyDataByPosition(mViewPager.getCurrentItem(), 5, null);

        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Stores a runnable that selects the page whose channel id, turned into a string, equals
        // channel_id. It runs on the next onVisible. A missing or empty id leaves any earlier
        // runnable in place, and no match leaves the page unchanged.
        String channelId = intent.getStringExtra("channel_id");
        if (!TextUtils.isEmpty(channelId)) {
            selectTabRunnable = () -> {
                if (mPagerAdapter == null || mPagerAdapter.getItems().isEmpty()) {
                    return;
                }
                List<ChannelItem> mItem = mPagerAdapter.getItems();
                for (int k = 0; k < mPagerAdapter.getItems().size(); k++) {
                    if (TextUtils.equals(String.valueOf(mItem.get(k).id), channelId)) {
                        mViewPager.setCurrentItem(k, false);
                        return;
                    }
                }
            };
        }
    }

    @Override
    protected boolean isHomeFragment() {
        return true;
    }
}
