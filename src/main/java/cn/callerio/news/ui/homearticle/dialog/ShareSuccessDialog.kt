/*
 * Shows the bottom dialog that appears after an article share, in one of three layouts picked by
 * dialogType. The companion showDialog checks its inputs and either hands config type 4 to
 * ShareSuccess4Dialog or builds this dialog and sets its type, text and config. It then calls
 * showSuccessDialog, which logs in through WeChat first if needed. onCreate sets up the layout,
 * data and listeners before calling show(). In type 2 a grid of WeChat friend and moments targets
 * rebuilds the share URL and shares again. loadingDialog is shared by both share paths and is
 * closed by hideLoading on focus change, on callback and on dismiss.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.AdapterView

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogShareSuccessBinding
import cn.callerio.news.legacy.common.utils.PrefernceUtils
import cn.callerio.news.model.Article
import cn.callerio.news.model.ShareCallback
import cn.callerio.news.model.ShareConfig
import cn.callerio.news.model.ShareRecord
import cn.callerio.news.model.ShareViewItem
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.network.ZQNetUtils
import cn.callerio.news.service.db.ShareRecordDao
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.share.ShareEnum
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.service.share.impl.WeixinImpl
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.homearticle.listener.ArticleDetailsShareCallBack
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.ShareManager
import cn.callerio.news.utils.ShareUtils
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.view.adapter.ShareAdapter
import cn.callerio.news.view.dialog.CustomDialog

/**
 * Setters return this so the companion can chain them. Public fields must be assigned before
 * onCreate, because initView and initData read them.
 */
class ShareSuccessDialog(context: Context) : BaseDialog(context) {

    private val binding by lazy {
        DialogShareSuccessBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Layout selector. showDialog sets it to 1, 2 or 3; any other value matches no branch in
     * initView, so the views keep their layout defaults.
     */
    var dialogType: Int = 1
    /**
     * HTML text shown as the reward title in type 1; the title is hidden when this is empty.
     */
    var bereadMoneyText: String? = null
    /**
     * Supplies the random reward info shown in type 2. initView may overwrite its shareMoney.
     */
    var shareConfig: ShareConfig? = null
    private var shareInfo: ShareInfo? = null
    private var weixin: WeixinImpl? = null
    private var shareAdapter: ShareAdapter? = null
    private var clickTextChangeListener: ShareDialog.IShareDialogItemClickListener? = null
    /**
     * Created by each share method and closed only through hideLoading.
     */
    private var loadingDialog: CustomDialog? = null
    private var article: Article? = null

    /**
     * Any focus change hides the loader, including focus coming back after the share screen
     * closes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideLoading()
    }

    fun setShareInfo(shareInfo: ShareInfo?): ShareSuccessDialog {
        this.shareInfo = shareInfo
        return this
    }

    fun setArticle(article: Article?): ShareSuccessDialog {
        this.article = article
        return this
    }


    /**
     * When the user is logged out, onCreate runs only from the login success callback, so a failed
     * login never shows the dialog.
     */
    fun showSuccessDialog() {
        if (MyApp.isLogin()) {
            onCreate()
        } else {
            ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
                public override fun onSuccess() {
                    this@ShareSuccessDialog.onCreate()
                }
            })
        }

    }

    /**
     * initView must run before show() so the show listener is registered when the window opens;
     * initListener depends on the adapter that initData creates.
     */
    fun onCreate() {
        val root = binding.root
        initBottomDialog(root)
        initView()
        initData()
        initListener()
        show()
    }

    /**
     * Cancels the pending frame swap so delayAnim cannot touch the views after the window is gone.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        RunUtils.removeByMainThread(delayAnim)
    }

    private fun initView() {
        binding.tvCancel.setOnClickListener {
            dismiss()
            sensorCloseClick()
        }
        binding.tvContinueShare.setOnClickListener {
            // Navigation happens only for type 3 and only when the host is ContentCommonActivity;
            // the dialog is dismissed in every case.
            if (dialogType == 3 && activity is ContentCommonActivity) {
                NavHelper.nav(
                    activity,
                    AppConfigHelper.getConfig().copy_and_share_success_jump
                )
            }
            dismiss()
            sensorClick("article_detail_share_success_continue", "继续分享赚更多")
        }
        // When shareNum is 0, shareMoney takes the article's money, which is null when no article
        // was set.
        if (shareConfig != null && shareConfig!!.shareNum == 0) {
            shareConfig!!.shareMoney = article?.money
        }
        // Each time the dialog shows, the static hand is hidden and the GIF plays. delayAnim is
        // scheduled after 2500L / 3 = 833 ms by integer division.
        setOnShowListener {
            binding.shareSuccessHandLast.visibility = View.GONE
            ImageLoaderHelper.get()
                .loadGif(
                    binding.shareSuccessHandGif,
                    "http://res.app.example/app-res/1682492582061.gif"
                )
            RunUtils.runByMainThreadDelayed(
                delayAnim,
                2500L / 3
            )

            // Only type 1 animates the progress bar. A fill phase runs first, then a pulse phase
            // that never ends.
            if (dialogType == 1) {
                val set = AnimatorSet()
                set.playSequentially(ObjectAnimator.ofInt(
                    binding.progress,
                    "progress",
                    0,
                    900
                ).apply {
                    // First phase: progress accelerates from 0 to 900 over 1500 ms.
                    duration = 1500L
                    interpolator = AccelerateInterpolator()
                    addUpdateListener {
                        val progress = (it.animatedValue) as Int
                        // Once progress passes 450, the second step icon switches to its checked
                        // image.
                        if (progress > 450) {
                            // The tag is a one-time guard, so setImageResource runs once instead
                            // of on every animation frame above 450.
                            if (binding.imgTwo.tag != true) {
                                binding.imgTwo.tag = true
                                binding.imgTwo.setImageResource(R.drawable.icon_dialog_task_share_reward_check)
                            }
                        }
                    }
                }, ObjectAnimator.ofPropertyValuesHolder(
                    binding.progress,
                    PropertyValuesHolder.ofKeyframe(
                        "progress",
                        Keyframe.ofInt(0f, 900).apply {
                            interpolator = AccelerateInterpolator()
                        },
                        Keyframe.ofInt(0.5f, 750).apply {
                            interpolator = DecelerateInterpolator()
                        },
                        Keyframe.ofInt(1f, 900).apply {
                            interpolator = AccelerateInterpolator()
                        })
                ).apply {
                    // Second phase: each 1000 ms cycle goes 900 to 750 and back to 900.
                    // repeatCount -1 loops it until the animator is cancelled.
                    duration = 1000L
                    repeatCount = -1
                    repeatMode = ValueAnimator.RESTART
                })
                // Kept in animators so it can be reached after start; the animator is never
                // stopped here.
                animators.add(set)
                set.start()
            }
        }

        when (dialogType) {
            1 -> {
                binding.shareSuccessTipsHeader.visibility = View.VISIBLE
                binding.shareSuccessTipsBody.visibility = View.VISIBLE
                binding.shareSuccessTipsBody2.visibility = View.GONE
                binding.tvContinueShare.visibility = View.VISIBLE
                binding.gvContinueShare.visibility = View.GONE
                binding.TextBottomShadow.visibility = View.GONE
                binding.shareRewardInfoText.visibility = View.GONE
                // A null or empty bereadMoneyText hides the title, and fromHtmlSafe still receives
                // it.
                binding.rewardTitleText.visibility =
                    if (StringUtils.isNotEmpty(bereadMoneyText)) View.VISIBLE else View.GONE
                binding.rewardTitleText.text = StringUtils.fromHtmlSafe(bereadMoneyText)
            }
            2 -> {
                binding.shareSuccessTipsHeader.visibility = View.VISIBLE
                binding.shareSuccessTipsBody.visibility = View.GONE
                binding.shareSuccessTipsBody2.visibility = View.GONE
                binding.tvContinueShare.visibility = View.GONE
                // The grid replaces the single continue button in type 2; initData fills it only
                // for this type.
                binding.gvContinueShare.visibility = View.VISIBLE

                binding.shareRewardInfoText.visibility =
                    if (StringUtils.isNotEmpty(shareConfig?.randomRewardInfo())) View.VISIBLE else View.GONE
                binding.shareRewardInfoText.text =
                    StringUtils.fromHtmlSafe(shareConfig?.randomRewardInfo())
            }
            3 -> {
                binding.shareSuccessTipsHeader.visibility = View.GONE
                binding.shareSuccessTipsBody.visibility = View.GONE
                binding.shareSuccessTipsBody2.visibility = View.VISIBLE
                binding.tvContinueShare.visibility = View.VISIBLE
                binding.gvContinueShare.visibility = View.GONE
            }
        }
    }

    // Replaces the animated hand with its static last frame
    private val delayAnim: () -> Unit = {
        binding.shareSuccessHandGif.visibility = View.GONE
        binding.shareSuccessHandLast.visibility = View.VISIBLE
    }

    /**
     * A missing shareInfo closes the dialog before any adapter or WeChat handle is created.
     */
    private fun initData() {
        if (shareInfo == null) {
            dismiss()
            return
        }

        weixin = ShareManager.getWeChat()
        if (dialogType == 2) {
            // The adapter is built only for type 2. For other types shareAdapter stays null, and
            // the click listener then ignores clicks.
            shareAdapter = ShareAdapter(activity, coverCommonAction(), false)
            binding.gvContinueShare.numColumns = 2
            binding.gvContinueShare.adapter = shareAdapter
        }
    }

    /**
     * Builds the grid items in a fixed order: moments first, then friend. The grid has two
     * columns, so they sit side by side.
     */
    private fun coverCommonAction(): ArrayList<ShareViewItem> {
        val shareActionList: ArrayList<ShareViewItem> = ArrayList()
        // 只有微信朋友和微信朋友圈分享
        val list: MutableList<ShareEnum> = java.util.ArrayList<ShareEnum>()
        list.add(ShareEnum.WEIXIN_CIRCLE)
        list.add(ShareEnum.WEIXIN)
        for (e in list) {
            val item = ShareViewItem()
            item.setEnumName(e.name)
            item.setIconRes(e.iconRes)
            item.setShareItem(e.getName())
            // Index 1 is the moments entry and index 2 the friend entry. Each gets its own icon,
            // and a prompt from the home style config that falls back to 0 when share_ui_config is
            // absent.
            if (e.index == 1) {
                item.setIconRes(R.drawable.share_weixin_circle_icon)
                item.prompt = AppConfigHelper.getHomeStyleConfig().share_ui_config?.share_moment_label ?: 0
            } else if (e.index == 2) {
                item.setIconRes(R.drawable.share_weixin_icon)
                item.prompt = AppConfigHelper.getHomeStyleConfig().share_ui_config?.share_friend_label ?: 0
            }
            shareActionList.add(item)
        }
        return shareActionList
    }

    private fun initListener() {
        // A click does nothing when shareInfo or the clicked item is missing.
        binding.gvContinueShare.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                val _shareInfo = shareInfo ?: return@OnItemClickListener
                val item =
                    if (shareAdapter != null) shareAdapter!!.getItem(position) else null
                if (item == null) return@OnItemClickListener
                // The enum is recovered from the name stored by coverCommonAction, so valueOf gets
                // a real constant name.
                val shareEnum = ShareEnum.valueOf((item as ShareViewItem).getEnumName())
                _shareInfo.shareWayName = (shareEnum.sensorName)
                YouthLogger.i(TAG, "shareUrl shareWayName-->" + _shareInfo.shareWayName)
                // The URL is rebuilt for the chosen channel only when an article is present;
                // otherwise the existing url is kept.
                if (article != null) {
                    _shareInfo.url = ZQNetUtils.getShareUrl(
                        article,
                        _shareInfo.shareWayName,
                        _shareInfo.shareId
                    )
                }
                // The updated shareInfo is registered with the shared callback before sharing
                // starts, so the callback sees the new way name and URL.
                ArticleDetailsShareCallBack.getInstance().setShareBean(_shareInfo)
                YouthLogger.i(TAG, "shareUrl url-->" + _shareInfo.url)
                when (shareEnum) {
                    ShareEnum.WEIXIN -> {
                        shareWxhy(shareEnum)
                        sensorClick("article_detail_share_success_wx", "分享到微信")
                    }
                    ShareEnum.WEIXIN_CIRCLE -> {
                        shareWxCircle(shareEnum)
                        sensorClick("article_detail_share_success_pyq", "分享到朋友圈")
                    }
                    else -> {}
                }
            }
    }

    /**
     * shareInfo!! relies on the caller: the click listener has already checked it, and
     * wxCircleFail only runs after a moments share began with it.
     */
    private fun shareWxhy(shareEnum: ShareEnum) {
        val _shareInfo = shareInfo!!
        loadingDialog = CustomDialog.getLoadingInstance(activity).loadingPrompt()
        // Mode 2 is passed for the friend share. The first callback finishes through onCallBack;
        // the second falls back to shareOneKey with the enum's index.
        weixin?.share(activity, 2, _shareInfo, {
            onCallBack(shareEnum)
        }, {
            weixin?.shareOneKey(activity, shareEnum.index, _shareInfo)
        })
    }

    /**
     * Both branches dismiss the dialog. Only type 0 also stamps the way name and runs the shared
     * share callback.
     */
    private fun onCallBack(shareEnum: ShareEnum?) {
        val _shareInfo = shareInfo ?: return
        hideLoading()
        if (_shareInfo.type == 0) {
            _shareInfo.shareWayName = (shareEnum!!.sensorName)
            ArticleDetailsShareCallBack.getInstance().setShareBean(_shareInfo).run()
            dismiss()
        } else {
            dismiss()
        }
    }

    /**
     * The URL is rewritten for moments before shareControl decides, so both the share and any
     * later friend fallback use the rewritten URL.
     */
    private fun shareWxCircle(shareEnum: ShareEnum) {
        val _shareInfo = shareInfo!!
        loadingDialog = CustomDialog.getLoadingInstance(activity).loadingPrompt()
        changeSharePyUrl(_shareInfo)
        // The stored count is read with a default of 10 and passed to shareControl along with the
        // configured times and interval.
        val numSharesPyq = PrefernceUtils.getInt(116, 10)
        val intervalSharePyq =
            AppConfigHelper.getNewsContentConfig().share_pyq_interval
        ShareUtils.shareControl(
            AppConfigHelper.getNewsContentConfig().share_pyq_times,
            numSharesPyq,
            intervalSharePyq,
            _shareInfo.id,
            { uid ->
                weixin?.share(activity, 1, _shareInfo, {
                    onCallBack(shareEnum)
                    // Only a completed moments share is recorded, keyed by the uid that
                    // shareControl supplies and the share id.
                    ShareRecordDao.insert(
                        ShareRecord(
                            uid.toLong(),
                            _shareInfo.id,
                            1
                        )
                    )
                }, {
                    weixin?.shareOneKey(activity, shareEnum.index, _shareInfo)
                })
            },
            {
                // When shareControl refuses, the loader closes. If the config flag equals 1, the
                // share is retried as a friend share.
                hideLoading()
                if (1 == AppConfigHelper.getNewsContentConfig().share_fai_share_wxhy) {
                    wxCircleFail()
                }
            })
    }

    fun hideLoading() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }

    private fun wxCircleFail() {
        // Posts a friend share onto the main thread after a delay of 2 in RunUtils' units.
        RunUtils.runByMainThreadDelayed({ shareWxhy(ShareEnum.WEIXIN) }, 2)
    }

    /**
     * Applies only to shares whose from is 4. When share_url is empty in the config, a built-in
     * host is used as the text to replace.
     */
    private fun changeSharePyUrl(mInfo: ShareInfo?) {
        if (mInfo?.from == 4) {
            val sharePyUrl =
                AppConfigHelper.getNewsContentConfig().share_pyq_url
            var shareUrl =
                AppConfigHelper.getNewsContentConfig().share_url
            shareUrl = if (TextUtils.isEmpty(shareUrl)) "http://kd.share.example" else shareUrl
            if (!TextUtils.isEmpty(mInfo.url)
                && !TextUtils.isEmpty(sharePyUrl)
            ) {
                // Every occurrence of shareUrl is replaced. For example, with shareUrl "A" and
                // sharePyUrl "B", "A/x?id=1" becomes "B/x?id=1". An empty url or an empty
                // sharePyUrl leaves the value unchanged.
                mInfo.url = (mInfo.url).replace(shareUrl, sharePyUrl)
            }
            if (!TextUtils.isEmpty(mInfo.share_url)
                && !TextUtils.isEmpty(sharePyUrl)
            ) {
                mInfo.share_url = (mInfo.share_url).replace(shareUrl, sharePyUrl)
            }
        }
    }

    /**
     * Closing the loader here means every dismiss path, including cancel and share callbacks, also
     * clears the loading prompt.
     */
    override fun dismiss() {
        super.dismiss()
        hideLoading()
    }

    /**
     * Drops the listener reference before dismissing.
     */
    fun onDestroy() {
        clickTextChangeListener = null
        dismiss()
    }

    /**
     * The show event fires on each attach, with dialogType as the reported value.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        sensorPopShow()
    }


    /**
     * All three tracking methods report under the same pop id, with dialogType as a string so
     * events can be split by layout.
     */
    private fun sensorPopShow() {
        SensorsUtils.trackShowEventByPop(
            "article_detail_share_success_pop", "文章详情页分享成功弹窗", dialogType.toString()
        )
    }

    private fun sensorCloseClick() {
        SensorsUtils.trackElementClickEventByPop(
            "article_detail_share_success_pop",
            "article_detail_share_success_cancel",
            "取消",
            dialogType.toString()
        )
    }

    private fun sensorClick(elementName: String, elementTitle: String) {
        SensorsUtils.trackElementClickEventByPop(
            "article_detail_share_success_pop",
            elementName,
            elementTitle,
            dialogType.toString()
        )
    }

    companion object {
        private const val TAG = "ShareSuccessDialog"

        /**
         * If the article, shareInfo or shareCallback is null, it logs and returns without showing
         * anything.
         */
        fun showDialog(
            activity: Activity,
            article: Article?,
            shareInfo: ShareInfo?,
            shareCallback: ShareCallback?
        ) {
            if (article == null) {
                YouthLogger.d(TAG, "article is null")
                return;
            }
            if (shareInfo == null) {
                YouthLogger.d(TAG, "shareInfo is null")
                return;
            }
            if (shareCallback == null) {
                YouthLogger.d(TAG, "shareCallback is null")
                return;
            }

            // Config type 4 uses a separate dialog. The unit falls back to a default label when
            // the callback gives none.
            if (shareCallback.getShare_conf_type() == 4) {
                val money = shareCallback.getBeread_money()
                val unit = shareCallback.getBeread_money_unit() ?: "青豆"
                val text = shareCallback.getBeread_money_text()
                ShareSuccess4Dialog(activity, money, unit, text).show()
                return
            }

            val dialog = ShareSuccessDialog(activity).setShareInfo(shareInfo).setArticle(article).apply {
                // The type is mapped before showSuccessDialog so initView sees it: 1 stays 1, 0
                // and 2 become 2, 3 stays 3, and any other value also becomes 2.
                dialogType = when (shareCallback.getShare_conf_type()) {
                    1 -> 1
                    2, 0 -> 2
                    3 -> 3
                    else -> 2
                }
                bereadMoneyText = shareCallback.getBeread_money_text()
                shareConfig = shareCallback.getShare_conf()
            }
            dialog.showSuccessDialog()
        }
    }
}
