/*
 * Runs a swipeable pager of app trial tasks: a view model supplies the task list, the user's coin
 * score and a partner timeout, and the selected page becomes currentTask. Launching a task
 * (install, deep link, mini program, browse page or ad SDK task) sets trialState to TRIAL_START.
 * onPause then stamps startTime, and onResume measures the time away to either credit partial
 * trial seconds or claim the reward through the view model. APK tasks go through DownloadManager,
 * an install prompt and ModulePackageInstallHelper before the app can be launched. A successful
 * award marks the task done and plays coin animations that fly between cached on-screen rects,
 * while a countdown reloads or closes the page when it runs out.
 */
package cn.callerio.news.module.marker

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import cn.callerio.news.basic.download.DownloadManager
import cn.callerio.news.basic.download.DownloadTask
import cn.callerio.news.basic.ext.setClickListener
import cn.callerio.news.basic.utils.ApkFileHelper
import cn.callerio.news.basic.utils.AppLaunchUtils
import cn.callerio.news.basic.utils.DelayUtils
import cn.callerio.news.basic.utils.DensityUtils
import cn.callerio.news.basic.utils.YouthPackageUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.AppLogger
import cn.callerio.news.config.ConfigKeys
import cn.callerio.news.core.api.TrackPage
import cn.callerio.news.core.base.BaseActivity
import cn.callerio.news.core.dialog.ThirdAppOpenDialog
import cn.callerio.news.module.market.R
import cn.callerio.news.module.marker.adapter.MarketTaskAdapter
import cn.callerio.news.module.marker.bean.MarketTask
import cn.callerio.news.module.marker.browse.bean.BrowseTaskDetail
import cn.callerio.news.module.marker.browse.bean.BrowseTaskRule
import cn.callerio.news.module.marker.helper.AssistMarketHelper
import cn.callerio.news.module.marker.helper.ModulePackageInstallHelper
import cn.callerio.news.module.marker.manager.MarketTaskReportManager
import cn.callerio.news.module.marker.viewHolder.MarketTaskViewHolder
import cn.callerio.news.module.marker.viewModel.MarketViewModel
import cn.callerio.news.module.marker.widget.MarketPageTransformer
import cn.callerio.news.module.marker.widget.dialog.MarketDetainPromptDialog
import cn.callerio.news.module.marker.widget.dialog.MarketInstallPromptDialog
import cn.callerio.news.module.marker.widget.dialog.MarketPromptDialog
import com.mdad.sdk.mduisdk.AdManager
import cn.callerio.news.basic.base.interfaces.ImmersiveBarInfo
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import cn.callerio.news.network.RxSchedulers
import app.util.AppSettingsStorage
import app.market.binding.MarketActivityBinding

/**
 * Holds one activity-wide trial session: currentTask, trialState and startTime describe the task
 * the user left the app to try, and they are reset whenever another page is selected.
 */
class MarketActivity : BaseActivity() {

    /**
     * The two tags are the action labels passed to reportTaskAction; the four TRIAL_ values are
     * the states trialState moves through between launch, pause and resume.
     */
    companion object {

        /**
         * 已有应用的标签
         */
        private const val TASK_TAG_HAS_APP = "trial"

        /**
         * 没有应用的标签
         */
        private const val TASK_TAG_NOT_HAS_APP = "install"

        /**
         * 试玩退出/完成
         */
        private const val TRIAL_EXIT = -1

        /**
         * 试玩开始
         */
        private const val TRIAL_START = 0

        /**
         * 试玩中
         */
        private const val TRIAL_PAUSE = 1

        /**
         * 试玩异常
         */
        private const val TRIAL_ABNORMAL = 2
    }

    private val tag = MarketActivity::class.java.simpleName

    /**
     * 页面配置
     */
    private val binding by lazy {
        // Inflated lazily on first access in onCreate; every view used below is reached through
        // this binding.
        MarketActivityBinding.inflate(layoutInflater)
    }

    /**
     * 任务适配器
     */
    private val marketTaskAdapter by lazy {
        // Wraps the same marketTaskList this activity edits, so every insert, replace or clear on
        // the list must be followed by the matching notify call to keep the pages in sync.
        MarketTaskAdapter(marketTaskList).also {
            it.setOnItemClick(MarketTaskItemClick(this))
        }
    }

    /**
     * 当前任务
     */
    private var currentTask: MarketTask? = null

    /**
     * 是否显示指导
     */
    private var showGuide = false

    /**
     * 积分数量
     */
    private var coinAmount = 0

    /**
     * 业务页面
     */
    private var viewModel: MarketViewModel? = null

    /**
     * 是否已注册安装监听
     */
    @Volatile
    private var installRequested = false

    /**
     * 试玩状态
     */
    private var trialState = TRIAL_EXIT

    /**
     * 开始试玩的时间
     */
    private var startTime:Long = 0

    /**
     * 暂停时间
     */
    private var pauseTime:Long = -1

    /**
     * 回到前台时间
     */
    private var resumeTime:Long = -1

    /**
     * 最小试玩时长
     */
    private var minTrialDuration:Int = 3000

    /**
     * 当前索引
     */
    private var currentPosition = 0

    /**
     * 是否按下返回键
     */
    private var backPressed = false

    /**
     * 倒计时剩余时间 s
     */
    private var countdownSeconds: Int = 60 * 15

    /**
     * 倒计时控制
     */
    private var countDownDisposable: Disposable? = null

    /**
     * 是否已展示安装提示
     */
    private var pendingInstall = false

    /**
     * 任务集合
     */
    private val marketTaskList: ArrayList<MarketTask> by lazy {
        // Starts empty and grows by appended pages from the task list observer; it is emptied only
        // when the timeout dialog restarts loading.
        arrayListOf()
    }

    /**
     * 位于屏幕上的坐标
     */
    private val totalAmountViewRect: Rect by lazy {
        // Each rect stays empty until the first animation that needs it reads its view's global
        // visible bounds, and it is reused after that, so a later layout change is not picked up.
        Rect()
    }
    /**
     * Screen bounds of the reward coin: the start point for the flying coins and the reference for
     * the guide offset.
     */
    private val rewardAmountViewRect: Rect by lazy {
        Rect()
    }
    /**
     * Refilled on each guide display from the amount text of the current page.
     */
    private val taskAmountViewRect: Rect by lazy {
        Rect()
    }

    override fun getImmersiveBarInfo(): ImmersiveBarInfo {
        return ImmersiveBarInfo(0, -1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The translucent status bar lets content draw underneath it, which is why the header is
        // pushed down by the status bar height just below.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setContentView(binding.root)

        binding.header.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = YouthResUtils.getStatusBarHeight()
        }

        // The first tap behaves like the first back press and may show the detain dialog; any
        // later tap closes the page directly, because backPressed is never cleared.
        binding.headerBack.setClickListener {
            if (!backPressed) {
                backPressed = true
                onExitRequested()
            } else {
                finish()
            }
        }

        binding.container.adapter = marketTaskAdapter
        binding.container.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Keeps three pages on each side attached, so neighbours are already laid out for the page
        // transformer.
        binding.container.offscreenPageLimit = 3

        /**
         * 构造要应用的动画
         */
        showGuide = AppSettingsStorage.instance.marketGuidePref().getValue()
        // The composite applies the custom page transform and then a 10 dp gap between pages.
        binding.container.setPageTransformer(CompositePageTransformer().apply {
            addTransformer(MarketPageTransformer())
            addTransformer(MarginPageTransformer(DensityUtils.dp2px(10)))
        })
        binding.container.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Selecting a page switches currentTask and drops any trial in progress, so time
            // measured later is not credited to a different task.
            override fun onPageSelected(i: Int) {
                super.onPageSelected(i)
                currentPosition = i
                currentTask = marketTaskList[i]
                resetTrialState()

                // Arrows hide at the ends; with 3 tasks, page 0 hides previous and page 2 hides
                // next.
                binding.previousTask.visibility = if (i == 0) View.GONE else View.VISIBLE
                binding.nextTask.visibility =
                    if (i == marketTaskList.size - 1) View.GONE else View.VISIBLE
                // The guide runs once: the flag and the stored preference are cleared before the
                // 300 ms delayed display, so later returns to page 0 skip it.
                if (i == 0 && showGuide) {
                    showGuide = false
                    AppSettingsStorage.instance.marketGuidePref().setValue(false)
                    DelayUtils.postDelayed(300) { showGuideView() }
                }

                MarketTaskReportManager.reportTaskExposure(currentTask)
                currentTask?.let {
                    // Partner event 0 is reported only for tasks with a non-empty partner.
                    if (it.taskPartner != "")
                        MarketTaskReportManager.reportPartnerEvent(it, 0)
                }
            }
        })

        // Both arrows stay hidden until the first page selection sets them.
        binding.previousTask.visibility = View.GONE
        binding.previousTask.setClickListener {
            binding.container.currentItem = currentPosition - 1
        }

        binding.nextTask.visibility = View.GONE
        binding.nextTask.setClickListener {
            binding.container.currentItem = currentPosition + 1
        }

        // Retrying after an error calls the same loader as the first load.
        binding.loading.setOnErrorClickListener {
            viewModel?.loadMarketTasks(this)
        }

        /**
         * 构造数据页面
         */
        viewModel = ViewModelProvider(this)[MarketViewModel::class.java]
        // A null user or score gives 0; coinAmount is also the start value of the score count-up
        // in playRewardAnimation.
        viewModel?.getMarketUser()?.observe(this) {
            coinAmount = it?.score ?: 0
            binding.amountCount.text = coinAmount.toString()
        }
        viewModel?.getMarketTaskList()?.observe(this) {
            if (!it.isNullOrEmpty()) {
                // Appends rather than replaces: with 4 pages already shown and 3 new tasks, items
                // 4 to 6 are inserted.
                val itemCount = marketTaskList.size
                marketTaskList.addAll(it)
                marketTaskAdapter.notifyItemRangeInserted(itemCount, it.size)
            }

            // Only an emission that arrives while the loading view is still loading decides empty
            // or content and reports the list size; later emissions just append.
            if (binding.loading.isLoading()) {
                if (it.isNullOrEmpty()) {
                    binding.loading.showEmpty()
                } else {
                    binding.loading.showContent()
                }

                //上报任务列表数量
                TrackPage.trackModel(MarketTaskListModel(it?.size ?: 0))
            }

        }
        // A timeout from the view model restarts the partner countdown with that many seconds.
        viewModel?.getTaskTimeout()?.observe(this) {
            countdownSeconds = it
            startPartnerCountDown(it.toLong())
        }
        viewModel?.loadMarketTasks(this)
    }

    /**
     * The system back key follows the same two-step rule as the header back button.
     */
    override fun onBackPressed() {
        if (!backPressed) {
            backPressed = true
            onExitRequested()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 退出拦截
     */
    private fun onExitRequested() {
        // Only an unfinished task (status 0) holds the user: the dialog shows the remaining trial
        // seconds and the award, a false result closes the page and a true one keeps it open.
        currentTask?.let {
            if (it.taskCompleteStatus == 0) {
                MarketDetainPromptDialog.create(this).apply {
                    setOnResultListener {
                        if (!it)
                            finish()
                    }

                    // Remaining seconds: taskTrialTime 30 with trialTime 12 already done shows 18.
                    val trialTime = "${(it.taskTrialTime - it.trialTime)}秒"

                    val rewardAmount = "${it.taskTrialAwardAmount}金币"
                    this.showDialog(trialTime, rewardAmount)
                }
                return
            }
        }
        finish()
    }

    /**
     * Activity回调判断
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the browse page started for type 4 tasks; result code 128 with a true
        // TrialResult extra claims the reward, 128 without it shows the not-finished toast, and
        // other codes are ignored.
        if (requestCode == 1) {
            if (resultCode == 128) {
                if (data?.getBooleanExtra("TrialResult", false) == true) {
                    currentTask?.let {
                        claimTrialReward(it)
                        startTime = 0
                    }
                } else {
                    YouthToastUtils.showToast("您的试玩任务未完成，暂时无法发放赏金奖励！")
                }
            }
        }
    }

    override fun onDestroy() {
        /**
         * 清除安装监听
         */
        ModulePackageInstallHelper.setInstallListener(null)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Leaving right after a launch (START) or after a too-short trial (ABNORMAL) arms the
        // measurement: the state becomes PAUSE and startTime takes the monotonic clock, which is
        // not affected by wall-clock changes.
        if (trialState == TRIAL_START || trialState == TRIAL_ABNORMAL) {
            AppLogger.log(tag, "开始试玩: TrialState=$trialState")
            trialState = TRIAL_PAUSE
            if (currentTask != null)
                startTime = SystemClock.elapsedRealtime()
        }
        pauseTime = System.currentTimeMillis()
    }

    override fun onResume() {
        super.onResume()
        // Only a paused trial is measured; the state returns to EXIT before the checks, so each
        // return is counted once.
        if (trialState == TRIAL_PAUSE) {
            trialState = TRIAL_EXIT
            /**
             * 计算是否有效时长
             */
            val duration = SystemClock.elapsedRealtime() - startTime
            AppLogger.log(tag, "试玩时长: $duration 毫秒")
            // Under 3000 ms counts as abnormal, which lets the next pause start a fresh
            // measurement.
            if (duration < minTrialDuration) {
                trialState = TRIAL_ABNORMAL
            } else {
                /**
                 * 是否大于5秒
                 */
                val sDuration = duration / 1000
                // Whole seconds, truncated: 5999 ms gives 5, which fails this test and leaves the
                // trial uncounted with the state at EXIT.
                if (sDuration > 5) {
                    currentTask?.let {
                        /**
                         * 积分墙任务
                         */
                        if (it.taskPartner == "YYT_SDK") {
                            checkSpecialTaskReward(it)
                        } else if (sDuration >= (it.taskTrialTime - it.trialTime)) {
                            /**
                             * 是否超出试玩时间
                             */
                            it.trialTime = it.taskTrialTime.toLong()
                            it.trialState = true
                            marketTaskList[currentPosition] = it
                            claimTrialReward(it)
                            startTime = 0
                        } else {
                            // Too short: the seconds are added to trialTime, e.g. 10 + 12 = 22 of
                            // 30, and the card is refreshed to show progress.
                            YouthToastUtils.showToast("试玩时间太短，无法获取任务奖励！")
                            it.trialTime += sDuration
                            it.trialState = true
                            marketTaskList[currentPosition] = it
                            marketTaskAdapter.notifyItemChanged(currentPosition)
                        }
                    }
                }
            }
        }
        resumeTime = System.currentTimeMillis()
    }

    /**
     * 显示奖励界面
     */
    private fun showReward(addCoin: Int, totalCoin: Int) {
        // addCoin is the amount shown on the reward card; totalCoin is the target of the header
        // score count-up.
        binding.rewardView.root.visibility = View.VISIBLE
        playRewardAnimation(addCoin, totalCoin)
    }

    /**
     * 收益动画
     */
    private fun playRewardAnimation(addCoin: Int, totalCoin: Int) {
        // The rects are read once, on the first reward, from the laid-out views, and reused on
        // later rewards.
        if (totalAmountViewRect.isEmpty) {
            binding.amountCoin.getGlobalVisibleRect(totalAmountViewRect)
        }
        if (rewardAmountViewRect.isEmpty) {
            binding.rewardCoin.getGlobalVisibleRect(rewardAmountViewRect)
        }
        // The set's 1800 ms duration is applied to each child it plays, including the coin flights
        // added further down.
        val animatorSet = AnimatorSet().apply { duration = 1800 }

        /**
         * 进入动画
         */
        binding.rewardView.root.visibility = View.VISIBLE
        val amount = binding.rewardView.marketRewardCount
        val coin = binding.rewardView.marketRewardAnim
        val rewardView = binding.rewardView.marketRewardView
        amount.text = "${addCoin}金币"
        // Shrinks the large coin to nothing while lifting it 110 dp upward.
        animatorSet.playTogether(
            ObjectAnimator.ofPropertyValuesHolder(
                coin,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0f),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0f, 0.5f),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, -DensityUtils.dp2px(110).toFloat())
            )
        )

        // Runs after the set ends: fades the reward card, then hides the overlay and restores
        // every property changed on the coin and the card, so the next reward starts from the same
        // state.
        val closeAnimator = ObjectAnimator.ofFloat(
            rewardView,
            View.ALPHA,
            1f,
            0f
        ).apply {
            duration = 500
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    binding.rewardView.root.visibility = View.INVISIBLE
                    coin.scaleX = 1f
                    coin.scaleY = 1f
                    coin.translationX = 0.0f
                    coin.translationY = 0.0f
                    rewardView.alpha = 1f
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
        }

        // Counts the header score from the current coinAmount to totalCoin over 2400 ms, e.g.
        // stepping from 120 to 170 as frames arrive.
        val countAnimator = ValueAnimator.ofInt(coinAmount, totalCoin).apply {
            duration = 2400
            addUpdateListener {
                binding.amountCount.text = animatedValue.toString()
            }
        }

        /**
         * 监听收益动画
         */
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                closeAnimator.start()
                countAnimator.start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        // Adds four coin flights to the same set; they start alongside the entry animation, each
        // after its own start delay.
        animatorSet.playTogether(createCoinViews())
        animatorSet.start()
    }

    /**
     * 展示新手引导图
     */
    private fun showGuideView() {
        // The guide offset needs the reward coin bounds, so they are read here if no reward has
        // run yet.
        if (rewardAmountViewRect.isEmpty) {
            binding.rewardCoin.getGlobalVisibleRect(rewardAmountViewRect)
        }

        // The stub is inflated only once; its root is reused afterwards.
        if (!binding.guide.isInflated) {
            val viewStub = binding.guide.viewStub
            viewStub?.inflate()
        }
        // Consuming every touch blocks the pager underneath while the guide is on screen.
        binding.guide.root.setOnTouchListener { v, event ->
            return@setOnTouchListener true
        }

        // Shows the current task's award, or 0 when there is no task.
        binding.guide.root.findViewById<TextView>(R.id.marketGuideCount).text =
            "${currentTask?.taskTrialAwardAmount ?: 0}金币"

        val guideRoot = binding.guide.root
        // Measuring needs an attached view; otherwise the method retries once the guide attaches,
        // removing the listener first so it fires only once.
        if (ViewCompat.isAttachedToWindow(guideRoot)) {
            var transformY = 0.5f
            var valueAnimator: ValueAnimator? = null
            currentTask?.let { task ->
                val recyclerView = (binding.container.getChildAt(0) as RecyclerView?)
                val findViewHolderForAdapterPosition =
                    recyclerView?.findViewHolderForAdapterPosition(currentPosition)
                // If no matching holder is found, transformY stays 0.5f and no count animation is
                // passed on.
                if (
                    findViewHolderForAdapterPosition != null &&
                    findViewHolderForAdapterPosition is MarketTaskViewHolder
                ) {
                    findViewHolderForAdapterPosition
                        .itemView.findViewById<AppCompatTextView>(R.id.marketTaskAmount)?.let { amountView ->
                            /**
                             * 获取任务奖励位置
                             */
                            amountView.getGlobalVisibleRect(taskAmountViewRect)

                            /**
                             * 执行金额动画
                             */
                            valueAnimator = ValueAnimator.ofInt(0, task.taskTrialAwardAmount)
                            // Counts the page's amount text from 0 up to the award over 2000 ms,
                            // together with the guide motion.
                            valueAnimator?.apply {
                                duration = 2000
                                addUpdateListener {
                                    val amount = "$animatedValue"
                                    amountView.text = amount
                                }
                            }
                            /**
                             * 计算移动距离
                             */
                            transformY =
                                (taskAmountViewRect.top - (rewardAmountViewRect.top + DensityUtils.dp2px(
                                    100
                                ))).toFloat()
                        }
                }
            }

            /**
             * 开始执行动画
             */
            DelayUtils.postDelayed(500) {
                // transformY is the amount text top minus (reward coin top + 100 dp); e.g. 900 −
                // (300 + 300 px at 3x density) gives 300 px downward.
                playGuideAnimation(transformY, valueAnimator)
            }

        } else {
            guideRoot.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    guideRoot.removeOnAttachStateChangeListener(this)
                    showGuideView()
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }
    }

    /**
     * 执行引导动画
     */
    private fun playGuideAnimation(transformY: Float, valueAnimator: ValueAnimator?) {
        val anim = binding.guide.root.findViewById<View>(R.id.marketGuideAnim)
        // The 2000 ms duration is applied to every child, including the count animator passed in.
        val animatorSet = AnimatorSet().apply {
            duration = 2000
        }

        animatorSet.playTogether(
            ObjectAnimator.ofPropertyValuesHolder(
                anim,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0f),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0f, 0.5f),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, transformY)
            )
        )

        // Fades the guide coin out while it moves and shrinks.
        animatorSet.playTogether(
            ObjectAnimator.ofPropertyValuesHolder(
                anim,
                PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f)
            )
        )
        valueAnimator?.let {
            animatorSet.playTogether(it)
        }
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                // The guide is hidden for good when the set ends; showGuide is already false, so
                // it is not shown again.
                binding.guide.root.visibility = View.GONE
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
        animatorSet.start()

    }

    /**
     * 创建金币动画
     */
    private fun createCoinViews(): ArrayList<Animator> {
        // Builds four coins, each with its own flight animator, for playRewardAnimation to run.
        val animators = arrayListOf<Animator>()
        val count = 4
        for (i in 0 until count) {
            val coinView = ImageView(context)
            coinView.setImageResource(R.mipmap.icon_market_reward_coin)
            val layoutParams =
                ConstraintLayout.LayoutParams(DensityUtils.dp2px(20), DensityUtils.dp2px(20))
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            // Each 20 dp coin sits centred horizontally, 100 dp above the centre guideline, and is
            // added to the root so the flight can cross the whole screen.
            layoutParams.bottomToTop = binding.centerGuide.id
            layoutParams.bottomMargin = DensityUtils.dp2px(100)
            binding.root.addView(coinView, layoutParams)
            animators.add(createAwardCoinAnimation(coinView, i))
        }
        return animators
    }

    /**
     * 金币运动动画
     */
    private fun createAwardCoinAnimation(coinView: View, index: Int): Animator {
        // Flies from the reward coin to the header total; e.g. a total rect at (60, 120) and a
        // reward rect at (480, 900) moves the coin −420 px in x and −780 px in y while it shrinks
        // to 0.2.
        val valueAnimator = ObjectAnimator.ofPropertyValuesHolder(
            coinView,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.2f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.2f),
            PropertyValuesHolder.ofFloat(
                View.TRANSLATION_Y,
                0f,
                (totalAmountViewRect.top - rewardAmountViewRect.top).toFloat()
            ),
            PropertyValuesHolder.ofFloat(
                View.TRANSLATION_X,
                0f,
                (totalAmountViewRect.left - rewardAmountViewRect.left).toFloat()
            )
        ).apply {
            duration = 800
            // Staggered starts: indices 0 to 3 begin at 0, 500, 1000 and 1500 ms.
            startDelay = (index * 500).toLong()
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {
                // The coin is removed on end or cancel, so repeated rewards do not leave views in
                // the root.
                binding.root.removeView(coinView)
            }

            override fun onAnimationCancel(animator: Animator) {
                binding.root.removeView(coinView)
            }

            override fun onAnimationRepeat(animator: Animator) {}
        })
        return valueAnimator
    }

    /**
     * 释放安装任务
     */
    private fun handleInstallTask(task: MarketTask) {
        /**
         * 是否安装任务
         */
        if (YouthPackageUtils.isAppInstalled(task.appPackageName)) {
            // Already installed: refresh the card, start the trial and report the action with the
            // trial tag.
            marketTaskAdapter.refreshTask(task)
            handleTaskType(task)
            MarketTaskReportManager.reportTaskAction(task, TASK_TAG_HAS_APP)
            return
        }

        /***
         * 告诉合作方，当前没有安装到合作方安装的应用
         */
        if (task.taskPartner != "") {
            // Partner event 3 is reported for partner tasks whose app is not installed yet.
            MarketTaskReportManager.reportPartnerEvent(task, 3)
        }

        // installApk takes the download URL; a false return stops here with a toast, otherwise the
        // package is watched for its install result.
        if (!AppLaunchUtils.installApk(this, task.appDownloadUrl)) {
            YouthToastUtils.showToast("应用安装失败了，请您稍后再试！")
            return
        }
        startInstall(task)
    }

    /**
     * 释放任务
     */
    private fun handleTaskType(task: MarketTask) {
        // Set before branching, so a launch that leaves the app is measured in onPause; the browse
        // branch and its error branch set it back to -1 (TRIAL_EXIT), and a task type outside 1 to
        // 5 leaves it at TRIAL_START without opening anything.
        trialState = TRIAL_START

        if (task.taskPartner != "") {
            MarketTaskReportManager.reportPartnerEvent(task, 5)

        }
        if (task.taskType == 1) {
            /**
             * 原生任务
             */
            if (!task.appDeepLink.isNullOrEmpty()) {
                // Deep link first; if it fails, the app is launched by package name, which is
                // skipped when the package name is null.
                if (!AppLaunchUtils.openDeepLink(this, task.appDeepLink)) {
                    task.appPackageName?.let {
                        AppLaunchUtils.launchApp(this, it)
                    }
                }
            } else {
                task.appPackageName?.let {
                    AppLaunchUtils.launchApp(this, it)
                }
            }
            return
        }

        if (task.taskType == 2) {
            // Types 2 and 3 open the target only after the user confirms the third-party dialog.
            ThirdAppOpenDialog.show(activity, "快应用") {
                AppLaunchUtils.openDeepLink(activity, task.taskQuickAppPath)
            }
            return
        }

        if (task.taskType == 3) {
            ThirdAppOpenDialog.show(activity, "微信小程序") {
                launchMiniProgram(
                    context, task.taskMiniProgramId, task.taskMiniProgramPath
                )
            }
            return
        }

        if (task.taskType == 4) {
            // A browse task needs both an id and a landing page; otherwise the state is reset and
            // a toast explains the problem.
            if (!task.taskId.isNullOrEmpty() && !task.taskBrowseLandingPage.isEmpty()) {
                // The completion flag is 1 once completed views reach the total, e.g. 3 of 3; the
                // single rule carries taskTrialTime converted to Int.
                val browseTaskDetail = task.run {
                    BrowseTaskDetail(
                        task.taskId,
                        task.taskTrialAwardAmount,
                        if (task.taskBrowseTimesCompleteCount >= task.taskBrowseTimesTotalCount) 1 else 0,
                        task.taskBrowseTimesTotalCount,
                        task.taskBrowseTimesCompleteCount,
                        arrayListOf(BrowseTaskRule(this.taskTrialTime.toInt(), 0, 0)),
                        taskAppEvent = 2,
                        autoFinish = false
                    )
                }

                Intent(this, MarketBrowseActivity::class.java).apply {
                    putExtra("url", task.taskBrowseLandingPage)
                    putExtra(ConfigKeys.BROWSE_TASK_ID, task.taskId)
                    putExtra(ConfigKeys.BROWSE_TASK_VERSION, "2.5")
                    putExtra(ConfigKeys.BROWSE_TASK_SOURCE, "Market")
                    putExtra("BrowseTaskType", task.taskBrowseStandard)
                    putExtra("BrowseTaskDetail", browseTaskDetail)
                }.apply {
                    // The browse page reports its result through onActivityResult with request
                    // code 1, so pause-based timing is turned off here.
                    trialState = -1
                    startActivityForResult(this, 1)
                }
                return
            }
            trialState = -1
            YouthToastUtils.showToast("任务链接配置异常，请您更换任务试玩~")
            return
        }

        if (task.taskType == 5) {
            // YYT_SDK tasks of type 5 go to the ad SDK instead of the mini program dialog.
            if (task.taskPartner == "YYT_SDK") {
                startSpecialDpTask(task)
                return
            }
            ThirdAppOpenDialog.show(activity, "支付宝小程序") {
                // The mini program path is opened only if the required package is installed;
                // otherwise a toast is shown and nothing opens.
                if (!YouthPackageUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
                    YouthToastUtils.showToast("需要安装支付宝，才能完成当前任务！")
                    return@show
                }
                AppLaunchUtils.openDeepLink(activity, task.taskAliPayMiniProgramPath)
            }
            return
        }
    }

    /**
     * 开始积分墙任务
     */
    private fun startSpecialDpTask(task: MarketTask) {
        // Without SDK data the task cannot start, so trialState is left as the caller set it and
        // only a toast is shown.
        val adData = task.specialData
        if (adData != null) {
            trialState = TRIAL_START
            AdManager.getInstance(this).startDpTask(this, adData)
        } else {
            YouthToastUtils.showToast("积分墙任务异常，暂时无法开启任务\nTaskId=${task.taskId}")
        }
    }

    /**
     * Called on every page selection, so no measured trial carries over to another task.
     */
    private fun resetTrialState() {
        trialState = TRIAL_EXIT
        startTime = 0
    }

    /**
     * 检查是否完成任务
     */
    private fun checkSpecialTaskReward(task: MarketTask) {
        val adData = task.specialData
        if (adData != null) {
            // startTime is cleared before the asynchronous status check; the callback receives
            // both the task and this activity.
            startTime = 0
            AdManager.getInstance(this).checkTaskStatus(
                adData,
                SpecialTaskCompleteCallback(task, this)
            )
        } else {
            YouthToastUtils.showToast("积分墙任务奖励获取异常~\nTaskId=${task.taskId}")
        }
    }

    /**
     * 领取奖励
     */
    private fun claimTrialReward(task: MarketTask) {
        // Opens a loading dialog before the completion request; handleTaskAward hides a loading
        // dialog in both outcomes.
        showLoadingDialog("正在获取奖励，请稍后...", false, false)
        viewModel?.completeTrialTask(task, TrialCompletedCallback(task, this))
    }

    /**
     * 按照任务点击情况处理
     */
    private fun handleTaskAward(task: MarketTask) {
        viewModel?.receiveTaskAward(task) { isSuccess, responce, message ->
            hideLoadingDialog()
            if (isSuccess) {
                // Status 2 marks the task as rewarded, which also stops onExitRequested from
                // holding the user on this task.
                task.taskCompleteStatus = 2

                marketTaskList[currentPosition] = task
                marketTaskAdapter.notifyItemChanged(currentPosition)
                // Plays the reward with the server's new score, or the current coinAmount when the
                // response has none.
                showReward(task.taskTrialAwardAmount, responce?.score ?: coinAmount)
            } else {
                YouthToastUtils.showToast("任务奖励获取失败，请您稍后再试~\n Message=${message}")
            }
        }
    }

    /**
     * 开始下载
     */
    private fun startDownload(task: MarketTask) {
        // Nothing is started once the activity is closing.
        if (isFinishing) {
            return
        }

        if (task.appDownloadUrl.isNullOrEmpty()) {
            YouthToastUtils.showToast("当前任务下载链接异常，请您切换其他任务进行试玩！")
            return
        }

        // The card switches to its pending look before the download starts or is reused.
        marketTaskAdapter.updateTaskState(task, "pending")

        /**
         * 首先检查是否存在对应下载任务
         */

        val downloadTask =
            DownloadManager.getDownloadTask(task.appDownloadUrl) ?: DownloadTask().apply {
                // A new download is keyed by URL: its id is the URL hash, its file path comes from
                // ApkFileHelper, and it installs automatically with a notification.
                setUrl(task.appDownloadUrl)
                setTitle("下载应用:" + task.appName)
                setContent("正在下载应用:" + task.appName)
                setDownloadState(0)
                setFileType("APK")
                setId(task.appDownloadUrl?.hashCode() ?: 0)
                setSilent(false)
                val appDownloadUrl = task.appDownloadUrl
                if (!appDownloadUrl.isNullOrEmpty()) {
                    ApkFileHelper.getApkFile(task.appDownloadUrl)?.let {
                        setFilePath(it.absolutePath)
                    }
                }
                setPackageName(task.appPackageName)
                setAutoInstall(true)
                setShowNotification(true)
            }

        /**
         * 下载完成监听回调
         */
        downloadTask.setOnCompleteListener {
            // Completion may arrive after the activity started closing; in that case it is
            // ignored.
            if (isFinishing) return@setOnCompleteListener

            val cTask = currentTask
            // The download may finish after the user swiped away: if the current task's URL
            // differs, only the finished task's card is refreshed.
            if (cTask == null || cTask.appDownloadUrl.isNullOrEmpty() || cTask.appDownloadUrl != downloadTask.getUrl()) {
                marketTaskAdapter.refreshTask(task)
                return@setOnCompleteListener
            }

            currentTask?.let {
                // The first completion shows the install prompt, which installs on dismiss; later
                // completions install directly, because pendingInstall is never reset.
                if (!pendingInstall) {
                    pendingInstall = true
                    //展示安装提示
                    showInstallDialog(it)
                } else {
                    handleInstallTask(it)
                    MarketTaskReportManager.reportTaskAction(task, TASK_TAG_NOT_HAS_APP)
                }
            }
        }

        // Progress and state changes are forwarded to DownloadTaskStatusCallback with this
        // activity.
        downloadTask.setStatusCallback(DownloadTaskStatusCallback(task, this@MarketActivity))

        // State 1 means a download is running; any other state starts it through DownloadManager.
        if (downloadTask.getDownloadState() == 1) {
            YouthToastUtils.showToast("当前任务正在下载中，请您耐心等待~")
        } else {
            DownloadManager.startDownload(this, downloadTask)
        }
    }

    /**
     * 取消下载
     */
    private fun cancelDownload(task: MarketTask) {
        // Looks the download up by URL and does nothing if none exists.
        DownloadManager.getDownloadTask(task.appDownloadUrl)?.let {
            DownloadManager.cancelDownload(it)
        }
    }

    /**
     * 恢复下载
     */
    private fun resumeDownload(task: MarketTask) {
        // Resumes an existing download found by URL; without one, nothing happens.
        DownloadManager.getDownloadTask(task.appDownloadUrl)?.let {
            DownloadManager.resumeDownload(this, it)
        }
    }

    /**
     * 显示任务超时弹窗
     */
    private fun showPromptDialog() {
        // Shown when the partner countdown ends: a true result reloads the tasks from scratch, a
        // false one closes the page.
        val dialog = MarketPromptDialog.create(this).apply {
            setOnResultListener {
                if (it) {
                    binding.loading.showLoading()
                    // Page 0 is selected before the list is cleared and reloaded; the loading
                    // state lets the next emission decide empty or content again.
                    binding.container.currentItem = 0
                    marketTaskList.clear()
                    marketTaskAdapter.notifyDataSetChanged()
                    viewModel?.loadMarketTasks(this@MarketActivity)
                } else {
                    finish()
                }
            }
        }

        dialog.showDialog()
    }

    /**
     * 展示安装对话框
     */
    private fun showInstallDialog(task: MarketTask) {
        MarketInstallPromptDialog.create(this).apply {
            // Installation starts when the prompt is dismissed, however it was closed, and is
            // reported with the install tag.
            this.setOnDismissListener {
                handleInstallTask(task)
                MarketTaskReportManager.reportTaskAction(task, TASK_TAG_NOT_HAS_APP)
            }
        }.showDialog()
    }

    /**
     * 打开指定小程序
     */
    private fun launchMiniProgram(context: Context, miniId: String?, miniPath: String?) {
        // The mini program helper is called only when the required package is installed.
        if (!YouthPackageUtils.isAppInstalled("com.tencent.mm")) {
            YouthToastUtils.showToast("需要安装微信，才能完成当前任务！")
            return
        }
        AssistMarketHelper.openMiniProgram(context, miniId, miniPath)
    }

    /**
     * 开始执行安装
     */
    private fun startInstall(task: MarketTask) {
        if (isFinishing) return

        /**
         * 监听安装结果
         */

        if (!installRequested) {
            // The listener is registered once per activity instance and serves every later
            // install; each call after that only adds a package to watch.
            installRequested = true
            ModulePackageInstallHelper.setInstallListener {
                // The toast appears only when the installed task is the one on screen, while the
                // card of any installed task is refreshed.
                if (currentTask?.taskId == it.taskId) {
                    YouthToastUtils.showToast("${if (it.appName.isNullOrEmpty()) "应用" else it.appName}安装成功啦~\n请返回现金赚点击立即试玩开始任务！")
                }
                marketTaskAdapter.refreshTask(it)
            }
        }
        ModulePackageInstallHelper.watchPackage(task.appPackageName, task)
    }

    /**
     * 取消倒计时
     */
    private fun cancelCountDown() {
        // Disposes a running countdown and clears the reference, so a new one can start cleanly.
        if (countDownDisposable != null && !countDownDisposable!!.isDisposed) {
            countDownDisposable!!.dispose()
        }
        countDownDisposable = null
    }

    /**
     * 倒计时开始
     */
    private fun startPartnerCountDown(coDownSecond: Long) {
        cancelCountDown()
        // Emits 0 to n once per second, starting immediately; take(n + 1) puts the last tick at n
        // seconds, so with 900, countdownSeconds runs from 900 down to 0.
        countDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(coDownSecond + 1)
            .compose(RxSchedulers.io_main<Long>())
            .subscribe({
                countdownSeconds = (coDownSecond - it).toInt()
                AppLogger.log(tag, "合作方任务超时倒计时: $countdownSeconds")
            }, {
                AppLogger.log(tag, "合作方任务超时倒计时异常: ${it.message}")
                it.printStackTrace()
            }, {
                AppLogger.log(tag, "合作方任务超时倒计时完成")
                countdownSeconds = 0
                // When the countdown completes, the timeout dialog offers to reload the tasks or
                // leave.
                showPromptDialog()
                cancelCountDown()
            })
        countDownDisposable?.let {
            // The subscription is also added to the view model's composite disposable.
            viewModel?.getCompositeDisposable()?.add(it)
        }
    }

}
