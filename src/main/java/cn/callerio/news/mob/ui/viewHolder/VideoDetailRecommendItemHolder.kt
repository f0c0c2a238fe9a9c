/*
 * Binds one advertisement row in a video detail recommendation list, choosing between a
 * self-rendered layout, a template layout or a built-in reserve ad. The choice comes from the
 * Article's cached media state: bind resets clickability, then checkMaterialReadType routes to
 * refreshMaterialView or refreshMaterialTemplate, or bind falls back to
 * refreshDefaultMaterialView. Each path writes article.showDefaultMedia so the item records
 * whether reserve content is shown. In the self-rendered path, download callbacks update the
 * action label and toggle a cancel click handler through insertDownloadCancelListener and
 * recycleDownloadCancelListener, which share the insertDownloadListener flag.
 */
package cn.callerio.news.mob.ui.viewHolder

import android.content.Context
import android.view.View

import androidx.core.view.isGone
import androidx.core.view.isVisible

import cn.callerio.news.R
import cn.callerio.news.basic.ext.ifNullOrEmpty
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.MobVideoDetailRecommendItemBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.helper.FontHelper
import cn.callerio.news.mob.constants.ModuleMediaConstants
import cn.callerio.news.mob.extension.checkLongString
import cn.callerio.news.mob.extension.checkMarketingWidgetUrl
import cn.callerio.news.mob.extension.handleMediaCancelDownload
import cn.callerio.news.model.Article
import cn.callerio.news.view.adapter.OnArticleClickListener
import cn.callerio.news.view.adapter.QuickViewHolder

import com.youth.mob.basic.common.bean.MobMediaReadType
import com.youth.mob.basic.common.listener.MobMediaDownloadListener
import com.youth.mob.media.type.listFlow.MobListFlowMedia

/**
 * 视频详情页推荐列表中的广告视图
 */
class VideoDetailRecommendItemHolder(private val binding: MobVideoDetailRecommendItemBinding) :
    QuickViewHolder(binding.root) {

    /**
     * Log tag for every YouthLogger call in this holder, taken from the runtime class name.
     */
    private val classTarget = this::class.java.simpleName
    /**
     * True while materialAction carries the cancel-download click handler. It guards
     * insertDownloadCancelListener against re-registering on every progress callback, and it is
     * cleared on each bind so a recycled holder starts without the handler.
     */
    private var insertDownloadListener = false

    /**
     * The container is made visible first because a previous bind may have hidden it through the
     * unknown read type branch in checkMaterialReadType; a recycled holder would otherwise stay
     * blank.
     */
    fun bind(context: Context, article: Article, position: Int, articleListener: OnArticleClickListener?) {

        this.binding.apply {
            mediaContainer.visibility = View.VISIBLE
        }

        // 重置点击状态
        clearViewClickListener()
        // 判断渲染广告位
        when {
            // The valid check runs before the initial check, so cached media takes the first
            // branch. Both branches render the same way; only media that passes neither check
            // falls to the reserve ad.
            article.checkMobListFlowMediaValid() -> {
                // 当前广告素材解析数据有效（存在缓存数据）
                article.mobListFlowMedia?.let {
                    checkMaterialReadType(context, it, article, position, articleListener)
                }
                // If mobListFlowMedia is null here, nothing is rendered, but the flag still says
                // real media is shown.
                article.showDefaultMedia = false
            }
            article.checkMobListFlowMediaInitial() -> {
                // 当前广告素材正在解析数据（要么成功，要么等待刷新）
                article.mobListFlowMedia?.let {
                    checkMaterialReadType(context, it, article, position, articleListener)
                }
                article.showDefaultMedia = false
            }
            else -> {
                // 当前广告素材解析数据无效（不存在缓存数据）
                article.showDefaultMedia = true
                // Reserve content is drawn into the same material views, so the template container
                // is hidden by that method.
                refreshDefaultMaterialView(context, article, position, articleListener)
            }
        }
    }

    /**
     * 刷新广告位
     */
    private fun checkMaterialReadType(
        context: Context,
        mobListFlowMedia: MobListFlowMedia,
        article: Article,
        position: Int,
        articleListener: OnArticleClickListener?
    ) {

        // Only the material and template types have layouts. Any other type marks the item as
        // default and hides the whole container instead of drawing reserve content.
        when (mobListFlowMedia.mediaReadType) {
            MobMediaReadType.TYPE_MATERIAL -> {
                refreshMaterialView(context, mobListFlowMedia, article, position, articleListener)
            }
            MobMediaReadType.TYPE_TEMPLATE -> {
                refreshMaterialTemplate(mobListFlowMedia, article, position, articleListener)
            }
            else -> {
                article.showDefaultMedia = true
                binding.apply {
                    mediaContainer.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 渲染自渲染广告
     */
    private fun refreshMaterialView(
        context: Context,
        mobListFlowMedia: MobListFlowMedia,
        article: Article,
        position: Int,
        articleListener: OnArticleClickListener?
    ) {
        // Registration at the end of this block hands materialContainer, a null logo container,
        // materialRoot as the click button and an empty extra-view list to
        // registerMaterialInteraction, so only those views receive ad clicks.
        binding.apply {
            // 视图
            templateContainer.visibility = View.GONE
            materialContainer.visibility = View.VISIBLE

            // 标题
            materialTitle.setTextSize(FontHelper.getInstance().fontSize.toFloat())
            // The title and description are passed together to checkLongString, which produces the
            // displayed title.
            materialTitle.text = mobListFlowMedia.let {
                it.title.checkLongString(it.description)
            }

            // 图标
            mobListFlowMedia.image.takeIf {
                !it.isNullOrEmpty()
            }?.let {
                // The image is preferred. Only when it is null or empty is the icon tried; when
                // both are empty nothing is loaded, so the picture is not cleared here.
                ImageLoaderHelper.get().loadRoundCorner(materialPicture, it, 4F.dp2px, true)
            } ?: mobListFlowMedia.icon.takeIf {
                !it.isNullOrEmpty()
            }?.let {
                ImageLoaderHelper.get().loadRoundCorner(materialPicture, it, 4F.dp2px, true)
            }

            // 互动引导
            mobListFlowMedia.checkMarketingWidgetUrl().takeIf {
                !it.isNullOrEmpty()
            }?.let {
                materialMarketingWidget.visibility = View.VISIBLE
                ImageLoaderHelper.get().loadGif(materialMarketingWidget, it)
            } ?: let {
                // INVISIBLE rather than GONE keeps the widget's layout space, so rows with and
                // without the widget keep the same arrangement.
                materialMarketingWidget.visibility = View.INVISIBLE
            }

            // 信息
            materialInfo.text = "广告 • ${mobListFlowMedia.actionText}"

            // 平台
            val contentPlatform =
                mobListFlowMedia.mediaParams?.get("actual_slot_platform").ifNullOrEmpty {
                    mobListFlowMedia.platform
                }
            // The platform value from mediaParams takes priority over the media's own platform
            // field. Four known codes pick their own logo; any other value, including null, uses
            // the adx logo.
            when (contentPlatform) {
                "YLH" -> materialPlatform.setImageResource(R.drawable.youth_icon_logo_ylh)
                "CSJ" -> materialPlatform.setImageResource(R.drawable.youth_icon_logo_csj)
                "KS" -> materialPlatform.setImageResource(R.drawable.youth_icon_logo_ks)
                "BQT" -> materialPlatform.setImageResource(R.drawable.youth_icon_logo_bqt)
                else -> materialPlatform.setImageResource(R.drawable.youth_icon_logo_adx)
            }

            // 不感兴趣
            materialDelete.setOnClickListener {
                // The popup receives the bound position and article captured at bind time.
                showDeletePopupWindow(
                    context,
                    root,
                    materialDelete,
                    position,
                    article,
                    deleteClickable = false,
                    articleListener = articleListener
                )
            }

            // 埋点
            mobListFlowMedia.setMediaShowListener {
                // Show and click listeners only log; they do not change the views.
                YouthLogger.e(classTarget, "自渲染广告展示: Platform=${mobListFlowMedia.platform}")
            }

            // 点击
            mobListFlowMedia.setMediaClickListener {
                YouthLogger.e(classTarget, "自渲染广告点击: Platform=${mobListFlowMedia.platform}")
            }

            // 下载监听
            mobListFlowMedia.setMediaDownloadListener(object : MobMediaDownloadListener {

                // Idle, paused and failed all reset to the download prompt and drop the cancel
                // handler, so a tap no longer cancels once no download is running.
                override fun downloadIdle() {
                    YouthLogger.e(classTarget, "自渲染广告等待下载")
                    // 取消操作
                    recycleDownloadCancelListener()
                    // 提示操作
                    if (materialAction.isGone) materialAction.isVisible = true
                    materialAction.text = "立即下载"
                }

                // Called repeatedly during a download; the cancel handler is attached on the first
                // call only, because of the insertDownloadListener guard.
                override fun downloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                    YouthLogger.e(
                        classTarget,
                        "自渲染广告下载中: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName"
                    )

                    // 取消回调
                    insertDownloadCancelListener(mobListFlowMedia)

                    // 下载提示
                    var percent = 0
                    // When totalBytes is zero or negative the size is unknown, so no percent is
                    // computed and the division by zero is avoided.
                    if (totalBytes > 0L) {
                        // Multiplying by 100 before dividing keeps Long precision: currBytes 500
                        // of totalBytes 2000 gives 50000 / 2000 = 25, shown as 下载中…（25%）. Dividing
                        // first would give 0.
                        percent = (currBytes * 100 / totalBytes).toInt()
                    }
                    val action = when (totalBytes > 0L) {
                        true -> "下载中…（$percent%）"
                        else -> "下载中…"
                    }
                    if (materialAction.isGone) materialAction.isVisible = true
                    materialAction.text = action
                }

                override fun downloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                    YouthLogger.e(
                        classTarget,
                        "自渲染广告下载暂停: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName"
                    )
                    // 取消操作
                    recycleDownloadCancelListener()
                    // 提示操作
                    if (materialAction.isGone) materialAction.isVisible = true
                    materialAction.text = "立即下载"
                }

                override fun downloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                    YouthLogger.e(
                        classTarget,
                        "自渲染广告下载失败: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName"
                    )

                    // 取消操作
                    recycleDownloadCancelListener()
                    // 提示操作
                    if (materialAction.isGone) materialAction.isVisible = true
                    materialAction.text = "立即下载"
                }

                override fun downloadFinished(totalBytes: Long, fileName: String, appName: String) {
                    YouthLogger.e(
                        classTarget,
                        "自渲染广告下载完成: TotalBytes=$totalBytes, FileName=$fileName, AppName=$appName"
                    )
                    // 取消操作
                    recycleDownloadCancelListener()

                    // 提示操作
                    if (materialAction.isGone) materialAction.isVisible = true
                    // After a finished download the label changes to the install prompt and the
                    // cancel handler is dropped.
                    materialAction.text = "立即安装"
                }

                // Unlike the other callbacks, this one leaves insertDownloadListener and
                // clickability unchanged.
                override fun appInstalled(fileName: String, appName: String) {
                    YouthLogger.e(classTarget, "自渲染广告安装完成: FileName=$fileName, AppName=$appName")
                    // 提示操作
                    if (materialAction.isGone) materialAction.isVisible = true
                    materialAction.text = "立即打开"
                }
            })

            // 互动集合容器，添加到列表中的任意view都可响应点击
            val interactionView = arrayListOf<View>()
            // 互动容器
            val container = materialContainer
            // logo容器
            val logoContainer: View? = null
            // 点击按钮
            val newClickButton = materialRoot

            // 注册互动事件
            mobListFlowMedia.registerMaterialInteraction(container, logoContainer, newClickButton, interactionView)
        }
    }

    /**
     * 渲染模板广告
     */
    private fun refreshMaterialTemplate(
        mobListFlowMedia: MobListFlowMedia,
        article: Article,
        position: Int,
        articleListener: OnArticleClickListener?
    ) {
        // The material container is hidden so a recycled holder that last showed a self-rendered
        // ad does not show both layouts. The template container is emptied before
        // registerTemplateInteraction so earlier template views do not pile up.
        binding.apply {
            // 公共
            templateContainer.visibility = View.VISIBLE
            materialContainer.visibility = View.GONE
            // 避免重复渲染视图
            templateContainer.removeAllViews()

            // 素材埋点
            mobListFlowMedia.setMediaShowListener {
                YouthLogger.e(classTarget, "模板广告展示: Platform=${mobListFlowMedia.platform}")
            }

            // 素材点击
            mobListFlowMedia.setMediaClickListener {
                YouthLogger.e(classTarget, "模板广告点击: Platform=${mobListFlowMedia.platform}")
            }

            // 素材关闭
            mobListFlowMedia.setMediaCloseListener {
                // Closing the template asks the list listener to delete the item at the position
                // captured at bind time, with a null view.
                articleListener?.delete(null, position, article)
            }

            // 注册渲染事件
            mobListFlowMedia.registerTemplateInteraction(templateContainer)
        }
    }

    /**
     * 渲染默认广告
     */
    private fun refreshDefaultMaterialView(
        context: Context,
        article: Article,
        position: Int,
        articleListener: OnArticleClickListener?
    ) {
        // Renders the shared reserve ad from ModuleMediaConstants.mediaReserve into the
        // self-rendered views. Because that object is shared, every row on this path shows the
        // same content.
        binding.apply {
            // 视图
            templateContainer.visibility = View.GONE
            materialContainer.visibility = View.VISIBLE

            // 标题
            materialTitle.setTextSize(FontHelper.getInstance().fontSize.toFloat())
            // The same title and description rule as the self-rendered path is applied to the
            // reserve ad.
            materialTitle.text = ModuleMediaConstants.mediaReserve.let {
                it.title.checkLongString(it.description)
            }

            // 图标
            ModuleMediaConstants.mediaReserve.imageUrl.takeIf {
                // isNotEmpty is called directly, so imageUrl and iconUrl are non-null here. The
                // image wins over the icon, as in the self-rendered path.
                it.isNotEmpty()
            }?.let {
                ImageLoaderHelper.get().loadRoundCorner(materialPicture, it, 4F.dp2px, true)
            } ?: ModuleMediaConstants.mediaReserve.iconUrl.takeIf {
                it.isNotEmpty()
            }?.let {
                ImageLoaderHelper.get().loadRoundCorner(materialPicture, it, 4F.dp2px, true)
            }

            // 信息
            materialInfo.text = "广告 • ${ModuleMediaConstants.mediaReserve.loadActionText()}"

            // 平台
            materialPlatform.run {
                // Visibility is set explicitly, and this path uses a different logo drawable from
                // the self-rendered fallback.
                visibility = View.VISIBLE
                setImageResource(R.drawable.youth_icon_adx_logo)
            }


            // 不感兴趣
            materialDelete.setOnClickListener {
                // Same delete popup as the self-rendered path; the reserve path sets no show,
                // click or download listeners.
                showDeletePopupWindow(
                    context,
                    root,
                    materialDelete,
                    position,
                    article,
                    deleteClickable = false,
                    articleListener = articleListener
                )
            }

            // 注册互动事件
            ModuleMediaConstants.mediaReserve.registerViewForInteraction(arrayListOf(materialContainer))
        }
    }

    /**
     * 重置视图点击事件
     */
    private fun clearViewClickListener() {
        // Clearing the flag lets the next download callback attach a fresh cancel handler.
        insertDownloadListener = false
        binding.apply {
            // Clickability is turned off, but listeners set earlier stay attached until the next
            // setOnClickListener call re-enables the view.
            materialContainer.isClickable = false
            templateContainer.isClickable = false
            materialRoot.isClickable = false
            materialAction.isClickable = false
        }
    }

    /**
     * 注册下载点击的取消事件
     */
    fun insertDownloadCancelListener(mobListFlowMedia: MobListFlowMedia) {
        // Returns early when the handler is already attached, so repeated progress callbacks do
        // nothing here.
        if (insertDownloadListener)
            return
        // Setting the flag before attaching the listener makes later calls return early. Calling
        // setOnClickListener also makes materialAction clickable again after a
        // recycleDownloadCancelListener call.
        insertDownloadListener = true
        binding.apply {
            materialAction.setOnClickListener {
                handleMediaCancelDownload(mobListFlowMedia)
            }
        }
    }

    /**
     * 取消下载的点击监听
     */
    fun recycleDownloadCancelListener() {
        // Returns early when no handler is attached, so the idle, paused, failed and finished
        // callbacks can call this freely.
        if (!insertDownloadListener)
            return
        insertDownloadListener = false
        binding.apply {
            // The listener object stays in place, but with clicks disabled a tap no longer calls
            // handleMediaCancelDownload.
            materialAction.isClickable = false
        }
    }
}
