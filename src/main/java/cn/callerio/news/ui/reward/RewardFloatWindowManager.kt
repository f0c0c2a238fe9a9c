/*
 * Keeps one shared countdown reward view and one withdraw view, and attaches both as floating
 * windows to every resumed activity through YouthWindowManager, choosing a DraviRo scene from the
 * activity's type. The countdown view is visible whenever the scene is not Empty, and the withdraw
 * view only in a NewTaskScene. Login, logout and app config events recompute the same visibility
 * for the top activity once it is created. Callers drive the countdown with startProgress and
 * pauseProgress, which remember the target scene even while the view is not in a window.
 */
package cn.callerio.news.ui.reward

import android.app.Activity

import cn.callerio.news.MyApp
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.YouthAppUtils
import cn.callerio.news.legacy.blankj.util.ActivityUtils
import cn.callerio.news.model.BonusComplete
import cn.callerio.news.model.config.AppVersionConfig
import cn.callerio.news.model.event.AppVersionConfigEvent
import cn.callerio.news.ui.base.MoreActivity
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.playlet.DramaDetailActivity
import cn.callerio.news.ui.reward.impl.DraviRo
import cn.callerio.news.ui.reward.impl.RewardViewV2
import cn.callerio.news.ui.reward.impl.WechatWithdrawView
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.window.OnWindowLifecycleCallbacks
import cn.callerio.news.window.YouthWindowManager

object RewardFloatWindowManager {
    /** The floatWindowKey of the reward ring's window layout params. */
    const val FLOAT_WINDOW_KEY_REWARD_MANAGER = "float_window_key_reward_manager"

    val context = BaseApplication.getApplication()

    /**
     * 倒计时领取现金view
     */
    internal val rewardView = RewardViewV2(context)

    /**
     * 提现view
     */
    internal val withdrawView = WechatWithdrawView(context)


    /**
     * Article ids already reported in this process. The set is never cleared, so each id refreshes
     * the withdraw view at most once.
     */
    private val reportItemId by lazy { mutableSetOf<String>() }

    /**
     * 当前倒计时view的场景
     */
    val draviRo
        get() = rewardView.draviRo

    /**
     * 对外的单例
     */
    val rewardViewOutside: RewardViewV2
        get() = rewardView

    /**
     * 微信提现view对外的单例
     */
    val withdrawViewOutside: WechatWithdrawView
        get() = withdrawView

    /**
     * 判断当前是否在文章内容界面
     */
    val currentInArticlePage: Boolean
        get() {
            val activity = YouthAppUtils.getTopActivity();
            // True on any article detail screen, or on the home screen only while its home
            // fragment is current.
            return (activity is ContentCommonActivity)
                    || (activity is HomeActivity && activity.currentInHomeFragment())
        }

    init {
        // Registered when this object is first accessed. From then on, each resume re-attaches
        // both views to the resumed activity with freshly computed visibility.
        YouthWindowManager.getInstance().addOnWindowLifecycleCallbacks(object : OnWindowLifecycleCallbacks {

            override fun onResumedIntercept(manager: YouthWindowManager, activity: Activity) {
                // Home, more and drama screens supply their own scene, which may be null; the
                // trailing elvis turns null into Empty.
                val currentDraviRo: DraviRo = when (activity) {
                    is HomeActivity -> activity.currentDraviRo
                    is MoreActivity -> activity.currentDraviRo
                    is DramaDetailActivity -> activity.currentDraviRo()
                    is ContentCommonActivity -> {
                        // The new-task check wins when both flags are on. The egg branch and the
                        // default both give Empty, so on article pages the countdown only shows in
                        // the new-task case.
                        when {
                            // 新人任务奖励界面
                            enableNewTaskRewardWindow -> {
                                DraviRo.NewTaskScene.articleDetailPage
                            }

                            // 砸蛋奖励程序
                            enableEggRewardWindow -> {
                                DraviRo.Empty
                            }

                            // 默认创建一个空的
                            else -> {
                                DraviRo.Empty
                            }
                        }
                    }

                    // 默认创建一个空的
                    else -> {
                        DraviRo.Empty
                    }
                } ?: DraviRo.Empty
                rewardView.draviRo = currentDraviRo
                // 倒计时按钮在非空场景显示，提现按钮仅在新人任务场景显示
                manager.addFloatWindowView(activity, rewardView, isVisible = currentDraviRo !is DraviRo.Empty)
                manager.addFloatWindowView(activity, withdrawView, isVisible = currentDraviRo is DraviRo.NewTaskScene)
            }
        })

        RxStickyBus.getInstance().toGlobalObservable(LoginEvent::class.java) {
            // Skipped when no config is loaded. Otherwise checkWindowShowStatus filters the config
            // by user and registration.
            AppConfigHelper.getConfig()?.run { checkWindowShowStatus(this) }
        }

        RxStickyBus.getInstance().toGlobalObservable(LoginOutEvent::class.java) {
            val activity = ActivityUtils.getTopActivity()
            if (activity != null) {
                // Only the home screen contributes a scene. Any other top activity gets null,
                // which hides both views and pauses the countdown.
                val targetScene = (activity as? HomeActivity)?.currentDraviRo
                checkRewardVisibleStatus(activity, targetScene)
            }
        }

        RxStickyBus.getInstance().toGlobalObservable(AppVersionConfigEvent::class.java) {
            it.config?.let { config -> checkWindowShowStatus(config) }
        }

        // Applies the initial visibility to whatever activity is on top when this object is first
        // accessed.
        ActivityUtils.getTopActivity()?.doOnCreate {
            checkRewardVisibleStatus(it, (it as? HomeActivity)?.currentDraviRo)
        }
    }

    /**
     * 注册奖励回调
     * 请注意: 务必要在你的业务界面销毁的时候调用[removeRewardCallback] 防止内存泄漏
     *
     * @see [removeRewardCallback]
     */
    fun addRewardCallback(rewardCallback: RewardCallback) {
        // Callbacks live in a shared collection on DraviRo with no lifecycle tie, so each add
        // needs a matching removeRewardCallback.
        DraviRo.rewardCallbackSet.add(rewardCallback)
    }

    /**
     * 界面销毁的时候调用,防止内存泄漏
     */
    fun removeRewardCallback(rewardCallback: RewardCallback) {
        DraviRo.rewardCallbackSet.remove(rewardCallback)
    }

    /**
     * 新人任务奖励界面开关
     */
    val enableNewTaskRewardWindow: Boolean
        get() = when {
            // The clean version turns the new-task window off regardless of the new-task flag.
            AppConfigHelper.isCleanVersion() -> false
            else -> AppConfigHelper.isNewTask()
        }

    /**
     * 砸蛋奖励界面开关
     */
    val enableEggRewardWindow: Boolean
        get() = when {
            // Logged-out users never get the egg window; for logged-in users it depends on
            // golden_egg_circle being 1.
            !MyApp.isLogin() -> false
            else -> AppConfigHelper.getConfig().golden_egg_circle == 1
        }

    /**
     * 检测View的显示状态
     * 1. 倒计时按钮
     * 2. 提现按钮
     */
    fun checkRewardVisibleStatus(originActivity: Activity, targetScene: DraviRo?) {
        val rewardView = rewardViewOutside
        // targetDraviRo keeps the raw, possibly null, scene while draviRo falls back to Empty;
        // pauseProgress later reads targetDraviRo.
        rewardView.targetDraviRo = targetScene
        val currentScene = targetScene ?: DraviRo.Empty
        rewardView.draviRo = currentScene
        // An Empty scene hides the countdown, so its progress is paused rather than left running.
        if (currentScene is DraviRo.Empty) {
            rewardView.pauseProgress()
        }
        // Window changes wait until the activity is created. For example, a null scene gives
        // draviRo Empty, paused progress, and both views added hidden.
        originActivity.doOnCreate {
            val manager = YouthWindowManager.getInstance()
            manager.addFloatWindowView(it, RewardFloatWindowManager.rewardView, currentScene !is DraviRo.Empty)
            manager.addFloatWindowView(it, withdrawView, currentScene is DraviRo.NewTaskScene)
        }
    }

    /**
     * 启动界面倒计时领现金按钮
     *
     * @param targetScene 启动的标识，请根据页面来区分RewardScene 启动的时候需要主动传入
     * @see DraviRo.triggerDuration 对应场景的倒计时时长
     */
    fun startProgress(targetScene: DraviRo?) {
        // A null scene is ignored. The target is stored before the attachment check so that a
        // later pauseProgress(null) still knows it. The shown scene and a countdown of
        // triggerDuration only change while the view is in a window.
        targetScene ?: return
        rewardViewOutside.targetDraviRo = targetScene
        if (!YouthWindowManager.getInstance().contains(rewardView)) return
        rewardViewOutside.draviRo = targetScene
        rewardViewOutside.startProgress(targetScene.triggerDuration)
    }

    /**
     * 新人任务上报阅读文章接口
     *
     * @param itemId 文章id
     */
    fun reportReadContent(itemId: String? = null) {
        if (enableNewTaskRewardWindow) {
            // Null ids always refresh. A non-null id refreshes only once; for example, reporting
            // "a" twice gives one refreshData("0") call.
            when (itemId) {
                null -> withdrawView.refreshData("0")
                else -> if (!reportItemId.contains(itemId)) {
                    reportItemId.add(itemId)
                    withdrawView.refreshData("0")
                }
            }
        }
    }

    /**
     * 新人任务上报首次启动app
     */
    fun initReadContent() {
        if (enableNewTaskRewardWindow) {
            withdrawView.refreshData("1")
        }
    }

    /**
     * 停止界面倒计时领现金按钮
     *
     * @param targetScene 暂停的标识，不需要主动传入，如果是null就是内部维护
     * @see DraviRo.triggerDuration 对应场景的展示时间
     */
    fun pauseProgress(targetScene: DraviRo?) {
        // A null argument falls back to the stored target scene. The scene is recorded even when
        // the view is not attached, and draviRo is only overwritten with a known scene.
        val activeScene = targetScene ?: rewardViewOutside.targetDraviRo
        rewardViewOutside.targetDraviRo = activeScene
        if (!YouthWindowManager.getInstance().contains(rewardView)) return
        if (activeScene != null) rewardViewOutside.draviRo = activeScene
        rewardViewOutside.pauseProgress()
    }

    fun tryPlayTextMessageAnimation(text: String) {
        val tip = BonusComplete.CircleTip("1", text)
        // Posted to the view's queue so the animation runs on the UI thread after pending work.
        rewardView.post { rewardView.tryPlayCountTimerAnimation(tip) }
    }

    fun tryPlayWithdrawTipsAnimation(totalRed: String) {
        val tip = BonusComplete.CircleTip("2", total_red = totalRed)
        rewardView.post { rewardView.tryPlayCountTimerAnimation(tip) }
    }

    fun tryPlayCountTimerAnimation(redMoney: String) {
        val tip = BonusComplete.CircleTip("3", total_red = redMoney)
        // Unlike the two helpers above, this calls the view directly on the caller's thread.
        rewardView.tryPlayCountTimerAnimation(tip)
    }


    private fun checkWindowShowStatus(config: AppVersionConfig) {
        // Config for another user, or with is_register other than 1, is ignored.
        if (config.user_id != MyApp.getUser().userId) return
        if (config.is_register != 1) return
        ActivityUtils.getTopActivity()?.doOnCreate {
            checkRewardVisibleStatus(it, (it as? HomeActivity)?.currentDraviRo)
        }
    }
}
