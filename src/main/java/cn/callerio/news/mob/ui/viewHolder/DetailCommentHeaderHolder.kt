/*
 * Binds one list-flow ad into the header slot above an article's comments. The ad is shown in one
 * of three forms: a natively rendered material layout, a template that the ad object renders
 * itself, or a local reserve placeholder. bind picks the form from the state of
 * article.articleComment and records it in showDefaultMedia, and checkMaterialReadType then routes
 * a live ad by its read type. The material path fills every row, attaches show, click, status,
 * download and video listeners, then registers interaction views. The insertDownloadListener flag
 * is shared by insertDownloadCancelListener and recycleDownloadCancelListener, so the cancel
 * handler is installed only once per active download.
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
import cn.callerio.news.extensions.getDp2px
import cn.callerio.news.helper.FontHelper
import cn.callerio.news.mob.constants.ModuleMediaConstants
import cn.callerio.news.mob.extension.checkLongString
import cn.callerio.news.mob.extension.checkShortString
import cn.callerio.news.mob.extension.checkShowDownloadInfo
import cn.callerio.news.mob.extension.checkShowCouponView
import cn.callerio.news.mob.extension.checkShowShoppingView
import cn.callerio.news.mob.extension.checkMarketingWidgetUrl
import cn.callerio.news.mob.extension.handleMediaCancelDownload
import cn.callerio.news.mob.extension.reportMediaShow
import cn.callerio.news.mob.extension.reportMediaClick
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
 * 文章评论头部信息流广告ViewHolder
 */
class DetailCommentHeaderHolder(private val binding: MobListFlowLargeItemBinding) : QuickViewHolder(binding.root) {

    /**
     * Tag passed to every YouthLogger call in this holder so that its download and video logs can
     * be filtered together.
     */
    private val classTarget = DetailCommentHeaderHolder::class.java.simpleName

    // 是否插入下载监听
    private var insertDownloadListener = false

    // 绑定位置
    private var bindPosition = -1

    /**
     * Returns the position stored by the most recent bind call, or -1 if the holder has never been
     * bound.
     */
    override fun getBindPosition(): Int = bindPosition
    /**
     * Entry point for each bind. It stores the position first so getBindPosition and the listeners
     * refer to this row. It then makes the outer container visible, because an earlier bind with
     * an unknown read type may have hidden it. A valid ad is checked before an initial one. Both
     * cases clear showDefaultMedia and take the same checkMaterialReadType path. Any other state
     * renders the reserve placeholder and sets the flag.
     */
    fun bind(context: Context, article: Article, position: Int, articleClickListener: OnArticleClickListener?) {
        bindPosition = position
        binding.mediaContainer.visibility = View.VISIBLE
        when {
            article.articleComment.checkMobListFlowMediaValid() -> {
                // 当前槽位已绑定广告数据
                article.articleComment.showDefaultMedia = false
                // If the media object is null despite the validity check, bind returns here
                // without rendering anything further.
                checkMaterialReadType(context, article.articleComment?.mobListFlowMedia ?: return, article, position, articleClickListener)
            }
            // An ad that is still in its initial state is rendered the same way as a valid one,
            // not replaced by the placeholder.
            article.articleComment.checkMobListFlowMediaInitial() -> {
                // 当前槽位广告处于初始状态
                article.articleComment.showDefaultMedia = false
                checkMaterialReadType(context, article.articleComment.mobListFlowMedia ?: return, article, position, articleClickListener)
            }
            else -> {
                // 当前槽位渲染默认占位广告素材
                article.articleComment.showDefaultMedia = true
                refreshDefaultMaterialView(context, article, position, articleClickListener)
            }
        }
    }

    /**
     * 检查广告返回类型（原生素材或渲染模板）
     */
    private fun checkMaterialReadType(context: Context, mobListFlowMedia: MobListFlowMedia, article: Article, position: Int, articleClickListener: OnArticleClickListener?) {
        // Routes on the read type reported by the ad. TYPE_MATERIAL is laid out by this holder,
        // and TYPE_TEMPLATE is drawn by the ad into templateResult.
        when (mobListFlowMedia.mediaReadType) {
            // 原生素材
            MobMediaReadType.TYPE_MATERIAL -> refreshMaterialView(context, mobListFlowMedia, article, position, articleClickListener)
            // 渲染模板
            MobMediaReadType.TYPE_TEMPLATE -> refreshMaterialTemplate(mobListFlowMedia, article, position, articleClickListener)
            else -> {
                // 渲染默认广告
                article.showDefaultMedia = true
                // For any read type other than material or template, the whole slot is collapsed
                // instead of drawing a half-filled layout.
                binding.mediaContainer.visibility = View.GONE
            }
        }
    }

    /**
     * 渲染广告（原生素材）
     */
    private fun refreshMaterialView(context: Context, mobListFlowMedia: MobListFlowMedia, article: Article, position: Int, articleClickListener: OnArticleClickListener?) {
        // 展示素材容器
        binding.templateContainer.visibility = View.GONE
        // The template container is hidden first, because a recycled holder may have shown a
        // template for an earlier ad.
        binding.materialContainer.visibility = View.VISIBLE

        // 标题字体
        binding.materialTitle.textSize = FontHelper.getInstance().fontSize.toFloat()
        // 标题信息
        val materialInfoTitle = mobListFlowMedia.title.checkLongString(mobListFlowMedia.description)
        // When the text built by checkLongString from the title and description is empty, a fixed
        // promotion label is shown so the title row is never blank.
        binding.materialTitle.text = materialInfoTitle.ifEmpty {
            "广告推广"
        }

        // 下载信息
        val showDownloadInfo = mobListFlowMedia.checkShowDownloadInfo()

        // 素材图片或图标
        if (!mobListFlowMedia.image.isNullOrEmpty()) {
            // The image is preferred over the icon. Both are loaded with 6dp rounded top corners,
            // converted to pixels through getDp2px.
            ImageLoaderHelper.get().loadTopRoundCorner(binding.materialPicture, mobListFlowMedia.image, 6f.getDp2px(), true)
        } else if (!mobListFlowMedia.icon.isNullOrEmpty()) {
            ImageLoaderHelper.get().loadTopRoundCorner(binding.materialPicture, mobListFlowMedia.icon, 6f.getDp2px(), true)
        }

        // 广告平台（优先取实际槽位平台）
        val mediaPlatform = mobListFlowMedia.mediaParams?.get("actual_slot_platform").ifNullOrEmpty {
            mobListFlowMedia.platform
        }
        // Maps four known platform codes to a logo and a display name. Any other code gets the
        // generic ad logo and label. The name is kept as a fallback for the description text
        // further down.
        val platformName = when (mediaPlatform) {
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
            "KS" -> {
                binding.materialPlatform.setImageResource(R.drawable.youth_icon_logo_ks)
                "快手联盟"
            }
            else -> {
                binding.materialPlatform.setImageResource(R.drawable.youth_icon_logo_adx)
                "广告"
            }
        }
        // Coupon and shopping-award rows are evaluated only for the CSJ code. For every other
        // platform both rows are hidden explicitly, so a recycled holder does not keep them from
        // an earlier ad.
        if (mediaPlatform == "CSJ") {
            // 优惠券信息
            checkShowCouponView(mobListFlowMedia, binding.materialCoupon, binding.materialCouponAmount, binding.materialCouponLimit, binding.materialCouponDate, binding.materialPlatform)
            // 购物金信息
            checkShowShoppingView(mobListFlowMedia, binding.materialShoppingAward, binding.materialShoppingAwardPrompt)
        } else {
            // 隐藏优惠券信息
            binding.materialCoupon.visibility = View.GONE
            // 隐藏购物金信息
            binding.materialShoppingAward.visibility = View.GONE
        }

        // 视频容器清空
        try {
            // Removes any video view left by a previous ad before this one registers its own. An
            // exception is only printed, so binding continues.
            binding.materialVideo.removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 视频容器显示
        binding.materialVideo.visibility = View.VISIBLE
        // 视频播放按钮
        if (mobListFlowMedia.materialShowType == MobMaterialShowType.TYPE_VIDEO) {
            // The play button is shown only for video material from the CSJ code. videoPlayStart
            // hides it again once playback begins.
            if (mediaPlatform == "CSJ") {
                binding.materialVideoPlay.visibility = View.VISIBLE
            } else {
                binding.materialVideoPlay.visibility = View.GONE
            }
        } else {
            binding.materialVideoPlay.visibility = View.GONE
        }

        // 营销组件
        checkMarketingWidgetUrl(mobListFlowMedia, binding.materialMarketingWidget)

        // 响应交互列表
        val interactionList = arrayListOf<View>()

        // APP下载信息
        if (showDownloadInfo) {
            // The app info block appears only when checkShowDownloadInfo says so. The developer
            // line is built by prefixing the publisher with a fixed label.
            binding.materialAppInfo.visibility = View.VISIBLE
            binding.materialAppDeveloper.text = "开发者：" + mobListFlowMedia.publisher
            // Each link row (permission, privacy, function description) is shown only when its
            // link is non-empty. A tap opens MobWebViewActivity with the URL under the "Youth_Url"
            // extra. FLAG_ACTIVITY_NEW_TASK is set because the given context may not be an
            // Activity.
            if (mobListFlowMedia.permissionLink.isNullOrEmpty()) {
                binding.materialAppPermission.visibility = View.GONE
            } else {
                binding.materialAppPermission.visibility = View.VISIBLE
                binding.materialAppPermission.setOnClickListener {
                    // The link is read again at tap time because the listener captures the media
                    // object rather than a copy of the string.
                    if (mobListFlowMedia.permissionLink.isNullOrEmpty()) {
                        return@setOnClickListener
                    }
                    val webIntent = Intent(context, MobWebViewActivity::class.java)
                    webIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    webIntent.putExtra("Youth_Url", mobListFlowMedia.permissionLink)
                    context.startActivity(webIntent)
                }
            }
            if (mobListFlowMedia.privacyLink.isNullOrEmpty()) {
                binding.materialAppPrivacy.visibility = View.GONE
            } else {
                binding.materialAppPrivacy.visibility = View.VISIBLE
                binding.materialAppPrivacy.setOnClickListener {
                    val webIntent = Intent(context, MobWebViewActivity::class.java)
                    webIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    webIntent.putExtra("Youth_Url", mobListFlowMedia.privacyLink)
                    context.startActivity(webIntent)
                }
            }
            if (mobListFlowMedia.functionDescLink.isNullOrEmpty()) {
                binding.materialAppFunctionDesc.visibility = View.GONE
            } else {
                binding.materialAppFunctionDesc.visibility = View.VISIBLE
                binding.materialAppFunctionDesc.setOnClickListener {
                    if (mobListFlowMedia.functionDescLink.isNullOrEmpty()) {
                        return@setOnClickListener
                    }
                    val webIntent = Intent(context, MobWebViewActivity::class.java)
                    webIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    webIntent.putExtra("Youth_Url", mobListFlowMedia.functionDescLink)
                    context.startActivity(webIntent)
                }
            }
            // The action button is registered as an interaction view only in the download case.
            // Otherwise interactionList stays empty when it is passed to
            // registerMaterialInteraction.
            interactionList.add(binding.materialAction)
        } else {
            binding.materialAppInfo.visibility = View.GONE
        }

        // 平台图标
        binding.materialPlatform.visibility = View.VISIBLE
        // The progress bar is reset to 0 on every bind. Otherwise a recycled holder would show the
        // previous ad's download progress until a download callback arrives.
        binding.materialActionProgress.progress = 0
        // The initial action label and icon depend only on the action type. The download listener
        // overwrites both as the download moves through its states.
        if (mobListFlowMedia.materialActionType == MobMaterialActionType.ACTION_DOWNLOAD) {
            binding.materialActionName.text = "立即下载"
            binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_download)
        } else {
            binding.materialActionName.text = "立即查看"
            binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_browse)
        }
        // 奖励领取容器
        binding.materialActionAward.visibility = if (mobListFlowMedia.clickRewardStatus) View.VISIBLE else View.GONE
        // 奖励领取金额
        binding.materialInfoAwardAmount.text = mobListFlowMedia.clickRewardAmount

        // With download info, the description row shows the app name and version. Otherwise it
        // shows the short text from checkShortString, falling back to platformName when that text
        // is empty. For example, code "KS" with an empty title and description shows that
        // platform's display name.
        if (showDownloadInfo) {
            // app信息
            binding.materialDesc.text = mobListFlowMedia.appName
            // 版本信息
            binding.materialVersion.text = mobListFlowMedia.versionName.toString()
            // 显示版本信息
            binding.materialVersion.visibility = View.VISIBLE
        } else {
            // 广告文案信息 | 广告平台名称
            binding.materialDesc.text = mobListFlowMedia.title.checkShortString(mobListFlowMedia.description).ifEmpty {
                platformName
            }
            // 隐藏版本信息
            binding.materialVersion.visibility = View.GONE
        }
        // 删除广告
        binding.materialDelete.setOnClickListener {
            // Opens the delete popup anchored on the delete button, passing the holder root, the
            // bound position and article, the listener, and false for the flag argument.
            showDeletePopupWindow(context, binding.root, binding.materialDelete, position, article, false, articleClickListener)
        }
        // 删除广告
        binding.materialDelete.setOnClickListener {
            showDeletePopupWindow(context, binding.root, binding.materialDelete, position, article, false, articleClickListener)
        }
        // 埋点广告曝光
        mobListFlowMedia.setMediaShowListener {
            // Exposure is reported only when the ad object fires its show callback, not when the
            // holder is bound.
            mobListFlowMedia.reportMediaShow()
        }
        // 埋点广告点击
        mobListFlowMedia.setMediaClickListener {
            // Clicks are reported with an empty string as the argument.
            mobListFlowMedia.reportMediaClick("")
        }
        // 监听广告状态（试玩奖励）
        mobListFlowMedia.setMediaStatusListener {
            // Status events are maps. A show_trial_reward key refreshes the reward badge from the
            // ad's current reward state. A trial_reward_result key carries a Boolean outcome. On
            // success the badge is hidden and a toast shows trial_reward_amount, which defaults to
            // 0 when absent. On failure a toast shows the raw result value.
            if (it.containsKey("show_trial_reward")) {
                // 展示试玩奖励
                binding.materialActionAward.visibility = if (mobListFlowMedia.clickRewardStatus) View.VISIBLE else View.GONE
                // 奖励领取金额
                binding.materialInfoAwardAmount.text = mobListFlowMedia.clickRewardAmount
            } else if (it.containsKey("trial_reward_result")) {
                // 试玩奖励结果
                if (it["trial_reward_result"] as Boolean) {
                    // 奖励领取成功
                    binding.materialActionAward.visibility = View.GONE
                    // 奖励领取金额
                    val rewardAmount = it["trial_reward_amount"] as Int? ?: 0
                    // No reward toast is shown for a zero or missing amount.
                    if (rewardAmount > 0) {
                        ToastUtils.showMaterialClickRewardToast(rewardAmount.toString())
                    }
                } else {
                    // 奖励领取失败
                    YouthToastUtils.showToast("奖励领取失败\nMessage=" + it["trial_reward_result"])
                }
            }
        }
        // APP下载状态
        mobListFlowMedia.setMediaDownloadListener(object : MobMediaDownloadListener {
            // 下载中
            override fun downloadActive(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                // Every progress callback calls insertDownloadCancelListener, but its flag makes
                // only the first call install the handler. The percentage is computed in Long
                // before conversion to Int. For example, 500 of 2000 bytes gives 500*100/2000 =
                // 25, so the label reads with 25%. A total of 0 or less gives 0 and the label
                // without a number.
                YouthLogger.e(classTarget, "自渲染广告下载中: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName")
                // 监听点击取消下载
                insertDownloadCancelListener(mobListFlowMedia)
                // 下载百分比
                val downloadProgress = if (totalBytes > 0L) (currBytes * 100 / totalBytes).toInt() else 0
                // 下载描述
                val downloadDescribe = if (totalBytes <= 0L) "下载中…" else "下载中…（${downloadProgress}%）"
                binding.materialActionName.text = downloadDescribe
                binding.materialActionProgress.progress = downloadProgress
                binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_download_stop)
            }

            // 下载完成
            override fun downloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
                // On completion the cancel handler is released, the bar is filled to 100, and the
                // label switches to the install prompt.
                YouthLogger.e(classTarget, "自渲染广告下载完成: TotalBytes=$totalBytes, FileName=$fileName, AppName=$appName")
                // 回收取消下载监听
                recycleDownloadCancelListener()
                binding.materialActionName.text = "立即安装"
                binding.materialActionProgress.progress = 100
                binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_browse)
            }

            // 下载失败
            override fun downloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                // On failure the bar keeps the percentage reached so far, computed the same way as
                // in downloadActive, and the label offers to resume from that point.
                YouthLogger.e(classTarget, "自渲染广告下载失败: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName")
                // 回收取消下载监听
                recycleDownloadCancelListener()
                val downloadProgress = if (totalBytes > 0L) (currBytes * 100 / totalBytes).toInt() else 0
                binding.materialActionName.text = "继续下载（${downloadProgress}%）"
                binding.materialActionProgress.progress = downloadProgress
                binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_download)
            }

            // 下载暂停
            override fun downloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                // A pause is rendered the same way as a failure: the cancel handler is released,
                // and the resume label shows the percentage reached so far.
                YouthLogger.e(classTarget, "自渲染广告下载暂停: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName")
                // 回收取消下载监听
                recycleDownloadCancelListener()
                // 下载百分比
                val downloadProgress = if (totalBytes > 0L) (currBytes * 100 / totalBytes).toInt() else 0
                binding.materialActionName.text = "继续下载（${downloadProgress}%）"
                binding.materialActionProgress.progress = downloadProgress
                binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_download)
            }

            // 等待下载
            override fun downloadIdle() {
                // When the download returns to idle, the download label and icon are restored. The
                // progress bar value is left as it was.
                YouthLogger.e(classTarget, "自渲染广告等待下载")
                // 回收取消下载监听
                recycleDownloadCancelListener()
                binding.materialActionName.text = "立即下载"
                binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_download)
            }

            // 安装完成
            override fun appInstalled(fileName: String?, appName: String?) {
                // After installation the label switches to open and the bar shows 100. The cancel
                // flag is not touched here.
                YouthLogger.e(classTarget, "自渲染广告安装完成: FileName=$fileName, AppName=$appName")
                binding.materialActionName.text = "立即打开"
                binding.materialActionProgress.progress = 100
                binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_browse)
            }
        })
        // 视频播放监听
        mobListFlowMedia.setMediaVideoPlayListener(object : MobMediaVideoPlayListener {
            // Once playback starts the play button is no longer needed, so it is hidden.
            override fun videoPlayStart() {
                // 视频播放按钮隐藏
                binding.materialVideoPlay.visibility = View.GONE

                YouthLogger.e(classTarget, "自渲染广告视频开始播放: Position=$position, Title=" + mobListFlowMedia.title)
            }

            // On a playback error the play button is hidden, the video container is emptied and
            // then collapsed, so no broken player view stays in the layout.
            override fun videoPlayError() {
                // 视频播放按钮隐藏
                binding.materialVideoPlay.visibility = View.GONE
                // 视频容器清空
                try {
                    binding.materialVideo.removeAllViews()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // 视频容器隐藏
                binding.materialVideo.visibility = View.GONE

                YouthLogger.e(classTarget, "自渲染广告视频异常: Position=$position, Title=" + mobListFlowMedia.title)
            }
        })
        // 注册交互事件
        mobListFlowMedia.registerMaterialInteraction(binding.materialContainer, binding.materialVideo, binding.materialRoot, interactionList)
    }

    /**
     * 渲染模板
     */
    private fun refreshMaterialTemplate(mobListFlowMedia: MobListFlowMedia, article: Article, position: Int, articleClickListener: OnArticleClickListener?) {
        // 隐藏素材内容
        binding.materialContainer.visibility = View.GONE
        // 显示模板内容
        binding.templateContainer.visibility = View.VISIBLE

        // 清空渲染结果
        binding.templateResult.removeAllViews()
        // 渲染模板大标题
        binding.templateTitle.text = "元宝看点为您推荐"
        // 监听广告曝光
        mobListFlowMedia.setMediaShowListener {
            // templateResult was emptied just above, so each bind starts with no leftover template
            // view. Show and click are reported the same way as on the material path.
            mobListFlowMedia.reportMediaShow()
        }
        // 监听广告点击
        mobListFlowMedia.setMediaClickListener {
            mobListFlowMedia.reportMediaClick("")
        }
        // 监听广告关闭
        mobListFlowMedia.setMediaCloseListener {
            // When the template ad is closed, the item is deleted through the listener, with a
            // null view and the position and article captured at bind time. Nothing happens if no
            // listener was given.
            articleClickListener?.delete(null, position, article)
        }
        // 注册模板交互
        mobListFlowMedia.registerTemplateInteraction(binding.templateResult)
    }

    /**
     * 默认占位素材
     */
    private fun refreshDefaultMaterialView(context: Context, article: Article, position: Int, articleClickListener: OnArticleClickListener?) {
        // 展示素材内容容器
        binding.materialContainer.visibility = View.VISIBLE
        // 隐藏渲染模板容器
        binding.templateContainer.visibility = View.GONE

        // 标题字体
        binding.materialTitle.textSize = FontHelper.getInstance().fontSize.toFloat()
        // 标题信息
        binding.materialTitle.text = ModuleMediaConstants.mediaReserve.title.checkLongString(ModuleMediaConstants.mediaReserve.description)

        // 素材图片或图标
        if (ModuleMediaConstants.mediaReserve.imageUrl.isNotEmpty()) {
            // The placeholder reads everything from the shared ModuleMediaConstants.mediaReserve
            // object. Its image is preferred over its icon, with the same 6dp top corners as live
            // ads.
            ImageLoaderHelper.get().loadTopRoundCorner(binding.materialPicture, ModuleMediaConstants.mediaReserve.imageUrl, 6f.getDp2px(), true)
        } else if (ModuleMediaConstants.mediaReserve.iconUrl.isNotEmpty()) {
            ImageLoaderHelper.get().loadTopRoundCorner(binding.materialPicture, ModuleMediaConstants.mediaReserve.iconUrl, 6f.getDp2px(), true)
        }

        // 优惠券信息隐藏
        binding.materialCoupon.visibility = View.GONE
        // 购物金信息隐藏
        binding.materialShoppingAward.visibility = View.GONE

        // 视频容器清空
        try {
            // Clears any video left by a previous live ad, because the placeholder has no video of
            // its own.
            binding.materialVideo.removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 视频播放隐藏
        binding.materialVideoPlay.visibility = View.GONE
        // 平台图标
        binding.materialPlatform.visibility = View.GONE
        // 广告文案信息 | 广告主信息
        binding.materialDesc.text = ModuleMediaConstants.mediaReserve.title.checkShortString(ModuleMediaConstants.mediaReserve.description)

        // 营销入口
        binding.materialMarketingWidget.visibility = View.GONE

        // APP下载信息
        binding.materialAppInfo.visibility = View.GONE

        // 奖励领取容器
        binding.materialActionAward.visibility = View.GONE
        // The action label comes from the reserve's action type. No download listener is attached,
        // so this text stays fixed.
        if (ModuleMediaConstants.mediaReserve.mobMaterialActionType == MobMaterialActionType.ACTION_DOWNLOAD) {
            binding.materialActionName.text = "立即下载"
            binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_download)
        } else {
            binding.materialActionName.text = "立即查看"
            binding.materialActionIcon.setImageResource(R.drawable.icon_mob_list_flow_browse)
        }
        // 隐藏版本信息
        binding.materialVersion.visibility = View.GONE
        // 删除广告
        binding.materialDelete.setOnClickListener {
            // The delete popup is wired the same way as for a live material ad.
            showDeletePopupWindow(context, binding.root, binding.materialDelete, position, article, false, articleClickListener)
        }
        // 注册素材交互
        ModuleMediaConstants.mediaReserve.registerViewForInteraction(arrayListOf(binding.materialContainer))
    }

    /**
     * 插入下载取消监听
     */
    fun insertDownloadCancelListener(mobListFlowMedia: MobListFlowMedia) {
        // Returns early once the handler is installed, so repeated downloadActive calls do not
        // reassign the click listener.
        if (insertDownloadListener) {
            return
        }
        // The flag is set before the listener, so the next progress callback sees the handler as
        // already present.
        insertDownloadListener = true
        // While the download is active, tapping the action button calls handleMediaCancelDownload
        // on this ad.
        binding.materialAction.setOnClickListener {
            mobListFlowMedia.handleMediaCancelDownload()
        }
    }

    /**
     * 回收下载取消监听
     */
    fun recycleDownloadCancelListener() {
        // Does nothing when no handler was installed, so finish, fail, pause and idle callbacks
        // can all call it without checking.
        if (!insertDownloadListener) {
            return
        }
        // Clearing the flag lets the next downloadActive install the handler again. The action
        // button is then made non-clickable.
        insertDownloadListener = false
        binding.materialAction.isClickable = false
    }
}
