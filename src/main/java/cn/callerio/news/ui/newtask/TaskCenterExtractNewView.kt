/*
 * Builds the task-center header that shows cash and coin balances, a withdraw button, a
 * withdraw-rule entry and a coin-to-cash exchange button, and runs one-time guide animations over
 * them. The constructor wires the click handlers. convertData swaps in one of two child panels and
 * pushes balances into the local tickers and two externally supplied tickers. showGuideDelay
 * triggers the timed withdraw countdown and the money-hand guide. Guide limits are persisted
 * through YouthSpUtils counters, so they hold across launches. The hand animators and their
 * pending runnables are held in fields so that the cancel methods can stop both a running
 * animation and one that is still queued.
 */
package cn.callerio.news.ui.newtask

import android.animation.ValueAnimator
import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.ext.getCastActivityOrNull
import cn.callerio.news.basic.ext.isActFinishOrTrue
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.LayoutTaskCenterHeaderNewBinding
import cn.callerio.news.extensions.doOnVisibleChange
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.loadImageUrl
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.event.HomeWithdrawRefreshEvent
import cn.callerio.news.model.taskcenter.TaskCenterTaskInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.newtask.dialog.NewTaskExchangeDialog
import cn.callerio.news.ui.newtask.dialog.TaskLoginDialog
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.sputils.YouthSpUtils

import com.robinhood.ticker.TickerView

/**
 * 任务中心 顶部提现背景
 */
class TaskCenterExtractNewView : ConstraintLayout {

    /**
     * Inflates the header layout with this view as parent and attaches it, so the first access,
     * which happens in the constructor, builds the whole hierarchy.
     */
    private val binding by lazy {
        LayoutTaskCenterHeaderNewBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Created lazily; convertData keeps at most one of the two child panels attached to the login
     * container at a time.
     */
    private val bindingChild1 by lazy {
        TaskCenterExtractChild1View(context)
    }
    private val bindingChild2 by lazy {
        TaskCenterExtractChild2View(context)
    }
    /**
     * Both lateinit tickers must be assigned from outside before convertData, updateScore or a
     * successful exchange runs, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var newTaskHeadMoneyText2: TickerView
    lateinit var newTaskHeadCoinText2: TickerView
    /**
     * Holds the last data given to convertData; showMoneyHandGuide reads its score_balance and
     * updateScore rewrites it.
     */
    private var signInfo: TaskCenterTaskInfo? = null
    var action: CallBackParamListener? = null

    private var isResumed = false

    /**
     * Visibility observation is registered before any handler. The withdraw click navigates away
     * and also cancels the withdraw hand guide.
     */
    constructor(context: Context) : super(context, null, 0) {
        observerStateChange()
        id = R.id.task_center_extract
        binding.tvExtract.setOnNotFastClickListener {
            NavHelper.toWithDrawPage(context.getCastActivityOrNull())
            SensorsUtils.trackElementClickEvent(
                "task_page",
                "task_withdrawal_icon",
                "任务页提现"
            )
            cancelHandAnimation()
        }

        // The rule entry's visibility is decided once, at construction; a null rule hides it and a
        // later config change is not picked up.
        val extractRule = AppConfigHelper.getConfig().global_withdraw_rule
        binding.tvExtractRule.visibility = if (extractRule == null) View.GONE else View.VISIBLE
        binding.tvExtractRule.setOnNotFastClickListener {
            NavHelper.nav(context.getCastActivityOrNull(), extractRule)
            SensorsUtils.trackElementClickEvent(
                "task_page",
                "task_withdrawal_rule_icon",
                "提现规则"
            )
        }

        binding.tvChangeMoney.setOnNotFastClickListener {
            // Setting the counter to 3 meets the limit checked in showMoneyHandGuide, so tapping
            // exchange once stops the money guide permanently.
            YouthSpUtils.NEW_TASK_MONEY_TIP_COUNT.value = 3
            cancelMoneyHandAnimation()
            SensorsUtils.trackElementClickEvent(
                "task_page",
                "task_coin_exchange_for_cash_icon",
                "青豆换现金"
            )
            // Logged-in users send the exchange request; otherwise promote users get the task
            // login dialog and everyone else goes through UserUtil.checkIsLogin.
            if (MyApp.isLogin()) {
                ApiService.getInstance()
                    .newTaskExchange()
                    .subscribe({ response: BaseResponseModel<ExchangeResult> ->
                        RxStickyBus.getInstance().post(HomeWithdrawRefreshEvent())
                        // Only success together with status 0 counts as a completed exchange; the
                        // non-null status check also lets items be used without null checks below.
                        if (response.success && response.items?.status == 0) {
                            YouthLogger.d("TaskCenterExtractNewView", "response.items:${response.items?.red}")
                            binding.lottie.loadImageUrl(
                                "http://res.app.example/app-res/new_task_exchange_money.json"
                            )
                            UserCenterHelper.updateUserTotalScore(response.items.score.toIntOrNull())
                            // Ticker and dialog updates wait 600 ms after the animation is loaded.
                            // All four tickers get the returned score and red values.
                            postDelayed(
                                {
                                    //处理兑换的时候,数字动画的显示
                                    binding.newTaskHeadCoinText.setText(response.items.score, true)
                                    binding.newTaskHeadMoneyText.setText(response.items.red, true)
                                    newTaskHeadCoinText2.setText(response.items.score, true)
                                    newTaskHeadMoneyText2.setText(response.items.red, true)
                                    NewTaskExchangeDialog.tryShowDialog(
                                        context.getCastActivityOrNull(), 1, response.items
                                    )
                                }, 600
                            )
                        } else {
                            // A failed or non-zero-status response shows the dialog in mode 0,
                            // passing items, which may be null.
                            NewTaskExchangeDialog.tryShowDialog(
                                context.getCastActivityOrNull(), 0, response.items
                            )
                        }
                    }) {
                        // A request error is logged and its message is shown as a toast.
                        Log.e("CheckInDialog", "getNewSignList -->" + it.message)
                        YouthToastUtils.showToast(it.message)
                    }
            } else {
                if (AppConfigHelper.isPromoteUser()) {
                    TaskLoginDialog.tryShowDialog(context.getCastActivityOrNull())
                } else {
                    UserUtil.checkIsLogin { }
                }
            }
        }
    }

    var handAnimation: ValueAnimator? = null
    private var handMoneyAnimation: ValueAnimator? = null


    /**
     * Removing the queued runnable as well as cancelling the animator stops a hand that was
     * scheduled but not yet shown from appearing later.
     */
    private fun cancelHandAnimation() {
        handAnimation?.cancel()
        handAnimation = null
        binding.newTaskTopHand.visibility = GONE
        binding.newTaskTopHand.removeCallbacks(showHandRunnable)
    }

    /**
     * Removes showMoneyHandRunnable from newTaskTopMoenyHand's queue.
     */
    private fun cancelMoneyHandAnimation() {
        handMoneyAnimation?.cancel()
        handMoneyAnimation = null
        binding.newTaskTopMoenyHand.visibility = GONE
        binding.newTaskTopMoenyHand.removeCallbacks(showMoneyHandRunnable)
    }

    /**
     * Public entry that stops both hand guides at once.
     */
    fun cancelAnimation() {
        cancelHandAnimation()
        cancelMoneyHandAnimation()
    }

    /**
     * Skips the work if the host activity is finishing. It stores the animator so
     * cancelHandAnimation can stop it.
     */
    var showHandRunnable = Runnable {
        if (context.getCastActivityOrNull().isActFinishOrTrue()) {
            return@Runnable
        }
        binding.newTaskTopHand.visibility = View.VISIBLE
        handAnimation = AnimUtils.showGuideHeadAnim(binding.newTaskTopHand, -8, true)
    }

    private val showMoneyHandRunnable = Runnable {
        if (context.getCastActivityOrNull().isActFinishOrTrue()) {
            return@Runnable
        }
        binding.newTaskTopMoenyHand.visibility = View.VISIBLE
        handMoneyAnimation = AnimUtils.showGuideHeadAnim(binding.newTaskTopMoenyHand, -8, true)
    }

    /**
     * The guide runs only while the counter is below 3 and the balance parses to at least 100. For
     * example, "250" schedules the hand and raises the counter from 1 to 2, while "99", "abc" or a
     * null signInfo cancel it. Each showing uses up one count.
     */
    private fun showMoneyHandGuide() {
        if (YouthSpUtils.NEW_TASK_MONEY_TIP_COUNT.value >= 3) {
            YouthLogger.d("TaskCenterExtractNewView", "showMoneyHandGuide 次数限制")
            cancelMoneyHandAnimation()
            return
        }
        if (signInfo != null && signInfo?.score_balance?.isEmpty() != true) {
            val integer = signInfo?.score_balance?.toIntOrNull()
            val isHaveMoney = integer != null && integer >= 100
            if (isHaveMoney) {
                YouthSpUtils.NEW_TASK_MONEY_TIP_COUNT.value++
                YouthLogger.d("TaskCenterExtractNewView", "start showMoneyHandGuide")
                // The delayed show is posted on newTaskTopHand's queue.
                binding.newTaskTopHand.postDelayed(showMoneyHandRunnable, 500)
                return
            }
        }
        YouthLogger.d("TaskCenterExtractNewView", "showMoneyHandGuide ${signInfo?.score_balance?.toIntOrNull()}<100")
        cancelMoneyHandAnimation()
    }

    /**
     * Assigned only when showWithdrawTipGuide starts a countdown.
     */
    private lateinit var countdownTimer: CountDownTimer

    /**
     * Runs only within the first 60 s reported by MyApp.getTimePass and only once overall, because
     * the persisted counter is set to 1 before the timer starts, so an interrupted countdown is
     * not repeated.
     */
    private fun showWithdrawTipGuide() {
        // 冷启动60秒内，优先展示，没有展示就隐藏展示提现提示 gif图
        if (MyApp.getTimePass() >= 60000) {
            YouthLogger.d("TaskCenterExtractNewView", "启动超过60秒不再展示")
            return
        }
        if (YouthSpUtils.NEW_TASK_WITHDRAW_TIP_COUNT.value >= 1) {
            YouthLogger.d("TaskCenterExtractNewView", "showWithdrawTipGuide 次数限制")
            cancelHandAnimation()
            return
        }

        YouthSpUtils.NEW_TASK_WITHDRAW_TIP_COUNT.value = 1
        YouthLogger.d("TaskCenterExtractNewView", "start showWithdrawTipGuide")
        // The timer covers only the rest of the 60 s window and ticks every 100 ms. For example,
        // 45000 ms already passed gives a 15000 ms countdown, and a tick with 12340 ms left shows
        // "12.3秒可提现".
        countdownTimer = object : CountDownTimer(60000 - MyApp.getTimePass(), 100) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000.0
                val time = String.format("%.1f", seconds)
                binding.newTaskTopTips.visibility = View.VISIBLE
                binding.newTaskTopTips.text = "${time}秒可提现"
                binding.tvExtract.alpha = 0.3f
                binding.newTaskPoint.alpha = 0.3f
            }

            // Restores clickability and full opacity, hides the label, then queues the withdraw
            // hand 500 ms later.
            override fun onFinish() {
                binding.tvExtract.isClickable = true
                binding.tvExtract.alpha = 1f
                binding.newTaskPoint.alpha = 1f
                binding.newTaskTopTips.visibility = View.GONE
                binding.newTaskTopHand.postDelayed(showHandRunnable, 500)
            }
        }
        // The withdraw button cannot be clicked while the countdown runs.
        binding.tvExtract.isClickable = false
        countdownTimer.start()
    }

    /**
     * Resume changes and window-focus changes both write isResumed, so whichever fires last wins.
     */
    private fun observerStateChange() {
        doOnVisibleChange {
            onResumeChange { _, isVisible ->
                isResumed = isVisible
            }
            onWindowFocusChange { _, isVisible ->
                isResumed = isVisible
            }
        }
    }

    /**
     * 绑定数据
     */
    fun convertData(signInfo: TaskCenterTaskInfo?) {
        // A null signInfo or a null bubble selects child 1 with the default background; otherwise
        // child 2 is used with the bubble background. The parent == null checks prevent a second
        // addView of an attached child, which would throw.
        this.signInfo = signInfo

        // The child fills the container, constrained on all four sides to the parent.
        val layoutParamsChild1 = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutParamsChild1.startToStart = LayoutParams.PARENT_ID
        layoutParamsChild1.endToEnd = LayoutParams.PARENT_ID
        layoutParamsChild1.topToTop = LayoutParams.PARENT_ID
        layoutParamsChild1.bottomToBottom = LayoutParams.PARENT_ID

        if (signInfo?.bubble == null) {
            binding.ivHeadBg.setImageResource(R.drawable.ic_task_center_header_bg_new)
            binding.taskCenterHeaderLoginLay.removeView(bindingChild2)
            if (bindingChild1.parent == null) {
                binding.taskCenterHeaderLoginLay.addView(bindingChild1, layoutParamsChild1)
            }
            bindingChild1.convertData(signInfo)
        } else {
            binding.ivHeadBg.setImageResource(R.drawable.ic_task_center_header_bg_2)
            binding.taskCenterHeaderLoginLay.removeView(bindingChild1)
            if (bindingChild2.parent == null) {
                binding.taskCenterHeaderLoginLay.addView(bindingChild2, layoutParamsChild1)
            }
            // action is copied on each bind, so it must be set before convertData to reach child
            // 2.
            bindingChild2.action = action
            bindingChild2.convertData(signInfo)
        }
        // Tickers animate to the new balances; child views receive the same signInfo.
        binding.newTaskHeadMoneyText.setText(signInfo?.cash_balance, true)
        binding.newTaskHeadCoinText.setText(signInfo?.score_balance, true)
        newTaskHeadCoinText2.setText(signInfo?.score_balance, true)
        newTaskHeadMoneyText2.setText(signInfo?.cash_balance, true)
    }

    /**
     * Writing into signInfo keeps the money-guide threshold in step with the new score.
     */
    fun updateScore(totalScore: Int) {
        signInfo?.score_balance = totalScore.toString()
        binding.newTaskHeadCoinText.setText(totalScore.toString(), true)
        newTaskHeadCoinText2.setText(totalScore.toString(), true)
    }

    fun onDestroy() {
    }

    /**
     * A 1 s delay is used when TaskCenterHelper already has task list data, otherwise 0. The
     * withdraw countdown is started before the money-hand check, inside RunUtils.run.
     */
    fun showGuideDelay() {
        // 任务列表已有数据时延迟1秒再展示引导
        val needDelaya = TaskCenterHelper.httpTaskListNew.isNotNullOrEmpty()
        val delayMills = if (needDelaya) 1000L else 0
        this.postDelayed({
            RunUtils.run {
                //冷启动60秒内，优先展示，没有展示就隐藏展示提现提示 gif图
                showWithdrawTipGuide()
                showMoneyHandGuide()
            }
        }, delayMills)
    }

}
