/*
 * Renders one list-flow ad media item into a feed-item view binding, choosing a self-rendered
 * layout or a template layout from the media's read type. bind is the entry point: it resets view
 * clickability, hides the whole container for invalid media, and otherwise fills either
 * materialContainer or templateContainer and hides the other. For self-rendered material it also
 * sets show, click, status, download and video callbacks on the media object. Those callbacks
 * later rewrite the action labels and reward badges on the same binding. The one mutable field,
 * insertDownloadListener, lets the cancel-download handlers be installed once per download run and
 * reset when the download stops.
 */
package cn.callerio.news.mob.module.simple

import android.content.Context
import android.content.Intent
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.MobArticleFeedItemBinding
import cn.callerio.news.extensions.getDp2px
import cn.callerio.news.helper.FontHelper
import cn.callerio.news.mob.extension.checkLongString
import cn.callerio.news.mob.extension.checkMarketingWidgetUrl
import cn.callerio.news.mob.extension.checkShortString
import cn.callerio.news.mob.extension.handleMediaCancelDownload
import cn.callerio.news.mob.extension.reportMediaClick
import cn.callerio.news.mob.extension.reportMediaShow
import cn.callerio.news.mob.ui.activity.MobWebViewActivity
import cn.callerio.news.utils.ToastUtils
import com.youth.mob.basic.common.bean.MobMaterialActionType
import com.youth.mob.basic.common.bean.MobMaterialShowType
import com.youth.mob.basic.common.bean.MobMediaReadType
import com.youth.mob.basic.common.listener.MobMediaDownloadListener
import com.youth.mob.basic.common.listener.MobMediaVideoPlayListener
import com.youth.mob.media.type.listFlow.MobListFlowMedia

/**
 * 文章列表流 广告
 */

class BottomMobItemHolder(private val binding: MobArticleFeedItemBinding /* 广告容器 */) {

    /**
     * True while the four action views carry the cancel-download click handlers.
     * insertDownloadCancelListener sets it and recycleDownloadCancelListener clears it, so
     * repeated progress callbacks do not reinstall the handlers.
     */
    private var insertDownloadListener = false

    /**
     * Simple class name used as the log tag for every download and video log line below.
     */
    private val classTarget = BottomMobItemHolder::class.java.simpleName

    /**
     * A null media, or one whose mediaValidity is false, counts as invalid, and bind then hides
     * the container.
     */
    fun checkMobListFlowMediaValid(mobListFlowMedia: MobListFlowMedia?): Boolean {
        return mobListFlowMedia?.mediaValidity ?: false
    }

    /**
     * The container is made visible first and hidden again only on the invalid or unknown-type
     * paths, so a reused holder does not stay hidden from an earlier bind. onDeleteClick may be
     * null, and every use of it is a safe call.
     */
    fun bind(context: Context, displayMobMaterial: MobListFlowMedia, onDeleteClick: (() -> Unit)?) {
        binding.mediaContainer.visibility = View.VISIBLE
        // Clickability is reset before rendering so views made clickable for a previous media
        // start out non-clickable again.
        clearViewClickListener()
        if (checkMobListFlowMediaValid(displayMobMaterial)) {
            checkMaterialReadType(context, displayMobMaterial, onDeleteClick)
        } else {
            binding.mediaContainer.visibility = View.GONE
        }
    }

    /**
     * Read types other than self-rendered material and template hide the container, so nothing is
     * shown for this item.
     */
    private fun checkMaterialReadType(context: Context, mobListFlowMedia: MobListFlowMedia, onDeleteClick: (() -> Unit)?) {
        when (mobListFlowMedia.mediaReadType) {
            MobMediaReadType.TYPE_MATERIAL /* 自渲染广告 */ -> refreshMediaMaterial(context, mobListFlowMedia, onDeleteClick)
            MobMediaReadType.TYPE_TEMPLATE /* 模板广告 */   -> refreshMediaTemplate(mobListFlowMedia, onDeleteClick)
            else /* 其他类型 */                             -> binding.mediaContainer.visibility = View.GONE
        }
    }

    /**
     * Fills the self-rendered layout in order: title, cover, video slot, marketing widget, reward
     * and download info, platform logo and description. It then sets the listeners, and
     * registerMaterialInteraction runs last, after every view it receives has been filled.
     */
    private fun refreshMediaMaterial(context: Context, mobListFlowMedia: MobListFlowMedia, onDeleteClick: (() -> Unit)?) {
        binding.templateContainer.visibility = View.GONE
        binding.materialContainer.visibility = View.VISIBLE
        /* 设置 标题内容, 描述, 平台图标 */
        binding.materialTitle.textSize = FontHelper.getInstance().fontSize.toFloat()
        // If checkLongString yields an empty string, the fixed promotional placeholder is shown,
        // so the title is never blank.
        binding.materialTitle.text = checkLongString(mobListFlowMedia.title, mobListFlowMedia.description).let {
            if (it.isNotEmpty()) it else "广告推广"
        }
        // Download info is shown only when app name, publisher, privacy link and permission link
        // are all non-empty. For example, an app name with a null privacy link hides it. This flag
        // also picks the cover corner style and the reward and action views.
        val hideDownloadInfo /* 下载信息不完整时隐藏下载信息 */ = mobListFlowMedia.appName.isNullOrEmpty() || mobListFlowMedia.publisher.isNullOrEmpty() || mobListFlowMedia.privacyLink.isNullOrEmpty() || mobListFlowMedia.permissionLink.isNullOrEmpty()
        /* 设置 封面图片 */
        if (!mobListFlowMedia.image.isNullOrEmpty()) {
            // Image is preferred over icon. With no download panel below, all four corners are
            // rounded at 6 dp; otherwise only the top corners are.
            if (hideDownloadInfo) ImageLoaderHelper.get().loadRoundCorner(binding.materialPicture, mobListFlowMedia.image, 6f.getDp2px(), true)
            else ImageLoaderHelper.get().loadTopRoundCorner(binding.materialPicture, mobListFlowMedia.image, 6f.getDp2px(), true)
        } else if (!mobListFlowMedia.icon.isNullOrEmpty()) {
            if (hideDownloadInfo) ImageLoaderHelper.get().loadRoundCorner(binding.materialPicture, mobListFlowMedia.icon, 6f.getDp2px(), true)
            else ImageLoaderHelper.get().loadTopRoundCorner(binding.materialPicture, mobListFlowMedia.icon, 6f.getDp2px(), true)
        }
        /* 视频暂停 */
        try {
            // Clears any video view left from a previous bind; an exception here is printed and
            // rendering continues.
            binding.materialVideo.removeAllViews()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        // The video slot is shown again here because videoPlayError hides it with GONE.
        binding.materialVideo.visibility = View.VISIBLE
        /* 设置 视频播放按钮 */
        if (mobListFlowMedia.materialShowType == MobMaterialShowType.TYPE_VIDEO) {
            // The play button is visible only for video material whose platform code is "CSJ".
            // Every other case keeps it INVISIBLE, so its layout space is kept.
            if (mobListFlowMedia.platform == "CSJ") binding.materialVideoPlay.visibility = View.VISIBLE
            else binding.materialVideoPlay.visibility = View.INVISIBLE
        } else {
            binding.materialVideoPlay.visibility = View.INVISIBLE
        }
        /* 设置 营销挂件 */
        val marketingWidgetUrl = checkMarketingWidgetUrl(mobListFlowMedia)
        // checkMarketingWidgetUrl decides the widget: a null or empty result hides it, otherwise
        // it is loaded as a GIF.
        if (marketingWidgetUrl.isNullOrEmpty()) {
            binding.materialMarketingWidget.visibility = View.INVISIBLE
        } else {
            binding.materialMarketingWidget.visibility = View.VISIBLE
            ImageLoaderHelper.get().loadGif(binding.materialMarketingWidget, marketingWidgetUrl)
        }
        /* 设置 默认的点击触发设置 */
        val actionText = if (mobListFlowMedia.materialActionType == MobMaterialActionType.ACTION_DOWNLOAD) {
            "立即下载"
        } else {
            "立即查看"
        }
        /* 可点击控件列表 */
        val interactiveViewList: MutableList<View> = ArrayList()
        /* 更新广告信息, 平台图标 */
        if (hideDownloadInfo /* 隐藏下载信息 */) {
            // Without download info, the compact action row is used and no views are added to
            // interactiveViewList, so an empty list is registered.
            binding.materialDownloadInfo.visibility = View.GONE
            binding.materialInfoActionView.visibility = View.VISIBLE
            // Exactly one of the reward badge and the plain action text is visible, chosen by
            // clickRewardStatus; the amount text is set either way.
            binding.materialInfoAward.visibility = if (mobListFlowMedia.clickRewardStatus) View.VISIBLE else View.GONE
            binding.materialInfoAction.visibility = if (!mobListFlowMedia.clickRewardStatus) View.VISIBLE else View.GONE
            binding.materialInfoAwardAmount.text = "+" + mobListFlowMedia.clickRewardAmount
            binding.materialInfoAction.text = actionText
            binding.materialInfoAwardActionText.text = actionText
        } else /* 展示下载信息 */ {
            binding.materialDownloadInfo.visibility = View.VISIBLE
            binding.materialInfoActionView.visibility = View.GONE
            binding.materialDownloadAward.visibility = if (mobListFlowMedia.clickRewardStatus) View.VISIBLE else View.GONE
            binding.materialDownloadAction.visibility = if (!mobListFlowMedia.clickRewardStatus) View.VISIBLE else View.GONE
            binding.materialDownloadAwardAmount.text = "+" + mobListFlowMedia.clickRewardAmount
            // These four views form the clickable list handed to registerMaterialInteraction, and
            // only when the download panel is shown.
            interactiveViewList.add(binding.materialInfo)
            interactiveViewList.add(binding.materialTitle)
            interactiveViewList.add(binding.materialPicture)
            interactiveViewList.add(binding.materialDownloadInfo)
            binding.materialAppName.text = mobListFlowMedia.appName
            if (mobListFlowMedia.versionName.isNullOrEmpty()) {
                binding.materialVersion.text = ""
            } else {
                // An empty version name clears the text, so a value from an earlier bind does not
                // remain.
                binding.materialVersion.text = "版本" + mobListFlowMedia.versionName
            }
            binding.materialPublisher.text = mobListFlowMedia.publisher
            if (mobListFlowMedia.privacyLink.isNullOrEmpty()) {
                binding.materialArgument.visibility = View.GONE
            } else {
                binding.materialArgument.visibility = View.VISIBLE
                // The privacy and permission links open MobWebViewActivity with the URL under the
                // "Youth_Url" extra. FLAG_ACTIVITY_NEW_TASK lets startActivity work when the given
                // context is not an Activity.
                binding.materialArgument.setOnClickListener {
                    val intent = Intent(context, MobWebViewActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("Youth_Url", mobListFlowMedia.privacyLink)
                    context.startActivity(intent)
                }
            }
            if (mobListFlowMedia.permissionLink.isNullOrEmpty()) {
                binding.materialPermission.visibility = View.GONE
            } else {
                binding.materialPermission.visibility = View.VISIBLE
                binding.materialPermission.setOnClickListener {
                    if (!mobListFlowMedia.permissionLink.isNullOrEmpty()) {
                        val intent = Intent(context, MobWebViewActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("Youth_Url", mobListFlowMedia.permissionLink)
                        context.startActivity(intent)
                    }
                }
            }
            // The plain action text and the reward action text get the same label, so it stays
            // right whichever of the two clickRewardStatus shows.
            binding.materialDownloadAction.text = actionText
            binding.materialDownloadAwardActionText.text = actionText
        }
        // Visibility is reset to VISIBLE because an unknown platform on an earlier bind hides the
        // logo.
        binding.materialPlatform.visibility = View.VISIBLE
        // Maps the platform code to a logo and a display name; the name is used only as the last
        // description fallback.
        val platformName = when (mobListFlowMedia.platform) {
            "YLH" -> {
                binding.materialPlatform.setImageResource(R.drawable.youth_icon_logo_ylh)
                "优量汇"
            }
            "CSJ" -> {
                binding.materialPlatform.setImageResource(R.drawable.youth_icon_logo_csj)
                "穿山甲"
            }
            "BQT" -> {
                binding.materialPlatform.setImageResource(R.drawable.youth_icon_logo_bqt)
                "百青藤"
            }
            "KS"  -> {
                binding.materialPlatform.setImageResource(R.drawable.youth_icon_logo_ks)
                "快手联盟"
            }
            else  -> {
                // Unknown codes hide the logo but still return a fallback name.
                binding.materialPlatform.visibility = View.GONE
                "美数科技" // 未知
            }
        }

        // 优先展示短标题, 没有则展示应用名, 再没有则展示渠道来源
        val descString = checkShortString(mobListFlowMedia.title, mobListFlowMedia.description)
        // The description falls back in order: the short string from checkShortString, then the
        // app name, then the platform name. For example, an empty short string, a null app name
        // and code "KS" show the name from the "KS" branch.
        binding.materialDesc.text = if (descString.isNullOrEmpty()) {
            val appName = mobListFlowMedia.appName
            if (appName.isNullOrEmpty()) platformName else appName
        } else {
            descString
        }

        // The delete button only forwards to the caller's callback; with a null callback it does
        // nothing.
        binding.materialDelete.setOnClickListener { onDeleteClick?.invoke() }
        /* 设置 信息流事件监听 */
        mobListFlowMedia.setMediaShowListener {
            reportMediaShow(mobListFlowMedia)
        }
        mobListFlowMedia.setMediaClickListener {
            reportMediaClick(mobListFlowMedia)
        }
        // Status events carry a parameter map. "show_trial_reward" redraws the reward views with
        // the same hideDownloadInfo choice as the first render, and "trial_reward_result" applies
        // the reward outcome.
        mobListFlowMedia.setMediaStatusListener { params ->
            if (params.containsKey("show_trial_reward")) {
                if (hideDownloadInfo /* 隐藏下载信息 */) {
                    binding.materialDownloadInfo.visibility = View.GONE
                    binding.materialInfoActionView.visibility = View.VISIBLE
                    binding.materialInfoAward.visibility = if (mobListFlowMedia.clickRewardStatus) View.VISIBLE else View.GONE
                    binding.materialInfoAction.visibility = if (!mobListFlowMedia.clickRewardStatus) View.VISIBLE else View.GONE
                    binding.materialInfoAwardAmount.text = "+" + mobListFlowMedia.clickRewardAmount
                } else /* 展示下载信息 */ {
                    binding.materialDownloadInfo.visibility = View.VISIBLE
                    binding.materialInfoActionView.visibility = View.GONE
                    binding.materialDownloadAward.visibility = if (mobListFlowMedia.clickRewardStatus) View.VISIBLE else View.GONE
                    binding.materialDownloadAction.visibility = if (!mobListFlowMedia.clickRewardStatus) View.VISIBLE else View.GONE
                    binding.materialDownloadAwardAmount.text = "+" + mobListFlowMedia.clickRewardAmount
                }
            } else if (params.containsKey("trial_reward_result")) {
                // The result is read as a Boolean. On success, both reward badges are hidden and
                // both plain actions are shown, whichever panel is visible.
                val trialResult = params["trial_reward_result"] as Boolean
                if (trialResult) {
                    binding.materialDownloadAward.visibility = View.GONE
                    binding.materialDownloadAction.visibility = View.VISIBLE
                    binding.materialInfoAward.visibility = View.GONE
                    binding.materialInfoAction.visibility = View.VISIBLE
                    // A missing amount counts as 0, and the toast appears only for a positive
                    // amount.
                    val trialRewardAmount = params["trial_reward_amount"] as Int? ?: 0
                    if (trialRewardAmount > 0) {
                        ToastUtils.showMaterialClickRewardToast(trialRewardAmount.toString())
                    }
                } else {
                    // On failure, the raw result value is appended to the toast text.
                    YouthToastUtils.showToast("奖励领取失败\nMessage=" + params["trial_reward_result"])
                }
            }
        }
        // Every download state rewrites all four action labels, so the label is right whichever
        // panel and reward view is visible.
        mobListFlowMedia.setMediaDownloadListener(object : MobMediaDownloadListener {
            override fun downloadActive(
                totalBytes: Long,
                currBytes: Long,
                fileName: String?,
                appName: String?,
            ) {
                YouthLogger.e(classTarget, "自渲染广告下载中: TotalBytes=${totalBytes}, CurrentBytes=${currBytes}, FileName=${fileName}, AppName=${appName}")
                // This runs on every progress update; the flag lets only the first update install
                // the cancel handlers.
                insertDownloadCancelListener(mobListFlowMedia)
                // Progress is multiplied before dividing to keep integer precision: 500 of 2000
                // bytes gives 500*100/2000 = 25, shown as "25%". A non-positive total skips the
                // division and shows a generic downloading label.
                val downloadString = if (totalBytes <= 0) "下载中" else "${(currBytes * 100 / totalBytes).toInt()}%"
                binding.materialInfoAction.text = downloadString
                binding.materialInfoAwardActionText.text = downloadString
                binding.materialDownloadAction.text = downloadString
                binding.materialDownloadAwardActionText.text = downloadString
            }

            override fun downloadFinished(
                totalBytes: Long,
                fileName: String?,
                appName: String?,
            ) {
                YouthLogger.e(classTarget, "自渲染广告下载完成: TotalBytes=${totalBytes}, FileName=${fileName}, AppName=${appName}")
                // Finished, idle, failed and paused all drop the cancel state, so the next
                // downloadActive can install the handlers again.
                recycleDownloadCancelListener()
                binding.materialInfoAction.text = "立即安装"
                binding.materialInfoAwardActionText.text = "立即安装"
                binding.materialDownloadAction.text = "立即安装"
                binding.materialDownloadAwardActionText.text = "立即安装"
            }

            override fun downloadIdle() {
                YouthLogger.e(classTarget, "自渲染广告等待下载")
                recycleDownloadCancelListener()
                binding.materialInfoAction.text = "立即下载"
                binding.materialInfoAwardActionText.text = "立即下载"
                binding.materialDownloadAction.text = "立即下载"
                binding.materialDownloadAwardActionText.text = "立即下载"
            }

            override fun downloadFailed(
                totalBytes: Long,
                currBytes: Long,
                fileName: String?,
                appName: String?,
            ) {
                YouthLogger.e(classTarget, "自渲染广告下载失败: TotalBytes=${totalBytes}, CurrentBytes=${currBytes}, FileName=${fileName}, AppName=${appName}")
                recycleDownloadCancelListener()
                binding.materialInfoAction.text = "立即下载"
                binding.materialInfoAwardActionText.text = "立即下载"
                binding.materialDownloadAction.text = "立即下载"
                binding.materialDownloadAwardActionText.text = "立即下载"
            }

            override fun downloadPaused(
                totalBytes: Long,
                currBytes: Long,
                fileName: String?,
                appName: String?,
            ) {
                YouthLogger.e(classTarget, "自渲染广告下载暂停: TotalBytes=${totalBytes}, CurrentBytes=${currBytes}, FileName=${fileName}, AppName=${appName}")
                recycleDownloadCancelListener()
                binding.materialInfoAction.text = "立即下载"
                binding.materialInfoAwardActionText.text = "立即下载"
                binding.materialDownloadAction.text = "立即下载"
                binding.materialDownloadAwardActionText.text = "立即下载"
            }

            // Installation leaves the cancel-handler flag untouched and only switches the labels
            // to the open action.
            override fun appInstalled(fileName: String?, appName: String?) {
                YouthLogger.e(classTarget, "自渲染广告安装完成: FileName=${fileName}, AppName=${appName}")
                binding.materialInfoAction.text = "立即打开"
                binding.materialInfoAwardActionText.text = "立即打开"
                binding.materialDownloadAction.text = "立即打开"
                binding.materialDownloadAwardActionText.text = "立即打开"
            }
        })
        // Video callbacks only toggle the play button and the video slot. A play error also clears
        // and hides the slot, which the next material bind shows again.
        mobListFlowMedia.setMediaVideoPlayListener(object : MobMediaVideoPlayListener {
            override fun videoPlayError() {
                binding.materialVideoPlay.visibility = View.INVISIBLE
                try {
                    binding.materialVideo.removeAllViews()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                binding.materialVideo.visibility = View.GONE
                YouthLogger.e(classTarget, "自渲染广告视频异常: Title=${mobListFlowMedia.title}")
            }

            override fun videoPlayStart() {
                binding.materialVideoPlay.visibility = View.INVISIBLE
                YouthLogger.e(classTarget, "自渲染广告视频开始播放: Title=${mobListFlowMedia.title}")
            }
        })
        /* 注册渲染广告点击事件监听器 */
        mobListFlowMedia.registerMaterialInteraction(binding.materialContainer, binding.materialVideo, binding.materialRoot, interactiveViewList)
    }

    /**
     * Template ads are drawn by the media itself into templateContainer, which is emptied first so
     * views from an earlier bind are not kept. Deletion comes through the media's close listener
     * rather than the delete button.
     */
    private fun refreshMediaTemplate(mobListFlowMedia: MobListFlowMedia, onDeleteClick: (() -> Unit)?) {
        binding.materialContainer.visibility = View.GONE
        binding.templateContainer.visibility = View.VISIBLE
        /* 渲染广告参数: 容器 */
        binding.templateContainer.removeAllViews()
        /* 设置 信息流事件监听 */
        mobListFlowMedia.setMediaShowListener { reportMediaShow(mobListFlowMedia) }
        mobListFlowMedia.setMediaClickListener { reportMediaClick(mobListFlowMedia) }
        mobListFlowMedia.setMediaCloseListener { onDeleteClick?.invoke() }
        /* 渲染广告参数: 注册广告 */
        mobListFlowMedia.registerTemplateInteraction(binding.templateContainer)
    }

    /**
     * Sets the containers, root and the views that can receive click handlers to non-clickable; it
     * does not replace their click listeners.
     */
    private fun clearViewClickListener() {
        binding.materialContainer.isClickable = false
        binding.templateContainer.isClickable = false
        binding.materialRoot.isClickable = false
        binding.materialInfo.isClickable = false
        binding.materialTitle.isClickable = false
        binding.materialPicture.isClickable = false
        binding.materialDownloadInfo.isClickable = false
        binding.materialInfoAction.isClickable = false
        binding.materialInfoAwardActionText.isClickable = false
        binding.materialDownloadAction.isClickable = false
        binding.materialDownloadAwardActionText.isClickable = false
    }

    /**
     * Sets all four action views to call handleMediaCancelDownload for this media, and Android's
     * setOnClickListener also makes them clickable. Returns early while the handlers are already
     * installed.
     */
    fun insertDownloadCancelListener(mobListFlowMedia: MobListFlowMedia) {
        if (insertDownloadListener) {
            return
        }
        insertDownloadListener = true
        binding.materialInfoAction.setOnClickListener { handleMediaCancelDownload(mobListFlowMedia) }
        binding.materialInfoAwardActionText.setOnClickListener { handleMediaCancelDownload(mobListFlowMedia) }
        binding.materialDownloadAction.setOnClickListener { handleMediaCancelDownload(mobListFlowMedia) }
        binding.materialDownloadAwardActionText.setOnClickListener { handleMediaCancelDownload(mobListFlowMedia) }
    }

    /**
     * Clears only the flag and the clickability of the four action views, and returns at once if
     * nothing was installed.
     */
    fun recycleDownloadCancelListener() {
        if (!insertDownloadListener) {
            return
        }
        insertDownloadListener = false
        binding.materialInfoAction.isClickable = false
        binding.materialInfoAwardActionText.isClickable = false
        binding.materialDownloadAction.isClickable = false
        binding.materialDownloadAwardActionText.isClickable = false
    }

    /**
     * Applies the same clickability reset as the start of bind.
     */
    fun recycleView() {
        clearViewClickListener()
    }

}
