/*
 * A floating widget that fetches a list of navigation items and shows the first one configured for
 * the current page. refreshDate requests the list, skipping while a request is in flight or the
 * refresh interval has not passed. On success it replaces homeNavInfoList and re-runs
 * refreshStatus with the last page name. refreshStatus picks the matching item, then shows or
 * hides the view and rebinds the image, label animation, click tracking, navigation and close
 * button. Closed ids are kept only in memory, so a closed item stays hidden for this view's
 * lifetime.
 */
package cn.callerio.news.ui.homearticle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import cn.callerio.news.R
import cn.callerio.news.basic.ext.toIntOrZero
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.basic.utils.YouthAppUtils
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.HomeFloatWindowViewBinding
import cn.callerio.news.extensions.isNotNull
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.loadImageUrl
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.legacy.blankj.util.TimeUtils
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorElementShowParam
import cn.callerio.news.ui.homearticle.model.HomeNavInfo
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.window.impl.FloatWindowContainer
import io.reactivex.disposables.Disposable

/**
 * 全局悬浮窗
 */
class HomeFloatWindowView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) : FrameLayout(context, attributeSet, defAttrStyle) {

    /**
     * 当前的页面名称
     */
    private var currentPageName: String? = null
    /**
     * Non-null and not disposed while a request is running; cleared in onComplete.
     */
    private var disposable: Disposable? = null
    /**
     * Set when a request starts, so the interval counts from the previous request's start, not its
     * finish.
     */
    private var lastRefreshTime = 0L

    /**
     * 当前需要强制关闭的卡片
     */
    private val forceCloseIdList: MutableList<String> = ArrayList()
    /**
     * Holds the items from the last successful response in server order; refreshStatus uses the
     * first match.
     */
    private val homeNavInfoList: MutableList<HomeNavInfo> = ArrayList()

    private val binding = HomeFloatWindowViewBinding.inflate(LayoutInflater.from(context))

    /**
     * Starts from app config; refreshStatus overwrites it whenever the shown item has a
     * refresh_interval.
     */
    private var refreshInterval = 0

    init {
        clipChildren = false
        clipToPadding = false
        addView(binding.root)
        binding.lottieView.setTag(R.id.image_loader_ignore_context_tag, true)
        // Places the view at x 0, 200dp above the bottom of the safe area.
        layoutParams = FloatWindowContainer.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ) { _, _, safeArea ->
            FloatWindowContainer.Position(0, safeArea.bottom - 200.dp2px, false)
        }

        refreshInterval = AppConfigHelper.getConfig().global_float_window_refresh_interval
    }

    fun refreshStatus(pageName: String?) {
        YouthLogger.v(TAG, "刷新状态，当前 pageName=" + pageName)
        currentPageName = pageName
        val info = homeNavInfoList
            .firstOrNull {
                // page_name is a comma list: "home,video" matches pageName "video". A null
                // pageName never matches.
                !forceCloseIdList.contains(it.force_close_id)
                        && it.page_name.split(",").contains(pageName)
            }
        info?.let {
            SensorElementShowParam(
                page_name = pageName,

                element_type = it.event_name ?: "global_float_window",
                element_title = it.event_title ?: "全局悬浮窗",

                ad_id = it.ad_id
            ).track()
        }
        // With no match, the view is hidden, but the image, label and listeners below are still
        // rebound with null info.
        visibility = if (info != null) View.VISIBLE else View.GONE
        // A missing refresh_interval keeps the previous value, so an interval set by an earlier
        // item carries over.
        refreshInterval = info?.refresh_interval ?: refreshInterval

        // 图片
        binding.lottieView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Falls back to 60dp when there is no item or no size.
            width = (info?.width ?: 60).dp2px
            height = (info?.height ?: 60).dp2px
        }
        binding.lottieView.setRepeatCount(info?.repeat_count.toIntOrZero())
        binding.lottieView.loadImageUrl(info?.image)
        // The listener is replaced on each refresh and uses this call's info and pageName.
        binding.lottieView.setOnNotFastClickListener { v ->
            val activity = YouthAppUtils.getTopActivity() ?: return@setOnNotFastClickListener

            SensorElementClickParam(
                page_name = pageName,

                element_name = info?.event_name ?: "global_float_window",
                element_title = info?.event_title ?: "全局悬浮窗",

                ad_id = info?.ad_id
            ).track()

            NavHelper.nav(activity, info)
        }

        // lab
        binding.label.text = StringUtils.fromHtmlSafe(info?.label)
        binding.label.isVisible = isNotNullOrEmpty(binding.label.text)
        if (binding.label.isVisible) {
            // Tilts from 0 to -5 degrees around the label's bottom-left corner, 500ms each way,
            // reversing forever.
            val rotateAnimation = RotateAnimation(-0f, -5f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f)
            rotateAnimation.duration = 500
            rotateAnimation.interpolator = LinearInterpolator()
            rotateAnimation.repeatCount = Animation.INFINITE
            rotateAnimation.repeatMode = Animation.REVERSE
            binding.label.startAnimation(rotateAnimation)
        } else {
            binding.label.clearAnimation()
        }

        binding.close.isVisible = isNotNullOrEmpty(info?.force_close_id)
        binding.close.setOnNotFastClickListener {
            // The close button is visible only for a non-empty id. The re-run then skips this item
            // and shows the next match or hides the view.
            forceCloseIdList.add(info?.force_close_id.orEmpty())
            refreshStatus(pageName)
        }
    }

    fun refreshDate() {
        if (disposable?.isDisposed == false) {
            YouthLogger.v(TAG, "上次请求未完成,跳过本次请求..")
            return
        }

        val diff = TimeUtils.differentTimeByMillis(System.currentTimeMillis(), lastRefreshTime)
        if (-diff < refreshInterval) {
            YouthLogger.v(TAG, "刷新低于 ${refreshInterval}ms,跳过本次请求..")
            return
        }

        YouthLogger.v(TAG, "满足条件,开始请求..")
        ApiService.getInstance()
            .homeFloatWindowInfo()
            .youthSubscribe(
                onStart = {
                    disposable = it
                    lastRefreshTime = System.currentTimeMillis()
                },

                onSuccess = { resp ->
                    // 是否下发了 start_youth_integral_wall2 入口
                    if (resp.items != null) {
                        // Set to true if any item carries that action. It is left unchanged when
                        // items is null.
                        assistEntrance = resp.items.firstOrNull { "start_youth_integral_wall2" == it.action }
                            .isNotNull
                    }
                    homeNavInfoList.clear()
                    homeNavInfoList.addAll(resp.items.orEmpty())
                    refreshStatus(currentPageName)
                },

                onComplete = {
                    disposable = null
                }
            )
    }


    companion object {
        private const val TAG = "RewardFloatWindowManager"

        // 下发的配置中是否包含 start_youth_integral_wall2 入口
        var assistEntrance = false
    }
}
