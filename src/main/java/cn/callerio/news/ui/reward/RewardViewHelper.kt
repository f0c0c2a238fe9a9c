/*
 * Drives the reading and video reward timer widget (RewardScoreView) on an article or short-video
 * detail screen. The host sets it up through chained setters and then calls build(), which
 * prepares the widget for its type, loads gold-egg state, reads this article's ArticleRecord from
 * the database and then decides whether to show the widget and start the timer, and subscribes to
 * login, logout and gold-egg events. When the widget's timer fills, a logged-in user triggers
 * fetchReward. That posts to the reward API and updates score, progress, daily-limit flags and the
 * shared goldEggInfo, and may show a withdraw or ad dialog. The mRewardFetching flag allows one
 * reward request at a time, and goldEggInfo lives in the companion and is persisted to
 * preferences, so every instance sees the same value.
 */
package cn.callerio.news.ui.reward

import android.app.Activity
import android.app.AlertDialog
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.base.DialogManager
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.ext.toFloatOrZero
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.legacy.common.utils.PrefernceUtils
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleRecord
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.RewardBean
import cn.callerio.news.model.RewardGoldEgg
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.RewardGoldEggAcquireEvent
import cn.callerio.news.model.http.HttpDialogRewardButtonInfo
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.YouthObserverSuccess
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.db.ArticleRecordDao
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.ui.homearticle.dialog.HomeLoginDialogDrawer
import cn.callerio.news.ui.reward.dialog.RewardGoldEggAcquireResult
import cn.callerio.news.ui.shortvideo.ShortVideoListKit
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardModel
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardReport
import cn.callerio.news.ui.taskcenter.dialog.ReadRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterRewardDialog
import cn.callerio.news.utils.AndroidSound
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.utils.SP2Util
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.old.YouthDateUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import io.reactivex.Maybe
import io.reactivex.MaybeOnSubscribe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.observers.BlockingBaseObserver
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 阅读奖励view
 */
class RewardViewHelper(context: Activity) {
    /**
     * Used by the LoginEvent handler to choose how to restart the timer, and by onClick to skip
     * share-type gold eggs when it is null.
     */
    internal var article: Article? = null
    /**
     * Recreated by each loadRewardConfig and replaced by the first stored row if one exists;
     * saveArticleRecord writes it back with the current counters.
     */
    private var articleRecord: ArticleRecord? = null
    private var circleJump: NavInfo? = null
    /**
     * Set only once reward initialization passes the show checks for a non-empty id; 0 turns
     * checkReadTime into a no-op.
     */
    private var enterTime: Long = 0
    private var isFromPush = false
    private var isNeedsSeeAd = false
    /**
     * Loaded from the record's click_times_hint and set once the 300-second dwell limit is passed,
     * so the limit dialog appears at most once per stored record.
     */
    private var isShowClickTimeHint = false
    /**
     * Becomes true when the server reports today's article or video limit, and is restored per day
     * from the SP2Util key built from today's date, "reward" and articleType; while true,
     * startProgress only pauses.
     */
    private var isTodayReadMaxCount = false
    internal var listener: ArticleRewardViewHelperListener? = null
    /**
     * A value of 1 means this article has already paid its full reward. It is loaded from
     * click_times and set by a completed reward or a finished video.
     */
    private var mReadMaxCount = 0
    private var rewardBean: RewardBean? = null
    internal var rewardView: RewardScoreView? = null
    internal var topTipUrl: String? = ""
    /**
     * Gate for one reward request at a time: fetchReward claims it with compareAndSet, and
     * doFinally, onEnd and onPause release it.
     */
    private val mRewardFetching = AtomicBoolean(false)
    /**
     * Weak so the helper does not keep the activity alive; every use returns early when it has
     * been collected.
     */
    private val activityReference = WeakReference(context)
    private var articleId: String? = ""
    private var sceneId: String? = ""

    //文章类型 1文章 2视频
    private var articleType = 1
    /**
     * Chooses in toLogin between the built-in login drawer and listener.onCompleteLogin.
     */
    private var isDefaultLoginDialog = true

    /**
     * Read on every access, so login changes are seen even without the event subscriptions.
     */
    private val isLogin: Boolean
        get() = MyApp.isLogin()

    private val isArticle: Boolean
        get() = articleType == 1

    private val isVideo: Boolean
        get() = articleType == 2


    /**
     * Runs after the stored record has loaded. With an empty articleId, the widget is shown only
     * for video type and no timer state is set up. Otherwise the remote config flag for the type
     * decides visibility, and a hidden widget returns before reward init, so enterTime stays 0. A
     * type other than 1 or 2 skips both checks and goes straight to initArticleDetailsReward.
     */
    private fun initRecordInternal() {
        val rewardViewBean = AppConfigHelper.getNewsContentConfig().reward_view_bean
        if (TextUtils.isEmpty(articleId)) {
            showRewardView(isVideo)
        } else {
            if (isArticle) {
                this.showRewardView(rewardViewBean.isShowArticle)
                if (!rewardViewBean.isShowArticle) return
            }

            if (isVideo) {
                this.showRewardView(rewardViewBean.isShowVideo)
                if (!rewardViewBean.isShowVideo) return
            }
            initArticleDetailsReward()
            enterTime = System.currentTimeMillis()
        }
    }

    /**
     * Starts from a fresh record carrying the id, so saveArticleRecord has something to write even
     * when the database has no row. The query runs on the IO scheduler and the result is delivered
     * on main, and the runnable runs only after the counters are set, so initRecordInternal sees
     * loaded values. The subscription joins subscribeDisposable, so onDestroy cancels a pending
     * load.
     */
    private fun loadRewardConfig(runnable: Runnable) {

        YouthLogger.d("RewardViewHelper", "preLoadConfig : $articleId")

        articleRecord = ArticleRecord()
        articleRecord?.article_id = articleId
        Maybe.create(MaybeOnSubscribe<MutableList<ArticleRecord>> { emitter ->
            val list = ArticleRecordDao.selectById(articleId)
            emitter.onSuccess(list)
        })
                .toObservable()
                .doOnSubscribe { subscribeDisposable.add(it) }
                .compose(RxSchedulers.io_main())
                .subscribe(object : Consumer<MutableList<ArticleRecord>> {
                    override fun accept(articleRecords: MutableList<ArticleRecord>) {
                        // An empty result keeps the fresh record, so the hint flag becomes false
                        // and the count becomes 0.
                        if (articleRecords.isNotEmpty()) {
                            articleRecord = articleRecords[0]
                        }
                        isShowClickTimeHint = articleRecord?.click_times_hint ?: false
                        mReadMaxCount = articleRecord?.click_times ?: 0
                        runnable.run()
                        YouthLogger.d("RewardViewHelper", "mReadMaxCount: $mReadMaxCount")
                    }
                })

    }

    /**
     * Detects a day change by comparing today's date string with the one stored under preference
     * slot 492. On the same day, the flag is restored from today's key, such as "<today>reward1"
     * for articles. On a new day, the new date is stored, the previous day's key for this type is
     * removed, today's key is written as false and both flags are cleared.
     */
    private fun checkTodayMaxCount() {
        val today = YouthDateUtils.getTodayDate()
        val saveData = PrefernceUtils.getString(492, "") ?: ""
        val isToday = today == saveData
        YouthLogger.d("RewardViewHelper", "checkTodayMaxCount :: $today==$saveData")
        val saveDateKey = saveData + "reward" + articleType
        val todayKey = today + "reward" + articleType
        if (isToday) {
            isTodayReadMaxCount = SP2Util.getBoolean(todayKey)
        } else {
            PrefernceUtils.setString(492, today)
            SP2Util.remove(saveDateKey)
            SP2Util.putBoolean(todayKey, false)
            isNeedsSeeAd = false
            isTodayReadMaxCount = false
        }
    }

    /**
     * 没有登录时，当计时器，溢出时提示处理登录
     */
    private fun initArticleDetailsReward() {
        YouthLogger.d("RewardViewHelper", "initArticleDetailsReward: ")
        // Logged-out users still see the timer run so the widget can fill, together with the login
        // tips and the not-login full-state overlay.
        if (!isLogin) {
            rewardView?.start()
            rewardView?.showLoginTips()
            showNotLoginFullState(true)
        } else {
            // Shows the withdraw tips only the first time this stored flag is false, then sets it
            // so later entries skip them.
            if (!(YouthSpUtils.new_user_reward_timer_tips.value as Boolean)) {
                YouthSpUtils.new_user_reward_timer_tips.value = true
                rewardView?.showWithdrawTips()
            }
            showNotLoginFullState(false)

            // An already-rewarded article shows the configured top tips and stays paused instead
            // of counting again.
            if (isMaxReadCount()) {
                showMaxReadTips()
                pauseProgress()
            } else {
                // Only articles start the timer here; video timing waits for a later startProgress
                // call.
                checkTodayMaxCount()
                if (isArticle) {
                    startProgress()
                }
                // A push entry requests the reward at once with isPush true, which skips the
                // start5Second animation and sends "1" to the API.
                if (isFromPush) {
                    fetchReward(true)
                }
            }
        }
    }


    private fun initListener() {
        // Handlers are tied to subscribeDisposable and end in onDestroy. When the new task reward
        // window is enabled, this helper ignores login entirely.
        RxStickyBus.getInstance().toObservable(subscribeDisposable, LoginEvent::class.java) {
            if (RewardFloatWindowManager.enableNewTaskRewardWindow) {
                return@toObservable
            }
            // Requests the reward only if the activity is a BaseActivity in the RESUMED state, so
            // screens in the background do not request after login.
            showNotLoginFullState(false)

            (activityReference.get() as? BaseActivity)
                    ?.lifecycle
                    ?.currentState
                    ?.takeIf { it == Lifecycle.State.RESUMED }
                    ?.let {
                        fetchReward(isFromPush)
                    }

            rewardView?.initProgress()

            // A playing short video switches the type to 2 first, so startProgress takes the plain
            // rewardView.start() branch instead of the 5-second article window. A null article
            // matches neither branch and starts nothing.
            if (article?.isVideo == true && ShortVideoListKit.instance().isPlaying) {
                setType(2)
                startProgress()
            } else if (article?.isArticle == false) {
                startProgress()
            }

            // Now logged in, so this fetches the gold-egg state from the server.
            loadGoldEggInfo()
        }

        RxStickyBus.getInstance().toObservable(subscribeDisposable, LoginOutEvent::class.java) {
            // Assigning null goes through the companion setter, which also overwrites the stored
            // JSON.
            goldEggInfo = null
            rewardView?.initProgress()
            rewardView?.checkChangeRewardUi()
        }

        // Only the resumed screen reacts, so a background helper does not change the shared egg.
        // An acquired egg re-requests server info; any other result restarts the timer and
        // refreshes the UI.
        RxStickyBus.getInstance().toObservable(subscribeDisposable, RewardGoldEggAcquireEvent::class.java) {
            val lifeOwner = (activityReference.get() as? LifecycleOwner) ?: return@toObservable
            if (lifeOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@toObservable
            goldEggInfo = it.goldEggInfo
            if (it.acquireResult is RewardGoldEggAcquireResult.Acquired) {
                requestGoldEggInfo()
            } else {
                startProgress()
                rewardView?.checkChangeRewardUi()
            }
        }

        // Attaches the callback to the view present when build() runs; a view passed to setView
        // afterwards does not get it from here.
        rewardView?.mListener = rewardCallback
    }


    private val rewardCallback by lazy {
        object : RewardScoreView.RewardCallback {
            /**
             * Checks network before anything else. A logged-in user with a pending egg opens it,
             * except share-reward eggs when no article is set; otherwise the user is taken to the
             * task center tab. Logged-out clicks are handed to the listener.
             */
            override fun onClick() {
                val activity = activityReference.get() ?: return
                if (isLogin) {
                    if (!YouthNetworkUtils.isAvailable) {
                        ToastUtils.showToast("无网络，请检查网络~")
                        return
                    }
                    val info = goldEggInfo
                    if (info?.isWaitReceive == true) {
                        if (goldEggInfo?.isShareReward() == true && article == null) {
                            return
                        }
                        SensorsUtils.trackElementClickEvent("article_detial_page", "circle_egg_icon", "转圈金蛋")
                        // The opened egg passed to this empty block is not used; the only UI
                        // change comes from requestGoldEggOpen when the response has no items.
                        requestGoldEggOpen(goldEggInfo?.mediaSceneConfig.mixedMediaPositionId()) {
                        }
                    } else {
                        NavHelper.nav(activity, NavInfo.getNativeInfo("tab_task_center"))
                    }
                } else {
                    listener?.onClickLogin()
                }
            }

            /**
             * Called when the timer fills. If another egg is available, it is marked waiting once
             * completeCount reaches completeTotal, so 3 of 3 sets true and 2 of 3 sets false. Then
             * the reward is requested with animation; logged-out users go to toLogin.
             */
            override fun onComplete() {
                listener?.onFirstRecordTurnFull()
                if (isLogin) {
                    val goldEggInfo = goldEggInfo
                    when {
                        goldEggInfo != null -> {
                            if (goldEggInfo.hasNextGoldEgg()) {
                                val isComplete =
                                    (goldEggInfo.completeCount >= goldEggInfo.completeTotal)
                                goldEggInfo.isWaitReceive = isComplete
                            }
                        }
                    }
                    // The getter hands out the cached object, so the mutation above already shows
                    // in memory; this assignment is what writes it to preferences.
                    RewardViewHelper.goldEggInfo = goldEggInfo
                    fetchReward(false)
                } else {
                    toLogin()
                }
            }

            override fun onEnd() {
                // Releases the fetch gate so the next fill can request again.
                mRewardFetching.set(false)
            }

            override fun onTopTipsClick() {
                // Starts the login model's wxLogin flow with a callback that overrides nothing; it
                // does nothing if the activity is gone.
                val activity = activityReference.get() ?: return

                ZqModel.getLoginModel()
                        .wxLogin(object : AbLoginCallBack() {

                        })
            }
        }
    }

    /**
     * Logged out, it only refreshes the widget's UI; logged in, it asks the server for the current
     * egg state.
     */
    private fun loadGoldEggInfo() {
        if (!isLogin) {
            rewardView?.checkChangeRewardUi()
        } else {
            requestGoldEggInfo()
        }
    }

    private fun isMaxReadCount(): Boolean {
        // Only the value 1 counts as rewarded; 0 or any other value returns false.
        return mReadMaxCount == 1
    }

    private fun showMaxReadTips() {
        val bean = AppConfigHelper.getNewsContentConfig().reward_view_bean
        rewardView?.showTopTips(bean.topTips, true)
    }

    private fun saveArticleRecord() {
        YouthLogger.d("RewardViewHelper", "saveArticleRecord : $articleId")
        // Does nothing before loadRewardConfig has created a record. The write runs later on the
        // database thread with the shared object, so it stores whatever values the record holds at
        // that moment.
        if (articleRecord == null) return
        articleRecord?.click_times_hint = isShowClickTimeHint
        articleRecord?.click_times = mReadMaxCount
        articleRecord?.time = System.currentTimeMillis()
        RunUtils.runByDbThread(Runnable { ArticleRecordDao.insertOrReplace(articleRecord!!) })
    }

    /**
     * Acts only when enterTime is set and the type is 1 or 2. Once more than 300 seconds have
     * passed and the hint has not been shown, it marks the hint as shown. Videos stop there, while
     * articles get a dialog. For example, 301000 ms gives diff 301, which triggers the dialog;
     * exactly 300 does not.
     */
    private fun checkReadTime() {
        val second = 300
        if (enterTime > 0 && (isArticle || isVideo)) {
            val timeLong = System.currentTimeMillis() - enterTime
            val diff = timeLong / 1000
            if (diff > second &&
                    !isShowClickTimeHint
            ) {
                isShowClickTimeHint = true
                if (isVideo) return
                val message = String.format("同一页面的阅读有效时长最多为%s秒，到其他页面继续获取阅读金币吧", second)
                val str = SpannableStringBuilder(message)
                // Index 14 is where %s lands in the formatted message, so the span colors exactly
                // the digits of the number, here 3 characters.
                str.setSpan(
                        ForegroundColorSpan(YouthResUtils.getColor(R.color.red)),
                        14, 14 + second.toString().length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                activityReference.get()?.also {
                    // A finishing or destroyed activity cannot host the dialog, so this returns
                    // without showing it.
                    if (it.isFinishing || it.isDestroyed) return
                    AlertDialog.Builder(it)
                            .setTitle("温馨提示")
                            .setMessage(str)
                            .setPositiveButton("我知道了") { dialogInterface, i ->
                                if (dialogInterface != null) {
                                    dialogInterface.dismiss()
                                }
                            }
                            .create().show()
                }

            }
        }
    }


    private fun pauseProgress() {
        YouthLogger.d("RewardViewHelper", "pauseProgress: $mReadMaxCount  articleId:$articleId")
        // Refreshes the reward UI before pausing, so the widget reflects the current state while
        // stopped.
        rewardView?.checkChangeRewardUi()
        rewardView?.pause()
    }

    internal fun toLogin() {
        if (isDefaultLoginDialog) {
            login()
        } else {
            listener?.onCompleteLogin()
        }
    }

    /**
     * 登录弹窗
     */
    private fun login() {
        // The label passed to the drawer depends on article type and whether the video came from
        // the detail page. A successful login requests the reward with animation.
        val activity = activityReference.get() ?: return
        val model = if (isArticle) "文章详情页悬浮窗"
        else
            if (ShortVideoListKit.isToDetail()) "视频详情页悬浮窗" else "视频页领红包悬浮窗"

        HomeLoginDialogDrawer.showDialog(activity, false,
                {
                    fetchReward(false)
                }, null, sceneId, model)
    }

    /**
     * 获取阅读金币奖励
     *
     * @param isPush 是push 时 无动画
     */
    internal fun fetchReward(isPush: Boolean) {
        // 获取奖励中
        if (!mRewardFetching.compareAndSet(false, true)) return
        // Reaching this line means this call won the compareAndSet; overlapping calls return above
        // until the gate is released.
        YouthLogger.d("RewardViewHelper", "getReward-> isPush: $isPush;")
        //push不需要动画
        if (!isPush) {
            // The non-push path restarts the widget, and for logged-in articles start5Second also
            // schedules a pause 5 seconds later.
            start5Second()
        }
        requestReward(articleId ?: "", isPush)
    }

    /**
     * 请求阅读奖励
     */
    private fun requestReward(articleId: String, isPush: Boolean) {
        // Either the cached media extra as JSON or an empty string when the ad limits reject it.
        val ext = getMediaString()
        ApiService
                .getInstance()
                .reward(articleId, if (isPush) "1" else "0", ext)
                .doOnSubscribe { subscribeDisposable.add(it) }
                .doFinally { mRewardFetching.set(false) }
                .subscribe(object : BlockingBaseObserver<BaseResponseModel<RewardBean>>() {
                    override fun onNext(bean: BaseResponseModel<RewardBean>) {
                        // Null items leave rewardBean and the UI unchanged.
                        rewardBean = bean.items ?: return
                        rewardBean?.run {
                            this.isPushLocal = isPush

                            listener?.onRewardOk(this)
                            if (playSound == 1) AndroidSound.getInstance().play()
                            val read_score = this.read_score
                            UserCenterHelper.updateAndAddScore(read_score?.toIntOrNull())

                            // Resets progress and passes reward_timer_num multiplied by 1000, so
                            // 30 becomes 30000.
                            rewardView?.updateProgress(0f, this.reward_timer_num * 1000)
                            // A finished reward marks the article as rewarded and saves the
                            // record; only video also pauses here.
                            if (isComplete()) {
                                mReadMaxCount = 1
                                saveArticleRecord()
                                if (this@RewardViewHelper.isVideo)
                                    rewardView?.pause()
                            }
                            rewardView?.showTopTips(this.times_title)

                            // Uses the same key format as checkTodayMaxCount, so the flag lasts
                            // across screens until the day changes.
                            val todayKey = YouthDateUtils.getTodayDate() + "reward" + articleType
                            if (this@RewardViewHelper.isArticle) {
                                if (this.isTodayArticleMax) {
                                    isTodayReadMaxCount = true
                                    SP2Util.putBoolean(todayKey, true)
                                }
                            } else if (this@RewardViewHelper.isVideo) {
                                if (this.isTodayVideoMax()) {
                                    isTodayReadMaxCount = true
                                    SP2Util.putBoolean(todayKey, true)
                                }
                            }


                            // Rebuilds the egg from the response with defaults when timer_reward
                            // is null, while keeping the local isWaitReceive and typeWatchNotice.
                            // The assignment persists it.
                            goldEggInfo = RewardGoldEgg(
                                this.has_timer_reward,
                                this.timer_num,
                                this.timer_total,
                                this.continue_double,
                                this.timer_reward?.type ?: 0,
                                this.timer_reward?.title ?: "恭喜获得金蛋奖励",
                                this.timer_reward?.desc ?: "",
                                this.timer_reward?.score ?: 0,
                                isWaitReceive = goldEggInfo?.isWaitReceive ?: false,
                                remainDoubleCount = double_left,
                                isDoubleReward = is_double,
                                typeWatchNotice = goldEggInfo?.typeWatchNotice,
                                mediaSceneConfig = this.timer_reward?.mediaSceneConfig,
                            )
                            val react = rewardView
                            react?.checkChangeRewardUi()

                            (read_score ?: "").let { score ->
                                if ("0" != score) {
                                    if (score.isNotEmpty()) {
                                        if (goldEggInfo?.isWaitReceive != true) {
                                            rewardView?.playRewardPlusAnimation(
                                                score,
                                                this.user_score_title ?: "",
                                                this.user_score_str ?: "",
                                                this.user_score_unit ?: "",
                                                isDoubleReward()
                                                , isNeedScoreInfo = score_show == "1")

                                            tryShowReadDialog(score)
                                        }
                                    }
                                }
                            }
                            // Warms the media for the egg's position so it is ready when the egg
                            // is opened.
                            timer_reward?.apply {
                                MobMixedMediaLoaderHelper()
                                        .preloadMobMixedMedia(mediaSceneConfig.mixedMediaPositionId())
                            }
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        // Failures are only logged; doFinally has already released the fetch gate.
                        YouthLogger.e("RewardViewHelper", "on error :: " + throwable.message)
                    }
                })
    }

    /**
     * 上报数据规则
     * 展示数据后 需要二次校验后 曝光数据
     */
    private fun getMediaString(): String {

        // A null cache entry gives price 0, which fails any positive minimum, so mediaString
        // becomes empty.
        val adInfo = ModuleMediaCacheManager.peekYouthMediaExtra("375")
        //校验
        var mediaString = adInfo.toJson()
        val isShowAd = isReadAdLimit(adInfo?.slot_price ?: 0)
        if (!isShowAd) {
            mediaString = ""
        }
        YouthLogger.d("RewardViewHelper", "isReadAdLimit mediaString: $mediaString")
        return mediaString
    }

    /**
     * 读文章可领金币广告曝光限制
     */
    private fun isReadAdLimit(slotPrice: Comparable<*>): Boolean {

        //超过展示日期  次数重置
        if (!YouthSpUtils.READ_REWARD_AD_DATE.isToday()) {
            YouthLogger.d("RewardViewHelper", "isReadAdLimit rest show count")
            YouthSpUtils.READ_REWARD_AD_COUNT.value = 0
        }

        // Checks run in this order: the daily count resets when the stored date is not today, a
        // price below the minimum eCPM fails, and a count at or above the limit fails. With
        // minimum 10, price 8.5 fails; price 12 with count 5 of limit 5 also fails. Nothing is
        // counted here; tryShowReadAdDialog increments the count.
        val minEcpm = YouthSpUtils.READ_REWARD_AD_ECPM_LIMIT.value as Int
        if (slotPrice.toFloatOrZero() < minEcpm) {
            YouthLogger.v("RewardViewHelper", "isReadAdLimit 不满足最小ECPM限制 slotPrice：$slotPrice  minEcpm:$minEcpm ")
            return false
        }

        if ((YouthSpUtils.READ_REWARD_AD_COUNT.value as Int)
            >= (YouthSpUtils.READ_REWARD_AD_COUNT_LIMIT.value as Int)
        ) {
            YouthLogger.v("RewardViewHelper", "isReadAdLimit 展示次数限制 ")
            return false
        }

        YouthLogger.v("RewardViewHelper", "isReadAdLimit 满足展示条件")
        return true
    }

    private fun tryShowReadDialog(readScore: String) {
        // Stores the server limits first, defaulting to 10 and 5, so the next getMediaString check
        // uses the latest values.
        YouthSpUtils.READ_REWARD_AD_ECPM_LIMIT.value = rewardBean?.ad_dialog?.min_ecpm ?: 10
        YouthSpUtils.READ_REWARD_AD_COUNT_LIMIT.value = rewardBean?.ad_dialog?.times_limit ?: 5

        if (rewardView?.context == null) {
            YouthLogger.d("RewardViewHelper", "Activity is empty")
            return
        }

        //检查读金币dialog之前优先检查是否满足提现的条件
        val readRewardDialog = ReadRewardDialog(rewardView?.context as Activity)
        // The withdraw dialog takes priority, and if it shows, the ad dialog is skipped.
        if (readRewardDialog.showDialog("+$readScore", rewardBean?.withdraw_dialog)) {
            YouthLogger.d("RewardViewHelper", "show read with draw dialog")
            return
        }

        // The ad dialog is offered only when the response carries a button.
        if (rewardBean?.ad_dialog?.button != null) {
            tryShowReadAdDialog()
        } else {
            YouthLogger.d("RewardViewHelper", "rewardBean?.ad_dialog?.button empty not show dialog")
        }


    }

    private fun tryShowReadAdDialog() {
        // 当前有dialog 则不展示
        if (DialogManager.dialogQueueSize > 0) {
            YouthLogger.d("RewardViewHelper", "DialogManager.dialogQueueSize > 0 not show dialog")
            return
        }
        val reportData = CommonDoubleRewardReport(
            "timing_award_pop",
            "计时奖励弹窗",
            "timing_award_close_icon",
            null,
            "timing_award_click_button",
            null
        )
        // The button list holds at most the one server button.
        val buttonList = ArrayList<HttpDialogRewardButtonInfo>().apply {
            rewardBean?.ad_dialog?.button?.let {
                add(0, it)
            }
        }
        val dialogBottomText = rewardBean?.ad_dialog?.dialog_bottom_text
        // Style 0 shows no bottom hint; null or any other style uses dialog_bottom_text.
        val isFullscreenStyle = rewardBean?.ad_dialog?.show_style == 0
        val hintText = if (isFullscreenStyle) "" else dialogBottomText
        val model = CommonDoubleRewardModel(
            "恭喜获得阅读奖励",
            rewardBean?.read_score,
            null,
            null,
            hintText,
            buttonList,
            null,
            {
                // Runs with the dialog's reward item and shows its scoreNum in a
                // TaskCenterRewardDialog.
                TaskCenterRewardDialog(rewardView?.context as Activity, it.scoreNum, null, true, false, true).show()
            },
            object : View.OnClickListener {
                override fun onClick(p0: View?) {

                    // Raising the count to the limit makes isReadAdLimit fail until
                    // READ_REWARD_AD_DATE is no longer today and the count resets.
                    YouthSpUtils.READ_REWARD_AD_COUNT
                        .value = YouthSpUtils.READ_REWARD_AD_COUNT_LIMIT.value
                    SensorElementClickParam(
                        "timing_award_pop",
                        "timing_award_stop_prompt_ico",
                        "今日不再提示"
                    ).track()
                }

            },
            mediaSceneConfig = rewardBean?.ad_dialog?.mediaSceneConfig,
            rewardBean?.ad_dialog?.show_style
        )
        CommonDoubleRewardDialog.showDialog(rewardView?.context as Activity, reportData, model)

        // Counting starts from the last display: the date is refreshed and the count increases by
        // one, so 4 of limit 5 becomes 5 and blocks further ads that day.
        YouthSpUtils.READ_REWARD_AD_DATE.updateTimestamp()
        val readRewardAdCount = YouthSpUtils.READ_REWARD_AD_COUNT
        readRewardAdCount.value = (readRewardAdCount.value as Int) + 1
    }

    private fun requestGoldEggInfo() {
        ApiService
                .getInstance()
                .rewardInfo()
                .doOnSubscribe { subscribeDisposable.add(it) }
                .subscribe(object : BlockingBaseObserver<BaseResponseModel<RewardGoldEgg>>() {
                    // Keeps the local isWaitReceive over the server's value. Null items and errors
                    // leave the state untouched.
                    override fun onNext(t: BaseResponseModel<RewardGoldEgg>) {
                        val info = t.items
                        if (info != null) {
                            info.isWaitReceive = goldEggInfo?.isWaitReceive ?: false
                            goldEggInfo = info
                            rewardView?.checkChangeRewardUi()
                        }
                    }

                    override fun onError(e: Throwable) {}
                })
    }

    internal fun requestGoldEggOpen(
        positionId: String?,
        nextBlock: ((item: RewardGoldEgg) -> Unit)
    ) {
        // Without an article id, no request is made and nextBlock is never called.
        val articleId = articleId ?: return
        val ext = ModuleMediaCacheManager.peekYouthMediaExtra(positionId).toJson()
        ApiService.getInstance()
                .rewardGoldEggOpen(articleId, null, ext)
                .youthSubscribe({ subscribeDisposable.add(it) }, YouthObserverSuccess {

                    // With items, a fresh egg is built from timer_reward and passed to nextBlock.
                    var item = it.items as RewardBean?
                    if (item != null) {
                        val model = RewardGoldEgg().apply {
                            type = item.timer_reward.type
                            score = item.timer_reward.score
                            scoreLabel = item.timer_reward.scoreLabel
                            title = item.timer_reward.title
                            desc = item.timer_reward.desc
                            mediaSceneConfig = item.timer_reward.mediaSceneConfig
                        }
                        nextBlock(model)
                    } else {
                        // Without items, the egg is no longer waiting and has no next egg; the
                        // block runs only when goldEggInfo is non-null, and the assignment
                        // persists it.
                        goldEggInfo = goldEggInfo?.apply {
                            this.isWaitReceive = false
                            hasNextGoldEgg(false)
                            rewardView?.checkChangeRewardUi()
                        }
                    }

                })
    }


    fun onDestroy() {
        // Once disposed, a CompositeDisposable disposes anything added later, so this helper's
        // requests cannot run again after this call.
        subscribeDisposable.dispose()
        rewardView = null
        // Cancels a pending 5-second pause so it cannot run after teardown.
        RunUtils.removeByMainThread(pauseProgressTask)

        listener = null

        ZqModel.getLoginModel().onDetach()
    }


    fun setView(viewV2: RewardScoreView?): RewardViewHelper {
        // Pauses the old view before replacing it so it does not keep counting.
        rewardView?.pause()
        rewardView = viewV2
        return this
    }

    fun setId(id: String? = ""): RewardViewHelper {
        this.articleId = id
        return this
    }

    fun setArticle(article: Article? = null): RewardViewHelper {
        this.article = article
        return this
    }

    fun setSceneId(sceneId: String? = ""): RewardViewHelper {
        this.sceneId = sceneId
        return this
    }

    fun setType(type: Int): RewardViewHelper {
        // Keeps the view's isVideo in step; ARTICLE is 1 and SHORT_VIDEO is 2.
        articleType = type
        rewardView?.isVideo = isVideo
        return this
    }

    fun isDefaultLoginDialog(isDefault: Boolean): RewardViewHelper {
        isDefaultLoginDialog = isDefault
        return this
    }

    fun isPush(isPush: Boolean): RewardViewHelper {
        isFromPush = isPush
        return this
    }

    fun setListener(listener: ArticleRewardViewHelperListener?): RewardViewHelper {
        this.listener = listener
        return this
    }

    /**
     * Setters must come first, because this reads the type and the id. The record load finishes
     * later on main, after the listeners are registered below.
     */
    fun build() {
        if (isVideo)
            rewardView?.initVideo()
        else if (isArticle)
            rewardView?.initArticle()
        loadGoldEggInfo()
        loadRecordConfig()
        initListener()
    }

    fun onResume() {
        YouthLogger.d("RewardViewHelper", "onResume")
        // Refreshes the view's progress and reward UI on return; it does not restart the timer.
        rewardView?.updateProgress()
        rewardView?.checkChangeRewardUi()
    }

    fun onPause() {
        // Releases the fetch gate, cancels the scheduled pause, pauses at once and saves the
        // counters, so leaving the screen keeps its state.
        mRewardFetching.set(false)
        if (!isVideo) {
            rewardView?.pauseLottieAnim()
        }
        RunUtils.removeByMainThread(pauseProgressTask)
        pauseProgress()
        saveArticleRecord()
    }

    fun onVideoPlayCompleted() {
        // A finished video counts as rewarded, so later startProgress calls only pause.
        mReadMaxCount = 1
        YouthLogger.d("RewardViewHelper", "onVideoPlayCompleted")
        saveArticleRecord()
    }

    /**
     * 未登录且是是首次上限
     */
    private fun notLoginAndFull(): Boolean {
        // True only when logged out and the view is full or at zero; without a view it is false.
        return !isLogin && ((rewardView?.isFull ?: false) || (rewardView?.isZero ?: false))
    }

    fun startProgress() {
        YouthLogger.d("RewardViewHelper", "startProgress mReadMaxCount: $mReadMaxCount articleId:$articleId")
        // Pauses when logged out and full, or when today's limit is reached. A rewarded article
        // checks dwell time and pauses. A waiting egg for a logged-in user returns and leaves the
        // timer untouched. Otherwise articles get the 5-second window and other types run freely.
        if (!notLoginAndFull() && !isTodayReadMaxCount) {
            if (isLogin && isMaxReadCount()) {
                checkReadTime()
                pauseProgress()
            } else {
                val b = goldEggInfo
                if (b != null) {
                    if (b.isWaitReceive && isLogin) {
                        return
                    }
                }
                if (isArticle) {
                    start5Second()
                    YouthLogger.d("RewardViewHelper", "startProgress: start5Second")
                } else {
                    YouthLogger.d("RewardViewHelper", "startProgress: mRewardView?.start")
                    rewardView?.start()
                }
            }
        } else {
            pauseProgress()
        }
    }

    /**
     * A waiting egg blocks starting. Logged-out users run with no auto-pause. Logged-in articles
     * get a pause 5000 ms later, replacing any pending one, so every call extends the window to 5
     * seconds from the latest call.
     */
    fun start5Second() {
        val b = goldEggInfo
        if (b != null) {
            if (b.isWaitReceive && isLogin) {
                return
            }
        }

        rewardView?.start()

        if (!isLogin) {
            return
        }

        if (isArticle) {
            RunUtils.removeByMainThread(pauseProgressTask)
            RunUtils.runByMainThreadDelayed(pauseProgressTask, 5000)
        }
    }

    fun showRewardView(isShow: Boolean) {
        // Stops the Lottie animation before changing visibility.
        rewardView?.pauseLottieAnim()
        rewardView?.show(isShow)
    }

    /**
     * 未登录
     */
    fun showNotLoginTips(): Boolean {
        if (!isLogin) {
            rewardView?.showLoginTips()
            return true
        }
        return false
    }

    /**
     * The caller's runnable runs on main after the record loads and initRecordInternal has run.
     */
    fun preloadRewardConfig(runnable: Runnable) {
        loadRewardConfig(Runnable {
            initRecordInternal()
            runnable.run()
        })
    }

    fun loadRecordConfig() {
        loadRewardConfig(Runnable {
            initRecordInternal()
        })
    }

    fun setOnJump(circleJump: NavInfo?) {
        this.circleJump = circleJump
    }


    fun showRewardAnimation(readScore: String?) {
        rewardView?.playRewardPlusAnimation(readScore)
    }

    fun showNotLoginFullState(isShow: Boolean) {
        rewardView?.showNotLoginFullState(isShow)
    }


    fun setOnTopTipsJump(topTipUrl: String?) {
        this.topTipUrl = topTipUrl
    }

    /**
     * onClickLogin comes from widget clicks while logged out, and onCompleteLogin from toLogin
     * when the default dialog is off; the other two default to no-ops.
     */
    interface ArticleRewardViewHelperListener {
        fun onClickLogin()

        fun onCompleteLogin()

        fun onRewardOk(bean: RewardBean) {}

        fun onFirstRecordTurnFull() {}
    }

    companion object {
        const val ARTICLE = 1
        const val SHORT_VIDEO = 2
        const val TAG = "RewardViewHelper"

        /**
         * Returns null when has_timer_reward is 0. When logged out, it clears the stored JSON and
         * returns null without clearing the cache. Otherwise it returns the cache, or parses and
         * caches the stored JSON. The setter updates the cache and stores the JSON.
         */
        var goldEggInfo by object : ReadWriteProperty<Any?, RewardGoldEgg?> {

            private var cache: RewardGoldEgg? = null

            override fun getValue(thisRef: Any?, property: KProperty<*>): RewardGoldEgg? {
                if (AppConfigHelper.getConfig().has_timer_reward == 0) return null
                if (!MyApp.isLogin()) {
                    YouthSpUtils.REWARD_RECORD_INFO.clear()
                    return null
                }
                cache?.run {
                    return this
                }
                return YouthJsonUtils.fromJson(YouthSpUtils.REWARD_RECORD_INFO.value, RewardGoldEgg::class.java).also {
                    cache = it
                }
            }

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: RewardGoldEgg?) {
                cache = value
                YouthSpUtils.REWARD_RECORD_INFO.value = YouthJsonUtils.toJson(value).toString()
            }

        }
    }

    /**
     * Lazily created; every subscription here is added to it, so onDestroy cancels them together.
     */
    private val subscribeDisposable by lazy { CompositeDisposable() }

    /**
     * A single instance, so removeByMainThread can cancel exactly the pause posted by
     * start5Second.
     */
    private val pauseProgressTask by lazy {
        Runnable {
            pauseProgress()
        }
    }
}
