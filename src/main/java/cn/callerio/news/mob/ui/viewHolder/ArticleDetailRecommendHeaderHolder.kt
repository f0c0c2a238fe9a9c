/*
 * Binds one recommendation slot in the article detail list to either a feed ad from the media SDK
 * or a fixed placeholder ad. bind picks the path. A valid media, or in the local detail adapter an
 * initialised one, is routed by its read type to the template renderer or the self-rendered
 * material renderer. Anything else falls back to the shared reserve from ModuleMediaConstants.
 * Each render path resets the visibility of both containers and reloads its views, because the
 * holder is recycled across rows. The material path also wires SDK callbacks for exposure, clicks,
 * reward status, downloads and video, and these keep updating the same binding after bind returns,
 * coordinated with clearViewClickListener through the insertDownloadListener flag.
 */
package cn.callerio.news.mob.ui.viewHolder

import android.content.Context
import android.content.Intent
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.ext.ifNullOrEmpty
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.MobListFlowLargeItemBinding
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
import cn.callerio.news.ui.homearticle.articledetail.local.adapter.ArticleDetailLocalAdapter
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
 * Holder for one large list-flow ad item; its views come from MobListFlowLargeItemBinding, and its
 * only own state besides the binding is the download-listener flag.
 */
class ArticleDetailRecommendHeaderHolder(
    private val binding: MobListFlowLargeItemBinding
) : QuickViewHolder(binding.root) {

    /**
     * Log tag used by every download and video callback message below.
     */
    private val classTarget: String = ArticleDetailRecommendHeaderHolder::class.java.simpleName
    /**
     * True while the cancel-download click handler counts as attached to materialAction; bind
     * resets it, downloadActive sets it, and the idle, paused, failed and finished callbacks clear
     * it.
     */
    private var insertDownloadListener = false

    /**
     * Chooses which ad to show for this row and records the choice in article.showDefaultMedia,
     * true meaning the placeholder was drawn. Example: a row whose media fails
     * checkMobListFlowMediaValid but sits in an ArticleDetailLocalAdapter with
     * detailBindMediaStatus set and checkMobListFlowMediaInitial true is still rendered from its
     * media; the same row in any other adapter gets the placeholder.
     */
    fun bind(context: Context, article: Article, position: Int, articleClickListener: OnArticleClickListener?) {
        binding.mediaContainer.visibility = View.VISIBLE
        // Reset before any rendering so clickable states and the download flag from the row this
        // holder showed last do not carry into the new one.
        clearViewClickListener()
        if (article.checkMobListFlowMediaValid()) {
            article.showDefaultMedia = false
            // If the media is null despite the check, bind returns here with nothing re-rendered.
            val mobListFlowMedia = article.mobListFlowMedia ?: return
            checkMaterialReadType(
                context,
                mobListFlowMedia,
                article,
                position,
                articleClickListener
            )
        } else {
            // bindingAdapter is null when the holder is detached, which fails the type check and
            // leads to the placeholder.
            val adapter = bindingAdapter
            if (adapter is ArticleDetailLocalAdapter) {
                if (adapter.detailBindMediaStatus && article.checkMobListFlowMediaInitial()) {
                    article.showDefaultMedia = false
                    val mobListFlowMedia = article.mobListFlowMedia ?: return
                    checkMaterialReadType(
                        context,
                        mobListFlowMedia,
                        article,
                        position,
                        articleClickListener
                    )
                } else {
                    article.showDefaultMedia = true
                    refreshDefaultMaterialView(context, article, position, articleClickListener)
                }
            } else {
                article.showDefaultMedia = true
                refreshDefaultMaterialView(context, article, position, articleClickListener)
            }
        }
    }

    /**
     * Dispatches on mediaReadType: material ads are drawn view by view, template ads are drawn by
     * the SDK into templateResult, and any other type hides the whole media container.
     */
    private fun checkMaterialReadType(
        context: Context,
        mobListFlowMedia: MobListFlowMedia,
        article: Article,
        position: Int,
        articleClickListener: OnArticleClickListener?
    ) {
        when (mobListFlowMedia.mediaReadType) {
            MobMediaReadType.TYPE_MATERIAL -> refreshMaterialView(
                context,
                mobListFlowMedia,
                article,
                position,
                articleClickListener
            )
            MobMediaReadType.TYPE_TEMPLATE -> refreshMaterialTemplate(
                mobListFlowMedia,
                article,
                position,
                articleClickListener
            )
            else -> {
                // Only the flag is set here; no placeholder is drawn, the container is simply
                // hidden.
                article.showDefaultMedia = true
                binding.mediaContainer.visibility = View.GONE
            }
        }
    }

    /**
     * 刷新原生模板内型广告
     */
    private fun refreshMaterialTemplate(
        mobListFlowMedia: MobListFlowMedia,
        article: Article,
        position: Int,
        articleClickListener: OnArticleClickListener?
    ) {
        // Template path: the SDK renders into templateResult, so the material views are hidden and
        // old template child views are removed first, otherwise a recycled holder would stack the
        // previous ad under the new one.
        binding.materialContainer.visibility = View.GONE
        binding.templateContainer.visibility = View.VISIBLE
        binding.templateResult.removeAllViews()
        binding.templateTitle.text = "元宝看点为您推荐"
        mobListFlowMedia.setMediaShowListener { reportMediaShow(mobListFlowMedia) }
        // Both listeners route to the shared reporting helpers; unlike the material path, the
        // click report is called without a second argument.
        mobListFlowMedia.setMediaClickListener { reportMediaClick(mobListFlowMedia) }
        // 关闭时从列表删除
        mobListFlowMedia.setMediaCloseListener {
            // Asks the list to delete this row using the position captured when bind ran; the -1
            // and null arguments are passed as they stand to the OnArticleClickListener.
            articleClickListener?.delete(null, position, article, -1, -1, null, null)
        }
        // Registered after all listeners are set, so they are in place when the SDK attaches its
        // views.
        mobListFlowMedia.registerTemplateInteraction(binding.templateResult)
    }

    /**
     * 刷新原生物料广告
     */
    private fun refreshMaterialView(
        context: Context,
        mobListFlowMedia: MobListFlowMedia,
        article: Article,
        position: Int,
        articleClickListener: OnArticleClickListener?
    ) {
        // Material path: the views inside materialContainer are reassigned or hidden here, since
        // any view left untouched would keep the previous row's content.
        binding.templateContainer.visibility = View.GONE
        binding.materialContainer.visibility = View.VISIBLE
        //标题
        binding.materialTitle.textSize = FontHelper.getInstance().fontSize.toFloat()
        // checkLongString picks the text from title and description; when it yields an empty
        // string the fixed promotional label is shown so the title never renders blank.
        var title = checkLongString(mobListFlowMedia.title, mobListFlowMedia.description)
        if (title.isEmpty()) title = "广告推广"
        binding.materialTitle.text = title

        //是否显示下载信息
        val showDownloadInfo = checkShowDownloadInfo(mobListFlowMedia)
        //图片
        if (!mobListFlowMedia.image.isNullOrEmpty()) {
            // The large image is preferred and the icon is the fallback; if both are empty the
            // ImageView keeps whatever it last loaded.
            ImageLoaderHelper.get().loadTopRoundCorner(
                binding.materialPicture,
                mobListFlowMedia.image,
                6f.dp2px,
                true
            )
        } else if (!mobListFlowMedia.icon.isNullOrEmpty()) {
            ImageLoaderHelper.get().loadTopRoundCorner(
                binding.materialPicture,
                mobListFlowMedia.icon,
                6f.dp2px,
                true
            )
        }
        //优惠券显示
        val platform = mobListFlowMedia.mediaParams
            ?.let { it["actual_slot_platform"] as String? }.ifNullOrEmpty {
                mobListFlowMedia.platform
            }
        // The platform code comes from mediaParams under actual_slot_platform, with
        // mobListFlowMedia.platform given to ifNullOrEmpty as the fallback; it drives coupons, the
        // play icon, the logo and the fallback description. Coupon and shopping views are only
        // evaluated for the "CSJ" code and are hidden for every other one.
        if (platform == "CSJ") {
            checkShowCouponView(
                mobListFlowMedia,
                binding.materialCoupon,
                binding.materialCouponAmount,
                binding.materialCouponLimit,
                binding.materialCouponDate,
                binding.materialPlatform
            )
            checkShowShoppingView(
                mobListFlowMedia, binding.materialShoppingAward, binding.materialShoppingAwardPrompt
            )
        } else {
            binding.materialCoupon.visibility = View.GONE
            binding.materialShoppingAward.visibility = View.GONE
        }
        try {
            // Clears the video host so a video view attached for an earlier ad is not shown;
            // exceptions are only printed so rendering continues.
            binding.materialVideo.removeAllViews()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        binding.materialVideo.visibility = View.VISIBLE

        //物料类型
        if (mobListFlowMedia.materialShowType == MobMaterialShowType.TYPE_VIDEO) {
            // The play overlay shows only for a video material from the "CSJ" platform code;
            // videoPlayStart and videoPlayError below hide it again.
            if (platform == "CSJ") {
                binding.materialVideoPlay.visibility = View.VISIBLE
            } else {
                binding.materialVideoPlay.visibility = View.GONE
            }
        } else {
            binding.materialVideoPlay.visibility = View.GONE
        }
        //标识
        checkMarketingWidgetUrl(mobListFlowMedia, binding.materialMarketingWidget)
        // Extra views handed to registerMaterialInteraction; it holds materialAction only when
        // download info is shown, otherwise it stays empty.
        val list = ArrayList<View>()
        if (showDownloadInfo) {
            //应用概要及权限、隐私、功能描述链接
            binding.materialAppInfo.visibility = View.VISIBLE
            // The developer line is a fixed label followed by the raw publisher value.
            binding.materialAppDeveloper.text = "开发者：" + mobListFlowMedia.publisher
            if (mobListFlowMedia.permissionLink.isNullOrEmpty()) {
                binding.materialAppPermission.visibility = View.GONE
            } else {
                binding.materialAppPermission.visibility = View.VISIBLE
                binding.materialAppPermission.setOnClickListener {
                    // The link is read again at click time, so the check uses the media's value at
                    // that moment rather than at bind.
                    if (!mobListFlowMedia.permissionLink.isNullOrEmpty()) {
                        val intent = Intent(context, MobWebViewActivity::class.java)
                        // NEW_TASK lets startActivity work even when the context is not an
                        // Activity; the URL is passed as the Youth_Url extra.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("Youth_Url", mobListFlowMedia.permissionLink)
                        context.startActivity(intent)
                    }
                }
            }
            if (mobListFlowMedia.privacyLink.isNullOrEmpty()) {
                binding.materialAppPrivacy.visibility = View.GONE
            } else {
                binding.materialAppPrivacy.visibility = View.VISIBLE
                binding.materialAppPrivacy.setOnClickListener {
                    val intent = Intent(context, MobWebViewActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("Youth_Url", mobListFlowMedia.privacyLink)
                    context.startActivity(intent)
                }
            }
            if (mobListFlowMedia.functionDescLink.isNullOrEmpty()) {
                binding.materialAppFunctionDesc.visibility = View.GONE
            } else {
                binding.materialAppFunctionDesc.visibility = View.VISIBLE
                binding.materialAppFunctionDesc.setOnClickListener {
                    if (!mobListFlowMedia.functionDescLink.isNullOrEmpty()) {
                        val intent = Intent(context, MobWebViewActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("Youth_Url", mobListFlowMedia.functionDescLink)
                        context.startActivity(intent)
                    }
                }
            }
            //加入响应事件
            list.add(binding.materialAction)
        } else {
            binding.materialAppInfo.visibility = View.GONE
        }
        //平台logo
        binding.materialPlatform.visibility = View.VISIBLE
        // Maps the platform code to its logo drawable and a display label; unknown or null codes
        // get the generic logo and label. The label is used only as the description fallback
        // below.
        val sequence1: String = when (platform) {
            "YLH" -> {
                binding.materialPlatform.setImageResource(R.drawable.youth_icon_logo_ylh)
                "优量汇"
            }
            "BQT" -> {
                binding.materialPlatform.setImageResource(R.drawable.youth_icon_logo_bqt)
                "百青藤"
            }
            "CSJ" -> {
                binding.materialPlatform.setImageResource(R.drawable.youth_icon_logo_csj)
                "穿山甲"
            }
            "KS" -> {
                binding.materialPlatform.setImageResource(R.drawable.youth_icon_logo_ks)
                "快手联盟"
            }
            else -> {
                binding.materialPlatform.setImageResource(R.drawable.youth_icon_logo_adx)
                "广告"
            }
        }
        // Reset so a recycled holder does not show progress from an earlier download; the download
        // callbacks set it later.
        binding.materialActionProgress.progress = 0
        //行为
        binding.materialActionAward.visibility =
            if (mobListFlowMedia.clickRewardStatus) View.VISIBLE else View.GONE
        binding.materialInfoAwardAmount.text = mobListFlowMedia.clickRewardAmount
        // Initial action text and icon; the download callbacks overwrite both as the download
        // state changes.
        if (mobListFlowMedia.materialActionType == MobMaterialActionType.ACTION_DOWNLOAD) {
            binding.materialActionName.text = "立即下载"
            binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_download)
        } else {
            binding.materialActionName.text = "立即查看"
            binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_browse)
        }

        // Download ads show app name and version; others show the text from checkShortString, or
        // the platform label when that is empty, e.g. a "YLH" ad with empty title and description
        // shows that platform's label.
        if (showDownloadInfo) {
            binding.materialDesc.text = mobListFlowMedia.appName
            binding.materialVersion.text = mobListFlowMedia.versionName.toString()
            binding.materialVersion.visibility = View.VISIBLE
        } else {
            //描述，为空时显示平台名
            val descValue = checkShortString(mobListFlowMedia.title, mobListFlowMedia.description)
            binding.materialDesc.text = descValue.takeIf {
                it.isNotEmpty()
            } ?: sequence1
            binding.materialVersion.visibility = View.GONE
        }

        //删除
        binding.materialDelete.setOnClickListener { v: View? ->
            showDeletePopupWindow(
                context, binding.root, binding.materialDelete, position, article, false, articleClickListener
            )
        }

        //广告曝光
        mobListFlowMedia.setMediaShowListener { reportMediaShow(mobListFlowMedia) }

        //广告点击
        mobListFlowMedia.setMediaClickListener { reportMediaClick(mobListFlowMedia, "") }
        // 物料行为状态消息通知
        mobListFlowMedia.setMediaStatusListener { statusMsg: HashMap<String, Any> ->
            if (statusMsg.containsKey("show_trial_reward")) {
                // "show_trial_reward" means the reward state changed, so the badge and amount are
                // re-read from the media fields rather than taken from the message.
                binding.materialActionAward.visibility =
                    if (mobListFlowMedia.clickRewardStatus) View.VISIBLE else View.GONE
                binding.materialInfoAwardAmount.text = mobListFlowMedia.clickRewardAmount
            } else if (statusMsg.containsKey("trial_reward_result")) {
                // On success the badge is hidden and a toast shows the amount; a missing amount
                // counts as 0, and then no toast appears. On failure the raw result value is
                // appended to the failure toast.
                if (statusMsg["trial_reward_result"] as Boolean) {
                    binding.materialActionAward.visibility = View.GONE
                    var trialAmount = statusMsg["trial_reward_amount"] as Int?
                    if (trialAmount == null) {
                        trialAmount = 0
                    }
                    // 试用奖励领取成功
                    if (trialAmount > 0) {
                        ToastUtils.showMaterialClickRewardToast(trialAmount.toString())
                    }
                } else {
                    YouthToastUtils.showToast("奖励领取失败\nMessage=" + statusMsg["trial_reward_result"])
                }
            }
        }

        //广告下载回调
        mobListFlowMedia.setMediaDownloadListener(object : MobMediaDownloadListener {
            // Each download callback rewrites action text, icon and progress, so the last callback
            // received decides how the button looks.
            override fun downloadIdle() {
                YouthLogger.e(classTarget, "自渲染广告等待下载")
                // Leaving the active state clears the flag so a later downloadActive can attach
                // the cancel handler again.
                recycleDownloadCancelListener()
                binding.materialActionName.text = "立即下载"
                binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_download)
            }
            override fun downloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告下载中: TotalBytes=${totalBytes}, CurrentBytes=${currBytes}, FileName=${fileName}, AppName=${appName}")
                // downloadActive can fire on every progress update; the flag makes only the first
                // call after a reset attach the cancel handler.
                insertDownloadCancelListener(mobListFlowMedia)
                // The percentage uses Long arithmetic before toInt: totalBytes 2000 and currBytes
                // 500 give 500*100/2000 = 25; an unknown size (totalBytes 0 or less) gives 0 and
                // the text drops the percentage.
                val progress = if (totalBytes > 0) (currBytes * 100 / totalBytes).toInt() else 0
                val progressText = if (totalBytes > 0) "下载中…（${progress}%）" else "下载中…"
                binding.materialActionName.text = progressText
                binding.materialActionProgress.progress = progress
                binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_download_stop)
            }
            override fun downloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告下载暂停: TotalBytes=${totalBytes}, CurrentBytes=${currBytes}, FileName=${fileName}, AppName=${appName}")
                recycleDownloadCancelListener()
                // Paused and failed both show the same resume text with the last percentage, e.g.
                // 25 for the numbers above.
                val progress = if (totalBytes > 0) (currBytes * 100 / totalBytes).toInt() else 0
                binding.materialActionName.text = "继续下载（${progress}%）"
                binding.materialActionProgress.progress = progress
                binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_download)
            }
            override fun downloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告下载失败: TotalBytes=${totalBytes}, CurrentBytes=${currBytes}, FileName=${fileName}, AppName=${appName}")
                recycleDownloadCancelListener()
                val progress = if (totalBytes > 0) (currBytes * 100 / totalBytes).toInt() else 0
                binding.materialActionName.text = "继续下载（${progress}%）"
                binding.materialActionProgress.progress = progress
                binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_download)
            }
            override fun downloadFinished(totalBytes: Long, fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告下载完成: TotalBytes=${totalBytes}, FileName=${fileName}, AppName=${appName}")
                recycleDownloadCancelListener()
                binding.materialActionName.text = "立即安装"
                // Finished pins the bar at 100 and switches to the install prompt.
                binding.materialActionProgress.progress = 100
                binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_browse)
            }

            override fun appInstalled(fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告安装完成: FileName=${fileName}, AppName=${appName}")
                // appInstalled leaves the cancel-handler flag untouched and only switches the
                // button to the open prompt.
                binding.materialActionName.text = "立即打开"
                binding.materialActionProgress.progress = 100
                binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_browse)
            }
        })
        mobListFlowMedia.setMediaVideoPlayListener(object : MobMediaVideoPlayListener {
            override fun videoPlayError() {
                // On a video error the play overlay and the video host are both cleared and
                // hidden, leaving the static picture in view.
                binding.materialVideoPlay.visibility = View.GONE
                try {
                    binding.materialVideo.removeAllViews()
                } catch (e1: java.lang.Exception) {
                    e1.printStackTrace()
                }
                binding.materialVideo.visibility = View.GONE
                YouthLogger.e(classTarget, "自渲染广告视频异常: Position=${position}, Title=${mobListFlowMedia.title}")
            }

            override fun videoPlayStart() {
                // Once playback starts the overlay icon is no longer needed.
                binding.materialVideoPlay.visibility = View.GONE
                YouthLogger.e(classTarget, "自渲染广告视频开始播放: Position=${position}, Title=${mobListFlowMedia.title}")
            }
        })
        //注册
        mobListFlowMedia.registerMaterialInteraction(
            binding.materialContainer, binding.materialVideo, binding.materialRoot, list
        )
    }

    /**
     * 刷新占位广告
     */
    private fun refreshDefaultMaterialView(
        context: Context,
        article: Article,
        position: Int,
        articleClickListener: OnArticleClickListener?
    ) {
        // Placeholder path: content comes from the shared ModuleMediaConstants.mediaReserve, and
        // the SDK-only parts (coupons, video, logo, marketing widget, app info, award, version)
        // are hidden. No exposure, click, status or download listeners are set; only the final
        // registration of materialContainer ties the views to the reserve.
        binding.materialContainer.visibility = View.VISIBLE
        binding.templateContainer.visibility = View.GONE
        val reserve = ModuleMediaConstants.mediaReserve
        //标题
        binding.materialTitle.textSize = FontHelper.getInstance().fontSize.toFloat()
        binding.materialTitle.text = checkLongString(reserve.title, reserve.description)
        //图片
        if (reserve.imageUrl.length > 0) {
            ImageLoaderHelper.get().loadTopRoundCorner(
                binding.materialPicture,
                reserve.imageUrl,
                6f.dp2px,
                true
            )
        } else if (reserve.iconUrl.length > 0) {
            ImageLoaderHelper.get().loadTopRoundCorner(
                binding.materialPicture,
                reserve.iconUrl,
                6f.dp2px,
                true
            )
        }
        //优惠券显示
        binding.materialCoupon.visibility = View.GONE
        binding.materialShoppingAward.visibility = View.GONE

        try {
            binding.materialVideo.removeAllViews()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        //物料类型
        binding.materialVideoPlay.visibility = View.GONE

        //平台logo
        binding.materialPlatform.visibility = View.GONE

        //描述
        binding.materialDesc.text = checkShortString(reserve.title, reserve.description)

        //标识
        binding.materialMarketingWidget.visibility = View.GONE

        //非下载信息
        binding.materialAppInfo.visibility = View.GONE

        //行为
        binding.materialActionAward.visibility = View.GONE
        // The action text follows the reserve's action type, with the same labels as the material
        // path.
        if (reserve.mobMaterialActionType == MobMaterialActionType.ACTION_DOWNLOAD) {
            binding.materialActionName.text = "立即下载"
            binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_download)
        } else {
            binding.materialActionName.text = "立即查看"
            binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_browse)
        }
        binding.materialVersion.visibility = View.GONE

        //删除
        binding.materialDelete.setOnClickListener { v: View? ->
            showDeletePopupWindow(
                context, binding.root, binding.materialDelete, position, article, false, articleClickListener
            )
        }

        //注册
        ModuleMediaConstants.mediaReserve.registerViewForInteraction(arrayListOf(binding.materialContainer))
    }


    /**
     * Makes the four interactive containers non-clickable and clears the download flag; the render
     * path chosen afterwards sets click handling anew.
     */
    private fun clearViewClickListener() {
        insertDownloadListener = false
        binding.apply {
            materialContainer.isClickable = false
            templateContainer.isClickable = false
            materialRoot.isClickable = false
            materialAction.isClickable = false
        }
    }

    /**
     * Attaches a click handler to materialAction that calls handleMediaCancelDownload on the given
     * media, and returns early while the flag says one is already attached.
     */
    fun insertDownloadCancelListener(mobListFlowMedia: MobListFlowMedia) {
        if (insertDownloadListener) return
        insertDownloadListener = true
        binding.materialAction.setOnClickListener {
            mobListFlowMedia.handleMediaCancelDownload()
        }
    }

    /**
     * Counterpart of insertDownloadCancelListener: when the flag is set, clears it and marks
     * materialAction non-clickable.
     */
    fun recycleDownloadCancelListener() {
        if (!insertDownloadListener) return
        insertDownloadListener = false
        binding.materialAction.isClickable = false
    }
}
