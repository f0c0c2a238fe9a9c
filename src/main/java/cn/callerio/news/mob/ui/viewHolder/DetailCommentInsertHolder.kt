/*
 * Renders one list-flow ad, taken from article.articleComment, inside a reused list row. bind
 * chooses the path. Either the media is drawn into the self-rendered material layout, or it draws
 * itself into the template container, or the local reserve ad from
 * ModuleMediaConstants.mediaReserve fills the material layout. The material path fills every view,
 * wires the show, click, status, download and video callbacks, and registers interaction last.
 * Download callbacks switch a cancel-click handler on and off through the insertDownloadListener
 * flag. Because the holder is reused, each path sets the visibility of every section it owns.
 */
package cn.callerio.news.mob.ui.viewHolder

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import cn.callerio.news.R
import cn.callerio.news.basic.ext.ifNullOrEmpty
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.MobListFlowCommentItemBinding
import cn.callerio.news.extensions.dp2px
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
 * Several labels are built from string templates, such as the developer line and the download
 * percentages, so this suppresses the lint warning for text set this way across the whole class.
 */
@SuppressLint("SetTextI18n")
class DetailCommentInsertHolder(private val binding: MobListFlowCommentItemBinding) :
    QuickViewHolder(binding.root) {

    /**
     * Used as the log tag in every YouthLogger call made by the download and video listeners
     * below.
     */
    private val classTarget = DetailCommentInsertHolder::class.java.simpleName

    // Bind Position
    private var bindPosition = -1

    /**
     * Returns the position stored by the latest bind, or -1 if bind has not yet run on this
     * holder.
     */
    override fun getBindPosition(): Int = bindPosition

    /**
     * The media container is made visible first because checkMaterialReadType can hide it, and
     * that state would otherwise carry over when the holder is reused. A valid media and a merely
     * initialised media both take the same rendering path with showDefaultMedia cleared. Only when
     * both checks fail does the row fall back to the reserve ad, with showDefaultMedia set to
     * true.
     */
    @SuppressLint("SetTextI18n")
    fun bind(
        context: Context,
        article: Article,
        position: Int,
        articleClickListener: OnArticleClickListener?
    ) {
        // initial bind position
        bindPosition = position

        // Media Container
        binding.mediaContainer.visibility = View.VISIBLE

        // Show Logic
        if (article.articleComment.checkMobListFlowMediaValid()) {
            // Define Normal
            article.articleComment.showDefaultMedia = false

            // Refresh View
            article.articleComment.mobListFlowMedia?.let { mobListFlowMedia ->
                checkMaterialReadType(
                    context,
                    mobListFlowMedia,
                    article,
                    position,
                    articleClickListener
                )
            }

        } else if (article.articleComment.checkMobListFlowMediaInitial()) {
            // Define Normal
            article.articleComment.showDefaultMedia = false

            // Refresh View
            article.articleComment.mobListFlowMedia?.let { mobListFlowMedia ->
                checkMaterialReadType(
                    context,
                    mobListFlowMedia,
                    article,
                    position,
                    articleClickListener
                )
            }

        } else {
            // Define Default
            article.articleComment.showDefaultMedia = true

            // Negative Condition Response To Show Local Default Data
            refreshDefaultMaterialView(context, article, position, articleClickListener)
        }
    }

    /**
     * Chooses the renderer by mediaReadType. A self-rendered material fills the material layout
     * from the media's fields, and a template lets the media draw into templateResult.
     */
    private fun checkMaterialReadType(
        context: Context,
        mobListFlowMedia: MobListFlowMedia,
        article: Article,
        position: Int,
        clickListener: OnArticleClickListener?
    ) {
        // For example, TYPE_MATERIAL goes to refreshMaterialView and TYPE_TEMPLATE goes to
        // refreshMaterialTemplate. Any other value, including one the media leaves unset, takes
        // the else branch.
        when (mobListFlowMedia.mediaReadType) {
            MobMediaReadType.TYPE_MATERIAL -> {
                refreshMaterialView(context, mobListFlowMedia, article, position, clickListener)
            }
            MobMediaReadType.TYPE_TEMPLATE -> {
                refreshMaterialTemplate(mobListFlowMedia, article, position, clickListener)
            }
            else -> {
                // No fallback view is drawn here. The flag is set on the article itself rather
                // than on articleComment, and the whole container stays hidden until the next bind
                // makes it visible again.
                article.showDefaultMedia = true
                binding.mediaContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Fills the self-rendered layout from the media's title, images, platform, download data and
     * reward state, then attaches the listeners. Interaction is registered last, with the material
     * container, the video container, the root and the collected click views, so the media sees
     * the views in their final state.
     */
    private fun refreshMaterialView(
        context: Context,
        mobListFlowMedia: MobListFlowMedia,
        article: Article,
        position: Int,
        clickListener: OnArticleClickListener?
    ) {
        // Container
        binding.templateContainer.visibility = View.GONE
        // Hides the template container so that views left over from an earlier template bind do
        // not show through in this reused row.
        binding.materialContainer.visibility = View.VISIBLE

        // Title
        binding.materialTitle.textSize = FontHelper.getInstance().getFontSize().toFloat()
        // The result can be empty, and the next line covers that case with a fixed label.
        val title = checkLongString(
            mobListFlowMedia.title,
            mobListFlowMedia.description
        )
        // ifEmpty only replaces an empty string; any non-empty title from checkLongString is shown
        // unchanged.
        binding.materialTitle.text = title.ifEmpty { "广告推广" }

        // Show Download
        val showDownloadInfo = mobListFlowMedia.checkShowDownloadInfo()

        // Picture
        if (mobListFlowMedia.image.isNullOrEmpty().not()) {
            // The image takes priority over the icon. Both are loaded with only the top corners
            // rounded, at a 6dp radius. If both are empty, no load call is made.
            ImageLoaderHelper.get().loadTopRoundCorner(
                binding.materialPicture,
                mobListFlowMedia.image,
                6f.dp2px,
                true
            )

        } else if (mobListFlowMedia.icon.isNullOrEmpty().not()) {
            ImageLoaderHelper.get().loadTopRoundCorner(
                binding.materialPicture,
                mobListFlowMedia.icon,
                6f.dp2px,
                true
            )
        }

        // Platform and Coupon
        val actualSlotPlatform =
            mobListFlowMedia.mediaParams?.get("actual_slot_platform").ifNullOrEmpty {
                // The platform named in mediaParams wins. The media's own platform is supplied as
                // the fallback value. For example, mediaParams {"actual_slot_platform": "CSJ"}
                // with platform "KS" yields "CSJ".
                mobListFlowMedia.platform
            }

        // Description & Platform
        val platformName = when (actualSlotPlatform) {
            "KS" -> {
                // Each branch sets the logo as a side effect and yields a label. That label
                // becomes the description fallback further down when the short text is empty.
                binding.materialPlatform.setImageResource(R.drawable.youth_icon_logo_ks)
                "快手联盟"
            }
            "CSJ" -> {
                binding.materialPlatform.setImageResource(R.drawable.youth_icon_logo_csj)
                "穿山甲"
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
                // Any unmatched platform value gets the generic logo and label.
                binding.materialPlatform.setImageResource(R.drawable.youth_icon_logo_adx)
                // Default
                "广告"
            }
        }

        // Coupon
        if (actualSlotPlatform == "CSJ") {
            // Only CSJ ads go through the coupon and shopping checks. The extension calls receive
            // the views and decide their contents from the media.
            mobListFlowMedia.checkShowCouponView(
                binding.materialCoupon as ViewGroup,
                binding.materialCouponAmount as TextView,
                binding.materialCouponLimit as TextView,
                binding.materialCouponDate as TextView,
                binding.materialPlatform as ImageView
            )

            // Shopping Award
            mobListFlowMedia.checkShowShoppingView(
                binding.materialShoppingAward as ViewGroup,
                binding.materialShoppingAwardPrompt as TextView
            )

        } else {
            // For every other platform both sections are hidden, so a reused row never keeps a CSJ
            // coupon from an earlier bind.
            binding.materialCoupon.visibility = View.GONE
            binding.materialShoppingAward.visibility = View.GONE
        }

        // Clear Video
        try {
            // Clears video views added on an earlier bind of this reused holder. An exception is
            // only printed, so binding carries on to the remaining views.
            binding.materialVideo.removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Video Show
        binding.materialVideo.visibility = View.VISIBLE
        // The play overlay shows only for a video ad from CSJ. For example, a TYPE_VIDEO ad from
        // KS, or a CSJ ad that is not a video, hides it.
        val showTypeContain =
            mobListFlowMedia.materialShowType == MobMaterialShowType.TYPE_VIDEO
        if (showTypeContain) {
            // 如果为穿山甲渠道 则显示视频view
            if (actualSlotPlatform == "CSJ") {
                binding.materialVideoPlay.visibility = View.VISIBLE

            } else {
                binding.materialVideoPlay.visibility = View.GONE
            }
        } else {
            binding.materialVideoPlay.visibility = View.GONE
        }

        // Marketing Widget
        mobListFlowMedia.checkMarketingWidgetUrl(binding.materialMarketingWidget)

        // Cache Click Views
        val mediaInteractionViews = arrayListOf<View>()

        // Download Info
        if (showDownloadInfo) {
            // App Info
            binding.materialAppInfo.visibility = View.VISIBLE

            // Developer
            binding.materialAppDeveloper.text = "开发者：${mobListFlowMedia.publisher}"

            // App Policy
            if (mobListFlowMedia.permissionLink.isNullOrEmpty()) {
                // With no permission link the entry is hidden and gets no click handler on this
                // bind.
                binding.materialAppPermission.visibility = View.GONE
            } else {
                binding.materialAppPermission.visibility = View.VISIBLE
                // The link is checked again at click time, so an empty value then opens nothing.
                binding.materialAppPermission.setOnClickListener {
                    // Permission Link
                    if (mobListFlowMedia.permissionLink.isNullOrEmpty().not()) {
                        val intent = Intent(context, MobWebViewActivity::class.java)
                        // Starting an activity from a context that is not an Activity requires
                        // FLAG_ACTIVITY_NEW_TASK. This flag lets the call work whatever context
                        // the adapter passed in.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // Each of the three policy links is passed to MobWebViewActivity under the
                        // same Youth_Url extra key.
                        intent.putExtra("Youth_Url", mobListFlowMedia.permissionLink)
                        context.startActivity(intent)
                    }
                }
            }

            // App Policy
            if (mobListFlowMedia.privacyLink.isNullOrEmpty()) {
                binding.materialAppPrivacy.visibility = View.GONE
            } else {
                binding.materialAppPrivacy.visibility = View.VISIBLE
                // Opens the privacy link the same way as the permission link, through
                // MobWebViewActivity.
                binding.materialAppPrivacy.setOnClickListener {
                    // Privacy Policy Link
                    val intent = Intent(context, MobWebViewActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("Youth_Url", mobListFlowMedia.privacyLink)
                    context.startActivity(intent)
                }
            }

            // App Policy
            if (mobListFlowMedia.functionDescLink.isNullOrEmpty()) {
                // Hidden when there is no function description link, in the same way as the
                // permission and privacy entries.
                binding.materialAppFunctionDesc.visibility = View.GONE

            } else {
                binding.materialAppFunctionDesc.visibility = View.VISIBLE
                // Opens the function description link the same way as the permission link, after
                // the same click-time check.
                binding.materialAppFunctionDesc.setOnClickListener {
                    // Function Description Link
                    if (mobListFlowMedia.functionDescLink.isNullOrEmpty().not()) {
                        val intent = Intent(context, MobWebViewActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("Youth_Url", mobListFlowMedia.functionDescLink)
                        context.startActivity(intent)
                    }
                }
            }

        } else {
            // Ads without download info hide the whole developer and policy block.
            binding.materialAppInfo.visibility = View.GONE
        }

        // Material Action
        if (showDownloadInfo) {
            // The action button is added as a click view only when download info is shown.
            // Otherwise the list handed to registerMaterialInteraction stays empty.
            mediaInteractionViews.add(binding.materialAction)
        }

        // Platform Name
        binding.materialPlatform.visibility = View.VISIBLE

        // Progress Reset
        binding.materialActionProgress.progress = 0

        // Update Action Button
        if (mobListFlowMedia.materialActionType == MobMaterialActionType.ACTION_DOWNLOAD) {
            // The download label and icon appear only for ACTION_DOWNLOAD. Every other action type
            // gets the browse label and icon. The download listener later overwrites these as the
            // state changes.
            binding.materialActionName.text = "立即下载"
            binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_download)

        } else {
            binding.materialActionName.text = "立即查看"
            binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_browse)
        }

        // Action Container
        binding.materialActionAward.visibility =
            if (mobListFlowMedia.clickRewardStatus) View.VISIBLE else View.GONE
        // 设置奖励额度
        binding.materialInfoAwardAmount.text = mobListFlowMedia.clickRewardAmount

        // Description
        if (showDownloadInfo) {
            // Download ads show the app name plus a version line. Other ads show short text from
            // the title or description instead.
            binding.materialDesc.text = mobListFlowMedia.appName
            binding.materialVersion.text = "${mobListFlowMedia.versionName}"
            binding.materialVersion.visibility = View.VISIBLE

        } else {
            // Example: an empty short string on a CSJ ad falls back to that platform's label from
            // the when block above.
            binding.materialDesc.text = checkShortString(
                mobListFlowMedia.title,
                mobListFlowMedia.description
            ).ifEmpty { platformName }
            binding.materialVersion.visibility = View.GONE
        }

        // Item Delete
        binding.materialDelete.setOnClickListener {
            // The popup receives the position captured at bind time together with the bound
            // article.
            showDeletePopupWindow(
                context,
                binding.root,
                binding.materialDelete,
                position,
                article,
                false,
                clickListener
            )
        }

        // Interaction Listener
        mobListFlowMedia.setMediaShowListener {
            // 上报展示
            mobListFlowMedia.reportMediaShow()
        }

        // Each click is reported with an empty string argument.
        mobListFlowMedia.setMediaClickListener {
            // 上报点击
            mobListFlowMedia.reportMediaClick("")
        }

        // The status map is read by key. "show_trial_reward" refreshes the award badge and amount
        // from the media's current state. "trial_reward_result" holds the outcome of a claim.
        mobListFlowMedia.setMediaStatusListener {
            if (it.containsKey("show_trial_reward")) {
                // 反馈奖励流信息
                binding.materialActionAward.visibility =
                    if (mobListFlowMedia.clickRewardStatus) View.VISIBLE else View.GONE
                // 设置奖励额度
                binding.materialInfoAwardAmount.text = mobListFlowMedia.clickRewardAmount

            } else if (it.containsKey("trial_reward_result")) {
                // On success the badge is hidden. A missing amount counts as 0, and a toast
                // appears only when the amount is positive: 50 shows "50", while 0 shows nothing.
                // On failure a toast shows the raw result value.
                if (it["trial_reward_result"] as Boolean) {
                    binding.materialActionAward.visibility = View.GONE
                    // 可以领取奖励成功
                    val reward: Int =
                        it["trial_reward_amount"] as Int? ?: 0
                    if (reward > 0) {
                        ToastUtils.showMaterialClickRewardToast(reward.toString())
                    }

                } else {
                    // 领取失败
                    YouthToastUtils.showToast("奖励领取失败\nMessage=${it["trial_reward_result"]}")
                }
            }
        }

        // Download Listener
        mobListFlowMedia.setMediaDownloadListener(object : MobMediaDownloadListener {
            // Back to idle, the cancel handler is dropped and the button returns to its download
            // label and icon.
            override fun downloadIdle() {
                YouthLogger.e(classTarget, "自渲染广告等待下载")

                // Recycle Listener Cancel
                recycleDownloadCancelListener()

                // Action Button
                binding.materialActionName.text = "立即下载"
                binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_download)
            }

            // Runs on every progress update. insertDownloadCancelListener ignores repeat calls, so
            // the cancel handler is attached only once per active download.
            override fun downloadActive(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
                YouthLogger.e(
                    classTarget,
                    "自渲染广告下载中: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName"
                )

                // Insert Cancel Listener
                insertDownloadCancelListener(mobListFlowMedia)

                // Percentage
                val percentage = if (totalBytes > 0) {
                    ((currBytes * 100) / totalBytes).toInt()
                } else {
                    // The product is formed in Long before division, so large sizes cannot
                    // overflow Int. For example, 500,000 of 2,000,000 bytes gives 50,000,000 /
                    // 2,000,000 = 25. A total of 0 or less gives 0, and the label then omits the
                    // percentage.
                    0
                }

                // Download Content
                val title = if (totalBytes > 0) {
                    "下载中…（${percentage}%）"
                } else {
                    "下载中…"
                }
                // The label and the progress bar use the same percentage, so they always agree.
                binding.materialActionName.text = title
                binding.materialActionProgress.progress = percentage

                // Action Button
                binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_download_stop)
            }

            // Pausing drops the cancel handler and shows a resume label with the percentage
            // reached. A total of 0 or less shows 0%.
            override fun downloadPaused(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
                YouthLogger.e(
                    classTarget,
                    "自渲染广告下载暂停: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName"
                )

                // Recycle Listener Cancel
                recycleDownloadCancelListener()

                // Percentage
                val percentage = if (totalBytes > 0) {
                    ((currBytes * 100) / totalBytes).toInt()
                } else {
                    0
                }

                // Updated
                binding.materialActionName.text = "继续下载（${percentage}%）"
                binding.materialActionProgress.progress = percentage

                // Action Button
                binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_download)
            }

            // A failure is shown the same way as a pause: the cancel handler is dropped and a
            // resume label shows the percentage reached.
            override fun downloadFailed(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
                YouthLogger.e(
                    classTarget,
                    "自渲染广告下载失败: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName"
                )

                // Recycle Listener Cancel
                recycleDownloadCancelListener()

                // Percentage
                val percentage = if (totalBytes > 0) {
                    ((currBytes * 100) / totalBytes).toInt()
                } else {
                    0
                }

                // Updated
                binding.materialActionName.text = "继续下载（${percentage}%）"
                binding.materialActionProgress.progress = percentage

                // Action Button
                binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_download)
            }

            // Fills the progress bar to 100 and switches the label to install.
            override fun downloadFinished(totalBytes: Long, fileName: String, appName: String) {
                YouthLogger.e(
                    classTarget,
                    "自渲染广告下载完成: TotalBytes=$totalBytes, FileName=$fileName, AppName=$appName"
                )

                // Recycle Listener Cancel
                recycleDownloadCancelListener()

                // Updated
                binding.materialActionName.text = "立即安装"
                binding.materialActionProgress.progress = 100

                // Action Button
                binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_browse)
            }

            // The install step leaves the cancel flag as it is. The finished callback has normally
            // cleared it already.
            override fun appInstalled(fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告安装完成: FileName=$fileName, AppName=$appName")

                // Updated
                binding.materialActionName.text = "立即打开"
                binding.materialActionProgress.progress = 100

                // Action Button
                binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_browse)
            }
        })

        // Video callbacks only update the overlay and the container that were prepared earlier in
        // this method.
        mobListFlowMedia.setMediaVideoPlayListener(object : MobMediaVideoPlayListener {
            // On a playback error the overlay is hidden, the video views are removed and the video
            // container is hidden. A failed removal is only printed.
            override fun videoPlayError() {
                binding.materialVideoPlay.visibility = View.GONE
                try {
                    binding.materialVideo.removeAllViews()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.materialVideo.visibility = View.GONE
                YouthLogger.e(
                    classTarget,
                    "自渲染广告视频异常: Position=$position, Title=${mobListFlowMedia.title}"
                )
            }

            // Once playback starts the overlay is no longer needed.
            override fun videoPlayStart() {
                // hide video play button
                binding.materialVideoPlay.visibility = View.GONE

                YouthLogger.e(
                    classTarget,
                    "自渲染广告视频开始播放: Position=$position, Title=${mobListFlowMedia.title}"
                )
            }
        })

        // Register Interaction
        mobListFlowMedia.registerMaterialInteraction(
            binding.materialContainer as ViewGroup,
            binding.materialVideo,
            binding.materialRoot,
            mediaInteractionViews
        )
    }

    /**
     * Hands drawing to the media. It renders into templateResult after earlier content is removed,
     * while the material layout is hidden.
     */
    private fun refreshMaterialTemplate(
        mobListFlowMedia: MobListFlowMedia,
        article: Article,
        position: Int,
        clickListener: OnArticleClickListener?
    ) {
        // Container
        binding.materialContainer.visibility = View.GONE
        // Shows the template container in place of the material layout.
        binding.templateContainer.visibility = View.VISIBLE

        // Result
        binding.templateResult.removeAllViews()

        // Description
        binding.templateTitle.text = "元宝看点为您推荐"

        // Show Close
        binding.templateClose.visibility = View.GONE

        // Listener
        mobListFlowMedia.setMediaShowListener {
            // Each show callback is reported through reportMediaShow.
            mobListFlowMedia.reportMediaShow()
        }

        // Each click is reported with an empty string argument, as on the material path.
        mobListFlowMedia.setMediaClickListener {
            mobListFlowMedia.reportMediaClick("")
        }

        // Deletion goes through the adapter listener with a null first argument and the position
        // captured at bind time. Nothing happens if no listener was passed.
        mobListFlowMedia.setMediaCloseListener {
            // Remove the item when the template is closed
            clickListener?.delete(null, position, article)
        }

        // Register Interaction
        mobListFlowMedia.registerTemplateInteraction(binding.templateResult as ViewGroup)
    }

    /**
     * Fills the material layout from the static reserve ad. It hides every section that depends on
     * a live media (coupon, shopping, video, platform, marketing widget, app info, award and
     * version) and attaches no download, status or video listeners. Only the delete popup and a
     * single interaction view are wired up.
     */
    private fun refreshDefaultMaterialView(
        context: Context,
        article: Article,
        position: Int,
        clickListener: OnArticleClickListener?
    ) {
        // Media Container
        binding.materialContainer.visibility = View.VISIBLE
        // The template container is hidden so the reserve ad shows in the material layout alone.
        binding.templateContainer.visibility = View.GONE

        // Title
        binding.materialTitle.textSize = FontHelper.getInstance().getFontSize().toFloat()
        // Unlike the material path, the title has no fallback, so an empty result leaves the title
        // blank.
        binding.materialTitle.text = checkLongString(
            ModuleMediaConstants.mediaReserve.title,
            ModuleMediaConstants.mediaReserve.description
        )

        // Image
        if (ModuleMediaConstants.mediaReserve.imageUrl.isNotEmpty()) {
            // The reserve URLs are checked with isNotEmpty rather than isNullOrEmpty. The image
            // still takes priority over the icon.
            ImageLoaderHelper.get().loadTopRoundCorner(
                binding.materialPicture,
                ModuleMediaConstants.mediaReserve.imageUrl,
                6f.dp2px,
                true
            )

        } else if (ModuleMediaConstants.mediaReserve.iconUrl.isNotEmpty()) {
            ImageLoaderHelper.get().loadTopRoundCorner(
                binding.materialPicture,
                ModuleMediaConstants.mediaReserve.iconUrl,
                6f.dp2px,
                true
            )
        }

        // Coupon
        binding.materialCoupon.visibility = View.GONE

        // Shopping
        binding.materialShoppingAward.visibility = View.GONE

        // Video
        try {
            // Clears any video left by an earlier material bind of this holder. A failed removal
            // is only printed.
            binding.materialVideo.removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The play overlay stays hidden because the reserve ad never plays video here.
        binding.materialVideoPlay.visibility = View.GONE

        // 平台渠道
        binding.materialPlatform.visibility = View.GONE

        // Description
        binding.materialDesc.text = checkShortString(
            ModuleMediaConstants.mediaReserve.title,
            ModuleMediaConstants.mediaReserve.description
        )

        // Marketing Widget
        binding.materialMarketingWidget.visibility = View.GONE

        // App Info
        binding.materialAppInfo.visibility = View.GONE

        // Action Container
        binding.materialActionAward.visibility = View.GONE
        // The version line belongs only to download ads on the material path, so it stays hidden.
        binding.materialVersion.visibility = View.GONE

        // Update Action Button
        if (ModuleMediaConstants.mediaReserve.mobMaterialActionType == MobMaterialActionType.ACTION_DOWNLOAD) {
            // Same label rule as the material path, but it reads the reserve ad's action type.
            binding.materialActionName.text = "立即下载"
            binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_download)

        } else {
            binding.materialActionName.text = "立即查看"
            binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_browse)
        }

        // Item Delete
        binding.materialDelete.setOnClickListener {
            // Same delete popup as the material path, with the position and article captured here.
            showDeletePopupWindow(
                context,
                binding.root,
                binding.materialDelete,
                position,
                article,
                false,
                clickListener
            )
        }

        // Register Interaction
        ModuleMediaConstants.mediaReserve.registerViewForInteraction(arrayListOf(binding.materialContainer))
    }

    /**
     * Shared by the two methods below, and set per holder rather than per media. It is true while
     * a cancel handler is attached to the action button.
     */
    private var insertDownloadListener = false

    /**
     * Repeat calls return early. Without this guard, every progress callback would replace the
     * click listener.
     */
    fun insertDownloadCancelListener(mobListFlowMedia: MobListFlowMedia) {
        if (insertDownloadListener) return
        insertDownloadListener = true
        // Tapping the action button while a download is active cancels it through the media.
        binding.materialAction.setOnClickListener {
            mobListFlowMedia.handleMediaCancelDownload()
        }
    }

    /**
     * Calls made while no handler is attached return early. Otherwise the flag is cleared and the
     * button made non-clickable, while the listener object itself stays set.
     */
    fun recycleDownloadCancelListener() {
        if (!insertDownloadListener) return
        insertDownloadListener = false
        // A later insert call makes the button respond again, because setOnClickListener also
        // marks the view clickable.
        binding.materialAction.isClickable = false
    }
}
