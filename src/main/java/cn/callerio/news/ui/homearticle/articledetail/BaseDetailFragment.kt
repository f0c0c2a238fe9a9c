/*
 * Base fragment for article and video detail screens that ties a reward circle view, share-success
 * handling and login gating to the fragment lifecycle. onViewCreated finds the reward view, either
 * in the parent VideoListFragment when isList is true or in this fragment's own layout, and drops
 * it for the clean version or when the new task reward window is enabled. initCircleProgress or
 * initCircleReward then builds one RewardViewHelper around that view, and later calls reuse it.
 * onResume and onPause forward to the helper and toggle isOnResume, and onReleaseResource destroys
 * it. Subclasses override share and the open height properties, and call onShareOk2 once a share
 * has succeeded.
 */
package cn.callerio.news.ui.homearticle.articledetail

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseFragment
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.config.ContentLookFrom
import cn.callerio.news.extensions.isNotNull
import cn.callerio.news.extensions.toStringOrEmpty
import cn.callerio.news.model.Article
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.model.RewardBean
import cn.callerio.news.model.ShareCallback
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.model.login.LoginModel
import cn.callerio.news.service.point.sensors.bean.content.SensorShareParam
import cn.callerio.news.service.share.ShareEnum
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.ui.homearticle.dialog.ArticleDetailsShareToastPopupWindow
import cn.callerio.news.ui.homearticle.dialog.ShareSuccessDialog
import cn.callerio.news.ui.homearticle.helper.LoginDialogHelper
import cn.callerio.news.ui.homearticle.listener.ArticleDetailsShareCallBack
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.ui.reward.RewardScoreView
import cn.callerio.news.ui.reward.RewardViewHelper
import cn.callerio.news.ui.reward.impl.DraviRo
import cn.callerio.news.ui.shortvideo.ShortVideoListKit
import cn.callerio.news.ui.shortvideo.ShortVideoShareUtil
import cn.callerio.news.ui.shortvideo.fragment.VideoListFragment
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.AppUtil
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.YouthShareCheckUtils
import cn.callerio.news.utils.sputils.YouthSpUtils

import java.lang.reflect.Field

/**
 * 详情页
 *
 */
abstract class BaseDetailFragment : BaseFragment(), RewardViewHelper.ArticleRewardViewHelperListener {
    /**
     * Article now shown; sensorShare, initCircleProgress and showLoginDialog read it, and
     * sensorShare tracks nothing while it is null.
     */
    var mArticle: Article? = null

    /**
     * 是否是视频列表中的详情页
     */
    open val isList: Boolean
        get() = false

    /**
     * Stays null until initCircleProgress or initCircleReward has run.
     */
    fun getRewardViewHelper(): RewardViewHelper? {
        return mRewardViewHelper
    }

    /**
     * Built on the first initCircleProgress or initCircleReward call and reused afterwards;
     * onReleaseResource calls its onDestroy.
     */
    internal var mRewardViewHelper: RewardViewHelper? = null
    /**
     * Set in onViewCreated; it is nulled when the new task reward window is enabled, so every
     * later rewardView?. call is skipped.
     */
    internal var rewardView: RewardScoreView? = null

    /**
     * Kept in a field so onPause can dismiss the popup that onShareOk2 shows.
     */
    protected var shareToastPpW: ArticleDetailsShareToastPopupWindow? = null

    /**
     * 是否打开看更多模式
     */
    open val isOpenLookMore: Boolean
        get() = false

    /**
     * 获取当前web的加载高度
     */
    open val webViewHeight: Int
        get() = 0

    /**
     * 获取当前浏览器高度
     */
    open val curWebViewHeight: Int
        get() = 0

    open val browseReviewDuration: Long
        get() = -1

    /**
     * Starts true, so it reads as resumed before the first onResume; it is false from onPause
     * until the next onResume.
     */
    protected var isOnResume = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Writes 2 to this preference each time a detail fragment is created.
        YouthSpUtils.new_user_read_guild_dialog.value = 2
    }

    protected fun showViewWithHide(view: View, second: Int) {
        // A non-null disposable is added to getCompositeDisposable() so it can be cleared with the
        // fragment's other subscriptions; a null result is skipped.
        AppUtil.showViewWithHide(view, second)?.let {
            getCompositeDisposable().add(it)
        }
    }

    /**
     * Empty by default; subclasses supply the actual share.
     */
    protected open fun share(shareEnum: ShareEnum) {
    }

    open fun onShareOk2(
            detailConfig: ArticleDetailConfigInfo? = null,
            article: Article?,
            shareInfo: ShareInfo?,
            model: BaseResponseModel<NavDialogInfo>
    ) {
        ShortVideoShareUtil.dismissVideoShare()
        detailConfig?.share_conf?.run {
            // A null shareNum stays null, so neither the increment nor the money copy below runs.
            if (shareNum != null) {
                shareNum = shareNum!! + 1
            }
            //第一次分享拿本地文章数据给money
            if (shareNum != null && shareNum == 0) {
                shareMoney = mArticle?.money
            }
        }

        activity?.apply {
            //清白模式下分享成功不弹窗
            if (AppConfigHelper.isCleanVersion()) {
                YouthToastUtils.showToast("分享成功")
                // Non-local return out of apply ends onShareOk2 itself, so sensorShare is skipped
                // in the clean version; when activity is null the block is skipped but sensorShare
                // still runs.
                return
            }
            val shareGuide: ShareCallback? = model.items.share_guide
            // Only a value of exactly 1 selects ShareSuccessDialog; any other value or a null
            // share_guide falls through to the toast popup.
            if (shareGuide?.is_show_share_conf() == 1) {
                ShareSuccessDialog.showDialog(this, article, shareInfo, shareGuide)
            } else {
                val score = model.score
                val time: Int = AppConfigHelper.getNewsContentConfig().guide_popup_time
                shareToastPpW = ArticleDetailsShareToastPopupWindow(this)
                        .setTime(time)
                        .setMsg(model.banners)
                // Any score above 0 sets the score flag, so a score of 0 or less shows the popup
                // without it.
                shareToastPpW?.isScore(score > 0)
                shareToastPpW?.show(view)
            }
        }
        sensorShare(shareInfo)
    }


    fun sensorShare(shareInfo: ShareInfo?) {
        mArticle?.let {
            // "1" only when miniProgram is set and shareWayName equals "wx"; a "wx" share without
            // a mini program gives "0", and a null way name compares as not equal.
            val wx_min_app_flag = if (shareInfo?.miniProgram.isNotNull() && shareInfo?.shareWayName.equals("wx"))
                "1"
            else
                "0"
            val param = SensorShareParam(
                    it,
                    shareInfo?.shareWayName,
                    shareInfo?.source_code,
                    shareInfo?.shareId,
                    is_applet = wx_min_app_flag,
                    share_dialog_type = shareInfo?.shareDialogType
            )
            param.track()
        }
    }

    override fun onPause() {
        // The helper is paused before super.onPause, and onResume resumes it after super.onResume.
        mRewardViewHelper?.onPause()
        super.onPause()
        isOnResume = false
        shareToastPpW?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        isOnResume = true
        mRewardViewHelper?.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        YouthShareCheckUtils.tackShareTime(this)
        // The type check guards the cast, so the parent's reward_view is used only for list detail
        // pages hosted in a VideoListFragment.
        if (isList && parentFragment is VideoListFragment) {
            rewardView = (parentFragment as VideoListFragment?)?.view?.findViewById(R.id.reward_view)
        } else {
            rewardView = view.findViewById(R.id.reward_view)
        }
        if (AppConfigHelper.isCleanVersion()) {
            // The clean version collapses the view to height 0 and returns early, which keeps
            // rewardView set and skips tryRefreshNewUserWithdraw.
            rewardView?.layoutParams?.height = 0
            return
        }

        // In new task window mode the view is hidden and dropped, so a helper built later receives
        // setView(null).
        if (RewardFloatWindowManager.enableNewTaskRewardWindow) {
            rewardView?.visibility = View.GONE
            rewardView = null
        }

        AppConfigHelper.tryRefreshNewUserWithdraw()
    }


    /**
     * The first call builds the helper with the article, scene id and push flag. Later calls only
     * update id and type and reload the record config, so the article and push flag from the first
     * build are kept.
     */
    open fun initCircleProgress(type: Int) {
        val activity = activity ?: return
        val fromPush = ContentLookFrom.isFromPush(mArticle?.scene_id)
        mRewardViewHelper?.let {
            mRewardViewHelper?.setId(mArticle?.id)
            mRewardViewHelper?.setType(type)
            mRewardViewHelper?.loadRecordConfig()
        } ?: run {
            YouthLogger.d("initCircleProgress", "rewardView: $rewardView")

            // setListener(this) registers this fragment as the helper's
            // ArticleRewardViewHelperListener, whose overrides are further down.
            mRewardViewHelper = RewardViewHelper(activity)
                .setView(rewardView)
                .setId(mArticle?.id)
                .setArticle(mArticle)
                .setSceneId(mArticle?.scene_id)
                .setType(type)
                .isPush(fromPush)
                .isDefaultLoginDialog(false)
                .setListener(this)
            YouthLogger.d("initCircleProgress", "rewardView: $rewardView")
            mRewardViewHelper?.build()
        }
    }

    /**
     * Ensures the helper exists, then binds the article and hands run to preloadRewardConfig; with
     * no activity both steps return early and run is not passed on.
     */
    open fun initCircleProgress2(article: Article?, type: Int, run: Runnable) {
        initCircleReward(article, type)
        setCircleRewardArticleId(article, run)
    }

    open fun setCircleRewardArticleId(article: Article?, run: Runnable) {
        // activity serves only as a guard, so a detached fragment leaves the helper untouched.
        val activity = activity ?: return
        mRewardViewHelper?.setId(article?.id)
        mRewardViewHelper?.setArticle(article)
        mRewardViewHelper?.isPush(ContentLookFrom.isFromPush(article?.scene_id))
        mRewardViewHelper?.preloadRewardConfig(run)
    }

    /**
     * Lighter build without id, article or scene; setCircleRewardArticleId supplies those
     * afterwards.
     */
    open fun initCircleReward(article: Article?, type: Int) {
        val activity = activity ?: return
        mRewardViewHelper?.let {
            mRewardViewHelper?.setType(type)
        } ?: run {
            mRewardViewHelper = RewardViewHelper(activity)
                .setView(rewardView)
                .setType(type)
                .isDefaultLoginDialog(false)
                .setListener(this)
            mRewardViewHelper?.build()
        }
    }

    override fun onClickLogin() {
        if (NClick.isNotFastClick()) {
            showLoginDialog()
        }
    }

    override fun onCompleteLogin() {
        if (NClick.isNotFastClick()) {
            mRewardViewHelper?.showNotLoginTips()
            mRewardViewHelper?.showRewardAnimation("")
        }
    }

    override fun onFirstRecordTurnFull() {
    }

    override fun onRewardOk(bean: RewardBean) {
    }

    private fun showLoginDialog() {
        val activity = activity ?: return
        // isVideo() != false treats a null article as video, so a null mArticle gets one of the
        // two video labels, chosen by ShortVideoListKit.isToDetail.
        val source = if (mArticle?.isVideo() != false) {
            if (ShortVideoListKit.isToDetail())
                "视频详情页悬浮窗"
            else
                "视频页领红包悬浮窗"
        } else
            "文章详情页悬浮窗"
        LoginDialogHelper.showLoginDialog(activity, object : AbLoginCallBack() {
            override fun onSuccess() {
                // After login, new task window mode checks the float window and drops the inline
                // view; otherwise the helper leaves its not-logged-in state and calls
                // start5Second.
                if (RewardFloatWindowManager.enableNewTaskRewardWindow) {
                    RewardFloatWindowManager.checkRewardVisibleStatus(activity, DraviRo.NewTaskScene.articleDetailPage)
                    rewardView?.visibility = View.GONE
                    rewardView = null
                } else {
                    mRewardViewHelper?.showNotLoginFullState(false)
                    mRewardViewHelper?.start5Second()
                }
            }
        }, mArticle?.scene_id.toStringOrEmpty(), source, false)
    }


    fun startCircleProgress() {
        // Uses the same flag as onViewCreated to choose between the float window and the inline
        // helper.
        if (RewardFloatWindowManager.enableNewTaskRewardWindow) {
            RewardFloatWindowManager.startProgress(DraviRo.NewTaskScene.articleDetailPage)
        } else {
            mRewardViewHelper?.startProgress()
        }
    }

    fun showRewardView(isShow: Boolean) {
        rewardView?.show(isShow)
    }

    fun initCircleInfo(config: ArticleDetailConfigInfo.CircleConfigBean?) {
        // A null config is ignored entirely, and reportReadContent does not run.
        if (config == null) return

        RewardFloatWindowManager.reportReadContent()

        // Top tips and their jump URL are set only for non-empty text, and the bottom tips
        // likewise.
        if (!TextUtils.isEmpty(config.circle_top_text)) {
            rewardView?.showTopTips(config.circle_top_text, true)
            mRewardViewHelper?.setOnTopTipsJump(config.circle_url)
        }

        if (!TextUtils.isEmpty(config.circle_bottom_text)) {
            rewardView?.showBottomTips(config.circle_bottom_text, false)
        }

        if (config.circle_jump != null) {
            mRewardViewHelper?.setOnJump(config.circle_jump)
        }
    }

    /**
     * 登陆拦截处理
     */
    open fun checkClick(run: Runnable?, scene_id: String? = "", login_position: String? = "") {
        // Debounces before the login check, so a fast repeated tap is dropped even for a logged-in
        // user. The empty onError means run never fires when the login fails.
        if (!NClick.isNotFastClick()) {
            return
        }
        if (MyApp.isLogin()) {
            run?.run()
        } else {
            ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
                override fun onSuccess() {
                    run?.run()
                }

                override fun onError() {

                }
            }, scene_id, login_position)
        }
    }

    /**
     * 登陆拦截处理
     */
    open fun checkClickNoFast(run: Runnable?, scene_id: String? = "", login_position: String? = "") {
        // Unlike checkClick, a logged-in user runs immediately however fast the taps are, and only
        // the login path is debounced.
        if (MyApp.isLogin()) {
            run?.run()
            return
        }
        if (!NClick.isNotFastClick()) {
            return
        }

        ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
            override fun onSuccess() {
                run?.run()
            }

            override fun onError() {

            }
        }, scene_id, login_position)
    }

    /**
     * Tears down the share callback singleton, the video share panel, the LoginModel registration
     * and the helper, in that order.
     */
    override fun onReleaseResource() {
        super.onReleaseResource()
        ArticleDetailsShareCallBack.getInstance().onDestroy()
        ShortVideoShareUtil.dismissVideoShare()
        ZqModel.unRegisterModel(LoginModel::class.java)
        mRewardViewHelper?.onDestroy()
    }

    fun setMaxFlingVelocity(recyclerView: RecyclerView, velocity: Int) {
        try {
            // getDeclaredField searches only the runtime class, so for a RecyclerView subclass the
            // lookup throws; the exception is printed and the velocity stays unchanged.
            val field: Field = recyclerView.javaClass.getDeclaredField("mMaxFlingVelocity")
            field.isAccessible = true
            field.set(recyclerView, velocity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
