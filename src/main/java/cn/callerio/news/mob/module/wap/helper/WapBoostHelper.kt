/*
 * Runs a timed reading task on a web page: the user has to stay on the page and click and slide on
 * it for a configured number of nodes before a completion callback fires. A touch listener on the
 * web view sorts gestures into clicks and slides and passes them to handleWapPageClick and
 * handleWapPageSlide. insertWapAvailablePageStatus starts or tears down the task. Once the page
 * has loaded and the node's start gesture arrives, a per-second Rx countdown runs, and
 * checkWapPageSatisfiesRule then pauses for owed gestures, resumes counting, moves to the next
 * node or completes. wapPagePromptType is the shared state that decides which gesture counts and
 * what the message view shows.
 */
package cn.callerio.news.mob.module.wap.helper

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.YouthApp
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.legacy.blankj.util.SpanUtils
import cn.callerio.news.mob.module.wap.bean.WapBoostConfig
import cn.callerio.news.mob.ui.widget.BrowseCheckProgressView
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.view.webview.game.IWebView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.floor

class WapBoostHelper(
  private val wapConfig: WapBoostConfig,
  iWebView: IWebView,
) {
  /**
   * Set when a start gesture arrives before the page has loaded; cleared by every reset and node
   * refresh.
   */
  private var awaitWapPageLoaded: Boolean = false
  /**
   * Set only by handleWapPageLoaded; the click and slide start checks start the countdown only
   * once this is true.
   */
  private var wapPageLoadedStatus: Boolean = false
  /**
   * The slide and click flags record that the current node's start gesture was already accepted,
   * so repeated gestures do not restart the monitor.
   */
  private var wapPageSlidedStatus: Boolean = false
  private var wapPageClickedStatus: Boolean = false

  private val classTarget = WapBoostHelper::class.java.simpleName

  /**
   * While false, gestures go to the start checks instead of rule counting; restartWapPageCountDown
   * also needs it to be true.
   */
  private var satisfyInitialCondition: Boolean = false

  /**
   * Gates every gesture and load handler; set by checkWapPageRewardStart and cleared by
   * recycleWapPageResource.
   */
  @Volatile
  private var startRewardTask: Boolean = false
  private var availedPageStatus: Boolean = false
  /**
   * True makes a click the node's start gesture and picks the click wording of the initial prompt;
   * false makes an upward slide the start gesture.
   */
  private var collectPageStatus: Boolean = false

  var wapPageCompleteCallback: (() -> Unit)? = null
  var wapPageRefreshCallback: ((url: String) -> Unit)? = null
  private var wapPageMessageView: TextView? = null
  private var wapPageProgressView: BrowseCheckProgressView? = null

  /**
   * Per-node counters, zeroed when a node starts; a counted click also zeroes wapPageSlideCount.
   */
  private var wapPageStayTime = 0
  private var wapPageClickCount = 0
  private var wapPageSlideCount = 0

  /**
   * The defaults are overwritten by resetWapPageCommonParams; for example stayTime 20 with wapNode
   * 3 gives 60 seconds of total required time.
   */
  private var wapPageNodeComplete = 0
  private var wapPageRemainNode = 3
  private var singleTaskRemainStayTime = 20
  private var totalTaskMustStayTime = 60
  private var totalTaskRemainStayTime = totalTaskMustStayTime
  private var landingPageUrl: String? = null
  private var timeCountDownDisposable: Disposable? = null

  /**
   * Holds one of the companion constants; handlers compare it to decide whether a click or slide
   * is counted.
   */
  @Volatile
  private var wapPagePromptType = ""
  /**
   * Raised only by handleWapPageTaskFinish; once it reaches wapRewardCount, gestures, loads and
   * new starts are all ignored.
   */
  private var completeCount = 0

  /**
   * Device touch slop in pixels, used as the click and slide thresholds.
   */
  private val scaledTouchSlop by lazy {
    ViewConfiguration.get(YouthApp.getInstance()).scaledTouchSlop
  }

  private val promptAmountColor by lazy {
    YouthApp.getInstance().getColor(R.color.red)
  }

  init {
    // Installed only when getInternalWebView returns a view; onTouch always returns false, so the
    // web view still handles every event itself.
    iWebView.getInternalWebView()?.setOnTouchListener(object : View.OnTouchListener {

      private var downTime: Long = 0L
      private var downX: Float = 0f
      private var downY: Float = 0f
      private var clickState = false

      override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (!startRewardTask) return false
        // No gestures are classified once the reward limit is reached.
        if (completeCount >= wapConfig.wapRewardCount) return false

        when (event.action) {
          MotionEvent.ACTION_DOWN -> {
            downX = event.rawX
            downY = event.rawY
            clickState = true
            downTime = event.eventTime
          }
          MotionEvent.ACTION_MOVE -> {
            // Only a MOVE clears clickState, so a press moved after 500 ms is no click, while a
            // long press with no MOVE event still counts as one.
            if (event.eventTime - downTime > 500) clickState = false
          }
          MotionEvent.ACTION_UP -> {
            val moveX = event.rawX - downX
            val moveY = event.rawY - downY
            when {
              // With a slop of 24 px, a tap moving up to 24 px on both axes is a click, a vertical
              // move over 72 px is a slide, and anything in between is ignored.
              clickState && abs(moveX) <= scaledTouchSlop && abs(moveY) <= scaledTouchSlop -> {
                handleWapPageClick()
              }
              abs(moveY) > scaledTouchSlop * 3 -> {
                handleWapPageSlide(moveY)
              }
              else -> {
              }
            }
          }
          else -> {
          }
        }
        return false
      }
    })
  }

  fun insertWapPagePromptView(messageView: TextView, progressView: BrowseCheckProgressView) {
    wapPageMessageView = messageView
    wapPageProgressView = progressView
  }

  /**
   * availedPage true starts the task if it is not running; false stops the countdown and resets
   * all progress. collectPageStatus is updated even when the start is skipped.
   */
  fun insertWapAvailablePageStatus(
    availedPage: Boolean,
    collectPage: Boolean,
    url: String?,
  ) {
    availedPageStatus = availedPage
    collectPageStatus = collectPage
    YouthLogger.e(classTarget,
        "插入有效Wap页: " + "AvailedPageStatus=" + availedPageStatus + ", " + "CollectPageStatus=" + collectPageStatus + ", " + "Url=" + url)
    if (availedPageStatus) {
      checkWapPageRewardStart(url)
    } else {
      recycleWapPageResource()
    }
  }

  /**
   * Runs only if rewards remain and no task is running, so the landing URL is captured once per
   * task.
   */
  private fun checkWapPageRewardStart(url: String?) {
    YouthLogger.e(classTarget,
        "检查任务启动: CompleteCount=$completeCount, StartRewardTask=$startRewardTask")
    if (completeCount >= wapConfig.wapRewardCount) return

    if (startRewardTask) return
    landingPageUrl = url
    startRewardTask = true
    resetWapPageCommonParams()
  }

  private fun recycleWapPageResource() {
    startRewardTask = false
    recycleWapPageCountDown()
    resetWapPageCommonParams()
    // Stops the timer and resets the counters before the progress bar is cleared, so a ticking
    // countdown cannot refill it.
    wapPageProgressView?.setProgress(0)
  }

  private fun initWapPageParams() {
    satisfyInitialCondition = false
    // Each node starts with its full stayTime of seconds left.
    singleTaskRemainStayTime = wapConfig.wapBoostRule.stayTime
    wapPageSlidedStatus = false
    wapPageClickedStatus = false
    wapPageStayTime = 0
    wapPageClickCount = 0
    wapPageSlideCount = 0
  }

  /**
   * Full reset for a new task: node count and total time come from the config, and the prompt
   * returns to Initial.
   */
  private fun resetWapPageCommonParams() {
    initWapPageParams()

    wapPageRemainNode = wapConfig.wapNode
    totalTaskMustStayTime = wapConfig.wapBoostRule.stayTime * wapPageRemainNode
    totalTaskRemainStayTime = wapConfig.wapBoostRule.stayTime * wapPageRemainNode

    awaitWapPageLoaded = false
    wapPageLoadedStatus = false

    wapPageNodeComplete = 0

    YouthLogger.e(classTarget,
        "Wap页任务完成规则为: " + "StayTime=" + wapConfig.wapBoostRule.stayTime + ", " + "ClickCount=" + wapConfig.wapBoostRule.clickCount + ", " + "SlideCount=" + wapConfig.wapBoostRule.slideCount)

    wapPageProgressView?.insertProgressParams(wapPageRemainNode)
    wapPageProgressView?.insertCompleteCount(wapPageNodeComplete)
    handleChangeWapPagePrompt(WapPromptInitial)
  }

  /**
   * Moves to the next node while keeping totalTaskRemainStayTime and wapPageNodeComplete, so the
   * overall progress bar carries on across nodes.
   */
  private fun refreshWapPageCommonParams() {
    initWapPageParams()
    // Every node reload forces click mode. So after the first node, each further node starts on a
    // click, whatever insertWapAvailablePageStatus passed in.
    collectPageStatus = true

    awaitWapPageLoaded = false
    wapPageLoadedStatus = false

    YouthLogger.e(classTarget, "RefreshWapPageCommonParams")
    handleChangeWapPagePrompt(WapPromptRefresh)
  }

  /**
   * Only records that the page loaded; a later start gesture checks this flag.
   */
  @Synchronized
  fun handleWapPageLoaded() {
    if (!startRewardTask) return
    if (completeCount >= wapConfig.wapRewardCount) return
    YouthLogger.e(classTarget,
        "处理Wap站页面加载完成: " + "InitialCondition=" + satisfyInitialCondition + ", " + "WapPageLoaded=" + wapPageLoadedStatus + ", " + "WaitWapPageLoaded=" + awaitWapPageLoaded)

    if (!wapPageLoadedStatus) wapPageLoadedStatus = true

  }

  /**
   * Has no startRewardTask guard; it accepts the start condition of the current mode and starts
   * the monitor unless that condition was already accepted.
   */
  @Synchronized
  fun handleAwaitWapPageLoaded() {
    YouthLogger.e(classTarget,
        "HandleAwaitWapPageLoaded: " + "CollectPageStatus=" + collectPageStatus + ", " + "WapPageSlided=" + wapPageSlidedStatus + ", " + "WapPageClicked=" + wapPageClickedStatus)
    when {
      collectPageStatus -> {
        if (!wapPageClickedStatus) {
          wapPageClickedStatus = true
          satisfyInitialCondition = true
          startWapPageActionMonitor()
        } else {
          YouthLogger.e(classTarget, "Wap站任务已启动")
        }
      }
      !wapPageSlidedStatus -> {
        wapPageSlidedStatus = true
        satisfyInitialCondition = true

        startWapPageActionMonitor()
      }
      else -> {
        YouthLogger.e(classTarget, "Wap站任务已启动")
      }
    }
  }

  /**
   * A click before the node starts in click mode is a start attempt; with the Click prompt it
   * counts toward the rule; in any other prompt, CountDown included, it is ignored.
   */
  @Synchronized
  fun handleWapPageClick() {
    if (!startRewardTask) return
    if (completeCount >= wapConfig.wapRewardCount) return

    YouthLogger.e(classTarget,
        "处理Wap站页面点击: " + "InitialCondition=" + satisfyInitialCondition + ", " + "WapPageClicked=" + wapPageClickedStatus + ", " + "IgnoreClickStatus=" + collectPageStatus)

    when {
      !satisfyInitialCondition && collectPageStatus -> {
        checkWapPageClickState()
      }
      wapPagePromptType == WapPromptClick -> {
        wapPageSlideCount = 0
        wapPageClickCount++
        checkWapPageSatisfiesRule()
      }
      else -> {

      }
    }
  }

  /**
   * A click before the page has loaded only marks that a load is awaited and does not start the
   * countdown.
   */
  @Synchronized
  private fun checkWapPageClickState() {
    if (!startRewardTask) return
    if (completeCount >= wapConfig.wapRewardCount) return

    when {
      wapPageLoadedStatus -> {
        if (!wapPageClickedStatus) {
          wapPageClickedStatus = true
          satisfyInitialCondition = true

          startWapPageActionMonitor()
        } else {
          YouthLogger.e(classTarget, "Wap站任务已启动")
        }
      }
      else -> {
        awaitWapPageLoaded = true
        YouthLogger.e(classTarget, "当前条件不满足Wap站任务启动，等待页面加载完成！")
      }
    }
  }

  /**
   * Order matters: the Refresh prompt is checked first, so after a node reload a slide in either
   * direction resumes the node once the page has loaded.
   */
  @Synchronized
  fun handleWapPageSlide(moveY: Float) {
    if (!startRewardTask) return
    if (completeCount >= wapConfig.wapRewardCount) return

    YouthLogger.e(classTarget,
        "处理Wap站页面滑动: " + "InitialCondition=" + satisfyInitialCondition + ", " + "WapPageSlide=" + wapPageSlidedStatus + ", " + "CollectPageStatus=" + collectPageStatus)

    when {
      wapPagePromptType == WapPromptRefresh -> {
        when {
          wapPageLoadedStatus -> {
            handleAwaitWapPageLoaded()
          }
          else -> {
            awaitWapPageLoaded = true
          }
        }
      }
      !satisfyInitialCondition && !collectPageStatus -> {
        when {
          // A negative moveY means the finger moved up the screen; only that direction can start a
          // node in slide mode.
          moveY < 0 -> {
            checkWapPageSlideState()
          }
          else -> {
            YouthLogger.e(classTarget, "滑动方向不符合规定！")
          }
        }
      }
      // Counted slides keep wapPageClickCount, while counted clicks zero wapPageSlideCount.
      wapPagePromptType == WapPromptSlide -> {
        wapPageSlideCount++
        checkWapPageSatisfiesRule()
      }
      else -> {

      }
    }
  }

  @Synchronized
  fun checkWapPageSlideState() {
    if (!startRewardTask) return
    if (completeCount >= wapConfig.wapRewardCount) return

    when {
      wapPageLoadedStatus -> {
        if (!wapPageSlidedStatus) {
          wapPageSlidedStatus = true
          satisfyInitialCondition = true

          startWapPageActionMonitor()
        } else {
          YouthLogger.e(classTarget, "Wap站任务已启动")
        }
      }
      else -> {
        awaitWapPageLoaded = true
        YouthLogger.e(classTarget, "当前条件不满足Wap站任务启动")
      }
    }
  }

  /**
   * Each switch to Complete invokes wapPageCompleteCallback.
   */
  private fun handleChangeWapPagePrompt(promptType: String) {
    wapPagePromptType = promptType
    refreshWapPagePromptView()

    if (wapPagePromptType == WapPromptComplete) wapPageCompleteCallback?.invoke()
  }

  /**
   * Zeroes the node's counters so stay time, clicks and slides count from the start gesture.
   */
  private fun startWapPageActionMonitor() {
    wapPageStayTime = 0
    wapPageClickCount = 0
    wapPageSlideCount = 0

    handleStartWapPageCountDown()
  }

  /**
   * Called on resume; it does nothing until the node has started, or once its time is used up.
   */
  private fun restartWapPageCountDown() {
    if (satisfyInitialCondition && singleTaskRemainStayTime > 0) {
      handleStartWapPageCountDown()
    }
  }

  /**
   * Each run lasts min(wapCountDownInterval, singleTaskRemainStayTime) seconds; with interval 10
   * and 4 seconds left, 4 ticks are emitted. The previous timer is disposed first, so at most one
   * runs.
   */
  @Synchronized
  fun handleStartWapPageCountDown() {
    if (singleTaskRemainStayTime <= 0) return

    recycleWapPageCountDown()

    val interval =
      wapConfig.wapCountDownInterval.toLong().coerceAtMost(singleTaskRemainStayTime.toLong())


    handleChangeWapPagePrompt(WapPromptCountDown)

    timeCountDownDisposable = Observable
        .interval(1L, 1L, TimeUnit.SECONDS)
        .take(interval)
        .compose(RxSchedulers.io_main())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext {
          // Ticks arrive on the main thread, one second apart, the first after one second.
          totalTaskRemainStayTime--

          wapPageStayTime++

          singleTaskRemainStayTime--

          handleChangeWapPagePrompt(WapPromptCountDown)
          refreshWapPageProgressView()
        }
        .doOnComplete {
          // Fires only when a run ends by itself; a disposed run never reaches the rule check.
          checkWapPageSatisfiesRule()
        }
        .subscribe()
  }

  private fun recycleWapPageCountDown() {
    if (timeCountDownDisposable != null && !timeCountDownDisposable!!.isDisposed) {
      timeCountDownDisposable?.dispose()
    }
    timeCountDownDisposable = null
  }

  /**
   * Example with rule stay 20, click 1, slide 2 and interval 10: after 10 s the prompt turns to
   * Click; a click leads to Slide; two slides resume the countdown; after 10 more seconds the node
   * is done.
   */
  private fun checkWapPageSatisfiesRule() {
    if (!startRewardTask) return
    if (completeCount >= wapConfig.wapRewardCount) return

    YouthLogger.e(classTarget,
        "StaTime=$wapPageStayTime, ClickCount=$wapPageClickCount, SlideCount=$wapPageSlideCount")

    val residueClickCount = wapConfig.wapBoostRule.clickCount - wapPageClickCount
    val residueSlideCount = wapConfig.wapBoostRule.slideCount - wapPageSlideCount
    if (wapPageStayTime >= wapConfig.wapBoostRule.stayTime
        && wapPageClickCount >= wapConfig.wapBoostRule.clickCount
        && wapPageSlideCount >= wapConfig.wapBoostRule.slideCount
    ) {
      // The completed-node count is raised before it is compared with the node total.
      wapPageProgressView?.insertCompleteCount(++wapPageNodeComplete)
      if (wapPageNodeComplete >= wapPageRemainNode) {
        handleChangeWapPagePrompt(WapPromptComplete)
      } else {
        refreshWapPageCommonParams()
        refreshWapPageUrl()
      }
    } else {
      when {
        residueClickCount > 0 && residueSlideCount > 0 -> {
          // When both gestures are still owed, the click is asked for first if the countdown just
          // ended; otherwise a slide is asked for.
          if (wapPagePromptType == WapPromptCountDown) {
            wapPagePromptType = WapPromptClick
            handleChangeWapPagePrompt(WapPromptClick)
          } else {
            wapPagePromptType = WapPromptSlide
            handleChangeWapPagePrompt(WapPromptSlide)
          }
        }
        // If only clicks are owed but the prompt is Slide and node time remains, the countdown
        // resumes instead of asking for a click.
        residueClickCount > 0 -> {
          if (wapPagePromptType == WapPromptSlide && singleTaskRemainStayTime > 0) {
            handleStartWapPageCountDown()
          } else {
            wapPagePromptType = WapPromptClick
            handleChangeWapPagePrompt(WapPromptClick)
          }
        }
        residueSlideCount > 0 -> {
          wapPagePromptType = WapPromptSlide
          handleChangeWapPagePrompt(WapPromptSlide)
        }
        else -> {
          // Only stay time is still owed, so counting simply resumes.
          handleStartWapPageCountDown()
        }
      }
    }
  }

  /**
   * The landing page is reloaded only when wapNodeRefresh is 1 and a non-empty URL was captured at
   * start.
   */
  private fun refreshWapPageUrl() {
    when (wapConfig.wapNodeRefresh) {
      1 -> {
        if (!landingPageUrl.isNullOrEmpty()) {
          wapPageRefreshCallback?.invoke(landingPageUrl!!)
        }
      }
      else -> {
      }
    }
  }

  /**
   * Rebuilds the message text for the current prompt; the Initial prompt shows the whole task's
   * remaining seconds and reward amount, and the Slide prompt shows counted slides against the
   * required number.
   */
  @Synchronized
  fun refreshWapPagePromptView() {
    when (wapPagePromptType) {
      WapPromptInitial -> {
        wapPageMessageView?.run {
          if (collectPageStatus) {
            SpanUtils.with(this)
                .append("阅读文章")
                .append("$totalTaskRemainStayTime")
                .setForegroundColor(promptAmountColor)
                .append("秒可得")
                .append("${wapConfig.wapRewardAmount}")
                .setForegroundColor(promptAmountColor)
                .append("青豆，")
                .append("点击广告")
                .setForegroundColor(promptAmountColor)
                .append("开始计时")
                .create()
          } else {
            SpanUtils.with(this)
                .append("阅读文章")
                .append("$totalTaskRemainStayTime")
                .setForegroundColor(promptAmountColor)
                .append("秒可得")
                .append("${wapConfig.wapRewardAmount}")
                .setForegroundColor(promptAmountColor)
                .append("青豆，")
                .append("滑动页面")
                .setForegroundColor(promptAmountColor)
                .append("开始计时")
                .create()
          }
        }
      }
      WapPromptCountDown -> {
        wapPageMessageView?.run {
          SpanUtils.with(this)
              .append("还需阅读")
              .append("${totalTaskRemainStayTime}秒")
              .setForegroundColor(promptAmountColor)
              .create()
        }
      }
      WapPromptSlide -> {
        wapPageMessageView?.run {
          SpanUtils.with(this)
              .append("已暂停")
              .setForegroundColor(promptAmountColor)
              .append("，")
              .append("滑动页面")
              .setForegroundColor(promptAmountColor)
              .append("页面继续（")
              .append("$wapPageSlideCount")
              .setForegroundColor(promptAmountColor)
              .append("/${wapConfig.wapBoostRule.slideCount}）")
              .create()
        }
      }
      WapPromptClick -> {
        wapPageMessageView?.run {
          SpanUtils.with(this)
              .append("已暂停")
              .setForegroundColor(promptAmountColor)
              .append("，")
              .append("点击广告")
              .setForegroundColor(promptAmountColor)
              .append("继续")
              .create()
        }
      }
      WapPromptRefresh -> {
        wapPageMessageView?.run {
          SpanUtils.with(this)
              .append("已暂停")
              .setForegroundColor(promptAmountColor)
              .append("，")
              .append("滑动页面")
              .setForegroundColor(promptAmountColor)
              .append("继续")
              .create()
        }
      }
      WapPromptFinished -> {
        wapPageMessageView?.run {
          SpanUtils.with(this)
              .append("单次任务已完成")
              .setForegroundColor(promptAmountColor)
              .create()
        }
        // The Finished prompt also hides the progress bar.
        wapPageProgressView?.visibility = View.INVISIBLE
      }
      WapPromptComplete -> {
        wapPageMessageView?.run {
          text = "正在发放奖励，请稍等..."
        }
      }
      else -> {

      }
    }
  }

  /**
   * The logged percentage is node time left, while the bar shows the whole task's elapsed share,
   * floored; with 60 s required and 45 s left it reads 25.
   */
  private fun refreshWapPageProgressView() {
    YouthLogger.e(classTarget,
        "计算任务进度: " + "TotalTime=" + wapConfig.wapBoostRule.stayTime + ", " + "RemainTime=" + singleTaskRemainStayTime + ", " + "Progress=" + (floor(singleTaskRemainStayTime.toDouble() / wapConfig.wapBoostRule.stayTime * 100)).toInt())
    wapPageProgressView?.visibility = View.VISIBLE
    wapPageProgressView?.max = 100
    wapPageProgressView?.progress =
        (floor((totalTaskMustStayTime - totalTaskRemainStayTime).toDouble() / totalTaskMustStayTime * 100)).toInt()
  }

  /**
   * startRewardTask stays true, so a further task starts only after insertWapAvailablePageStatus
   * with availedPage false has cleared it.
   */
  fun handleWapPageTaskFinish() {
    completeCount++
    handleChangeWapPagePrompt(WapPromptFinished)
  }

  fun loadWapPageTaskAvailableStatus(): Boolean {
    return completeCount < wapConfig.wapRewardCount
  }

  /**
   * Returns 0 while rewards remain and 1 once completeCount reaches wapRewardCount.
   */
  fun loadWapPageResidueCountStatus(): Int {
    return if (completeCount < wapConfig.wapRewardCount) 0 else 1
  }

  fun activityResume() {
    restartWapPageCountDown()
  }

  /**
   * Disposing skips the rule check, and the counters are kept, so resume continues with the
   * seconds still left.
   */
  fun activityPause() {
    recycleWapPageCountDown()
  }

  /**
   * String values of wapPagePromptType, compared by equality in the handlers.
   */
  companion object {
    const val WapPromptInitial = "Initial"

    const val WapPromptCountDown = "CountDown"

    const val WapPromptSlide = "Slide"

    const val WapPromptClick = "Click"

    const val WapPromptRefresh = "Refresh"

    const val WapPromptComplete = "Complete"

    const val WapPromptFinished = "Finished"
  }
}
