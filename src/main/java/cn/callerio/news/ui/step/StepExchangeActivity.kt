/*
 * Runs a step-count reward screen. On creation it fetches step configuration, a withdrawal marquee
 * list and a daily step ranking, then shows the step total on an animated dashboard and seekbar, a
 * claim button, three coin bubbles and a tap-to-fill red packet. Configuration arrives through the
 * view model's LiveData, which stores it in stepConfig and drives syncData, the red packet
 * countdown and the cooldown deadlines kept in YouthSpUtils. Every click goes through one shared
 * listener to handleClick. A reward action checks its stored deadline, may play a mixed media ad,
 * and then calls requestRewardInterface, which posts the reward and fetches the configuration
 * again.
 */
package cn.callerio.news.ui.step

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJsonOrEmpty
import cn.callerio.news.databinding.ActivityStepExchangeBinding
import cn.callerio.news.extensions.isNotNull
import cn.callerio.news.extensions.isNull
import cn.callerio.news.extensions.loadImageUrl
import cn.callerio.news.extensions.singleClick
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.mob.dialog.RewardStepExchangeDialog
import cn.callerio.news.model.step.ClickReward
import cn.callerio.news.model.step.StepConfig
import cn.callerio.news.model.step.StepRankItem
import cn.callerio.news.model.step.WithdrawItem
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.point.sensors.IActivitySensorsTrackerListener
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.share.MiniProgram
import cn.callerio.news.ui.step.adapter.HomeStepTodayRankAdapter
import cn.callerio.news.ui.step.dialog.StepRewardDialog
import cn.callerio.news.ui.step.dialog.StepRewardLoadingDialog
import cn.callerio.news.ui.step.model.StepConfigResults
import cn.callerio.news.ui.step.model.StepViewModel
import cn.callerio.news.ui.step.view.HomeScrollViewMF
import cn.callerio.news.utils.FontsUtils
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implementing IActivitySensorsTrackerListener lets analytics read pageName and pageTitle through
 * the two overrides near the end of the class.
 */
class StepExchangeActivity : BaseActivity(), IActivitySensorsTrackerListener {

    /**
     * Used as the view tag in the ad configuration toast and as the log tag when a reward request
     * fails.
     */
    private val classTarget: String = javaClass.simpleName

    private val mViewModel: StepViewModel by viewModels()

    /**
     * Inflated lazily, on first access, which happens at setContentView in onCreate; all later
     * view access reads the same binding.
     */
    private val binding: ActivityStepExchangeBinding by lazy { ActivityStepExchangeBinding.inflate(layoutInflater) }

    /**
     * Holds the most recent ad loader; each new reward request cancels the pending request of the
     * previous one and then replaces it.
     */
    private var mobMixedMediaLoadHelper: MobMixedMediaLoaderHelper? = null

    /**
     * Set at creation and read in onDestroy to report how long the page stayed open.
     */
    private var startTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTime = System.currentTimeMillis()
        // The content view and adapter must exist before the observer or any request callback
        // touches the binding; the observer is registered before the first fetch is started.
        setContentView(binding.root)
        initView()
        initClickListener()
        observerData()
        requestData()
    }

    private fun initView() {
        // The dashboard and the seekbar share the same 6000 scale, so one step value fills the
        // same fraction of both.
        binding.dashboardView.setMaxValue(6000)
        binding.dashboardView.reset()
        binding.seekbar.max = 6000

        binding.recyclerView.apply {
            setHasFixedSize(true)
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            this.layoutManager = linearLayoutManager
            // Kept in a field so refreshStepRank can replace its data when the response arrives.
            homeStepTodayRankAdapter = HomeStepTodayRankAdapter()
            adapter = homeStepTodayRankAdapter
        }
    }

    private fun requestData() {
        // The loading state stays until the first configuration result reaches the observer, which
        // then switches to content or error.
        binding.statusView.showLoading()
        refreshConfigData()
        refreshWithdrawList()
        refreshStepRank()
    }

    override fun onResume() {
        super.onResume()
        // The marquee only resumes flipping if a cycle in showWithdrawList has it visible right
        // now; onPause stopped it.
        if (binding.marqueeView.visibility == View.VISIBLE) {
            binding.marqueeView.startFlipping()
        }
        // isFirstInit turns false when the first configuration result arrives. Until then, the
        // fetches started in onCreate are not repeated here; after that, each return to the page
        // fetches the configuration and the ranking again.
        if (!isFirstInit) {
            refreshConfigData()
            refreshStepRank()
        }
    }

    /**
     * While the dial animation is pending or running, the whole render is skipped. The animation
     * end callback calls coinShow, not this method, so texts may show older values until the next
     * result arrives.
     */
    private fun syncData(response: StepConfig) {
        if (mIsAnim) return

        // mCurrentStep is set by the observer just before this call, so the text shows the newest
        // server count.
        binding.tvStep.text = "$mCurrentStep"
        binding.tvStep.typeface = FontsUtils.getJDTypeface(context)
        binding.tvDesc.text = StringUtils.fromHtmlSafe(response.sport_desc)
        binding.tvMoveSpace.text = StringUtils.fromHtmlSafe(response.sport_distance)
        binding.tvMoveTime.text = StringUtils.fromHtmlSafe(response.sport_time)
        binding.tvUseQk.text = StringUtils.fromHtmlSafe(response.sport_cal)


        // After the first animation, a new animation from the last shown value runs only when the
        // server step exceeds mAnimValue (200). For example, a step of 150 skips the animation and
        // the next two lines set the bar to 150 directly.
        if (!mIsFirst) {
            if ((response.step ?: 0) > mAnimValue) {
                startCircleAnim(mCurrentShowStep, mCurrentStep) {
                    coinShow()
                }
            }
            binding.seekbar.progress = mCurrentStep
            binding.dashboardView.setValue(mCurrentStep)
        } else {
            // On the first result the dial always animates up from 0; endStep 0 skips the
            // animation and just shows the bubbles.
            startCircleAnim(0, mCurrentStep) {
                coinShow()
            }
        }

        // status 1 means today's reward is already taken. Otherwise a positive step_left means
        // more steps are needed, and zero or less means the reward can be claimed.
        response.step_reward?.run {

            // The normal button color is set again on every render, so the lighter color from the
            // not-enough-steps branch does not stay after the goal is reached.
            binding.flGetReward.setCardBackgroundColor(YouthResUtils.getColor(R.color.color_32A5FD))
            if (status == 1) {
                binding.ivRewardIcon.setImageResource(R.drawable.icon_step_home_reward_finish_tag)
                binding.tvGetReward.text = "今日奖励已领取"
                mIsGetReward = false
                binding.ivRewardIcon.visibility = View.VISIBLE
                binding.rippleView.stop()
                binding.lottieWall.pauseAnimation()
                binding.lottieWall.visibility = View.GONE
            } else {
                binding.ivRewardIcon.setImageResource(R.drawable.icon_home_paly_video_tag)
                if (step_left > 0) {
                    if (binding.lottieWall.isAnimating) {
                        binding.lottieWall.pauseAnimation()
                    }
                    binding.lottieWall.visibility = View.GONE
                    binding.rippleView.stop()
                    // With step_left 320, for example, the button asks for 320 more steps.
                    binding.tvGetReward.text = "再走${Math.abs(step_left)}步领取奖励"
                    binding.flGetReward.setCardBackgroundColor(YouthResUtils.getColor(R.color.color_95D1FF))
                    binding.ivRewardIcon.visibility = View.GONE
                    mIsGetReward = false
                } else {
                    // The claim animations are restarted only when NClick does not report a quick
                    // repeat keyed on tvMoveTime. The restart is posted so it runs after the
                    // visibility change below has been applied.
                    if (!NClick.isFastClick(binding.tvMoveTime)) {
                        binding.lottieWall.apply {
                            post {
                                if (!isAnimating) {
                                    resumeAnimation()
                                }
                            }
                        }
                        binding.rippleView.post {
                            binding.rippleView.start()
                        }
                    }
                    binding.lottieWall.visibility = View.VISIBLE
                    binding.ivRewardIcon.visibility = View.VISIBLE
                    binding.tvGetReward.text = "领取${step_config}步奖励"
                    // This flag lets stepExchange take the ad-and-claim path; every other branch
                    // above clears it.
                    mIsGetReward = true
                }
            }
        }
    }


    private fun observerData() {
        // Handles every configuration result, both from the first load and from each refresh after
        // a reward or a resume.
        mViewModel.getStepConfig().observe(this) { results ->
            binding.statusView.showContent()
            // Cleared on failure too, so onResume starts fetching again even when the first load
            // failed.
            isFirstInit = false
            if (results is StepConfigResults.Success) {
                results.data?.run {
                    stepConfig = this
                    mCurrentStep = this.step ?: 0
                    // initialedData limits the scene show report to the first successful result of
                    // this activity instance.
                    if (!initialedData) {
                        initialedData = true
                        ModuleMediaSceneHelper.reportMediaSceneShowEvent(this.mediaSceneConfig)
                    }
                    // syncData must run before the sync hint check below, because that check reads
                    // the lottieWall visibility that syncData sets.
                    initDoubleHitCLickView(click_reward)
                    syncData(this)
                    stepMiniProgram = mini_program

                    if (click_reward != null) {
                        binding.rlCountDownRedPacket.visibility = View.VISIBLE
                    } else {
                        binding.rlCountDownRedPacket.visibility = View.GONE
                    }

                    // Each countdown is in seconds and becomes an absolute deadline in
                    // milliseconds. With a countdown of 30 at time T, the deadline is T + 30000,
                    // which the matching click handler compares with the current time.
                    step_reward?.run {
                        YouthSpUtils.nextStepExchangeTime.value =
                            System.currentTimeMillis() + countdown * 1000
                    }

                    coin1_reward?.run {
                        YouthSpUtils.nextBubbleClickTime.value =
                            System.currentTimeMillis() + countdown * 1000
                    }

                    click_reward?.run {
                        YouthSpUtils.nextDoubleClickTime.value =
                            System.currentTimeMillis() + countdown * 1000
                    }

                    // The sync hint animates only when the claim animation is hidden and the user
                    // has not tapped sync during this activity instance.
                    if (binding.lottieWall.visibility == View.GONE && !isClickSyncWechatStep) {
                        binding.syncWechatStepLottie.playAnimation()
                        binding.syncWechatStepLottie.visibility = View.VISIBLE
                    } else {
                        binding.syncWechatStepLottie.cancelAnimation()
                        binding.syncWechatStepLottie.visibility = View.GONE
                    }
                }
            } else {
                binding.statusView.showError()
            }
        }
    }

    /**
     * Passed as the animation end callback, so the coin bubbles update only once the dial stops.
     */
    private fun coinShow() {
        stepConfig?.run {
            initBubbleView(this)
        }
    }


    /**
     * endStep 0 calls the callback at once and leaves mIsFirst unchanged. A call made while
     * another animation runs returns without calling the callback. The first animation waits 500
     * ms, and each one is linear over 1500 ms. For example, 0 to 3000 moves about 2000 steps per
     * second.
     */
    private fun startCircleAnim(startStep: Int, endStep: Int, run: (() -> Unit)? = null) {

        if (endStep == 0) run?.invoke()
        else {

            if (mIsAnim) return

            mIsAnim = true

            mViewModel.viewModelScope.launch {

                if (mIsFirst) delay(500) else delay(0)

                val valueAnimator = ValueAnimator.ofInt(startStep, endStep)

                valueAnimator.interpolator = LinearInterpolator()
                valueAnimator.duration = 1500
                valueAnimator.addUpdateListener {
                    val value = it.animatedValue as Int
                    binding.seekbar.progress = value
                    binding.dashboardView.setValue(value)
                }

                valueAnimator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // The shown value is set to mCurrentStep as it is when the animation ends,
                        // not to endStep, so the next animation starts from the latest count.
                        mCurrentShowStep = mCurrentStep
                        mIsFirst = false
                        mIsAnim = false
                        run?.invoke()
                    }
                })

                valueAnimator.start()
            }
        }
    }


    private fun refreshConfigData() {
        // No result comes back here; it reaches the observer in observerData.
        mViewModel.fetchStepConfig()
    }

    /**
     * Each bubble is shown only when its reward object exists and its num is above zero. The
     * updates go through runOnUiThread because this can be reached from animation callbacks.
     */
    private fun initBubbleView(bean: StepConfig) {

        runOnUiThread {
            if (bean.coin1_reward != null && bean.coin1_reward.num > 0) {
                binding.coinBubble1.visibility = View.VISIBLE
            } else {
                binding.coinBubble1.visibility = View.GONE
            }
            if (bean.coin2_reward != null && bean.coin2_reward.num > 0) {
                binding.coinBubble2.visibility = View.VISIBLE
            } else {
                binding.coinBubble2.visibility = View.GONE
            }


            if (bean.coin3_reward != null && bean.coin3_reward.num > 0) {
                binding.coinBubble3.visibility = View.VISIBLE
            } else {
                binding.coinBubble3.visibility = View.GONE
            }
        }
    }

    /**
     * isClickOK is cleared on every configuration refresh. A countdown of 0 makes the red packet
     * tappable at once.
     */
    private fun initDoubleHitCLickView(click_reward: ClickReward?) {
        if (click_reward != null) {
            binding.rlCountDownRedPacket.visibility = View.VISIBLE
            binding.tvCountDown.visibility = View.VISIBLE
            isClickOK = false
            binding.lottieHand.loadImageUrl("http://res.app.example/app-res/1682411241528.json")
            binding.lottieHand.visibility = View.GONE
            if (click_reward.countdown == 0) {
                mIsCountDownState = false
                binding.lottieHand.playAnimation()
                binding.lottieHand.visibility = View.VISIBLE
                binding.tvCountDown.text = "连点红包"
                binding.pbRedPacket.progress = 0f
            } else {
                // The view model counts down in milliseconds, for example 45 seconds as 45000.
                // Each tick keeps the packet in the countdown state and shows the remaining text,
                // and the finish callback makes it tappable.
                mViewModel.startGetRewardCountDown(click_reward.countdown * 1000L, {
                    resetDoubleHitCountDown()
                }, { text, _ ->
                    mIsCountDownState = true
                    binding.tvCountDown.text = text
                    binding.pbRedPacket.progress = 0f
                })
            }
        } else {
            binding.rlCountDownRedPacket.visibility = View.GONE
        }
    }

    /**
     * 重置双击红包
     */
    private fun resetDoubleHitCountDown() {
        mIsCountDownState = false
        binding.lottieHand.playAnimation()
        binding.lottieHand.visibility = View.VISIBLE
        binding.tvCountDown.text = "连点红包"
        binding.pbRedPacket.progress = 0f
    }


    private fun refreshStepRank() {
        // Subscriptions go into compositeDisposable. The user's own entry is marked self and
        // placed first, before the list; a null self or list is skipped, so both missing gives an
        // empty ranking.
        ApiService.getInstance().stepRank().youthSubscribe({
            compositeDisposable.add(it)
        }, {
            val data = arrayListOf<StepRankItem>()
            it.items.self?.let {
                it.self = true
                data.add(it)
            }

            it.items.list?.let {
                data.addAll(it)
            }
            homeStepTodayRankAdapter?.setNewInstance(data)
        })
    }

    private fun refreshWithdrawList() {
        ApiService.getInstance().withdrawList().youthSubscribe({
            compositeDisposable.add(it)
        }, {
            showWithdrawList(it.items.list, it.items.internal)
        }, {
            // A failed fetch hides the marquee, and no retry is scheduled.
            binding.marqueeView.visibility = View.GONE
        })
    }


    /**
     *  提现列表
     */
    private fun showWithdrawList(list: List<WithdrawItem>, internal: Int = 60) {
        if (list.isNotEmpty()) {
            HomeScrollViewMF(context).apply {
                this.setData(list)
            }.run {
                binding.marqueeView.setMarqueeFactory(this)
                lifecycleScope.launch {
                    delay(3000)
                    binding.marqueeView.visibility = View.VISIBLE
                    binding.marqueeView.startFlipping()
                    delay(30000)
                    binding.marqueeView.stopFlipping()
                    binding.marqueeView.visibility = View.INVISIBLE

                    delay((internal - 10) * 1000L)
                    showWithdrawList(list, internal)
                }
            }
        }
    }

    //连点红包index
    private var clickIndex: Int = 0

    //防止重复触发
    private var isClickOK: Boolean = false

    /**
     * The last successful configuration; it is null until then, and the reward handlers do nothing
     * or stop early while it is null.
     */
    private var stepConfig: StepConfig? = null

    private var homeStepTodayRankAdapter: HomeStepTodayRankAdapter? = null

    /**
     * The red packet is handled outside singleClick, so rapid taps each count toward filling it.
     * All other views go through singleClick.
     */
    private fun handleClick(view: View) {
        when (view) {
            binding.rlCountDownRedPacket -> {
                // While the countdown runs, a tap only shows a not-ready toast.
                if (!mIsCountDownState) {
                    if (!NClick.isFastClick(binding.rlCountDownRedPacket)) {
                        binding.lottieRedPacket.playAnimation()
                    }
                    binding.tvCountDown.visibility = View.GONE
                    clickIndex++
                    val progress = 20f * clickIndex
                    binding.pbRedPacket.progress = progress
                    if (progress >= 120) {
                        if (isClickOK) return
                        isClickOK = true
                        clickIndex = 0
                        binding.pbRedPacket.progress = 0f
                        binding.tvCountDown.text = "连点红包"
                        binding.lottieHand.cancelAnimation()
                        binding.lottieHand.visibility = View.GONE
                        binding.tvCountDown.visibility = View.VISIBLE
                        binding.lottieHand.postDelayed({
                            resetDoubleHit(binding)
                        }, 2000)
                        binding.lottieHand.playAnimation()
                        // Completing the packet does not grant anything by itself; the ad flow
                        // applies its own cooldown and posts the reward.
                        playRewardVideoDoubleHit()
                    }
                } else {
                    ToastUtils.showToast("红包还没准备好，等下再来吧")
                }
            }
            else -> singleClick {
                when (view) {
                    binding.syncWechatStep -> {
                        SensorsUtils.trackElementClickEvent(pageName, "synchronized_wechat_step", "同步微信步数")
                        with(binding) {
                            syncWechatStepLottie.visibility = View.GONE
                            syncWechatStepLottie.cancelAnimation()
                            isClickSyncWechatStep = true
                        }
                    }

                    binding.flGetReward -> {
                        //领取奖励
                        stepExchange()
                    }

                    binding.coinBubble1 -> {
                        //首页金币
                        playRewardVideoCoinBubble(1)
                    }

                    binding.coinBubble2 -> {
                        //首页金币
                        playRewardVideoCoinBubble(2)
                    }

                    binding.coinBubble3 -> {
                        //首页金币
                        playRewardVideoCoinBubble(3)
                    }

                    binding.ivBack -> {
                        onBackPressed()
                    }
                }
            }
        }
    }

    /**
     * Puts the red packet back in its tappable, empty state; it runs from the delayed post in
     * handleClick.
     */
    private fun resetDoubleHit(binding: ActivityStepExchangeBinding) {
        isClickOK = false
        clickIndex = 0
        binding.pbRedPacket.progress = 0f
        binding.tvCountDown.text = "连点红包"
        binding.tvCountDown.visibility = View.VISIBLE
    }

    /**
     * The checks run in order: config and step reward present, cooldown passed, claimable, ad
     * configuration present. The remaining time is in whole seconds. A deadline 2500 ms ahead
     * gives 2 and shows a toast, and 900 ms gives 0 and continues.
     */
    private fun stepExchange() {
        if (stepConfig == null || stepConfig?.step_reward == null) return

        val time =
            (YouthSpUtils.nextStepExchangeTime.value - System.currentTimeMillis()) / 1000
        if (time >= 1) {
            ToastUtils.showToast("您刚刚领取过奖励，请${time}秒后再来吧")
            return
        }

        if (mIsGetReward) {
            SensorsUtils.trackElementClickEvent(pageName, "receive_walk_reward", "领取步数奖励")
            // Both a null reference and the isNull extension are treated as missing ad
            // configuration.
            if (stepConfig?.mediaSceneConfig == null || stepConfig?.mediaSceneConfig.isNull()) {
                ToastUtils.showToast("广告位配置信息异常，请稍后再试！\nView=$classTarget")
                return
            }

            stepConfig?.mediaSceneConfig?.let {

                // 取消视频广告请求
                mobMixedMediaLoadHelper?.handleCancelMediaRequest()

                ModuleMediaSceneHelper.reportMediaSceneClickEvent(
                    type = "Mixed",
                    mediaSceneConfig = it
                )
                val sceneId = it.positionSceneId("Mixed")
                val mixedPositionId = it.mixedMediaPositionId()

                mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper()
                mobMixedMediaLoadHelper?.requestMixedMedia(
                    activity = activity,
                    sceneId = sceneId,
                    positionId = mixedPositionId,
                    isCacheFirst = true,
                    isPreLoadMediaAD = true,
                    callbackFailed = { errorCode, errorMessage ->
                        ModuleMediaRequestHelper.handleMediaRequestFailedToast(
                            mixedPositionId,
                            errorCode,
                            errorMessage
                        )
                    },
                    callback = { isComplete, extra ->
                        if (isComplete) {
                            // The claim cooldown restarts, using countdown_config, only after a
                            // completed ad. The reward request passes no success callback, so
                            // requestRewardInterface shows StepRewardDialog.
                            stepConfig?.let { stepConfig1 ->
                                stepConfig1.step_reward?.run {
                                    YouthSpUtils.nextStepExchangeTime.value =
                                        System.currentTimeMillis() + countdown_config * 1000
                                }
                            }

                            requestRewardInterface(
                                activity = this@StepExchangeActivity,
                                action = "step_reward_exchange",
                                requestSuccess = null,
                                isDouble = false,
                                mediaExtra = extra.toJsonOrEmpty(),
                                extra = null
                            )
                        } else {
                            ToastUtils.showMediaRewardTips()
                        }
                    }
                )

            }
        } else {
            // When the reward cannot be claimed, the toast says either that it was already taken
            // (status 1) or that the step goal is not met.
            val step_reward = stepConfig?.step_reward
            if (step_reward != null && step_reward.status == 1) {
                ToastUtils.showToast("今日奖励已领取")
            } else {
                ToastUtils.showToast("还没有达到步数要求，继续加油哦！")
            }
        }
    }


    /**
     * 双击红包广告
     */
    private fun playRewardVideoDoubleHit() {
        // Follows the same ad flow as stepExchange, but the click_reward cooldown restarts
        // whenever the ad callback fires, whether the ad completed or not.
        val time =
            (YouthSpUtils.nextDoubleClickTime.value - System.currentTimeMillis()) / 1000
        if (time > 0) {
            ToastUtils.showToast("您刚刚领取过奖励，请${time}秒后再来")
            return
        }

        SensorsUtils.trackElementClickEvent(
            pageName,
            "continuous_click_red_packet",
            "连点红包"
        )

        if (stepConfig?.mediaSceneConfig == null || stepConfig?.mediaSceneConfig.isNull()) {
            ToastUtils.showToast("广告位配置信息异常，请稍后再试！\nView=$classTarget")
            return
        }

        stepConfig?.mediaSceneConfig?.let {

            // 取消视频广告请求
            mobMixedMediaLoadHelper?.handleCancelMediaRequest()

            ModuleMediaSceneHelper.reportMediaSceneClickEvent(
                type = "Mixed",
                mediaSceneConfig = it
            )
            val sceneId = it.positionSceneId("Mixed")
            val mixedPositionId = it.mixedMediaPositionId()

            mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper()
            mobMixedMediaLoadHelper?.requestMixedMedia(
                activity = activity,
                sceneId = sceneId,
                positionId = mixedPositionId,
                isCacheFirst = true,
                isPreLoadMediaAD = true,
                callbackFailed = { errorCode, errorMessage ->
                    ModuleMediaRequestHelper.handleMediaRequestFailedToast(
                        mixedPositionId,
                        errorCode,
                        errorMessage
                    )
                },
                callback = { isComplete, extra ->
                    stepConfig?.let { stepConfig1 ->
                        stepConfig1.click_reward?.run {
                            YouthSpUtils.nextDoubleClickTime.value =
                                System.currentTimeMillis() + countdown_config * 1000
                        }
                    }

                    if (isComplete) {
                        requestRewardInterface(
                            activity = this@StepExchangeActivity,
                            action = "step_reward_click",
                            requestSuccess = null,
                            isDouble = false,
                            mediaExtra = extra.toJsonOrEmpty(),
                            extra = null
                        )
                    } else {
                        ToastUtils.showMediaRewardTips()
                    }
                }
            )

        }
    }


    /**
     * 金币冒泡广告
     */
    fun playRewardVideoCoinBubble(position: Int) {
        // The reward is posted first, with no ad, sending the bubble position as extra. If ad
        // configuration exists, the success callback offers a dialog whose completed ad asks for a
        // doubled reward through toGetRewardSecond. Otherwise it shows a coin toast, with "0" when
        // the score is null or empty. Closing the dialog fetches the configuration again.
        val time =
            (YouthSpUtils.nextBubbleClickTime.value - System.currentTimeMillis()) / 1000
        if (time > 0) {
            ToastUtils.showToast("您刚刚领取过奖励，请${time}秒后再来")
            return
        }
        SensorsUtils.trackElementClickEvent(
            pageName,
            "walk_reward_bubble",
            "走路奖励气泡",
            "$position"
        )
        requestRewardInterface(this, "step_reward_coin", "$position", requestSuccess = {
            if (stepConfig?.mediaSceneConfig != null) {
                RewardStepExchangeDialog(activity, it).also { rewardVideoDialog ->
                    rewardVideoDialog.setOnDismissListener {
                        mViewModel.fetchStepConfig()
                    }
                    rewardVideoDialog.awardVerifyCallback = { isComplete, extra ->
                        if (isComplete) {
                            requestRewardInterface(
                                activity = this@StepExchangeActivity,
                                action = "step_reward_coin_double",
                                requestSuccess = null,
                                isDouble = true,
                                mediaExtra = extra.toJsonOrEmpty(),
                                extra = null
                            )
                        }
                    }
                }.show()
            } else {
                ToastUtils.showCoinToast("恭喜获得${if (it.score.isNullOrEmpty()) "0" else it.score}青豆")
            }

            // 更新距离下次激励时态
            stepConfig?.run {
                // The bubble cooldown uses coinCountDownConfig rather than the bubble reward
                // objects, and it restarts only after a successful reward request.
                coinCountDownConfig?.run {
                    YouthSpUtils.nextBubbleClickTime.value =
                        System.currentTimeMillis() + countdown_config * 1000
                }
            }
        })
    }


    /**
     * Shows a loading dialog when activity is not null. isDouble chooses toGetRewardSecond, which
     * sends no extra, over toGetReward2. On success with no callback and non-null items, it shows
     * StepRewardDialog and refreshes the configuration when that dialog closes. Otherwise it
     * refreshes at once and then calls the callback. An error shows a toast and is logged. The
     * last lambda hides the loading dialog.
     */
    private fun requestRewardInterface(
        activity: Activity?,
        action: String,
        extra: String? = null,
        isDouble: Boolean = false,
        mediaExtra: String = "",
        requestSuccess: ((HttpDialogRewardInfo) -> Unit)? = null
    ) {

        activity?.run {
            showRewardVideoLoadingDialog()
        }

        val call = if (isDouble) {
            ApiService.getInstance().toGetRewardSecond(
                action = action,
                mediaExtra = mediaExtra
            )
        } else {
            ApiService.getInstance().toGetReward2(
                action = action,
                extra = extra,
                mediaExtra = mediaExtra
            )
        }

        call.youthSubscribe(
            {
                compositeDisposable.add(it)
            },
            { model ->
                if (requestSuccess == null && model.items.isNotNull()) {
                    StepRewardDialog(this@StepExchangeActivity).apply {
                        this.setOnDismissListener {
                            refreshConfigData()
                        }
                        this.showDialog(model.items.score, model.items.mediaSceneConfig)
                    }
                } else {
                    refreshConfigData()

                    requestSuccess?.invoke(model.items)
                }
            },
            {
                ToastUtils.showToast(it.message)
                YouthLogger.e(classTarget, it.cause)
            },
            {
                hideRewardVideoLoading()
            }
        )
    }

    override fun onPause() {
        super.onPause()
        // Flipping stops while the page is in the background and restarts in onResume if the
        // marquee is still visible.
        if (binding.marqueeView.visibility == View.VISIBLE) {
            binding.marqueeView.stopFlipping()
        }
    }

    /**
     * Keeps the scene show report to one per activity instance.
     */
    private var initialedData: Boolean = false

    /**
     * One listener instance is shared by all clickable views, so handleClick tells them apart by
     * reference.
     */
    private val clickListener = View.OnClickListener(::handleClick)

    private fun initClickListener() {
        binding.syncWechatStep.setOnClickListener(clickListener)
        binding.flGetReward.setOnClickListener(clickListener)
        binding.rlCountDownRedPacket.setOnClickListener(clickListener)
        binding.coinBubble1.setOnClickListener(clickListener)
        binding.coinBubble2.setOnClickListener(clickListener)
        binding.coinBubble3.setOnClickListener(clickListener)
        binding.ivBack.setOnClickListener(clickListener)
    }


    private val pageName = "walk_make_money_page"

    private val pageTitle = "走路赚钱页"

    override fun getSensorsPageTitle(): String {
        return pageTitle
    }

    override fun getSensorsPageName(): String {
        return pageName
    }

    /**
     * Held weakly, so this field alone does not keep the dialog alive. The show method skips
     * creating a second dialog while one is showing, and the hide method dismisses whichever
     * dialog is still referenced.
     */
    private var rewardVideoLoading: WeakReference<StepRewardLoadingDialog>? = null

    private fun showRewardVideoLoadingDialog() {
        val hasDisplayed = rewardVideoLoading?.get()?.isShowing ?: false
        if (hasDisplayed) return
        rewardVideoLoading =
            StepRewardLoadingDialog(this).also { LoadingDialog ->
                LoadingDialog.show()
            }.run { WeakReference(this) }
    }

    private fun hideRewardVideoLoading() {
        runOnUiThread {
            rewardVideoLoading?.get()?.dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context?) {
            context?.startActivity(Intent(context, StepExchangeActivity::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reports the time since onCreate, in milliseconds, under keyModuleName.
        if (startTime >= 0) {
            val s = System.currentTimeMillis() - startTime
            SensorsUtils.reportKeyModuleDuration(keyModuleName, s)
        }
    }

    //获取到当前的步数
    private var mCurrentStep = 0

    /**
     * The step value the dial last finished animating to; it is the starting point of the next
     * animation.
     */
    private var mCurrentShowStep = 0

    /**
     * True until the first animation ends; it selects the start from 0 and the 500 ms delay.
     */
    private var mIsFirst = true

    /**
     * True from the start of an animation until it ends; while true, syncData and new animations
     * are skipped.
     */
    private var mIsAnim: Boolean = false

    /**
     * Threshold that a new server step count must exceed before a later refresh animates the dial.
     */
    private var mAnimValue: Int = 200

    /**
     * Stays true until the first configuration result of either kind; onResume checks it.
     */
    private var isFirstInit: Boolean = true

    /**
     * Set by tapping sync; it keeps the sync hint hidden for the rest of this activity instance.
     */
    private var isClickSyncWechatStep: Boolean = false

    private var stepMiniProgram: MiniProgram? = null

    //是否是可以领取状态
    private var mIsGetReward: Boolean = false

    // 连点红包是否处于倒计时中
    private var mIsCountDownState: Boolean = false

    /**
     * Module name under which onDestroy reports the page duration.
     */
    private val keyModuleName: String = "walk_page"
}
