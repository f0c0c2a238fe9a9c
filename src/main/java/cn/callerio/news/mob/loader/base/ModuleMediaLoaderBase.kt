/*
 * Runs the shared flow around a media load: a full-screen loading activity, a canceled flag for
 * the current request and a placeholder dialog tied to one activity. showMediaLoadingView clears
 * the flag and registers a static close callback on the prompt activity. When the user closes that
 * activity, invokeLoadingViewClose marks the request canceled, flags voice loads and fires
 * mediaLoadCancelCallback. hideMediaLoadingView and handleCancelMediaRequest also set the flag.
 */
package cn.callerio.news.mob.loader.base

import android.app.Activity
import android.content.Context
import java.lang.ref.WeakReference

import cn.callerio.news.legacy.blankj.util.ActivityUtils
import cn.callerio.news.mob.module.third.XZVoiceHelper
import cn.callerio.news.mob.ui.activity.load.MobRewardLoadPromptActivity
import cn.callerio.news.mob.ui.dialog.ModulePlaceholderDialog

/**
 * 视音频公用流程
 */
abstract class ModuleMediaLoaderBase {

    /**
     * 取消音视频加载回调
     */
    var mediaLoadCancelCallback: (() -> Unit)? = null
    /**
     * Set to false only when the loading view is shown; every close or cancel path sets it back to
     * true.
     */
    internal var mediaRequestCanceled = false

    private var modulePlaceholderDialog: ModulePlaceholderDialog? = null
    private var modulePlaceholderActivity: WeakReference<Activity>? = null

    /**
     * 激励请求类型
     */
    private var mediaRequestType = ""

    fun changeMediaRequestType(type: String) {
        mediaRequestType = type
    }

    /**
     * 显示全屏加载进度
     */
    fun showMediaLoadingView(context: Context) {
        mediaRequestCanceled = false
        // Registered before the stack check, so a prompt activity that is already open still
        // routes its close to this loader.
        MobRewardLoadPromptActivity.cancelLoadingCallback = {
            invokeLoadingViewClose()
        }
        if (ActivityUtils.isActivityExistsInStack(MobRewardLoadPromptActivity::class.java)) {
            return
        }
        MobRewardLoadPromptActivity.startMobRewardLoadPromptActivity(context, true)
    }

    /**
     * 关闭全屏加载进度
     */
    fun hideMediaLoadingView() {
        mediaRequestCanceled = true
        ActivityUtils.finishActivity(MobRewardLoadPromptActivity::class.java)
    }

    /**
     * 显示音视频占位页
     */
    fun showModulePlaceholderDialog(activity: Activity) {
        // Created per activity; later calls reuse the dialog only while the activity is the same.
        if (modulePlaceholderDialog == null || modulePlaceholderActivity?.get() !== activity) {
            modulePlaceholderDialog = ModulePlaceholderDialog(activity)
            modulePlaceholderActivity = WeakReference(activity)
        }
        if (modulePlaceholderDialog?.isShowing == false && !activity.isFinishing) {
            modulePlaceholderDialog?.show()
        }
    }

    /**
     * 隐藏音视频占位页
     */
    fun dismissModulePlaceholderDialog() {
        try {
            modulePlaceholderDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Cleared even if dismiss threw, so the next show call builds a new dialog.
        modulePlaceholderDialog = null
        modulePlaceholderActivity = null
    }

    /**
     * 加载进度关闭
     */
    open fun invokeLoadingViewClose() {
        mediaRequestCanceled = true
        // Only the exact type "voice" also sets the voice helper's cancel flag.
        if (mediaRequestType == "voice") {
            XZVoiceHelper.canceledVoiceMediaLoad = true
        }
        mediaLoadCancelCallback?.invoke()
    }

    fun handleCancelMediaRequest() {
        mediaRequestCanceled = true
    }
}
