/*
 * Shows a three-egg reward dialog over an article, where the eggs must be opened in order as
 * tracked by currentEggIndex. The first egg calls the red packet endpoint directly. The second
 * needs a successful mixed media request and then claims through toGetReward with egg1's
 * reward_action. The third uses egg2, either as a video after a cooldown or as an article share.
 * Every claim shows a loading overlay that blocks clicks, then advances currentEggIndex, moves the
 * hammer animation and shows the score. A share claim needs both the canRewardShare and isResumed
 * flags set, and onStop releases the timers and lifecycle callbacks.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthSpan
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.runMainThread
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogArticleRelateBreakEggBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.isVisible
import cn.callerio.news.extensions.singleClick
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.Article
import cn.callerio.news.model.FeedRedPackageResponse
import cn.callerio.news.model.GoldenEggs
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.service.point.sensors.bean.base.SensorRewardParam
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.utils.ShareManager
import cn.callerio.news.utils.ToastUtils

import com.airbnb.lottie.LottieAnimationView

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * 文章-相关文章-砸金蛋红包
 */
class ArticleRelateBreakEggRedDialog(
    activity: Activity,
    private val article: Article,
    val redPackageResponse: FeedRedPackageResponse,
) : BaseMobMediaDialog(activity) {

    /**
     * Used as the log tag by the activity lifecycle callbacks below.
     */
    val classTarget = ArticleRelateBreakEggRedDialog::class.java.simpleName
    /**
     * Inflated on first access, which can come from show(dismissCallBack) before the dialog's
     * onCreate runs, so both paths see the same views.
     */
    private val binding by lazy {
        DialogArticleRelateBreakEggBinding.inflate(layoutInflater)
    }
    /**
     * Whole seconds left in the egg-3 video cooldown, written on each tick and reset to 0 when the
     * timer finishes.
     */
    var countDownTime: Int = 0
    /**
     * Set false only while the egg-3 video cooldown runs; the share path and onFinish set it back
     * to true.
     */
    var isEgg3Clickable = true

    private var countDownTimer: CountDownTimer? = null//倒计时
    private var timerSubscribe: Disposable? = null//分享有效轮询
    private var canRewardShare: Boolean = false//是否可以通过分享领取奖励
    private var requestShareReward: Boolean = false//是否已经请求过分享奖励，分享奖励请求和分享回调会有短暂的集合，因此分享只会触发一次
    /**
     * onActivityPaused clears it, and both onActivityResumed and the share success callback set
     * it.
     */
    var isResumed = false//是否从后台回来

    val windowName = "article_detail_golden_egg_pop"
    /**
     * Goes 1 → 2 after the first egg, 2 → 3 after the second and 3 → 4 after the third, so 4 means
     * every egg is opened.
     */
    var currentEggIndex = 1//当前进行到哪一个蛋

    /**
     * The content view is set through initDialog, the background dim is raised to 0.85 and outside
     * taps no longer cancel, so the dialog closes through closeView or the back key.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        val window = window
        if (window != null) {
            val layoutParams = window.attributes
            layoutParams.dimAmount = 0.85f
            window.attributes = layoutParams
        }
        setCanceledOnTouchOutside(false)
    }

    /**
     * Order matters here: the media scene config is stored before any egg click can request media,
     * and the listeners and hammer position are set before the dialog is shown.
     */
    fun show(dismissCallBack: Runnable?) {
        //记录广告服务器返回的媒体配置信息
        insertMediaSceneConfig(redPackageResponse.getMediaSceneConfig())
        //上报弹窗展示的曝光埋点
        if (redPackageResponse.dialog_type == 1) {
            // The exposure event is reported only when dialog_type is 1.
            ModuleMediaSceneHelper.reportMediaSceneShowEvent(redPackageResponse.getMediaSceneConfig())
        }

        // The caller's callback runs only if at least the first egg was opened, meaning
        // currentEggIndex moved past 1.
        setOnDismissListener {
            if (currentEggIndex > 1) {
                dismissCallBack?.run()
            }
        }

        binding.run {
            egg1Container.setOnClickListener(onClickListener)
            egg2Container.setOnClickListener(onClickListener)
            egg3Container.setOnClickListener(onClickListener)
            closeView.setOnClickListener(onClickListener)

            egg1RewardText.paint.isFakeBoldText = true
            egg2RewardText.paint.isFakeBoldText = true
            egg3RewardText.paint.isFakeBoldText = true
        }
        //初始化云朵锤位置
        initHammerView()

        SensorsUtils.track(
            SensorPopWindowParam(
                0,
                windowName,
                "砸金蛋一级弹窗",
                "0",
                "内容详情页"
            )
        )
        // This is the no-argument Dialog show, which triggers onCreate on first display.
        show()
    }

    /**
     * While a claim is loading, back only hides the overlay; the request keeps running and its
     * callbacks still update the dialog.
     */
    override fun onBackPressed() {
        if (binding.loadingLayout.isVisible()) {
            switchLoadingState(false)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Every tap is ignored while the loading overlay is visible, so a claim can't be started twice
     * on top of itself.
     */
    private val onClickListener: View.OnClickListener = View.OnClickListener { view ->
        if (binding.loadingLayout.isVisible()) {
            return@OnClickListener
        }
        singleClick {
            if (view == binding.egg1Container) {
                // Each egg reacts only when it is the current one, so taps on eggs already opened
                // or not yet reached do nothing.
                if (currentEggIndex == 1) {
                    //领取第一个蛋奖励
                    rewardFirst()

                    SensorsUtils.track(
                        SensorPopWindowElementClickParam(
                            0,
                            windowName,
                            "first_egg",
                            "金蛋1",
                            ""
                        )
                    )
                }
            } else if (view == binding.egg2Container) {
                if (currentEggIndex == 2) {
                    // The second egg is driven by the egg1 config, and the third by egg2.
                    if (redPackageResponse.egg1 != null) {
                        showRewardVideo(redPackageResponse.egg1)
                    }
                    SensorsUtils.track(
                        SensorPopWindowElementClickParam(
                            0,
                            windowName,
                            "second_edd",
                            "金蛋2",
                            ""
                        )
                    )
                }
            } else if (view == binding.egg3Container) {
                // While the cooldown runs, a tap only shows a toast with the remaining time, for
                // example "需要等待12秒才可以继续拆金蛋哦！" when countDownTime is 12.
                if (!isEgg3Clickable && countDownTime > 0) {
                    ToastUtils.showToast("需要等待${countDownTime}秒才可以继续拆金蛋哦！")
                } else {
                    // actionType 0 plays a video and 1 shares the article; any other value does
                    // neither, but the click is still tracked.
                    if (currentEggIndex == 3 && redPackageResponse.egg2 != null) {
                        if (redPackageResponse.egg2.actionType == 0) {
                            //看视频
                            showRewardVideo(redPackageResponse.egg2)
                        } else if (redPackageResponse.egg2.actionType == 1) {
                            //分享
                            shareArticle()
                        }
                        SensorsUtils.track(
                            SensorPopWindowElementClickParam(
                                0,
                                windowName,
                                "third_egg",
                                "金蛋3",
                                ""
                            )
                        )
                    }
                }
            } else if (view == binding.closeView) {
                // The close button does not dismiss the dialog directly; it goes through the
                // inherited checkShowInterstitialMedia.
                checkShowInterstitialMedia()
            }
        }
    }

    /**
     * Lazy, so the same instance is registered in shareArticle and unregistered in onStop.
     */
    private val activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks by lazy {
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {
                YouthLogger.e(classTarget, "onActivityStarted ${activity.localClassName}")
            }

            override fun onActivityResumed(activity: Activity) {
                // Returning to the app after sharing may trigger the claim, if the 3 s timer or
                // the share callback already set canRewardShare.
                isResumed = true
                getShareReward()
                YouthLogger.e(classTarget, "onActivityResumed ${activity.localClassName}")
            }

            override fun onActivityPaused(activity: Activity) {
                isResumed = false
                YouthLogger.e(classTarget, "onActivityPaused ${activity.localClassName}")
            }

            override fun onActivityStopped(activity: Activity) {
                YouthLogger.e(classTarget, "onActivityStopped ${activity.localClassName}")
            }

            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }
    }

    //分享领取红包
    fun shareArticle() {
        // shareType 0 shares with channel "wx" and wxType 2, while any other value, including a
        // null egg2, uses "pyq" and wxType 1.
        val isWx = redPackageResponse.egg2?.shareType == 0
        val shareInfo = ShareInfo(article, "", 0, 4, if (isWx) "wx" else "pyq", null)
        val wxType = if (isWx) 2 else 1
        // The success callback sets both flags itself, so the claim goes out at once without
        // waiting for a resume. The second lambda calls shareOneKey with the same arguments.
        ShareManager.getWeChat().share(activity, wxType, shareInfo, {
            isResumed = true
            canRewardShare = true
            getShareReward()
        }) {
            ShareManager.getWeChat().shareOneKey(activity, wxType, shareInfo)
        }
        // Registered after each share call, so the claim can also fire when the user comes back
        // from the share screen.
        activity.application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        // 3s 计时器，到时视为可以领取分享奖励
        timerSubscribe = Observable.timer(3, TimeUnit.SECONDS)
            .compose(RxSchedulers.io_main())
            .subscribe({
                // The timer only sets canRewardShare; the claim still waits for isResumed, which
                // is false while the app stays paused.
                canRewardShare = true
                getShareReward()
            }, {})
    }

    //分享领奖
    fun getShareReward() {
        // All three conditions must hold. For example, if the timer fires while the user is still
        // in the share target, isResumed is false and nothing is sent; the later onActivityResumed
        // sends the claim once.
        if (canRewardShare && isResumed && !requestShareReward) {
            requestShareReward = true
            // requestShareReward is set before this check, so a null egg2 or reward_action leaves
            // it true and no claim is sent.
            redPackageResponse.egg2?.reward_action?.let {
                toGetReward(it, null)
            }
        }
    }

    /**
     * The share timer, cooldown timer and lifecycle callbacks are all released here, so a stopped
     * dialog gets no further ticks or resume events.
     */
    override fun onStop() {
        super.onStop()
        timerSubscribe?.dispose()
        countDownTimer?.cancel()
        activity.application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    private fun switchLoadingState(showState: Boolean) {
        binding.loadingLayout.visibility = if (showState) View.VISIBLE else View.GONE
    }

    //领取第一个蛋的奖励
    fun rewardFirst() {
        // The loading overlay is shown when the request is subscribed and hidden in the final
        // callback, after either success or error.
        ApiService.getInstance().red_packet_188().youthSubscribe(
            {
                switchLoadingState(true)
                compositeDisposable.add(it)
            },
            {
                // An empty score leaves currentEggIndex at 1, so the first egg can be tapped
                // again.
                if (it.items.score.isNotNullOrEmpty()) {
                    val score = it.items.score?: ""
                    // toIntOrNull passes null when the score is not a plain integer.
                    UserCenterHelper.updateAndAddScore(score.toIntOrNull())

                    showEggReward(binding.egg1NormalImg, binding.egg1OpenLottieView, binding.egg1RewardLayout, binding.egg1RewardText, score)
                    // The index moves before initHammerView, so the hammer is placed over egg 2.
                    currentEggIndex++
                    binding.run {
                        egg2LimitLayout.visibility = View.VISIBLE
                        egg2LimitTextView.text = "看视频可砸"
                    }
                    initHammerView()

                    SensorsUtils.track(
                        SensorRewardParam(
                            rewardType = "1",
                            reward = it.items.score,
                            rewardNum = "1",
                            rewardName = "惊喜彩蛋"
                        )
                    )
                }

            },
            {
                ToastUtils.toast(it.message)
            },
            {
                switchLoadingState(false)
            })
    }

    /**
     * The click is reported first. The reward is claimed only when the media result reports
     * success, and the claim runs on the main thread because it changes views.
     */
    fun showRewardVideo(goldenEggs: GoldenEggs?) {
        ModuleMediaSceneHelper.reportMediaSceneClickEvent("Mixed", redPackageResponse.getMediaSceneConfig())
        val sceneId = redPackageResponse.getMediaSceneConfig().positionSceneId("Mixed")
        val positionId = redPackageResponse.getMediaSceneConfig().mixedMediaPositionId()
        //媒体广告请求失败时提示
        requestMobMixedMedia(sceneId, positionId, true, false, { code, msg ->
            ModuleMediaRequestHelper.handleMediaRequestFailedToast(positionId, code, msg)
        }) { success, mediaExtra ->
            runMainThread {
                if (success) {
                    goldenEggs?.reward_action?.let {
                        toGetReward(it, mediaExtra)
                    }
                }
            }
        }
    }

    /**
     * The limit label of the current egg is hidden before the request, whatever its result.
     */
    fun toGetReward(rewardAction: String, mediaExtra: YouthMediaExtra?) {
        when (currentEggIndex) {
            2 -> {
                binding.egg2LimitLayout.visibility = View.INVISIBLE
            }

            3 -> {
                binding.egg3LimitLayout.visibility = View.INVISIBLE
            }
        }
        switchLoadingState(true)

        // mediaExtra is null on the share path, and toJson serializes whatever is passed.
        val subscribe = ApiService.getInstance().toGetReward2(rewardAction, "", null, null, null, toJson(mediaExtra))
        subscribe.youthSubscribe(
            {
                compositeDisposable.add(it)
            },
            {
                // Success clears both share flags and cancels the 3 s timer, so a later resume or
                // timer tick sends no second claim.
                switchLoadingState(false)
                requestShareReward = false
                canRewardShare = false
                timerSubscribe?.dispose()
                //领取奖励成功
                val score = it.items.score?: ""
                UserCenterHelper.updateAndAddScore(score.toIntOrNull())

                // An empty score leaves currentEggIndex unchanged, so the same egg can be tried
                // again.
                if (!TextUtils.isEmpty(score)) {
                    var rewardTypeText = "看广告砸彩蛋"
                    when (currentEggIndex) {
                        2 -> {
                            showEggReward(binding.egg2NormalImg, binding.egg2OpenLottieView, binding.egg2RewardLayout, binding.egg2RewardText, score)

                            SensorRewardParam(
                                rewardType = "1",
                                reward = it.items.score,
                                rewardNum = currentEggIndex.toString(),
                                rewardName = rewardTypeText
                            ).track()
                        }
                        3 -> {
                            showEggReward(binding.egg3NormalImg, binding.egg3OpenLottieView, binding.egg3RewardLayout, binding.egg3RewardText, score)
                            // The reward label switches to the share wording only when egg 3 was
                            // opened by sharing.
                            rewardTypeText = if (redPackageResponse.egg2?.actionType == 1) "分享文章砸彩蛋" else rewardTypeText

                            SensorRewardParam(
                                rewardType = "1",
                                reward = it.items.score,
                                rewardNum = currentEggIndex.toString(),
                                rewardName = rewardTypeText
                            ).track()
                        }
                    }
                    // For example, a claim on egg 2 moves the index to 3 and sets up egg 3, while
                    // a claim on egg 3 moves it to 4 and hides the hammer.
                    currentEggIndex += 1
                    if (currentEggIndex == 3) {
                        redPackageResponse.run {
                            if (egg2 != null) {
                                binding.egg3LimitLayout.visibility = View.VISIBLE
                                // A video third egg starts the cooldown with the hammer hidden,
                                // while a share third egg is clickable at once with the hammer
                                // moved over it.
                                if (egg2.actionType == 0) {
                                    isEgg3Clickable = false
                                    binding.hammerLottieView.visibility = View.INVISIBLE//开始倒计时，隐藏锤子
                                    showCoolingDown(binding.egg3LimitTextView)
                                } else if (egg2.actionType == 1) {
                                    isEgg3Clickable = true
                                    binding.egg3LimitTextView.text = "分享此文砸开"
                                    binding.hammerLottieView.visibility = View.VISIBLE
                                    initHammerView()
                                }
                            }
                        }
                    }
                    if (currentEggIndex > 3) {
                        binding.hammerLottieView.visibility = View.INVISIBLE//若已经砸完了，隐藏云朵
                    }
                }
            },
            {
                // Failure only hides the overlay and shows the message; currentEggIndex and the
                // share flags are left as they are.
                switchLoadingState(false)
                //领取奖励失败
                ToastUtils.toast(it.message)
            }
        )
    }

    /**
     * The closed egg is swapped for its opening animation, and the reward badge pops in 600 ms
     * later with a 350 ms scale and fade.
     */
    private fun showEggReward(normalView: View, openLottieView: LottieAnimationView, rewardLayout: View, rewardText: TextView, score: String) {
        normalView.visibility = View.INVISIBLE
        openLottieView.visibility = View.VISIBLE
        openLottieView.playAnimation()
        rewardLayout.visibility = View.INVISIBLE
        rewardText.text = "+$score"

        rewardLayout.postDelayed({
            rewardLayout.visibility = View.VISIBLE
            playShowAnim(rewardLayout)
        }, 600)
        showBottomRewardText(score)
    }

    /**
     * Scale X, scale Y and alpha all go from 0 to 1 together at a linear rate, so the badge grows
     * from nothing.
     */
    private fun playShowAnim(rewardLayout: View) {
        val rewardLayoutsSet = AnimatorSet()
        val rewardLayoutXAnim = ObjectAnimator.ofFloat(rewardLayout, "scaleX", 0.0f, 1.0f)
        rewardLayoutXAnim.interpolator = LinearInterpolator()
        val rewardLayoutYAnim = ObjectAnimator.ofFloat(rewardLayout, "scaleY", 0.0f, 1.0f)
        rewardLayoutYAnim.interpolator = LinearInterpolator()
        val rewardLayoutAlphaAnim = ObjectAnimator.ofFloat(rewardLayout, "alpha", 0.0f, 1.0f)
        rewardLayoutAlphaAnim.interpolator = LinearInterpolator()
        rewardLayoutsSet.playTogether(rewardLayoutXAnim, rewardLayoutYAnim, rewardLayoutAlphaAnim);
        rewardLayoutsSet.duration = 350
        rewardLayoutsSet.start()

    }

    /**
     * The bottom line shows "恭喜获得" followed by the score in yellow, then hides itself after 3 s.
     */
    private fun showBottomRewardText(score: String) {
        binding.bottomRewardScore.run {
            visibility = View.VISIBLE

            text = YouthSpanString.apply {
                append("恭喜获得")
                append(YouthSpan("${score}青豆").textColor(0xFFFFDE7F))
            }

            postDelayed({
                visibility = View.INVISIBLE
            }, 3000)
        }
    }

    private fun showCoolingDown(limitTimeTextView: TextView) {
        // The interval defaults to 18 s when videoTimeInterval is null; for example, 18 becomes
        // 18000 ms with a tick every 1000 ms.
        val timeInterval = ((redPackageResponse.videoTimeInterval ?: 18) * 1000).toLong()
        countDownTimer = object : CountDownTimer(timeInterval, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down, so 17400 ms left shows as 17.
                countDownTime = (millisUntilFinished / 1000).toInt()
                limitTimeTextView.text = countDownTime.toString() + "秒后可砸"
            }

            override fun onFinish() {
                countDownTime = 0
                isEgg3Clickable = true
                limitTimeTextView.text = "看视频砸开"
                // The hammer was hidden when the cooldown began and is shown again over egg 3 once
                // it ends.
                initHammerView()//冷却完成，显示锤子
            }
        }
        countDownTimer?.start()
    }

    //设置云朵锤的位置
    private fun initHammerView() {
        // This cast assumes the hammer sits inside a FrameLayout.
        val layoutParams = binding.hammerLottieView.layoutParams as FrameLayout.LayoutParams
        binding.hammerLottieView.visibility = View.VISIBLE
        //dialog距离屏幕一边的间距
        val dialogMargin = (YouthResUtils.getScreenWidth() - dp2px(330) - 4.dp2px) / 2
        // Continuing that example, egg 1 gets 39 + 180 = 219, egg 2 gets 39 + 540 = 579 and egg 3
        // gets 39 + 846 = 885. Any other index only makes the hammer visible and leaves its margin
        // unchanged.
        when (currentEggIndex) {
            1 -> {
                layoutParams.leftMargin = dialogMargin + YouthResUtils.getScreenWidth() / 6
                binding.hammerLottieView.requestLayout()
            }
            2 -> {
                layoutParams.leftMargin = dialogMargin + YouthResUtils.getScreenWidth() / 2
                binding.hammerLottieView.requestLayout()
            }
            3 -> {
                layoutParams.leftMargin = (dialogMargin + YouthResUtils.getScreenWidth() * 4.7f / 6).toInt()
                binding.hammerLottieView.requestLayout()
            }
        }
    }


}
