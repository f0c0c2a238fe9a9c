/*
 * Wraps the AdManager singleton from the ad SDK behind one object that also serves as its
 * reward-video listener. initYYTAdSdk must run first: it is the only place that registers this
 * object as the listener, and it does so only when the SDK is not yet initialized. Later,
 * checkRewardVideoTask and openH5Task each store a one-off wrapper around the caller's listener in
 * a field. The overridden SDK callbacks forward to whichever wrapper is stored. There is one slot
 * per kind, so a second request before the first result replaces the earlier listener, and that
 * earlier caller is never called back.
 */
package com.youth.media.extend.youth.wrapper

import android.app.Activity
import android.content.Context

import com.mdad.sdk.mduisdk.AdManager
import com.mdad.sdk.mduisdk.CommonCallBack
import com.mdad.sdk.mduisdk.RewardVideoListener
import com.youth.mob.basic.network.customTask.MobCustomPlatformList

import app.logging.TaggedLog
import sdk.state.SdkState

/**
 * One shared instance for the process, so both listener fields act as global state across all
 * callers.
 */
object AdManagerWrapper: RewardVideoListener {

    /***
     * 类名称
     */
    private val classTarget = this::class.java.simpleName

    // 全局广告任务执行结果监听
    private var globalVideoAdInvokeListener: VideoAdInvokeListener? = null

    // 全局广告可用性结果监听
    private var globalVideoAdValidListener: VideoAdValidListener? = null

    /**
     * 初始化 YYT SDK
     *
     * @param context Context
     * @param config MobCustomPlatformList
     * @param initResult (Boolean) -> Unit
     */
    fun initYYTAdSdk(context: Context, config: MobCustomPlatformList, initResult: (Boolean) -> Unit) {

        // An SDK that is already initialized reports success at once, without registering the
        // listener or setting colors again.
        if (AdManager.getInstance(context).isInitialized) {

            TaggedLog.verbose(classTarget, "YYT SDK 已初始化")

            initResult(true)

        } else {

            TaggedLog.verbose(classTarget, "initYYTAdSdk() start")

            // The developer id and secret come from the platform config, while the app key and
            // version name come from SdkState, and all four go to init.
            val devAppId = config.devAppId
            val devAppSecret = config.devAppSecret

            val appKey = SdkState.getAppKey()
            val appVersionName = SdkState.getAppVersionName()

            // The listener is set before init so that SDK events already route through this
            // object's overrides.
            AdManager.getInstance(context).setRewardVideoListener(this)

            // The outcome arrives through the callback, so initResult is called from onFailure or
            // onSuccess rather than on return.
            AdManager.getInstance(context).init(
                context, devAppId, appKey, devAppSecret, appVersionName,
                object : CommonCallBack<String> {
                    // The failure message may be null and is only logged, and the caller receives
                    // just false.
                    override fun onFailure(message: String?) {
                        TaggedLog.error(classTarget, "YYT SDK init 失败: $message")
                        initResult(false)
                    }

                    override fun onSuccess(message: String?) {
                        TaggedLog.verbose(classTarget, "YYT SDK init 成功")
                        initResult(true)
                    }
                }
            )

            // Colors and title bar are set right after init is requested, not after it succeeds.
            // openH5Task later hides the title bar again.
            AdManager.getInstance(context).apply {
                setBackGroundColor("#FFFFFF")
                setTitleTextColor("#212121")
                setTitleBarGone(false)
            }
        }
    }

    /**
     * 查询当前设备或用户是否存在任务，结果通过监听回调
     *
     * @param context Context
     * @param videoAdValidListener VideoAdValidListener
     */
    fun checkRewardVideoTask(context: Context, videoAdValidListener: VideoAdValidListener) {

        TaggedLog.verbose(classTarget, "checkRewardVideoTask()")

        // 设置全局广告有效性监听
        globalVideoAdValidListener = object : VideoAdValidListener {
            // The wrapper forwards one result and then clears the field, so any later isHaveAd
            // from the SDK is dropped until the next check.
            override fun isHaveAd(haveAd: Boolean) {
                TaggedLog.verbose(classTarget, "checkRewardVideoTaskResult: $haveAd")

                videoAdValidListener.isHaveAd(haveAd)

                // 回调后清除全局引用
                globalVideoAdValidListener = null
            }
        }

        // 主动查询可用广告
        AdManager.getInstance(context).checkRewardVideoTask(context)
    }

    /**
     * 执行广告任务
     *
     * @param activity Activity
     * @param videoAdInvokeListener VideoAdInvokeListener
     */
    fun openH5Task(activity: Activity, videoAdInvokeListener: VideoAdInvokeListener) {

        TaggedLog.verbose(classTarget, "openH5Task()")

        // 代理过一次的全局广告任务监听
        globalVideoAdInvokeListener = object : VideoAdInvokeListener {
            // Click and start are not terminal, so they forward without clearing the field.
            override fun videoClick() {
                TaggedLog.verbose(classTarget, "invoke videoClick()")

                // 广告点击
                videoAdInvokeListener.videoClick()
            }

            // Fail and finish are terminal; each clears the field so that any later SDK event is
            // ignored for this task.
            override fun videoFail(error: String?) {
                TaggedLog.verbose(classTarget, "invoke videoFail: $error")

                // 广告执行失败
                videoAdInvokeListener.videoFail(error)

                // 广告执行失败，清除全局广告任务执行监听
                globalVideoAdInvokeListener = null
            }

            override fun videoFinish() {
                TaggedLog.verbose(classTarget, "invoke videoFinish()")

                // 广告执行成功
                videoAdInvokeListener.videoFinish()

                // 广告执行成功，清除全局广告任务执行监听
                globalVideoAdInvokeListener = null
            }

            override fun videoStart() {
                TaggedLog.verbose(classTarget, "invoke videoStart()")

                // 广告开始
                videoAdInvokeListener.videoStart()
            }
        }

        // 不显示标题
        AdManager.getInstance(activity).setTitleBarGone(true)
        // 隐藏状态栏
        AdManager.getInstance(activity).setIsFullScreenTheme(true)

        // 打开广告任务车厢
        AdManager.getInstance(activity).openH5Task(activity, 6)
    }

    /**
     * 广告点击
     *
     */
    override fun videoClick() {
        TaggedLog.verbose(classTarget, "videoClick()")

        // With no task opened through openH5Task, or after it has ended, the safe call makes this
        // a no-op.
        globalVideoAdInvokeListener?.videoClick()
    }

    /**
     * 广告关闭
     *
     */
    override fun videoClose() {
    }

    /**
     * 广告执行失败
     *
     * @param error String
     */
    override fun videoFail(error: String?) {
        TaggedLog.verbose(classTarget, "videoFail: $error")

        // The wrapper sets the field to null while it runs, so a second failure event reaches no
        // one.
        globalVideoAdInvokeListener?.videoFail(error)
    }

    /**
     * 广告执行成功
     *
     */
    override fun videoFinish() {
        TaggedLog.verbose(classTarget, "videoFinish()")

        globalVideoAdInvokeListener?.videoFinish()
    }

    /**
     * 广告开始
     *
     */
    override fun videoStart() {
        TaggedLog.verbose(classTarget, "videoStart()")

        globalVideoAdInvokeListener?.videoStart()
    }

    /**
     * 全局广告有效性监听
     *
     * @param haveAd Boolean
     */
    override fun isHaveAd(haveAd: Boolean) {
        TaggedLog.verbose(classTarget, "isHaveAd: $haveAd")

        // This is only forwarded while a checkRewardVideoTask request is pending; otherwise the
        // result is discarded.
        globalVideoAdValidListener?.isHaveAd(haveAd)
    }
}
