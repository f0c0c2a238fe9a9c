/*
 * Shows a bottom share panel for an article and routes the user's choice to WeChat friend or
 * moments sharing, paste-to-WeChat, system share, copy link, feedback, font settings, dislike
 * reporting or collecting. Callers set it up through the chained setters, then call
 * showShareDialog, which logs in first if needed and runs onCreate. There, initView fills the
 * headers and the guide overlay, initData builds the grid adapter for the dialogType, and
 * initListener wires item clicks. Shared mutable state is shareInfo: its shareWayName and url are
 * rewritten on every click before it goes to ArticleDetailsShareCallBack and the WeChat helper. A
 * loading dialog opens for each WeChat share and closes on a focus change, the share callback or
 * dismiss.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthAnimationUtils
import cn.callerio.news.basic.utils.YouthCopyUtils
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.ActivityShareBinding
import cn.callerio.news.extensions.isNotNullOrZero
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.legacy.blankj.util.SpanUtils
import cn.callerio.news.legacy.common.utils.PrefernceUtils
import cn.callerio.news.model.Article
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.model.ShareRecord
import cn.callerio.news.model.ShareViewItem
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.ArticleDetailCollectEvent
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.musci.CustomMusicManager
import cn.callerio.news.network.ZQNetUtils
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.db.ShareRecordDao
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.bean.base.SensorLayerElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorLayerWindowParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.service.point.sensors.bean.content.SensorNotInterestedParam
import cn.callerio.news.service.share.ShareEnum
import cn.callerio.news.service.share.ShareEnum.*
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.service.share.impl.WeixinImpl
import cn.callerio.news.ui.homearticle.listener.ArticleDetailsShareCallBack
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.ServerUtils
import cn.callerio.news.utils.ShareManager
import cn.callerio.news.utils.ShareUtils
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.adapter.ShareAdapter
import cn.callerio.news.view.dialog.CustomDialog
import cn.callerio.news.view.menu.DislikePopupWindow

/**
 * Full-screen dialog whose visible panel sits at the bottom; taps on the empty area outside the
 * panel dismiss it.
 */
class ShareDialog(context: Context) : BaseDialog(context) {

    companion object {
        private const val TAG = "ShareDialog"
        /**
         * Panel layouts selected by dialogType. ALL_ACTION lists every ShareEnum that passes the
         * filters in four columns; the other types show two WeChat entries.
         */
        const val ALL_ACTION = 0  // 全部
        const val HOT_SHARE = 1
        const val NORMAL_SHARE = 2
        const val AI_PASTE_SHARE = 3 // AI 粘贴分享
    }

    /**
     * Inflated lazily on first use, which happens in init, so every view exists before any setter
     * runs.
     */
    private val binding by lazy { ActivityShareBinding.inflate(layoutInflater) }


    private var shareDialogItemClickListener: ShareDialog.IShareDialogItemClickListener? =
        null

    private var shareInfo: ShareInfo? = null
    /**
     * Starts at 0, but init sets it to NORMAL_SHARE, so a dialog whose type is never set uses the
     * normal two-button layout.
     */
    private var dialogType = 0
    private var adapter: ShareAdapter? = null
    /**
     * Recreated by each WeChat share call; only the latest instance is kept, so hideLoading closes
     * only that one.
     */
    private var loadingDialog: CustomDialog? = null
    private var weixin: WeixinImpl? = null
    @JvmField
    var article: Article? = null
    @JvmField
    var fromType: Int = 0

    /**
     * Sent as window_type or source_type in every sensor event. It changes only in setDialogType,
     * so it reads 0 when that setter was not called, even though dialogType is then NORMAL_SHARE.
     */
    private var windowType = 0

    init {
        dialogType = NORMAL_SHARE
        (binding.getRoot() as? View)?.let {
            initBottomDialog(it)
        }
        // Full-screen attributes make rootView cover the screen, so its click listener serves as
        // the outside-tap dismiss.
        window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * Focus returns when the user comes back from another app such as WeChat, so the loading
     * prompt shown before the share is hidden here.
     */
    public override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideLoading()
    }

    /**
     * Must be called before showShareDialog: initView reads shareInfo for the title, paste text
     * and reward text, and initData dismisses when it is null.
     */
    fun setShareInfo(shareInfo: ShareInfo?): ShareDialog {
        this.shareInfo = shareInfo
        return this
    }

    fun setClickItemListener(shareDialogItemClickListener: ShareDialog.IShareDialogItemClickListener?): ShareDialog {
        this.shareDialogItemClickListener = shareDialogItemClickListener
        return this
    }

    fun setArticle(article: Article?): ShareDialog {
        this.article = article
        return this
    }

    /**
     * Pass one of the companion constants; any other value leaves all headers untouched and sets
     * no adapter.
     */
    fun setDialogType(dialogType: Int): ShareDialog {
        this.dialogType = dialogType
        windowType = dialogType
        return this
    }

    /**
     * Blurs the background while the share guide's hand is visible; otherwise defers to
     * BaseDialog.
     */
    override fun isBackGroundBlur(): Boolean {
        if (binding.guideHand.visibility == View.VISIBLE) return true
        return super.isBackGroundBlur()
    }

    fun showShareDialog() {
        // In debug builds, logs a RuntimeException so the call stack of whoever opened the panel
        // appears alongside the share payload.
        if (MyApp.isDebug()) {
            YouthLogger.d(
                TAG,
                RuntimeException("showShareDialog($dialogType): " + YouthJsonUtils.toJson(shareInfo))
            )
        }
        // When the user is not logged in, the panel is built only from the WeChat login's
        // onSuccess; otherwise nothing here shows it.
        if (!MyApp.isLogin()) {
            ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
                public override fun onSuccess() {
                    onCreate()
                }
            })
            return
        }
        onCreate()
    }

    /**
     * Order matters: initView sets the headers and guide state, initData creates the adapter that
     * initListener's item clicks read, and show comes last.
     */
    public fun onCreate() {
        initView()
        initData()
        initListener()
        show()
    }

    private fun initView() {
        // copy_and_share_type picks the paste button: 1 is friend paste, 2 is moments paste, and
        // anything else falls back to friend paste text. Null or 0 hides the button.
        var shareType = AppConfigHelper.getConfig().copy_and_share_type
        when (shareType) {
            1 -> binding.shareTextButton.setText("复制去微信粘贴")
            2 -> binding.shareTextButton.setText("复制去朋友圈粘贴")
            else -> binding.shareTextButton.setText("复制去微信粘贴")
        }
        binding.shareTextButton.visibility = if (shareType.isNotNullOrZero()) View.VISIBLE else View.GONE


        // Mirrors the grid's paste entries: sets shareWayName from the chosen enum, rebuilds the
        // URL for that channel, registers shareInfo with ArticleDetailsShareCallBack, copies
        // share_paste to the clipboard and then opens WeChat.
        binding.shareTextButton.setOnNotFastClickListener {
            val shareEnum: ShareEnum = when (shareType) {
                1 -> ShareEnum.WEIXIN_PASTE
                2 -> ShareEnum.WEIXIN_CIRCLE_PASTE
                else -> ShareEnum.WEIXIN_PASTE
            }
            shareInfo?.shareWayName = shareEnum.sensorName
            YouthLogger.i(
                TAG,
                "shareUrl shareWayName-->" + shareInfo?.shareWayName
            )
            // The URL is rebuilt only when both article and shareInfo exist; otherwise the
            // existing shareInfo.url is shared.
            if (article != null && shareInfo != null) {
                val shareWayName: String? = shareInfo?.shareWayName
                shareInfo?.url = ZQNetUtils.getShareUrl(
                    article,
                    shareWayName,
                    shareInfo?.shareId
                )
            }
            ArticleDetailsShareCallBack.getInstance()
                .setShareBean(shareInfo)
            YouthCopyUtils.copyText(shareInfo?.share_paste)

            when (shareEnum) {
                WEIXIN_PASTE -> shareWxhy(shareEnum)
                WEIXIN_CIRCLE_PASTE -> shareWxCircle(shareEnum)
                else -> {}
            }

            sensorClick("article_detail_share_pannel_button_paste", binding.shareTextButton.text.toString())

        }


        binding.tvCancel.setOnNotFastClickListener {
            sensorCloseClick()
            dismiss()
        }

        // Tapping the article info area also dismisses.
        binding.shareArticleInfoLayout.setOnNotFastClickListener {
            dismiss()
        }

        // 分享数为0时，使用文章的金额
        if (shareInfo != null && shareInfo!!.shareConfig != null && shareInfo?.shareConfig?.shareNum == 0
        ) {
            shareInfo?.shareConfig?.shareMoney = article?.money
        }

        // The guide overlay appears only when is_bsg is 0 and the articleRewardShareGuide2 flag is
        // still false; the flag is set right after.
        val appVersionConfig = AppConfigHelper.getConfig()
        if (appVersionConfig.is_bsg == 0 && YouthSpUtils.articleRewardShareGuide2.value.not()) {
            with(binding) {
                guideGroup.visibility = View.VISIBLE
                guideText.setText(YouthSpanString.apply {
                    append("好内容分享给好友\n")
                    // The middle fragment is highlighted with the ARGB colour passed here.
                    append("被打开阅读") { textColor(0xfffece7b) }
                    append("再得现金, 多分多赚！")
                })
                // The hand moves vertically by 15dp over 450 ms.
                YouthAnimationUtils.startTranslateAnimation(
                    binding.guideHand,
                    0f,
                    0f,
                    0f,
                    15.dp2px,
                    450L
                )
            }
            //弹过一次后，记下。下次默认走老逻辑
            YouthSpUtils.articleRewardShareGuide2.value = true
            SensorLayerWindowParam(
                layerId = "share_guide_mon_layer",
                layerTitle = "分享引导蒙层",
                pageId = ""
            ).track()
            // With the guide shown, any tap outside the panel dismisses and records a layer click.
            binding.rootView.setOnNotFastClickListener {
                dismiss()
                SensorLayerElementClickParam(
                    layerDocId = "share_guide_mon_layer",
                    layerId = "share_guide_mon_layer",
                    layerTitle = "分享引导蒙层"
                ).track()
            }
            // The empty listener consumes taps inside the share container so they do not fall
            // through to rootView and dismiss the dialog.
            binding.llayoutShareContainer.setOnNotFastClickListener {}
            // Guide audio plays only when a non-empty URL is configured, and any current track is
            // stopped first; onStop stops it again.
            appVersionConfig.share_guide_audio_url?.takeIf { it.isNotEmpty() }?.let {
                CustomMusicManager.instance().stop()
                CustomMusicManager.instance().prepare(it, emptyMap(), false, 1f, true, null)
            }
        } else {
            //点击空白
            binding.rootView.setOnNotFastClickListener {
                dismiss()
            }
            binding.llayoutShareContainer.setOnNotFastClickListener { }
        }
        // Uses the custom title from shareInfo when present, else the default "转发到".
        if (TextUtils.isEmpty(shareInfo?.share_dialog_title).not()) {
            binding.textBottomTitle.text = shareInfo?.share_dialog_title
        } else {
            binding.textBottomTitle.text = "转发到"
        }
        when (dialogType) {
            // ALL_ACTION hides all three headers and uses the grey panel background with 15dp grid
            // padding.
            ALL_ACTION -> {
                binding.defaultHeader.visibility = View.GONE
                binding.hotShareHeader.visibility = View.GONE
                binding.copyShareHeader.visibility = View.GONE
                binding.gvShare.setPadding(15f.dp2px, 15.dp2px, 15f.dp2px, 15.dp2px)
                binding.llayoutShareContainer.delegate
                    .setBackgroundColor(Color.parseColor("#F7F7F8"))
            }

            HOT_SHARE -> {
                binding.hotShareHeader.visibility = View.VISIBLE
                binding.defaultHeader.visibility = View.GONE
                binding.copyShareHeader.visibility = View.GONE
                binding.articleTitle.setText(article?.title)
                ImageLoaderHelper.get().load(binding.articlePicture, article?.thumb)
                val spanUtils = SpanUtils.with(binding.articleRewardText)
                // The displayed share count is the article's share count plus 328. For example, 12
                // shares shows "总分享: 340", and a null article shows 328.
                val viewNum = (article?.getShareNum() ?: 0) + 328
                spanUtils.append("总分享: $viewNum   总收益: ")
                // A null article's money falls back to 1000, shown as "1000元" in red.
                val money = article?.money ?: 1000
                spanUtils.append(
                    money.toString() + "元"
                ).setForegroundColor(Color.parseColor("#FD4232"))
                spanUtils.create()
                // randomRewardInfo's text is rendered through fromHtmlSafe, so it may carry HTML
                // markup.
                val shareRewardInfoText = shareInfo?.shareConfig?.randomRewardInfo()
                binding.shareRewardInfoText.text = StringUtils.fromHtmlSafe(shareRewardInfoText)
            }

            NORMAL_SHARE -> {
                binding.defaultHeader.visibility = View.VISIBLE
                binding.hotShareHeader.visibility = View.GONE
                binding.copyShareHeader.visibility = View.GONE
                binding.gvShare.setPadding(20f.dp2px, 0, 20f.dp2px, 0)
                binding.llayoutShareContainer.delegate
                    .setBackgroundColor(Color.parseColor("#FFFFFF"))
            }

            // The AI paste layout shows the paste text itself and animates a hand diagonally by
            // 10dp over 500 ms.
            AI_PASTE_SHARE -> {
                binding.hotShareHeader.visibility = View.GONE
                binding.defaultHeader.visibility = View.GONE
                binding.copyShareHeader.visibility = View.VISIBLE
                binding.shareTextView.setText(shareInfo?.share_paste)
                binding.gvShare.setPadding(20f.dp2px, 0, 20f.dp2px, 0)
                binding.llayoutShareContainer.delegate
                    .setBackgroundColor(Color.parseColor("#FFFFFF"))
                YouthAnimationUtils.startTranslateAnimation(
                    binding.shareTextHand,
                    0f,
                    10.dp2px,
                    0f,
                    10.dp2px,
                    500L
                )
            }

            else -> {}
        }
    }

    private fun initData() {
        // Without shareInfo there is nothing to share, so the dialog is dismissed and no adapter
        // is set.
        if (shareInfo == null) {
            dismiss()
            return
        }
        // The WeChat helper is fetched once per build and reused by shareWxhy, shareWxCircle and
        // onCallBack.
        weixin = ShareManager.getWeChat()
        when (dialogType) {
            ALL_ACTION -> {
                adapter = ShareAdapter(activity, coverMoreAction(), true)
                binding.gvShare.numColumns = 4
            }

            // HOT_SHARE and NORMAL_SHARE list moments before friend, so moments fills the first
            // column.
            HOT_SHARE, NORMAL_SHARE ->  {
                val list = ArrayList<ShareEnum>()
                list.add(ShareEnum.WEIXIN_CIRCLE)
                list.add(ShareEnum.WEIXIN)
                adapter = ShareAdapter(
                    activity,
                    coverCommonAction(list), false
                )
                binding.gvShare.numColumns = 2
            }

            AI_PASTE_SHARE -> {
                val list = ArrayList<ShareEnum>()
                list.add(ShareEnum.WEIXIN_CIRCLE_PASTE)
                list.add(ShareEnum.WEIXIN_PASTE)
                adapter = ShareAdapter(
                    activity,
                    coverCommonAction(list), false
                )
                binding.gvShare.numColumns = 2
            }

            else -> {}
        }
        // For an unknown dialogType, adapter is still null here, so the grid gets no adapter.
        binding.gvShare.adapter = adapter
    }

    /**
     * Builds grid items from ShareEnum values in declaration order, after the skip rules in the
     * comment below.
     */
    private fun coverMoreAction(): ArrayList<ShareViewItem> {
        val list = ArrayList<ShareViewItem>()
        ShareEnum.values().forEach { type: ShareEnum ->
            // 跳过序号3、4；没有反馈地址时跳过序号12
            if (type.index != 3 && type.index != 4 && !(type.index == 12 && null == AppConfigHelper.getHomeStyleConfig().feedback_url)) {

                // Index 13 is skipped without an article or shareInfo. Its icon follows
                // article.is_collect (1 selects the selected icon), and its label reads "订阅" for
                // shareInfo type 6, otherwise "收藏". setIconRes and setName are called on the enum
                // constant itself.
                if (type.index == 13) {
                    if (article == null || shareInfo == null) {
                        return@forEach
                    }
                    if (article?.is_collect == 1) {
                        type.setIconRes(R.drawable.share_collect_select)
                    } else {
                        type.setIconRes(R.drawable.share_collect)
                    }
                    type.setName(if (shareInfo?.type == 6) "订阅" else "收藏")
                }
                val viewItem = ShareViewItem()
                /*枚举名称*/
                viewItem.enumName = type.name
                /*图标*/
                viewItem.iconRes = type.iconRes
                /*标题*/
                viewItem.shareItem = type.getName()
                // Only indexes 1 and 2 get a prompt from share_ui_config; a missing config or
                // label gives 0.
                if (type.index == 1) {
                    viewItem.prompt = AppConfigHelper.getHomeStyleConfig().share_ui_config?.share_moment_label ?: 0
                } else if (type.index == 2) {
                    viewItem.prompt = AppConfigHelper.getHomeStyleConfig().share_ui_config?.share_friend_label ?: 0
                }
                list.add(viewItem)
            }
        }
        return list
    }

    /**
     * Turns a fixed list of enums into grid items in list order. It overrides the icons of the
     * four WeChat entries, so the paste variants reuse the plain WeChat icons.
     */
    private fun coverCommonAction(shareEnumList: List<ShareEnum>): ArrayList<ShareViewItem> {
        val list = ArrayList<ShareViewItem>()
        for (e in shareEnumList.indices) {
            val shareEnum = shareEnumList[e]
            val shareViewItem = ShareViewItem()
            /*枚举名称*/
            shareViewItem.enumName = shareEnum.name
            /*图标*/
            shareViewItem.iconRes = shareEnum.iconRes
            /*标题*/
            shareViewItem.shareItem = shareEnum.getName()
            when (shareEnum) {
                WEIXIN_PASTE -> {
                    shareViewItem.iconRes = R.drawable.share_weixin_icon
                }

                WEIXIN_CIRCLE_PASTE -> {
                    shareViewItem.iconRes = R.drawable.share_weixin_circle_icon
                }

                WEIXIN_CIRCLE -> {
                    shareViewItem.iconRes = R.drawable.share_weixin_circle_icon
                    shareViewItem.prompt = AppConfigHelper.getHomeStyleConfig().share_ui_config
                        ?.share_moment_label ?: 0
                }

                WEIXIN -> {
                    shareViewItem.iconRes = R.drawable.share_weixin_icon
                    shareViewItem.prompt = AppConfigHelper.getHomeStyleConfig().share_ui_config
                        ?.share_friend_label ?: 0
                }

                else -> {}
            }
            list.add(shareViewItem)
        }
        return list
    }

    private fun initListener() {
        binding.gvShare.setOnItemClickListener { parent: AdapterView<*>?, view: View?, pos: Int, id: Long ->
            if (shareInfo == null) {
                return@setOnItemClickListener
            }
            val shareItem = adapter?.getItem(pos) ?: return@setOnItemClickListener
            // enumName was set from ShareEnum.name in the cover methods, so this lookup maps back
            // to the same constant.
            val shareEnum = enumValueOf<ShareEnum>(shareItem.enumName)
            // shareWayName and url are rewritten on each click so the URL carries the channel
            // actually chosen; the same bean is then registered with ArticleDetailsShareCallBack
            // before sharing.
            shareInfo?.shareWayName = shareEnum.sensorName
            YouthLogger.i(
                TAG,
                "shareUrl shareWayName-->" + shareInfo?.shareWayName
            )
            if (article != null && shareInfo != null) {
                val shareWayName: String? = shareInfo?.shareWayName
                shareInfo?.url = ZQNetUtils.getShareUrl(
                    article,
                    shareWayName,
                    shareInfo?.shareId
                )
            }
            ArticleDetailsShareCallBack.getInstance()
                .setShareBean(shareInfo)
            YouthLogger.i(
                TAG,
                "shareUrl url-->" + shareInfo?.url
            )
            when (shareEnum) {
                WEIXIN_PASTE -> {
                    // Paste entries copy share_paste before opening WeChat so the user can paste
                    // it there.
                    YouthCopyUtils.copyText(shareInfo?.share_paste)
                    shareWxhy(shareEnum)
                    sensorClick("article_detail_share_pannel_wx_paste", "分享到微信并粘贴")
                }
                WEIXIN_CIRCLE_PASTE -> {
                    YouthCopyUtils.copyText(shareInfo?.share_paste)
                    shareWxCircle(shareEnum)
                    sensorClick("article_detail_share_pannel_pyq_paste", "分享到朋友圈并粘贴")
                }
                WEIXIN_CIRCLE -> {
                    shareWxCircle(shareEnum)
                    sensorClick("article_detail_share_pannel_pyq", "分享到朋友圈")
                }
                WEIXIN -> {
                    shareWxhy(shareEnum)
                    sensorClick("article_detail_share_pannel_wx", "分享到微信")
                }
                FONT -> {
                    // Font handling is delegated to the caller through the listener, with the
                    // enum's sensorName or "" if null.
                    shareDialogItemClickListener?.onShareDialogItemClick(shareEnum.sensorName ?: "")
                    dismiss()
                }
                SYSTEM -> {
                    systemShare()
                    dismiss()
                }
                COPY -> {
                    // Copies the URL computed above for this channel.
                    YouthCopyUtils.copyText(shareInfo?.url)
                    ToastUtils.showSuccessToast(YouthResUtils.getString(R.string.copy_suc))
                    dismiss()
                }
                SUGGEST -> {
                    // Uses feedback_url from config, else a fixed feedback page.
                    val url = AppConfigHelper.getHomeStyleConfig().feedback_url
                        ?: "https://feedback.example/h5/userFeedback?scene_id=42"
                    NavHelper.toWeb(activity, url)
                    dismiss()
                }

                FAVORITE -> {
                    // Dismisses first, then shows the dislike popup over the activity's decor
                    // view.
                    dismiss()
                    val dislikePopupWindow = DislikePopupWindow(activity, true)
                    dislikePopupWindow.setOnReportListener(object : DislikePopupWindow.OnReportListener {
                        override fun onReport(type: Int, id: Int, reason: String?, reason2: String?) {
                            // Reads the article when the report fires; when it is null, the report
                            // is dropped without a toast or request.
                            val article = this@ShareDialog.article
                            if (article != null) {
                                ToastUtils.toast(R.string.dismiss_info)//举报/删除
                                SensorNotInterestedParam(article, reason, reason2).track()//神策 不感兴趣
                                // The report request is subscribed with empty success and error
                                // handlers, so its result is ignored.
                                ApiService.getInstance().report(
                                    article.id,
                                    type,
                                    id,
                                    article.source_type,
                                    fromType
                                )
                                    .subscribe({}, {})
                            }
                        }
                    })
                    dislikePopupWindow.showCenterPopup(activity.window.decorView)
                }

                COLLECT -> {
                    if (article != null) {
                        // Posts ArticleDetailCollectEvent with the article id on RxStickyBus
                        // instead of changing the collect state here.
                        RxStickyBus.getInstance().post(ArticleDetailCollectEvent(article?.id))
                    }
                    dismiss()
                }

                else -> {}
            }
        }

    }

    /**
     * 自带分享
     */
    private fun systemShare() {
        // Builds a plain-text ACTION_SEND intent. The subject is the title, and the text is the
        // description (or the title when the description is empty) plus a space and the URL; title
        // "A", empty description and url "u" give "A u".
        shareInfo?.let { doShare ->
            RunUtils.run {
                val text =
                    if (TextUtils.isEmpty(doShare.description)) doShare.title else doShare.description
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_SUBJECT, doShare.title ?: "")
                intent.putExtra(Intent.EXTRA_TEXT, text + " " + doShare.url)
                intent.type = "text/plain"
                activity.startActivity(intent)
            }
        }
    }

    /**
     * 分享到好友
     */

    private fun shareWxhy(shareEnum: ShareEnum) {
        // Shows a loading prompt until onCallBack, a focus change or dismiss closes it.
        loadingDialog = CustomDialog.getLoadingInstance(activity)
            .loadingPrompt()

        // The first lambda handles the share result; the second hands off to shareOneKey with the
        // enum's index and the same shareInfo.
        weixin?.share(
            activity,
            2,
            shareInfo,
            {
                //分享回调
                onCallBack(shareEnum)
            },
            {
                weixin?.shareOneKey(activity, shareEnum.index, shareInfo)
            }
        )
    }


    /**
     * Handles the WeChat share result by shareInfo.type. Type 1 reports through
     * ServerUtils.shareAccount and dismisses when it answers; 6 reports subscription success or
     * failure from checkShareSuccess; 0 stamps shareWayName and runs the
     * ArticleDetailsShareCallBack flow; any other type just dismisses.
     */
    private fun onCallBack(shareEnum: ShareEnum) {
        val shareBean = shareInfo ?: return
        hideLoading()
        when (shareBean.type) {
            1 -> {
                ServerUtils.shareAccount(shareBean.id, shareEnum.name) {
                    dismiss()
                }
            }
            6 -> {
                //分享订阅
                weixin?.takeIf { it.checkShareSuccess() }?.let {
                    shareBean.callBack?.onShareOk(shareBean, BaseResponseModel<NavDialogInfo>())
                } ?: shareBean.callBack?.onShareErr()
                dismiss()
            }
            0 -> {
                shareBean.shareWayName = shareEnum.getSensorName()
                ArticleDetailsShareCallBack.getInstance()
                    .setShareBean(shareBean).run()
                dismiss()
            }
            else -> {
                dismiss()
            }
        }
    }

    private fun shareWxCircle(shareEnum: ShareEnum) {
        // Requires shareInfo to be set; the item-click path returns earlier when it is null.
        val shareBean = shareInfo!!
        loadingDialog = CustomDialog.getLoadingInstance(activity).loadingPrompt()
        //分享到朋友圈地址切换
        changeSharePyUrl(shareBean)
        // This count, read from preferences with a default of 10, goes to shareControl together
        // with the configured moments times and interval.
        val share_wx_times = PrefernceUtils.getInt(116, 10)
        val share_pyq_interval = AppConfigHelper.getNewsContentConfig().share_pyq_interval
        // shareControl gets the limits and the article id. Its first lambda receives a uid and
        // performs the moments share; its second ends the attempt without sharing.
        ShareUtils.shareControl(
            AppConfigHelper.getNewsContentConfig().share_pyq_times,
            share_wx_times,
            share_pyq_interval,
            shareBean.id,
            { uid ->
                weixin?.share(
                    activity,
                    1,
                    shareBean,
                    {
                        // 分享到微信成功之后的回调
                        onCallBack(shareEnum)
                        // A moments share that reaches the callback is stored in ShareRecordDao
                        // with the uid, the article id and 1.
                        ShareRecordDao.insert(
                            ShareRecord(
                                uid!!.toLong(),
                                shareBean.id,
                                1
                            )
                        )
                    },
                    {
                        weixin?.shareOneKey(activity, shareEnum.index, shareBean)
                    }
                )
            },
            {
                // In this branch the loading prompt is closed, and when share_fai_share_wxhy is 1,
                // a friend share is tried instead.
                hideLoading()
                if (1 == AppConfigHelper.getNewsContentConfig().share_fai_share_wxhy) {
                    wxCircleFail()
                }
            })
    }

    /**
     * Does nothing when no loading dialog was created; otherwise it dismisses the latest one.
     */
    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * 当朋友圈分享失败时，如果配置可以进行转化话请求，则会分享到好友
     */
    private fun wxCircleFail() {
        // Posts the friend share to the main thread after a delay of 2 in RunUtils' units, using
        // the plain WEIXIN entry.
        RunUtils.runByMainThreadDelayed(Runnable {
            shareWxhy(ShareEnum.WEIXIN)
        }, 2)
    }

    /**
     * Applies only when shareInfo.from is 4. It swaps the default share host in url and share_url
     * for share_pyq_url, using a fixed host when the share_url config is empty; nothing changes
     * when share_pyq_url is empty.
     */
    private fun changeSharePyUrl(mInfo: ShareInfo) {
        if (mInfo.from == 4) {
            val url = AppConfigHelper.getNewsContentConfig().share_pyq_url
            var defaultUrl = AppConfigHelper.getNewsContentConfig().share_url
            if (TextUtils.isEmpty(defaultUrl)) {
                defaultUrl = "http://share.example"
            }
            if (!TextUtils.isEmpty(mInfo.url) && !TextUtils.isEmpty(url)) {
                mInfo.url = mInfo.url!!.replace(defaultUrl!!, url!!)
            }
            if (!TextUtils.isEmpty(mInfo.share_url) && !TextUtils.isEmpty(url)) {
                mInfo.share_url = mInfo.share_url!!.replace(defaultUrl!!, url!!)
            }
        }
    }


    /**
     * Also closes the loading dialog so it does not outlive the panel.
     */
    override fun dismiss() {
        super.dismiss()
        hideLoading()
    }

    override fun onStop() {
        super.onStop()
        // Stops music only when the player is still on the guide audio URL, leaving other playback
        // running.
        val share_guide_audio_url = AppConfigHelper.getConfig().share_guide_audio_url
        if (share_guide_audio_url != null && share_guide_audio_url == CustomMusicManager.instance()
                .playUrl
        ) {
            CustomMusicManager.instance().stop()
        }
    }


    /**
     * Drops the listener reference before dismissing so the caller is no longer held.
     */
    public fun onDestroy() {
        shareDialogItemClickListener = null
        dismiss()
    }

    // 重写 onAttachedToWindow 方法
    public override fun onAttachedToWindow() {
        // Reports the panel exposure each time the window is attached, that is, on each show.
        super.onAttachedToWindow()
        sensorPopShow()
    }

    private fun sensorPopShow() {
        SensorPopWindowParam(
            window_name = "article_detail_share_pannel",
            window_title = "文章详情页分享面板",
            window_type = windowType.toString(),
            content_id =  article?.id
        ).track()
    }

    private fun sensorCloseClick() {
        SensorPopWindowElementClickParam(
            window_name = "article_detail_share_pannel",
            element_name = "article_detail_share_pannel_cancel",
            element_title = "取消",
            source_type = windowType.toString(),
            content_id = article?.id
        ).track()
    }

    /**
     * Shared by the share-button clicks; layerDocId becomes the element name, and windowType is
     * sent as source_type.
     */
    private fun sensorClick(layerDocId: String, layerTitle: String) {
        SensorPopWindowElementClickParam(
            window_name = "article_detail_share_pannel",
            element_name = layerDocId,
            element_title = layerTitle,
            source_type = windowType.toString(),
            content_id = article?.id
        ).track()
    }

    /**
     * Implemented by callers that handle the font entry; they receive the entry's sensor name.
     */
    interface IShareDialogItemClickListener {
        fun onShareDialogItemClick(sensorName: String)
    }
}
