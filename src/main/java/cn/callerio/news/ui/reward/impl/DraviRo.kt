/*
 * Defines the reward float window's countdown scenes: an empty placeholder, a short-video golden
 * egg and a new-user task circle. Each scene supplies a duration, a progress fraction read from
 * storage, a can-rotate check and hooks for clicks and for a finished round.
 * RewardFloatWindowManager drives a scene, calls its own hooks, and can fan the same events out
 * through dispatch methods to the shared rewardCallbackSet. Egg scenes share progress counters and
 * tip text in their companion and persisted storage, so one egg page's progress carries over to
 * another. Task scenes share one bonus model and one claim state, which a logout event resets.
 */
package cn.callerio.news.ui.reward.impl

import cn.callerio.news.MyApp
import cn.callerio.news.basic.base.DialogManager
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.ext.getCastFragmentActivityOrNull
import cn.callerio.news.basic.ext.toFloatOrZero
import cn.callerio.news.basic.ext.toIntOrZero
import cn.callerio.news.basic.ext.isVisibleWithParent
import cn.callerio.news.basic.network.YouthApiCallAdapterFactory
import cn.callerio.news.basic.storage.YouthStorageContainer
import cn.callerio.news.basic.utils.YouthAppUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.extensions.toJson as toJsonString
import cn.callerio.news.legacy.blankj.util.ActivityUtils
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.model.BonusComplete
import cn.callerio.news.model.event.AppVersionConfigEvent
import cn.callerio.news.model.event.UpdateEvent
import cn.callerio.news.model.event.UserWithdrawAccountChangeEvent
import cn.callerio.news.model.mob.bean.MediaSceneConfig
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.reward.RewardCallback
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.ui.reward.dialog.RewardCircle10Step1Dialog
import cn.callerio.news.ui.reward.dialog.RewardCircle11Dialog
import cn.callerio.news.ui.reward.dialog.RewardCircle22Dialog
import cn.callerio.news.ui.reward.dialog.RewardCircle30Dialog
import cn.callerio.news.ui.reward.dialog.RewardCircle44Dialog
import cn.callerio.news.ui.reward.dialog.RewardCircle4Dialog
import cn.callerio.news.ui.reward.dialog.RewardCircle5Dialog
import cn.callerio.news.ui.reward.dialog.RewardCircle9Dialog
import cn.callerio.news.ui.reward.dialog.RewardGoldEggPreviewDialog
import cn.callerio.news.ui.reward.dialog.RewardGoldEggReceiveDialog
import cn.callerio.news.ui.shortvideo2.ShortVideoFragment
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import io.reactivex.disposables.Disposable

sealed class DraviRo {
    /**
     * 页面名称 用于埋点
     */
    open val currentPageName: String = ""

    /**
     * 倒计时播放的进度百分比  0 ～ 1
     */
    open val rotatePercent: YouthStorageContainer.YouthSpCacheFloat = YouthSpUtils.REWARD_TIME_PERCENT

    /**
     * Rounds already run; canRotating allows a round only while this stays at or below
     * maxRotateCount, and nothing in this file advances it.
     */
    open var currentRotateCount = 1

    /**
     * With the default Int.MAX_VALUE, the count check in canRotating never blocks, so only a zero
     * duration stops rotation.
     */
    open val maxRotateCount: Int = Int.MAX_VALUE

    /**
     * 当前转圈的进度
     */
    fun getRotateProgress(): Long = (rotateDuration * rotatePercent.value).toLong()

    /**
     * 转圈倒计时触发前的，展示持续的时间
     */
    open val triggerDuration: Long?
        get() = rotateDuration

    /**
     * 转圈倒计时时长
     */
    abstract val rotateDuration: Long

    /**
     * 触发完成这一轮的回调
     *
     * @return 是否开启下一个前的拦截
     */
    open fun onProgressComplete(manager: RewardFloatWindowManager): Boolean {
        // The base scene does nothing when a round ends and returns false.
        return false
    }

    /**
     * 界面点击后得事件回调，如果没有特别要求可以外部分发处理，用共有的回调。
     */
    open fun onClick(manager: RewardFloatWindowManager) {}

    /**
     * 当前是否可以正常转圈
     */
    open val canRotating: Boolean
        get() = rotateDuration != 0L && currentRotateCount <= maxRotateCount

    /**
     * 处理点击事件的分发
     */
    fun dispatchClickCallBack(manager: RewardFloatWindowManager) {
        // A set made by mutableSetOf keeps insertion order, so reversed() calls the most recently
        // registered callback first; iterating over a reversed copy also means callbacks may
        // register or unregister during dispatch.
        rewardCallbackSet.reversed().forEach { callback ->
            callback.onClick(manager, this)
        }
    }

    /**
     * 进度完成事件的分发
     */
    fun dispatchProgressCompleteCallback(manager: RewardFloatWindowManager) {
        // Uses the same newest-first order as click dispatch, so both events reach callbacks in
        // the same order.
        rewardCallbackSet.reversed().forEach { callback ->
            callback.onProgressComplete(manager, this)
        }
    }

    /**
     * Logs identity, round count, limit, stored fraction and duration, which helps trace why a
     * scene will or will not rotate.
     */
    override fun toString(): String {
        return "[${super.toString()},$currentRotateCount,$maxRotateCount,${rotatePercent.value},$rotateDuration]"
    }

    /**
     * 转圈倒计时事件处理者们
     */
    companion object {
        /**
         * Log tag shared by the nested scenes, including the NewTaskScene can-rotate diagnostics.
         */
        private const val TAG = "DraviRo"

        /**
         * 注册事件
         */
        val rewardCallbackSet: MutableSet<RewardCallback> by lazy {
            // One process-wide registry shared by every scene, so a callback registered once
            // receives events from all scenes.
            mutableSetOf<RewardCallback>()
        }
    }

    /**
     * 空的
     */
    object Empty : DraviRo() {
        /**
         * Always false, so the manager never starts a countdown for this placeholder even though
         * its duration is non-zero.
         */
        override val canRotating: Boolean
            get() = false

        /**
         * Zero means nothing is shown before the countdown triggers.
         */
        override val triggerDuration: Long?
            get() = 0

        /**
         * A non-zero value keeps getRotateProgress and the base checks well defined while
         * canRotating is forced off.
         */
        override val rotateDuration: Long
            get() = 360
    }

    /**
     * 短视频的金蛋
     */
    class ShortVideoEgg private constructor(override val currentPageName: String, override val triggerDuration: Long? = null) :
        DraviRo() {
        /**
         * Egg scenes store their fraction separately from the default key, so pausing an egg does
         * not disturb other scenes; NewTaskScene reads this same key.
         */
        override val rotatePercent: YouthStorageContainer.YouthSpCacheFloat = YouthSpUtils.REWARD_TIME_PERCENT_FOR_EGG

        /**
         * Read on every access, so a next_reward_duration written after a claim applies to the
         * next round without rebuilding the scene.
         */
        override val rotateDuration: Long
            get() = YouthSpUtils.REWARD_TIME_DURATION_FOR_EGG.value

        /**
         * While a manual claim is pending, the circle stays still until the user taps and the
         * claim dialog is dismissed.
         */
        override val canRotating: Boolean
            get() = if (canManualReward) {
                false
            } else {
                super.canRotating
            }

        /**
         * 是否需要手动领取
         */
        val canManualReward: Boolean
            get() = YouthSpUtils.REWARD_NEED_MANUAL_FOR_EGG.value

        /**
         * Tip text such as "3/9", built from the shared progress counter and maximum and rebuilt
         * whenever either changes.
         */
        val manualRewardTips: String
            get() = manualRewardTipsGlobal

        /**
         * Shows "+score" only for the two matching score labels and is empty otherwise, so the
         * view can hide the score badge.
         */
        val manualRewardScoreTips: String
            get() = manualRewardScoreTipsGlobal

        /**
         * 领取请求的订阅
         */
        private var rewardGetDisposable: Disposable? = null
        /**
         * Created at most once per scene instance, so repeated successful clicks do not stack
         * UpdateEvent subscriptions.
         */
        private var updateDisposable: Disposable? = null

        /**
         * Tapping does nothing unless a manual claim is pending, a FragmentActivity is on top, and
         * no earlier request from this instance is still running.
         */
        override fun onClick(manager: RewardFloatWindowManager) {
            if (!canManualReward) {
                return
            }
            // A request counts as in flight until its disposable is disposed; this blocks double
            // taps from sending duplicate claims.
            if (rewardGetDisposable?.isDisposed == false) {
                return
            }
            val topActivity = ActivityUtils.getTopActivity() ?: return
            val activity = topActivity.getCastFragmentActivityOrNull() ?: return
            // The media position comes from the scene config of the last successful response;
            // before any response, the null flag tells mixedMediaPositionId that no config exists.
            val adStr = ModuleMediaCacheManager.peekYouthMediaExtra(lastMediaSceneConfig.mixedMediaPositionId(lastMediaSceneConfig == null)).toJson()

            // The first request only fetches the egg preview; the actual reward is claimed later
            // from the preview dialog through toGetReward2.
            ApiService.instance.smallVideoGoldenEggCircle(adStr).youthSubscribe(
                onStart = {
                    rewardGetDisposable = it
                    ShortVideoFragment.lastClickTime = System.currentTimeMillis()

                },
                onSuccess = {
                    SensorsUtils.trackElementClickEvent(currentPageName, "circle_smash_golden_eggs_icon", "转圈砸金蛋")

                    manualRewardScoreTipsGlobal = if (arrayOf("最少", "至少").contains(it.items?.score_label)) {
                        "+${it.items?.score}"
                    } else {
                        ""
                    }

                    manualChangeRewardUiListener?.run()

                    lastMediaSceneConfig = it.items?.mediaSceneConfig
                    if (updateDisposable == null) {
                        // Bound to this activity's lifecycle; each UpdateEvent rewrites the label
                        // and score on the same response items that the open preview dialog holds.
                        updateDisposable = RxStickyBus.getInstance().toObservable(
                            activity.lifecycle, UpdateEvent::class.java
                        ) { event ->
                            YouthLogger.d(TAG, event?.preData?.toJsonString().toString())
                            // Event fields replace the response values, then the score tip is
                            // recomputed with the same label rule as the first response.
                            it.items?.score_label = event?.preData?.labelStr
                            it.items?.score = event?.preData?.score.toString()
                            // A label outside the two listed values clears the score tip instead
                            // of keeping a stale score.
                            manualRewardScoreTipsGlobal = if (arrayOf("最少", "至少").contains(it.items?.score_label)) {
                                "+${it.items?.score}"
                            } else {
                                ""
                            }

                            // Lets the visible reward view redraw its tip after the update.
                            manualChangeRewardUiListener?.run()
                        }
                    }

                    RewardGoldEggPreviewDialog(activity, it.items, currentPageName) { adValue ->
                        ApiService.instance.toGetReward2(
                            it.items.action,
                            mediaExtra = adValue.toJson()
                        ).youthSubscribe(onStart = {
                            rewardGetDisposable = it
                            ShortVideoFragment.lastClickTime = System.currentTimeMillis()
                        }, onSuccess = { response ->

                            response.items.score.toIntOrNull().run {
                                // The reward score string is parsed to Int and added to the user's
                                // stored total.
                                UserCenterHelper.updateAndAddScore(this)
                            }
                            response.items?.hide_golden_egg.run {
                                // A value of 1 turns the egg circle off: the cached config's
                                // golden_egg_circle is set to 0 and broadcast, then the config
                                // helper is re-initialised.
                                if (this == 1) {
                                    AppConfigHelper.getConfig().run {
                                        golden_egg_circle = 0
                                        RxStickyBus.getInstance().post(AppVersionConfigEvent(this))
                                    }
                                    // Runs after the event is posted, so listeners first see the
                                    // locally changed config.
                                    AppConfigHelper.init(false)
                                }
                            }
                            response.items?.next_reward_duration?.let {
                                // The server can change the next round's length; the new value is
                                // persisted and rotateDuration picks it up.
                                YouthSpUtils.REWARD_TIME_DURATION_FOR_EGG.value = it.toLong()
                                // The maximum progress is re-read from config only when a new
                                // duration arrives; otherwise the value loaded at class
                                // initialisation stays.
                                rotateMaxProgressGlobal = AppConfigHelper.getConfig().reward_max_progress_for_egg
                            }
                            manualRewardTipsGlobal = "$currentProgressGlobal/${rotateMaxProgressGlobal}"
                            manualChangeRewardUiListener?.run()
                            RewardGoldEggReceiveDialog(activity, response.items?.red_packet.toIntOrZero(), response.items?.score.toIntOrZero()).apply {
                                // The next round starts only after the receive dialog closes, and
                                // the manual flag is cleared first so canRotating is true when
                                // startProgress checks the scene.
                                setOnDismissListener {
                                    YouthSpUtils.REWARD_NEED_MANUAL_FOR_EGG.value = false
                                    manualChangeRewardUiListener?.run()
                                    manager.startProgress(this@ShortVideoEgg)
                                }
                                // Shown as the final step of a successful claim; a failed claim
                                // only shows a toast and leaves the manual flag set.
                                show()
                            }
                        }, onFail = {
                            ToastUtils.showToast(it.message)
                        })
                    }.show()
                },
                onFail = {

                    ToastUtils.showToast(it.message)
                })
        }

        /**
         * 重置内置倒计时次数
         */
        override fun onProgressComplete(manager: RewardFloatWindowManager): Boolean {
            // Cycles the counter. With a maximum of 9, a count of 8 becomes 9 and rotation stays
            // automatic; a count of 9 resets to 1 and switches to manual claim, so the tip reads
            // "1/9" while waiting for a tap.
            currentProgressGlobal = if (currentProgressGlobal >= rotateMaxProgressGlobal) {
                YouthSpUtils.REWARD_NEED_MANUAL_FOR_EGG.value = true
                1
            } else {
                YouthSpUtils.REWARD_NEED_MANUAL_FOR_EGG.value = false
                currentProgressGlobal + 1
            }
            // Rebuilt after every round so the view shows the new position.
            manualRewardTipsGlobal = "$currentProgressGlobal/${rotateMaxProgressGlobal}"

            // Ad media data is attached only when this round made the egg claimable; otherwise a
            // null extra is serialised.
            val adStr = if (canManualReward) {
                ModuleMediaCacheManager.peekYouthMediaExtra(lastMediaSceneConfig.mixedMediaPositionId(lastMediaSceneConfig == null))
            } else {
                null
            }.run {
                toJson()
            }

            // Refreshes only the score tip; a failure clears the tip rather than showing an
            // outdated score.
            ApiService.instance.smallVideoGoldenEggCircle(adStr).youthSubscribe(
                onSuccess = {
                    manualRewardScoreTipsGlobal = if (arrayOf("最少", "至少").contains(it.items?.score_label)) {
                        "+${it.items?.score}"
                    } else {
                        ""
                    }
                    manualChangeRewardUiListener?.run()
                },
                onFail = {
                    manualRewardScoreTipsGlobal = ""
                    manualChangeRewardUiListener?.run()
                })
            // Returns false whether or not a claim became pending.
            return false
        }

        companion object {
            /**
             * Shared by all egg instances, so the scene config from one page's response picks the
             * media position for the next request from any page.
             */
            private var lastMediaSceneConfig: MediaSceneConfig? = null

            /**
             * 短视频的金蛋
             */
            val shortVideoPage = ShortVideoEgg("short_video_page")

            /**
             * 小视频的金蛋
             */
            val littleVideoPage = ShortVideoEgg("little_video_page", 200)
            /**
             * Playlet pages use a 200 ms trigger delay like the little-video page, while
             * shortVideoPage passes null instead of falling back to rotateDuration.
             */
            val playletPage = ShortVideoEgg("playlet_page", 200)
            val playletDetailPage = ShortVideoEgg("playlet_detail_page", 200)

            /**
             * 倒计时当前进度值
             */
            private var currentProgressGlobal by YouthSpUtils.REWARD_CURRENT_PROGRESS_FOR_EGG.delegate

            /**
             * 倒计时最大进度值，服务端控制
             */
            private var rotateMaxProgressGlobal = AppConfigHelper.getConfig().reward_max_progress_for_egg

            /**
             * 需要手动领取时，显示的文字 1/9 [3/9] [9/9]
             */
            private var manualRewardTipsGlobal: String = "$currentProgressGlobal/${rotateMaxProgressGlobal}"
            /**
             * Empty until a circle response with a matching label arrives.
             */
            private var manualRewardScoreTipsGlobal: String = ""
            /**
             * Set by the view that shows egg tips; every tip or flag change above calls it so the
             * view can redraw.
             */
            var manualChangeRewardUiListener: Runnable? = null

            init {
                manualChangeRewardUiListener?.run()
            }
        }
    }

    /**
     * 用户新手任务得倒计时逻辑
     */
    class NewTaskScene private constructor(override val currentPageName: String, override val triggerDuration: Long? = null) :
        DraviRo() {
        /**
         * No per-scene round limit applies to the task circle; its stop conditions are the claim
         * state and the bonus model.
         */
        override val maxRotateCount: Int = Int.MAX_VALUE

        /**
         * Uses the same stored fraction as the egg scenes, so a partial countdown carries over
         * between egg and task circles.
         */
        override val rotatePercent: YouthStorageContainer.YouthSpCacheFloat = YouthSpUtils.REWARD_TIME_PERCENT_FOR_EGG

        /**
         * Read from the cached config on each access; a zero value makes the base check fail.
         */
        override val rotateDuration: Long
            get() = AppConfigHelper.getConfig().new_user_circle_time.toLong()

        /**
         * 前方红包数据
         */
        val red: String
            get() = _iconBonusModel?.red ?: ""
        /**
         * Like red, these read the shared bonus model, so every task page shows the same last
         * result; before any result they are empty or null.
         */
        val score: String
            get() = _iconBonusModel?.score ?: ""
        val iconBonus: BonusComplete?
            get() = _iconBonusModel

        /**
         * Clicks are handled only by the registered callbacks through dispatchClickCallBack.
         */
        override fun onClick(manager: RewardFloatWindowManager) {
            // do nothing
        }

        /**
         * 是否可以展示转圈
         */
        override val canRotating: Boolean
            get() {
                // Checks run in a fixed order and each failing one logs a numbered reason, so logs
                // show which rule blocked rotation.
                if (!super.canRotating) {
                    YouthLogger.d(TAG, "NewTaskScene 无法旋转1($rotateDuration,$currentRotateCount,$maxRotateCount)")
                } else if (receiveReward != 0) {
                    // 1 means a claim request is in flight and 2 means a claim succeeded or the
                    // user logged out; rotation is allowed only at 0.
                    YouthLogger.d(TAG, "NewTaskScene 无法旋转2($receiveReward)")
                } else if (_iconBonusModel?.max == "1") {
                    // A max of "1" in the last bonus result means the task has hit its limit, and
                    // the circle stops for good.
                    YouthLogger.d(TAG, "NewTaskScene 无法旋转3(${_iconBonusModel.toJson()})")
                } else {
                    val activity = YouthAppUtils.getTopActivity()
                    // A blocking dialog queued by the top activity pauses the circle so it does
                    // not run behind that dialog.
                    val list = DialogManager.getDialogQueueList().filter { it.owner == activity && it.isBarrier() }
                    if (list.isNotEmpty()) {
                        YouthLogger.d(TAG, "NewTaskScene 无法旋转4($list)")
                    } else if (RewardFloatWindowManager.rewardViewOutside.isVisibleWithParent()) {
                        return true
                    } else {
                        YouthLogger.d(TAG, "NewTaskScene 无法旋转5")
                    }
                }
                return false
            }

        override fun onProgressComplete(manager: RewardFloatWindowManager): Boolean {
            // Set before the request so canRotating blocks a second round while the claim is
            // pending.
            receiveReward = 1
            // Sends the guide-show count and share-guide count, each plus one.
            ApiService.instance.bonusComplete(
                YouthSpUtils.newTaskBrowseGuideShowCount.value + 1,
                YouthSpUtils.shareGuideNum.value + 1).youthSubscribe(
                onSuccess = {
                    val topActivity = YouthAppUtils.getTopActivity()
                    if (it.items?.video_ad?.share_guide != null && topActivity is ContentCommonActivity) {
                        // A share guide is kept only when the top screen is an article page, and
                        // that page's current article is attached to it.
                        YouthLogger.d(TAG, "触发分享文章引导..")
                        it.items?.video_ad?.share_guide?.local_share_article = topActivity.getCurrentArticle()
                    } else {
                        // Dropping the guide elsewhere keeps dialogs from offering article sharing
                        // where no article exists.
                        it.items?.video_ad?.share_guide = null
                    }
                    receiveReward = 2
                    _iconBonusModel = it.items
                    it.items?.video_ad?.local_expire_time = System.currentTimeMillis() + 5 * 60 * 1000L

                    if (listOf(1, 2).contains(AppConfigHelper.getConfig().red_count_improve_3_AIPU)) {
                        // Under config values 1 or 2, the video and medal parts are detached from
                        // the stored model and handed to a dialog picked by num, so later readers
                        // of iconBonus do not see them again.
                        val videoData = it.items?.video_ad
                        val medalData = it.items?.medal_notice
                        videoData?.local_complete = it.items
                        it.items?.apply {
                            video_ad = null
                            medal_notice = null
                        }
                        when (it.items?.num) {
                            "5" -> {
                                topActivity?.let { a -> RewardCircle5Dialog.showDialog(a, videoData) }
                            }
                            "9" -> {
                                topActivity?.let { a -> RewardCircle9Dialog.showDialog(a, videoData) }
                            }
                            "11" -> {
                                // Only num "11" passes medal data; every other matched num passes
                                // the video data.
                                topActivity?.let { a -> RewardCircle11Dialog.showDialog(a, medalData) }
                            }
                            "4" -> {
                                topActivity?.let { a -> RewardCircle4Dialog.showDialog(a, videoData) }
                            }
                            "22" -> {
                                topActivity?.let { a -> RewardCircle22Dialog.showDialog(a, videoData) }
                            }
                            "30" -> {
                                topActivity?.let { a -> RewardCircle30Dialog.showDialog(a, videoData) }
                            }
                            "44" -> {
                                topActivity?.let { a -> RewardCircle44Dialog.showDialog(a, videoData) }
                            }
                            "10" -> {
                                topActivity?.let { a -> RewardCircle10Step1Dialog.showDialog(a, videoData) }
                            }
                            else -> {
                                // For an unmatched num, both parts are put back, so the model
                                // looks the same as when the config check is off.
                                it.items?.apply {
                                    video_ad = videoData
                                    medal_notice = medalData
                                }
                            }
                        }
                    }

                    RxStickyBus.getInstance().post(
                        UserWithdrawAccountChangeEvent(
                            it.items?.total_red.toFloatOrZero(),
                            it.items?.show_login == "1"))
                    // 设置用户的积分
                    UserCenterHelper.updateUserTotalScore(it.items?.total_score?.toIntOrNull())
                    if (_iconBonusModel?.max == "1") {
                        // At the limit, a text message from max_notice is shown instead of
                        // starting a new round.
                        manager.tryPlayTextMessageAnimation(_iconBonusModel?.max_notice.toString())
                    } else {
                        // 继续开启下一个倒计时播放
                        manager.startProgress(manager.draviRo)
                    }
                },
                onFail = {
                    receiveReward = 0
                    when (it.errorCode) {
                        YouthApiCallAdapterFactory.CODE_LOGIN_ELSEWHERE -> {
                            // If the user is already logged out, no toast is shown.
                            if (MyApp.isLogin().not()) {
                                //如果目前就是未登录状态，就不进行切换了
                                return@youthSubscribe
                            }
                            // The toast uses the part of the server message before the first
                            // full-width comma, followed by a login prompt.
                            ToastUtils.showToast(
                                (it.message.split("，").firstOrNull()
                                    ?: "您的账号已在其他设备登录") + "\n请您登录后继续使用"
                            )
                        }
                        else -> {
                            ToastUtils.showToast(it.message)
                        }
                    }
                }
            )
            return false
        }

        companion object {
            private var _iconBonusModel: BonusComplete? = null
            /**
             * Claim state shared by all task pages: 0 idle, 1 request pending, 2 claimed or logged
             * out.
             */
            private var _receiveReward = 0
            var receiveReward: Int
                get() {
                    return _receiveReward
                }
                set(value) {
                    _receiveReward = value
                }

            /**
             * 首页的新手任务
             */
            val homePage = NewTaskScene("home_page", 5 * 1000L)
            /**
             * Trigger delays differ per page: 5000 ms on home, playlet and article pages, 800 ms
             * on youth video, 200 ms on playlet detail, and none given for short video.
             */
            val playletPage = NewTaskScene("playlet_page", 5 * 1000L)
            val articleDetailPage = NewTaskScene("article_detail_page", 5 * 1000L)
            val youthVideoPage = NewTaskScene("youth_video_page", 800L)
            val shortVideoPage = NewTaskScene("short_video_page")
            val playletDetailPage = NewTaskScene("playlet_detail_page", 200L)

            init {
                // Subscribed once when the companion is first loaded; after a logout the state is
                // set to 2 and the model cleared, so every task circle stays blocked until the
                // state returns to 0, which in this file happens only after a failed claim.
                RxStickyBus.getInstance().toGlobalObservable(LoginOutEvent::class.java) {
                    _receiveReward = 2
                    _iconBonusModel = null
                }
            }
        }
    }
}
