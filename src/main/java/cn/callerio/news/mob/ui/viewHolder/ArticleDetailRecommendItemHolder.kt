/*
 * Binds one recommended-article row in an article detail list to an ad slot, showing either a live
 * list-flow ad or a shared reserve ad. bind first clears click state and then picks a path: a
 * valid ad is used directly, and an initialized ad is used only while the owning
 * ArticleDetailLocalAdapter reports its detail media as bound. A live ad is routed by its read
 * type to a self-rendered layout or to a template container, and every other case falls back to
 * ModuleMediaConstants.mediaReserve. The self-rendered path fills the title, picture, marketing
 * widget, platform logo and reward views, attaches show, click, status and download callbacks, and
 * registers interaction last. The insertDownloadListener flag is shared by bind and the download
 * callbacks, so the cancel-download handler is attached at most once while a download is active
 * and is reset on every rebind.
 */
package cn.callerio.news.mob.ui.viewHolder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import cn.callerio.news.R
import cn.callerio.news.basic.ext.ifNullOrEmpty
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.MobArticleDetailRecommendItemBinding
import cn.callerio.news.helper.FontHelper
import cn.callerio.news.mob.constants.ModuleMediaConstants
import cn.callerio.news.mob.extension.checkLongString
import cn.callerio.news.mob.extension.checkMarketingWidgetUrl
import cn.callerio.news.mob.extension.handleMediaCancelDownload
import cn.callerio.news.mob.extension.reportMediaClick
import cn.callerio.news.mob.extension.reportMediaShow
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.articledetail.local.adapter.ArticleDetailLocalAdapter
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.view.adapter.OnArticleClickListener
import cn.callerio.news.view.adapter.QuickViewHolder

import com.youth.mob.basic.common.bean.MobMediaReadType
import com.youth.mob.basic.common.listener.MobMediaDownloadListener
import com.youth.mob.media.type.listFlow.MobListFlowMedia

/**
 * One binding serves every ad variant, so each refresh path sets the visibility of both
 * materialContainer and templateContainer itself.
 */
class ArticleDetailRecommendItemHolder(private val binding: MobArticleDetailRecommendItemBinding) : QuickViewHolder(binding.root) {

    /**
     * Tag for most log lines here; the show and click callbacks log under a fixed tag instead.
     */
    private val classTarget = ArticleDetailRecommendItemHolder::class.java.simpleName

    // 当前是否已经设置了"立即下载"按钮的点击监听事件
    private var insertDownloadListener = false

    /**
     * Records in article.showDefaultMedia which kind of slot was rendered: false after a list-flow
     * ad is handed to checkMaterialReadType, true when the reserve ad is drawn.
     */
    fun bind(context: Context, article: Article, position: Int, onArticleClickListener: OnArticleClickListener?) {
        // Shown again on every bind because a recycled holder may still be GONE from the
        // unknown-read-type branch of checkMaterialReadType.
        binding.mediaContainer.visibility = View.VISIBLE

        // 清除广告位 View 点击事件
        clearViewClickListener()

        // The first branch needs only the ad's own validity check; the second accepts an ad that
        // is merely initialized, but only when bindingAdapter is an ArticleDetailLocalAdapter
        // whose detailBindMediaStatus is true.
        if (article.checkMobListFlowMediaValid()) {
            // 广告数据不为空
            article.mobListFlowMedia?.apply {
                // Inside apply the ad is the receiver, so this is passed as listFlowMedia; if
                // mobListFlowMedia is null the block is skipped and no container is refreshed.
                checkMaterialReadType(context, this, article, position, onArticleClickListener)
            }
            article.showDefaultMedia = false
        } else if (bindingAdapter is ArticleDetailLocalAdapter
            && (bindingAdapter as ArticleDetailLocalAdapter).detailBindMediaStatus
            && article.checkMobListFlowMediaInitial()) {
            // 详情页已绑定广告，且广告已初始化
            article.mobListFlowMedia?.apply {
                checkMaterialReadType(context, this, article, position, onArticleClickListener)
            }
            article.showDefaultMedia = false
        } else {
            // 广告数据为空，展示打底广告
            article.showDefaultMedia = true
            // Reached when neither branch matched, which includes any adapter that is not an
            // ArticleDetailLocalAdapter.
            refreshDefaultMaterialView(context, article, position, onArticleClickListener)
        }
    }

    /**
     * Dispatches on mediaReadType: material ads are drawn into this holder's own views, and
     * template ads render into templateContainer.
     */
    private fun checkMaterialReadType(context: Context, listFlowMedia: MobListFlowMedia, article: Article,
                                      position: Int,
                                      onArticleClickListener: OnArticleClickListener?) {
        when (listFlowMedia.mediaReadType) {
            MobMediaReadType.TYPE_MATERIAL -> {
                // 自渲染广告位
                refreshMaterialView(context, listFlowMedia, article, position, onArticleClickListener)
            }
            MobMediaReadType.TYPE_TEMPLATE -> {
                // 模板广告位
                refreshMaterialTemplate(listFlowMedia, article, position, onArticleClickListener)
            }
            else -> {
                // 默认值，其他类型，隐藏该广告位
                article.showDefaultMedia = true
                // Hides the whole slot; the next bind makes the container visible again.
                binding.mediaContainer.visibility = View.GONE
            }
        }
    }

    /**
     * 刷新本地自渲染广告位
     */
    private fun refreshMaterialView(context: Context, listFlowMedia: MobListFlowMedia,
                                    article: Article, position: Int, onArticleClickListener: OnArticleClickListener?) {
        // View 统一处理
        binding.templateContainer.visibility = View.GONE
        // Both containers are toggled because a recycled holder may last have shown a template ad.
        binding.materialContainer.visibility = View.VISIBLE

        // 自渲染广告位
        YouthLogger.e(classTarget, "刷新信息流自渲染广告布局: Position=${position}, Title=${checkLongString(listFlowMedia.title, listFlowMedia.description)}")
        // The title follows the size from FontHelper, so it matches the text size that helper
        // holds.
        binding.materialTitle.textSize = FontHelper.getInstance().fontSize.toFloat()
        binding.materialTitle.text = checkLongString(listFlowMedia.title, listFlowMedia.description)
        // 图文广告
        if (!listFlowMedia.image.isNullOrEmpty()) {
            // image takes priority over icon; when both are empty no load is issued and the
            // picture view keeps what it showed before.
            ImageLoaderHelper.get().loadRoundCorner(binding.materialPicture, listFlowMedia.image, 3f.dp2px, true)
        } else if (!listFlowMedia.icon.isNullOrEmpty()) {
            ImageLoaderHelper.get().loadRoundCorner(binding.materialPicture, listFlowMedia.icon, 3f.dp2px, true)
        }

        val materialMarketingWidgetUrl = checkMarketingWidgetUrl(listFlowMedia)
        if (materialMarketingWidgetUrl.isNullOrEmpty()) {
            // INVISIBLE rather than GONE, so the widget still takes its layout space when there is
            // no URL.
            binding.materialMarketingWidget.visibility = View.INVISIBLE
        } else {
            binding.materialMarketingWidget.visibility = View.VISIBLE
            ImageLoaderHelper.get().loadGif(binding.materialMarketingWidget, materialMarketingWidgetUrl)
        }

        // 广告来源
        binding.materialPlatform.visibility = View.VISIBLE
        // The actual_slot_platform entry of mediaParams is checked first, and platform is the
        // value passed to ifNullOrEmpty; any code not matched below, including null, gets the
        // generic logo.
        when (ifNullOrEmpty(listFlowMedia.mediaParams?.get("actual_slot_platform")) { listFlowMedia.platform }) {
            // KS：快手，CSJ：穿山甲，BQT：百青藤，YLH：优量汇
            "KS" -> binding.materialPlatform.setImageResource(R.drawable.youth_icon_logo_ks)
            "CSJ" -> binding.materialPlatform.setImageResource(R.drawable.youth_icon_logo_csj)
            "BQT" -> binding.materialPlatform.setImageResource(R.drawable.youth_icon_logo_bqt)
            "YLH" -> binding.materialPlatform.setImageResource(R.drawable.youth_icon_logo_ylh)
            else -> binding.materialPlatform.setImageResource(R.drawable.youth_icon_logo_adx)
        }

        // 奖励金额显示
        binding.materialNormalAwardView.visibility = if (listFlowMedia.clickRewardStatus) View.VISIBLE else View.GONE
        // The amount text is written even while the award view is GONE; for example, an amount of
        // 5 shows "+5".
        binding.materialNormalAwardAmount.text = "+${listFlowMedia.clickRewardAmount}"

        // 设置广告删除点击事件
        binding.materialDelete.setOnClickListener {
            // The handler captures this bind's position and article; the next bind replaces it.
            showDeletePopupWindow(context, binding.root, binding.materialDelete, position, article, true, onArticleClickListener)
        }

        // 设置自渲染广告回调事件
        listFlowMedia.setMediaShowListener {
            // Reports the impression first, then logs the position and media id.
            listFlowMedia.reportMediaShow()
            YouthLogger.e("BQTListFlowMedia", "自渲染广告展示: Position=${position}, ${listFlowMedia.mediaId}")
        }
        listFlowMedia.setMediaClickListener {
            listFlowMedia.reportMediaClick("")
            YouthLogger.e("BQTListFlowMedia", "自渲染广告展示: Position=${position}, ${listFlowMedia.mediaId}")
        }
        // Two status keys are handled: show_trial_reward re-reads the reward fields from the ad,
        // and trial_reward_result carries the outcome of a claim.
        listFlowMedia.setMediaStatusListener {
            // 广告位数据更新
            if (it.containsKey("show_trial_reward")) {
                // 广告回传试用激励信息
                binding.materialNormalAwardView.visibility = if (listFlowMedia.clickRewardStatus) View.VISIBLE else View.GONE
                binding.materialNormalAwardAmount.text = "+${listFlowMedia.clickRewardAmount}"
            } else if (it.containsKey("trial_reward_result")) {
                // 用户领取试用激励金额
                if (it["trial_reward_result"] as Boolean) {
                    // 领取成功，回传金额，Toast 提示
                    binding.materialNormalAwardView.visibility = View.GONE
                    // A missing amount becomes 0, and then no toast is shown; an amount of 20
                    // shows the reward toast with "20".
                    val amount = it["trial_reward_amount"] as Int? ?: 0
                    if (amount > 0) {
                        ToastUtils.showMaterialClickRewardToast(amount.toString())
                    }
                } else {
                    // 领取失败回传信息
                    YouthToastUtils.showToast("奖励领取失败\nMessage=${it["trial_reward_result"]}")
                }
            }
        }

        // APP下载监听
        listFlowMedia.setMediaDownloadListener(object : MobMediaDownloadListener {
            // The idle, paused and failed callbacks all restore the download label and drop the
            // cancel handler; only downloadActive attaches it.
            override fun downloadIdle() {
                YouthLogger.e(classTarget, "自渲染广告等待下载")
                recycleDownloadCancelListener()
                if (binding.materialNormalAction.visibility == View.GONE) {
                    binding.materialNormalAction.visibility = View.VISIBLE
                }
                binding.materialNormalAction.text = "立即下载"
            }

            override fun downloadActive(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                YouthLogger.e(classTarget, "自渲染广告下载中: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName")
                // Runs on every progress update; the flag makes every call after the first a
                // no-op.
                insertDownloadCancelListener(listFlowMedia)
                // Multiplying before dividing keeps whole percents: total 200 and current 50 give
                // 50*100/200 = 25. When the total is 0 or less, the text has no percentage.
                val percent = if (totalBytes > 0) (currBytes * 100 / totalBytes).toInt() else 0
                val text = if (totalBytes <= 0) "下载中…" else "下载中…（${percent}%）"
                if (binding.materialNormalAction.visibility == View.GONE) {
                    binding.materialNormalAction.visibility = View.VISIBLE
                }
                binding.materialNormalAction.text = text
            }

            override fun downloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                YouthLogger.e(classTarget, "自渲染广告下载暂停: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName")
                recycleDownloadCancelListener()
                if (binding.materialNormalAction.visibility == View.GONE) {
                    binding.materialNormalAction.visibility = View.VISIBLE
                }
                binding.materialNormalAction.text = "立即下载"
            }

            override fun downloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                YouthLogger.e(classTarget, "自渲染广告下载失败: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName")
                recycleDownloadCancelListener()
                if (binding.materialNormalAction.visibility == View.GONE) {
                    binding.materialNormalAction.visibility = View.VISIBLE
                }
                binding.materialNormalAction.text = "立即下载"
            }

            // Finished downloads switch the label to install and drop the cancel handler.
            override fun downloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
                YouthLogger.e(classTarget, "自渲染广告下载完成: TotalBytes=$totalBytes, FileName=$fileName, AppName=$appName")
                recycleDownloadCancelListener()
                if (binding.materialNormalAction.visibility == View.GONE) {
                    binding.materialNormalAction.visibility = View.VISIBLE
                }
                binding.materialNormalAction.text = "立即安装"
            }

            // Unlike the other callbacks, this one leaves the cancel-download flag and handler as
            // they are.
            override fun appInstalled(fileName: String?, appName: String?) {
                YouthLogger.e(classTarget, "自渲染广告安装完成: FileName=$fileName, AppName=$appName")
                if (binding.materialNormalAction.visibility == View.GONE) {
                    binding.materialNormalAction.visibility = View.VISIBLE
                }
                binding.materialNormalAction.text = "立即打开"
            }
        })

        // 自渲染广告注册交互事件
        YouthLogger.e("BQTListFlowMedia", "自渲染广告注册事件: Position=${position}, ${listFlowMedia.mediaId}")
        // Called after all listeners are attached, so events raised by registration reach them;
        // materialContainer and materialRoot are the registered views.
        listFlowMedia.registerMaterialInteraction(binding.materialContainer, null,
            binding.materialRoot, arrayListOf())
    }

    /**
     * 刷新本地模板广告位
     */
    private fun refreshMaterialTemplate(listFlowMedia: MobListFlowMedia, article: Article,
                                        position: Int, onArticleClickListener: OnArticleClickListener?) {
        // View 统一处理
        binding.materialContainer.visibility = View.GONE
        binding.templateContainer.visibility = View.VISIBLE
        // Removes any template left by an earlier bind before registerTemplateInteraction fills
        // the container again.
        binding.templateContainer.removeAllViews()

        listFlowMedia.setMediaShowListener {
            listFlowMedia.reportMediaShow()
        }
        listFlowMedia.setMediaClickListener {
            listFlowMedia.reportMediaClick("")
        }
        listFlowMedia.setMediaCloseListener {
            // Closing the template asks the listener to remove this row, using the position
            // captured at bind time.
            onArticleClickListener?.removeMedia(position, article)
        }

        // 模版广告注册交互
        listFlowMedia.registerTemplateInteraction(binding.templateContainer)

    }

    /**
     * 默认信息流单视图广告
     */
    @SuppressLint("SetTextI18n")
    private fun refreshDefaultMaterialView(context: Context, article: Article,
                                           position: Int, onArticleClickListener: OnArticleClickListener?) {
        // View 统一处理
        binding.templateContainer.visibility = View.GONE
        // Uses the same material views as a live ad, so the template container is hidden here too.
        binding.materialContainer.visibility = View.VISIBLE

        // 打底广告位
        binding.materialTitle.textSize = FontHelper.getInstance().fontSize.toFloat()
        // The reserve ad is the single shared ModuleMediaConstants.mediaReserve object, so every
        // row showing it uses the same title and images.
        binding.materialTitle.text = checkLongString(ModuleMediaConstants.mediaReserve.title, ModuleMediaConstants.mediaReserve.description)
        YouthLogger.e(classTarget, "刷新打底信息流广告布局: Position=${position}, Title=${checkLongString(ModuleMediaConstants.mediaReserve.title, ModuleMediaConstants.mediaReserve.description)}")
        // 图文广告
        if (ModuleMediaConstants.mediaReserve.imageUrl.isNotEmpty()) {
            ImageLoaderHelper.get().loadRoundCorner(binding.materialPicture, ModuleMediaConstants.mediaReserve.imageUrl, 3f.dp2px, true)
        } else if (ModuleMediaConstants.mediaReserve.iconUrl.isNotEmpty()) {
            ImageLoaderHelper.get().loadRoundCorner(binding.materialPicture, ModuleMediaConstants.mediaReserve.iconUrl, 3f.dp2px, true)
        }

        // 广告来源
        binding.materialPlatform.visibility = View.GONE

        // The reserve ad has no reward, so the award view stays hidden, like the platform logo
        // above.
        binding.materialNormalAwardView.visibility = View.GONE

        // 设置广告删除点击事件
        binding.materialDelete.setOnClickListener {
            // Same delete handling as the live material ad, with this bind's position and article.
            showDeletePopupWindow(context, binding.root, binding.materialDelete, position, article, true, onArticleClickListener)
        }

        // 打底广告注册事件
        ModuleMediaConstants.mediaReserve.registerViewForInteraction(arrayListOf(binding.materialContainer))
    }

    /**
     * 清除广告位 View 点击事件
     */
    private fun clearViewClickListener() {
        // Resets the flag so a rebound holder starts with no cancel-download handler counted as
        // attached.
        insertDownloadListener = false
        binding.materialContainer.isClickable = false
        binding.templateContainer.isClickable = false
        binding.materialRoot.isClickable = false
        // Disabling clicks is undone wherever a later setOnClickListener is attached, since
        // Android marks a view clickable when it gets a click listener.
        binding.materialNormalAction.isClickable = false
    }

    /**
     * 为"立即下载"设置点击事件，
     * 停止 APP 下载任务
     */
    fun insertDownloadCancelListener(mobListFlowMedia: MobListFlowMedia) {
        // Guard so repeated progress callbacks do not attach the handler again.
        if (insertDownloadListener) return
        insertDownloadListener = true
        // Attaching the listener also makes the button clickable again, which reverses
        // clearViewClickListener and recycleDownloadCancelListener.
        binding.materialNormalAction.setOnClickListener {
            mobListFlowMedia.handleMediaCancelDownload()
        }
    }

    /**
     * 取消"立即下载"点击事件
     */
    fun recycleDownloadCancelListener() {
        // No-op unless a handler was attached by insertDownloadCancelListener.
        if (!insertDownloadListener) return
        insertDownloadListener = false
        // The old listener stays set but no longer receives clicks; the next
        // insertDownloadCancelListener replaces it and enables clicks again.
        binding.materialNormalAction.isClickable = false
    }
}
