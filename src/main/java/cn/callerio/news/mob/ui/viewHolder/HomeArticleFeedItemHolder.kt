/*
 * Binds one large-image feed row in a RecyclerView to an ad, choosing between SDK list-flow media
 * and a shared reserve ad. bind checks the article's media first, then asks the owning
 * ArticleFeedAdapter whether initial media may be shown, and otherwise draws the reserve from
 * ModuleMediaConstants.mediaReserve. SDK media is routed by its read type either to self-drawn
 * material views, whose listeners keep the action button in step with download, reward and video
 * events, or to a template that the SDK draws into templateResult. Because holders are recycled,
 * every path explicitly shows or hides each widget it touches. The holder keeps two pieces of
 * state: the bound position and a flag recording whether the download-cancel click handler is
 * installed, which bind resets and the download callbacks toggle.
 */
package cn.callerio.news.mob.ui.viewHolder

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import cn.callerio.news.R
import cn.callerio.news.basic.ext.getCastActivityOrNull
import cn.callerio.news.basic.ext.ifNullOrEmpty
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.MobListFlowLargeItemBinding
import cn.callerio.news.extensions.getDp2px
import cn.callerio.news.helper.FontHelper
import cn.callerio.news.mob.constants.ModuleMediaConstants
import cn.callerio.news.mob.extension.checkLongString
import cn.callerio.news.mob.extension.checkMarketingWidgetUrl
import cn.callerio.news.mob.extension.checkShortString
import cn.callerio.news.mob.extension.checkShowCouponView
import cn.callerio.news.mob.extension.checkShowDownloadInfo
import cn.callerio.news.mob.extension.checkShowShoppingView
import cn.callerio.news.mob.extension.handleMediaCancelDownload
import cn.callerio.news.mob.extension.reportMediaClick
import cn.callerio.news.mob.extension.reportMediaShow
import cn.callerio.news.mob.ui.activity.MobWebViewActivity
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.adapter.ArticleFeedAdapter
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.view.adapter.OnArticleClickListener
import cn.callerio.news.view.adapter.QuickViewHolder

import com.youth.mob.basic.common.bean.MobMaterialActionType
import com.youth.mob.basic.common.bean.MobMaterialShowType
import com.youth.mob.basic.common.bean.MobMediaReadType
import com.youth.mob.basic.common.listener.MobMediaDownloadListener
import com.youth.mob.basic.common.listener.MobMediaVideoPlayListener
import com.youth.mob.media.type.listFlow.MobListFlowMedia

/**
 * 首页信息流 ViewHolder - 大图
 *
 */
class HomeArticleFeedItemHolder(
    private val binding: MobListFlowLargeItemBinding,
) : QuickViewHolder(binding.root) {

    /**
     * Tag for every log line written by the download and video callbacks below.
     */
    private val classTarget = HomeArticleFeedItemHolder::class.java.simpleName

    /**
     * Position recorded by the last bind call. It stays RecyclerView.NO_POSITION until the first
     * bind.
     */
    private var bindPosition = RecyclerView.NO_POSITION

    /**
     * Returns the position recorded at bind time, not the adapter's live position, so the value
     * only changes when bind runs again.
     */
    override fun getBindPosition(): Int = bindPosition

    /**
     * Chooses one of three renderings and records the choice in article.showDefaultMedia. The flag
     * is set to false when SDK media is handed on and to true when the reserve ad is drawn.
     */
    fun bind(
        context: Context,
        article: Article,
        position: Int,
        articleClickListener: OnArticleClickListener?,
    ) {
        bindPosition = position

        // Shown again here because a previous bind on this recycled holder may have hidden it in
        // the unknown-read-type branch.
        binding.mediaContainer.isVisible = true

        // Must run before any new listener is wired. It drops clickability and the cancel-handler
        // flag left over from the item this holder showed before.
        clearViewClickListener()

        // First case: media that already passes checkMobListFlowMediaValid is drawn straight away,
        // and the return skips the reserve path.
        if (article.checkMobListFlowMediaValid()) {
            article.mobListFlowMedia?.let { mobListFlowMedia ->
                YouthLogger.e(
                    "MobListFlowCache",
                    "绑定信息流广告数据位置: Position=$bindPosition, MobId=${mobListFlowMedia.getMobId()}"
                )

                checkMaterialReadType(context, mobListFlowMedia, article, position, articleClickListener)
            }

            // Marks the article as using its own media. The reserve path at the end of bind would
            // otherwise set this to true.
            article.showDefaultMedia = false
            return
        } else {
            // A safe cast, so a null bindingAdapter or an adapter of another type skips the second
            // case and leads to the reserve ad.
            val adapter: ArticleFeedAdapter? =
                bindingAdapter as? ArticleFeedAdapter

            // Second case: media still in its initial state is drawn only while the adapter's
            // bindMediaStatus flag is true. Otherwise the row falls through to the reserve ad.
            if (adapter != null && adapter.bindMediaStatus && article.checkMobListFlowMediaInitial()) {
                article.mobListFlowMedia?.let { mobListFlowMedia ->
                    YouthLogger.e(
                        "MobListFlowCache",
                        "绑定信息流广告数据位置: Position=$bindPosition, MobId=${mobListFlowMedia.getMobId()}"
                    )

                    checkMaterialReadType(context, mobListFlowMedia, article, position, articleClickListener)
                }

                article.showDefaultMedia = false
                return
            }
        }

        // 保底展示
        article.showDefaultMedia = true

        // Reserve path, reached when neither case above returned.
        refreshDefaultMaterialView(context, article, position, articleClickListener)
    }


    /**
     * Routes the media by its read type. TYPE_MATERIAL means this holder draws the views, and
     * TYPE_TEMPLATE means the SDK draws into templateResult. Any other type hides the whole media
     * container and marks the article as using default media.
     */
    private fun checkMaterialReadType(
        context: Context,
        mobListFlowMedia: MobListFlowMedia,
        article: Article,
        position: Int,
        articleClickListener: OnArticleClickListener?,
    ) {
        when (mobListFlowMedia.getMediaReadType()) {
            MobMediaReadType.TYPE_MATERIAL -> {
                refreshMaterialView(context, mobListFlowMedia, article, position, articleClickListener)
            }

            MobMediaReadType.TYPE_TEMPLATE -> {
                refreshMaterialTemplate(mobListFlowMedia, article, position, articleClickListener)
            }

            else -> {
                article.showDefaultMedia = true
                binding.mediaContainer.isGone = true
            }
        }
    }

    /**
     * 展示素材样式
     *
     */
    private fun refreshMaterialView(
        context: Context,
        mobListFlowMedia: MobListFlowMedia,
        article: Article,
        position: Int,
        articleClickListener: OnArticleClickListener?,
    ) {
        // The material and template containers are mutually exclusive. Each refresh hides the
        // other one, because the recycled holder may last have shown either.
        binding.templateContainer.isGone = true

        binding.materialContainer.isVisible = true

        binding.materialTitle.textSize = FontHelper.getInstance().fontSize.toFloat()

        // The title comes from checkLongString over title and description. An empty result becomes
        // a fixed label, while a null result is passed through as null text.
        binding.materialTitle.text = checkLongString(mobListFlowMedia.getTitle(), mobListFlowMedia.getDescription())?.ifEmpty { "广告推广" }

        /// 下载信息
        val showDownloadInfo: Boolean = checkShowDownloadInfo(mobListFlowMedia)

        /// 图片
        if (!mobListFlowMedia.getImage().isNullOrEmpty()) {
            // The image is preferred, and the icon is used only when the image is null or empty.
            // If both are empty, no load runs and materialPicture keeps whatever was loaded into
            // it before.
            ImageLoaderHelper.get()
                .loadTopRoundCorner(
                    binding.materialPicture,
                    mobListFlowMedia.getImage(),
                    6f.getDp2px(),
                    true,
                )
        } else if (!mobListFlowMedia.getIcon().isNullOrEmpty()) {
            ImageLoaderHelper.get()
                .loadTopRoundCorner(
                    binding.materialPicture,
                    mobListFlowMedia.getIcon(),
                    6f.getDp2px(),
                    true,
                )
        }

        // The actual_slot_platform media parameter is used when present, with getPlatform supplied
        // through ifNullOrEmpty as the alternative value.
        val realPlatform: String =
            mobListFlowMedia.getMediaParams()?.get("actual_slot_platform").ifNullOrEmpty { mobListFlowMedia.getPlatform() }

        // Each known platform code sets its own logo drawable and returns a label. Any other code,
        // including an empty one, gets the generic logo and label. The label is used again below
        // as the fallback text for materialDesc.
        val advertiserName: String = when (realPlatform) {
            "CSJ" -> {
                binding.materialPlatform.setImageResource(R.drawable.youth_icon_logo_csj)
                "穿山甲"
            }

            "KS" -> {
                binding.materialPlatform.setImageResource(R.drawable.youth_icon_logo_ks)
                "快手联盟"
            }

            "BQT" -> {
                binding.materialPlatform.setImageResource(R.drawable.youth_icon_logo_bqt)
                "百青藤"
            }

            "YLH" -> {
                binding.materialPlatform.setImageResource(R.drawable.youth_icon_logo_ylh)
                "优量汇"
            }

            else -> {
                binding.materialPlatform.setImageResource(R.drawable.youth_icon_logo_adx)
                "广告"
            }
        }

        // Coupon and shopping widgets are evaluated only for "CSJ". Every other platform hides
        // both, so that a recycled row never keeps them.
        if (realPlatform == "CSJ") {
            checkShowCouponView(
                mobListFlowMedia,
                binding.materialCoupon,
                binding.materialCouponAmount,
                binding.materialCouponLimit,
                binding.materialCouponDate,
                binding.materialPlatform
            )
            checkShowShoppingView(
                mobListFlowMedia,
                binding.materialShoppingAward,
                binding.materialShoppingAwardPrompt,
            )
        } else {
            binding.materialCoupon.isGone = true
            binding.materialShoppingAward.isGone = true
        }

        // Clears any video view left by a previous bind. A failure is only printed, and binding
        // carries on.
        try {
            binding.materialVideo.removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Made visible again because videoPlayError hides this container.
        binding.materialVideo.isVisible = true

        // The play overlay appears only for video material on "CSJ". videoPlayStart hides it once
        // playback begins.
        if (mobListFlowMedia.getMaterialShowType() == MobMaterialShowType.TYPE_VIDEO) {
            if (realPlatform == "CSJ") {
                binding.materialVideoPlay.isVisible = true
            } else {
                binding.materialVideoPlay.isGone = true
            }
        } else {
            binding.materialVideoPlay.isGone = true
        }

        checkMarketingWidgetUrl(mobListFlowMedia, binding.materialMarketingWidget)

        // An ArrayList, so it can be appended to below. It is handed to
        // registerMaterialInteraction and holds materialAction only when download info is shown;
        // otherwise it is empty.
        val clickableViews: List<View> = ArrayList<View>()

        // Each of the three links below is hidden when null or empty. Otherwise it opens
        // MobWebViewActivity with the URL under the extra key "Youth_Url".
        if (showDownloadInfo) {
            binding.materialAppInfo.isVisible = true
            binding.materialAppDeveloper.text = "开发者：${mobListFlowMedia.getPublisher()}"
            if (mobListFlowMedia.getPermissionLink().isNullOrEmpty()) {
                binding.materialAppPermission.isGone = true
            } else {
                binding.materialAppPermission.isVisible = true
                binding.materialAppPermission.setOnClickListener {
                    // The link is read again at click time rather than captured at bind time.
                    if (!mobListFlowMedia.getPermissionLink().isNullOrEmpty()) {
                        val intent: Intent = Intent(context, MobWebViewActivity::class.java)
                        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called on
                        // a context that is not an Activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("Youth_Url", mobListFlowMedia.getPermissionLink())
                        context.startActivity(intent)
                    }
                }
            }

            if (mobListFlowMedia.getPrivacyLink().isNullOrEmpty()) {
                binding.materialAppPrivacy.isGone = true
            } else {
                binding.materialAppPrivacy.isVisible = true
                binding.materialAppPrivacy.setOnClickListener {
                    val intent: Intent = Intent(context, MobWebViewActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("Youth_Url", mobListFlowMedia.getPrivacyLink())
                    context.startActivity(intent)
                }
            }

            if (mobListFlowMedia.getFunctionDescLink().isNullOrEmpty()) {
                binding.materialAppFunctionDesc.isGone = true
            } else {
                binding.materialAppFunctionDesc.isVisible = true
                binding.materialAppFunctionDesc.setOnClickListener {
                    if (!mobListFlowMedia.getFunctionDescLink().isNullOrEmpty()) {
                        val intent: Intent = Intent(context, MobWebViewActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("Youth_Url", mobListFlowMedia.getFunctionDescLink())
                        context.startActivity(intent)
                    }
                }
            }

            (clickableViews as MutableList<View>).add(binding.materialAction)
        } else {
            binding.materialAppInfo.isGone = true
        }

        binding.materialPlatform.isVisible = true

        // Reset so a recycled row does not show an earlier download's progress. The download
        // callbacks set it again later.
        binding.materialActionProgress.progress = 0

        // Initial button label and icon from the action type. The download listener overwrites
        // both as download states arrive.
        if (mobListFlowMedia.getMaterialActionType() == MobMaterialActionType.ACTION_DOWNLOAD) {
            binding.materialActionName.text = "立即下载"
            binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_download)
        } else {
            binding.materialActionName.text = "立即查看"
            binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_browse)
        }

        // Initial reward badge state. The status listener refreshes it when the show_trial_reward
        // key arrives.
        binding.materialActionAward.isVisible = mobListFlowMedia.getClickRewardStatus()
        binding.materialInfoAwardAmount.text = mobListFlowMedia.getClickRewardAmount()

        // With download info, the description shows the app name and version. Otherwise it uses
        // checkShortString over title and description, and an empty result falls back to
        // advertiserName.
        if (showDownloadInfo) {
            binding.materialDesc.text = mobListFlowMedia.getAppName()
            binding.materialVersion.text = "${mobListFlowMedia.getVersionName()}"
            binding.materialVersion.isVisible = true

        } else {
            binding.materialDesc.text = checkShortString(mobListFlowMedia.getTitle(), mobListFlowMedia.getDescription())?.ifEmpty { advertiserName }
            binding.materialVersion.isGone = true
        }

        // The Activity is resolved when the button is clicked. The click does nothing if the
        // context is not an Activity or the Activity is finishing or destroyed. position and
        // article are the values captured at bind time.
        binding.materialDelete.setOnClickListener {
            (context.getCastActivityOrNull() ?: return@setOnClickListener).apply {
                if (!this.isFinishing && !this.isDestroyed) {
                    showDeletePopupWindow(this, binding.root, binding.materialDelete, position, article, false, articleClickListener)
                }
            }
        }

        // Show and click events are forwarded to the reporting helpers. This click report passes
        // an empty string as its second argument, whereas the template path uses the one-argument
        // form.
        mobListFlowMedia.setMediaShowListener {
            reportMediaShow(mobListFlowMedia)
        }

        mobListFlowMedia.setMediaClickListener {
            reportMediaClick(mobListFlowMedia, "")
        }

        // The params map is checked by key. show_trial_reward refreshes the reward badge from the
        // media. trial_reward_result carries a Boolean success flag, and on success
        // trial_reward_amount drives the toast.
        mobListFlowMedia.setMediaStatusListener { params ->
            /// 开始进行激励展示
            if (params.containsKey("show_trial_reward")) {
                binding.materialActionAward.isVisible = mobListFlowMedia.getClickRewardStatus()
                binding.materialInfoAwardAmount.text = mobListFlowMedia.getClickRewardAmount()

            } else if (params.containsKey("trial_reward_result")) {
                val awardSucceed = params["trial_reward_result"] as Boolean
                if (awardSucceed) {
                    binding.materialActionAward.isGone = true
                    /// 激励奖励领取成功
                    val awardAmount: Int = (params["trial_reward_amount"] as Int?) ?: 0
                    if (awardAmount > 0) {
                        ToastUtils.showMaterialClickRewardToast(awardAmount.toString())
                    }
                } else {
                    /// 激励奖励领取失败
                    YouthToastUtils.showToast("奖励领取失败\nMessage=${params["trial_reward_result"]}")
                }
            }
        }

        // Drives the action button through the download lifecycle. The cancel click handler is
        // installed only while a download is active and is disabled in every other state.
        mobListFlowMedia.setMediaDownloadListener(object : MobMediaDownloadListener {
            override fun downloadIdle() {
                YouthLogger.e(classTarget, "自渲染广告等待下载")

                recycleDownloadCancelListener()

                binding.materialActionName.text = "立即下载"
                binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_download)
            }

            override fun downloadActive(
                totalBytes: Long,
                currBytes: Long,
                fileName: String?,
                appName: String?,
            ) {
                YouthLogger.e(
                    classTarget,
                    "自渲染广告下载中: TotalBytes=${totalBytes}, CurrentBytes=${currBytes}, FileName=${fileName}, AppName=${appName}"
                )

                // Called on every progress tick. The flag makes every call after the first return
                // at once.
                insertDownloadCancelListener(mobListFlowMedia)

                // Integer percent, computed in Long before narrowing. For example, currBytes
                // 2,500,000 of totalBytes 10,000,000 gives 250,000,000 / 10,000,000 = 25. A total
                // of 0 or less yields 0 and avoids a division by zero.
                val progress: Int = if (totalBytes <= 0L) 0 else {
                    (currBytes * 100 / totalBytes).toInt()
                }

                // When the total is unknown (0 or less), the label omits the percentage.
                val progressText: String = if (totalBytes <= 0L) {
                    "下载中…"
                } else {
                    "下载中…（${progress}%）"
                }

                binding.materialActionName.text = progressText
                binding.materialActionProgress.progress = progress
                binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_download_stop)
            }

            override fun downloadPaused(
                totalBytes: Long,
                currBytes: Long,
                fileName: String?,
                appName: String?,
            ) {
                YouthLogger.e(
                    classTarget,
                    "自渲染广告下载暂停: TotalBytes=${totalBytes}, CurrentBytes=${currBytes}, FileName=${fileName}, AppName=${appName}"
                )

                // Disables the cancel handler, so a tap no longer cancels while the download is
                // paused.
                recycleDownloadCancelListener()

                val progress: Int = if (totalBytes <= 0L) 0 else {
                    (currBytes * 100 / totalBytes).toInt()
                }

                // Paused and failed states use the same resume-style label, with the last computed
                // percent.
                binding.materialActionName.text = "继续下载（${progress}%）"
                binding.materialActionProgress.progress = progress
                binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_download)
            }

            override fun downloadFailed(
                totalBytes: Long,
                currBytes: Long,
                fileName: String?,
                appName: String?,
            ) {
                YouthLogger.e(
                    classTarget,
                    "自渲染广告下载失败: TotalBytes=${totalBytes}, CurrentBytes=${currBytes}, FileName=${fileName}, AppName=${appName}"
                )

                recycleDownloadCancelListener()

                // Same percent rule as downloadActive. A failure with an unknown total shows 0%.
                val progress: Int = if (totalBytes <= 0L) 0 else {
                    (currBytes * 100 / totalBytes).toInt()
                }

                binding.materialActionName.text = "继续下载（${progress}%）"
                binding.materialActionProgress.progress = progress
                binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_download)
            }

            override fun downloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
                YouthLogger.e(
                    classTarget,
                    "自渲染广告下载完成: TotalBytes=${totalBytes}, FileName=${fileName}, AppName=${appName}"
                )

                // The bar is pinned at 100 and the icon switches from the download icon to the
                // browse icon.
                recycleDownloadCancelListener()

                binding.materialActionName.text = "立即安装"
                binding.materialActionProgress.progress = 100
                binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_browse)
            }

            override fun appInstalled(fileName: String?, appName: String?) {
                YouthLogger.e(
                    classTarget,
                    "自渲染广告安装完成: FileName=${fileName}, AppName=${appName}"
                )

                /// 点击打开按钮
                binding.materialActionName.text = "立即打开"
                // Stays at 100 after install, and the label changes to the open action.
                binding.materialActionProgress.progress = 100
                binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_browse)
            }
        })

        // Start hides the play overlay. An error removes the video view and hides the video
        // container, which bind makes visible again on the next material bind.
        mobListFlowMedia.setMediaVideoPlayListener(object : MobMediaVideoPlayListener {
            override fun videoPlayStart() {
                binding.materialVideoPlay.isGone = true
                YouthLogger.e(
                    classTarget,
                    "自渲染广告视频开始播放: Position=$position, Title=${mobListFlowMedia.getTitle()}"
                )
            }

            override fun videoPlayError() {
                binding.materialVideoPlay.isGone = true
                try {
                    binding.materialVideo.removeAllViews()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.materialVideo.isGone = true

                YouthLogger.e(
                    classTarget,
                    "自渲染广告视频异常: Position=$position, Title=${mobListFlowMedia.getTitle()}"
                )
            }
        })

        // Runs after every listener above is attached. It hands the SDK the container, the video
        // container, the root and the clickable list.
        mobListFlowMedia.registerMaterialInteraction(
            binding.materialContainer,
            binding.materialVideo,
            binding.materialRoot,
            clickableViews,
        )
    }

    /**
     * 展示模版样式
     *
     */
    private fun refreshMaterialTemplate(
        mobListFlowMedia: MobListFlowMedia,
        article: Article,
        position: Int,
        articleClickListener: OnArticleClickListener?,
    ) {
        // Hides the material views and empties templateResult, so the previous template view does
        // not stay under the new one.
        binding.materialContainer.isGone = true

        binding.templateContainer.isVisible = true

        binding.templateResult.removeAllViews()

        // Fixed header text, set regardless of the media's own title.
        binding.templateTitle.text = "元宝看点为您推荐"

        mobListFlowMedia.setMediaShowListener {
            reportMediaShow(mobListFlowMedia)
        }
        mobListFlowMedia.setMediaClickListener {
            reportMediaClick(mobListFlowMedia)
        }
        // A close from the template calls delete with the position captured at bind, -1 for both
        // int arguments and nulls elsewhere. Nothing happens when articleClickListener is null.
        mobListFlowMedia.setMediaCloseListener {
            articleClickListener?.delete(null, position, article, -1, -1, null, null)
        }

        // The SDK draws the template into templateResult, which was emptied above.
        mobListFlowMedia.registerTemplateInteraction(binding.templateResult)
    }

    /**
     * Draws the shared reserve ad in the material layout. It hides every SDK-specific widget
     * (coupon, shopping award, platform logo, marketing widget, app info, reward badge and
     * version) so nothing from an earlier SDK bind stays visible.
     */
    private fun refreshDefaultMaterialView(
        context: Context,
        article: Article,
        position: Int,
        articleClickListener: OnArticleClickListener?,
    ) {
        binding.materialContainer.isVisible = true

        binding.templateContainer.isGone = true

        // Font size comes from FontHelper, the same way as on the SDK material path.
        binding.materialTitle.textSize = FontHelper.getInstance().fontSize.toFloat()

        // 标题
        binding.materialTitle.text =
            checkLongString(ModuleMediaConstants.mediaReserve.title, ModuleMediaConstants.mediaReserve.description)

        // 图片
        if (ModuleMediaConstants.mediaReserve.imageUrl.isNotEmpty()) {
            // Same image-then-icon preference as the material path. When both URLs are empty, the
            // previous picture stays.
            ImageLoaderHelper.get()
                .loadTopRoundCorner(
                    binding.materialPicture,
                    ModuleMediaConstants.mediaReserve.imageUrl,
                    6f.getDp2px(),
                    true,
                )
        } else if (ModuleMediaConstants.mediaReserve.iconUrl.isNotEmpty()) {
            ImageLoaderHelper.get()
                .loadTopRoundCorner(
                    binding.materialPicture,
                    ModuleMediaConstants.mediaReserve.iconUrl,
                    6f.getDp2px(),
                    true,
                )
        }

        binding.materialCoupon.isGone = true
        binding.materialShoppingAward.isGone = true

        try {
            // Clears a leftover SDK video view. No video is ever added on this path.
            binding.materialVideo.removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.materialVideoPlay.isGone = true

        // Hidden here, while the material path always shows the platform logo.
        binding.materialPlatform.isGone = true

        binding.materialDesc.text =
            checkShortString(ModuleMediaConstants.mediaReserve.title, ModuleMediaConstants.mediaReserve.description)

        binding.materialMarketingWidget.isGone = true

        binding.materialAppInfo.isGone = true

        binding.materialActionAward.isGone = true

        binding.materialVersion.isGone = true

        // The reserve's own action type picks the label and icon. No download listener updates
        // them on this path.
        if (ModuleMediaConstants.mediaReserve.mobMaterialActionType == MobMaterialActionType.ACTION_DOWNLOAD) {
            binding.materialActionName.text = "立即下载"
            binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_download)
        } else {
            binding.materialActionName.text = "立即查看"
            binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_browse)
        }

        // Same Activity guard as on the material path, using the position and article captured in
        // this bind.
        binding.materialDelete.setOnClickListener {
            (context.getCastActivityOrNull() ?: return@setOnClickListener).apply {
                if (!this.isFinishing && !this.isDestroyed) {
                    showDeletePopupWindow(this, binding.root, binding.materialDelete, position, article, false, articleClickListener)
                }
            }
        }

        // Only materialContainer is registered with the reserve. No separate clickable list is
        // passed.
        ModuleMediaConstants.mediaReserve.registerViewForInteraction(arrayListOf(binding.materialContainer))
    }

    /**
     * Turns off clickability on all four interactive containers and resets the cancel-handler
     * flag. The next registration, or the first downloadActive, makes them live again.
     */
    private fun clearViewClickListener() {
        insertDownloadListener = false
        binding.materialContainer.isClickable = false
        binding.templateContainer.isClickable = false
        binding.materialRoot.isClickable = false
        binding.materialAction.isClickable = false
    }

    /**
     * This tracks whether the cancel handler is currently installed on materialAction. It belongs
     * to this holder and is cleared on each bind, so a rebound holder installs the handler again.
     */
    private var insertDownloadListener: Boolean = false
    /**
     * Installs the cancel handler at most once per bind. The first call after a reset attaches a
     * listener that cancels the download, and in Android setting a click listener also makes the
     * view clickable. Later calls return at once while the flag is true.
     */
    fun insertDownloadCancelListener(mobListFlowMedia: MobListFlowMedia) {
        if (insertDownloadListener) {
            return
        }

        insertDownloadListener = true

        binding.materialAction.setOnClickListener {
            mobListFlowMedia.handleMediaCancelDownload()
        }
    }

    /**
     * Does nothing unless the handler is installed. Otherwise it clears the flag and turns off
     * clickability instead of removing the listener. For example, active, then paused, then active
     * again installs a fresh listener on the second active call.
     */
    fun recycleDownloadCancelListener() {
        if (!insertDownloadListener) {
            return
        }

        insertDownloadListener = false

        binding.materialAction.isClickable = false
    }
}
