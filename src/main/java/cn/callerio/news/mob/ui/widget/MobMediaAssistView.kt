/*
 * A floating entry button is shown over the home and article detail screens when an assist task is
 * available, and it reports when it is shown and clicked. addFloatWindowView builds one view on
 * the current top activity, starts an asynchronous task load and registers a resume callback. On
 * every resume and when the load finishes, the view is offered to the window manager with a
 * visibility flag. The flag is true only when the shared haveAssistTask is set and the activity is
 * one of the two screens. showId, showActivity and haveAssistTask live in the companion, so every
 * instance and every report shares them.
 */
package cn.callerio.news.mob.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.databinding.ViewMediaAssistBinding
import cn.callerio.news.legacy.blankj.util.ActivityUtils
import cn.callerio.news.mob.module.assist.MediaAssistActivity
import cn.callerio.news.mob.module.assist.MediaAssistManager
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.utils.PackageUtils
import cn.callerio.news.window.OnWindowLifecycleCallbacks
import cn.callerio.news.window.YouthWindowManager
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.basic.manager.assist.bean.MobAssistTask
import com.youth.mob.media.YouthMobMedia
import java.util.HashMap
import java.util.UUID

/**
 * Holds the icon and click target of the entry. Visibility is decided by the companion, not by the
 * instance.
 */
class MobMediaAssistView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout to this FrameLayout, so its views become children
     * of this view.
     */
    private val binding = ViewMediaAssistBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * The load result is handled on the UI thread before views or the shared flag are touched. The
     * top activity is then checked again, because the user may have changed screens while the load
     * ran.
     */
    private fun checkShowMediaAssistView() {
        MediaAssistManager.loadAvailableAssistTask {
            YouthThreadUtils.runOnUiThread {
                if (it != null) {
                    // 开始刷新视图
                    haveAssistTask = true
                    refreshMediaAssistView(it)
                } else { // 没有可用任务
                    haveAssistTask = false
                }
                // 任务加载完成后重新判断当前页面是否显示视图
                ActivityUtils.getTopActivity()?.let { activity ->
                    checkFloatWindowViewVisible(activity, this@MobMediaAssistView)
                }
            }
        }
    }

    private fun refreshMediaAssistView(mobAssistTask: MobAssistTask) {
        // Uses the first image that is neither null nor empty. For example, ["", null, "a.png"]
        // gives "a.png", and an empty list gives null, which falls back to the default icon.
        val imageUrl = mobAssistTask.creativeImages.firstOrNull { !it.isNullOrEmpty() }
        if (!imageUrl.isNullOrEmpty()) {
            ImageLoaderHelper.get().loadCircle(binding.mediaAssistIcon, imageUrl, true)
        } else {
            binding.mediaAssistIcon.setImageResource(R.drawable.mob_icon_default_publisher)
        }
        // 点击响应
        binding.mediaAssistContainer.setOnClickListener {
            // The top activity is looked up when the click happens, not when the view is built.
            // The click is reported only after the launch call.
            val topActivity = ActivityUtils.getTopActivity()
            if (topActivity == null) {
                YouthToastUtils.showToast("任务必要参数异常，暂时无法启动~")
                return@setOnClickListener
            }
            MediaAssistActivity.startMediaAssistActivity(topActivity)
            reportMediaAssistAction("click")
        }
    }

    companion object {

        /**
         * A new value is set on each show, so a click reports the ID of the most recent show.
         */
        private var showId = ""

        private var showActivity = ""

        /**
         * Shared by every instance. It is written only when a task load returns, which checks the
         * top activity again, and read on each activity resume. The check at the end of
         * addFloatWindowView can still see the previous value, which starts as false.
         */
        private var haveAssistTask: Boolean = false

        fun addFloatWindowView() {
            // Nothing is created or registered when there is no top activity.
            val topActivity = ActivityUtils.getTopActivity() ?: return
            val assistViewParam = MobMediaAssistView(topActivity)
            // 首次启动判断是否需要显示视图
            assistViewParam.checkShowMediaAssistView()
            val windowManager = YouthWindowManager.getInstance()
            windowManager.addOnWindowLifecycleCallbacks(object : OnWindowLifecycleCallbacks {
                override fun onActivityResumed(activity: Activity) {
                    // 页面切换时重新判断是否显示视图
                    checkFloatWindowViewVisible(activity, assistViewParam)
                }
            })
            // The load started above is asynchronous, so this first check may still see the old
            // flag. The load callback checks again once it finishes.
            checkFloatWindowViewVisible(topActivity, assistViewParam)
        }

        private fun checkFloatWindowViewVisible(activity: Activity, targetView: View) {
            val showDetailAssist = (activity is ContentCommonActivity) || (activity is HomeActivity)
            // 有任务状态下 以及 需要显示的页面 允许显示
            val realVisibility = haveAssistTask && showDetailAssist
            // This is called even when the flag is false, passing false, so the same view is
            // handled on every screen.
            YouthWindowManager.getInstance().addFloatWindowView(activity, targetView, realVisibility)
            if (realVisibility) {
                // A UUID has 36 characters. Removing its four hyphens leaves 32 hex characters.
                showId = UUID.randomUUID().toString().replace("-", "")
                showActivity = activity.javaClass.simpleName
                reportMediaAssistAction("show")
            }
        }

        /**
         * Builds a flat string map with a fixed topic and level, the given action, the latest show
         * ID and page, and app and media identifiers, then sends it in a single reportYouthEvent
         * call.
         */
        fun reportMediaAssistAction(action: String) {
            val reportMap = HashMap<String, String>()
            // 日志主题
            reportMap["log_topic"] = "tbc_assist_task_entry_stats"
            // 日志级别
            reportMap["log_level"] = "metric"
            // 事件行为
            reportMap["event_action"] = action
            // 曝光ID
            reportMap["element_uniq_id"] = showId
            // 应用内用户 ID （媒体V2）
            reportMap["partner_user_id"] = MyApp.getUser().userId
            // 应用内版本（媒体V2）
            reportMap["partner_app_version"] = PackageUtils.getAppVersoin()
            // 应用内包名（媒体V2）
            reportMap["partner_app_package"] = PackageUtils.getAppPackage()
            // 应用内版本号（媒体V2）
            reportMap["partner_inner_version"] = PackageUtils.getInnerVersion()
            // 媒体用户 ID （媒体V2）
            reportMap["media_user_id"] = MobMediaConstants.getMediaUserId()
            // 媒体应用 ID （媒体V2）
            reportMap["media_app_id"] = MobMediaConstants.getMediaAppId()
            // 媒体版本（媒体V2）
            reportMap["media_sdk_version"] = "1.8.4.56"
            // 页面ID (页面V2)
            reportMap["page_id"] = showActivity
            YouthMobMedia.reportYouthEvent(reportMap)
        }

    }
}
