/*
 * Floating task-center box that shows a countdown until it can be opened, then an animated open
 * state. setBoxState feeds in server data, and initialFloatBoxData picks the countdown or open
 * look. When the CountDownTimer finishes, it loops back into initialFloatBoxData. A click either
 * pre-acquires the reward and opens the reward dialog, or plays a reward media whose reward asks
 * the server to cut the countdown, and the reply is fed back through setBoxState. boxData and
 * countDownTimer are the shared state, and the timer is stopped through recycleFloatBoxView.
 */
package cn.callerio.news.view

import android.app.Activity
import android.os.CountDownTimer
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.network.bean.YouthResponse
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.LayoutTaskCenterFloatBoxBinding
import cn.callerio.news.extensions.toJson
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.PreAquireResult
import cn.callerio.news.model.ShortVideoBox
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.mob.bean.MediaSceneConfig
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.YouthObserverSuccess
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.ui.shortvideo2.dialog.ShortVideoBoxRewardDialog
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.old.YouthDateUtils
import com.airbnb.lottie.LottieDrawable
import io.reactivex.internal.observers.BlockingBaseObserver

class TaskCenterBoxView @JvmOverloads constructor(

    activity: Activity,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : ConstraintLayout(activity, attrs, defStyleAttr) {

    /**
     * Current box from the server; null makes clicks do nothing. Its count_down is set to 0
     * locally when the timer ends.
     */
    private var boxData: ShortVideoBox? = null
    private var countDownTimer: CountDownTimer? = null
    private val binding: LayoutTaskCenterFloatBoxBinding =
        LayoutTaskCenterFloatBoxBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only the latest media request is kept; an earlier one is cancelled before a new one starts.
     */
    private var mobMixedMediaLoadHelper: MobMixedMediaLoaderHelper? = null

    init {
        // Checks run in order: login, then the fast-click guard, then box state. A null count_down
        // falls through to the waiting toast. TAG is declared below but is only read inside
        // callbacks that run after construction.
        setOnClickListener { _ ->
            if (!MyApp.isLogin()) {

                ZqModel.getLoginModel().wxLogin(null,
                    "task_page",
                    "task_page_login"
                )
                return@setOnClickListener
            }
            if (NClick.isNotFastClick()) {
                val config = boxData ?: return@setOnClickListener

                if (config.count_down == 0L) {
                    // Countdown finished: pre-acquire the reward and show the box dialog
                    val extra = ModuleMediaCacheManager.peekYouthMediaExtra(config.mediaSceneConfig.mixedMediaPositionId())
                    ApiService.getInstance().rewardPreAcquire(extra.toJson())
                        .subscribe(object : BlockingBaseObserver<BaseResponseModel<PreAquireResult>>() {
                            override fun onNext(response: BaseResponseModel<PreAquireResult>) {
                                // A response without items ends silently. Otherwise the server
                                // score and label are copied into the box before the dialog shows
                                // it.
                                if (response.items == null) return
                                YouthLogger.d("TaskCenterBoxView", response.items.toJson())
                                config.next_receive_red_config = response.items.score.toString()
                                config.next_receive_red_label_config = response.items.labelStr
                                ShortVideoBoxRewardDialog(context, config, "task_page").show()
                            }

                            override fun onError(throwable: Throwable) {
                                YouthLogger.d(TAG, throwable)
                                ToastUtils.showToast(throwable.message)
                            }
                        })
                } else if ((config.count_down ?: 0) > 0 && (config.reduce_second
                        ?: 0) > 0
                ) {
                    // Runs only while counting down with a positive reduce_second, and passes
                    // ignoreSpecial as true.
                    requestRewardMedia(activity, config.specialMediaSceneConfig, true)

                } else {
                    YouthToastUtils.showToast("倒计时还未结束，请您耐心等待！")
                }

            }
        }
    }

    /**
     * Passing null only stops the timer and leaves the current text and animation on screen.
     */
    fun setBoxState(boxData: ShortVideoBox?) {
        this.boxData = boxData
        if (this.boxData == null) {
            recycleFloatBoxView()
        } else {
            initialFloatBoxData()
        }
    }

    private fun initialFloatBoxData() {
        // Read before recycleFloatBoxView cancels any running timer, so an old timer cannot keep
        // writing the text alongside the new one.
        val countDown = this.boxData?.count_down ?: 0L
        recycleFloatBoxView()
        if (countDown > 0) {
            startCountDown(countDown)
            // While counting down, the icon is held still on its first frame. In the open state it
            // loops, even if system animations are disabled.
            binding.floatBoxIcon.cancelAnimation()
            binding.floatBoxIcon.progress = 0f
        } else {
            binding.floatBoxMessage.setText("开宝箱领取")
            binding.floatBoxIcon.repeatCount = LottieDrawable.INFINITE
            binding.floatBoxIcon.setIgnoreDisabledSystemAnimations(true)
            binding.floatBoxIcon.playAnimation()
        }
        // The prompt showing how many minutes a media view removes appears only during the
        // countdown. The special media scene show event is reported each time this state is
        // applied.
        if ((this.boxData?.count_down ?: 0) > 0) {
            val reduceTime = this.boxData?.reduce_second ?: 0L
            resetFloatBoxPromptView(reduceTime)

            ModuleMediaSceneHelper.reportMediaSceneShowEvent(this.boxData?.specialMediaSceneConfig)

        } else {
            binding.floatBoxPromptView.visibility = View.INVISIBLE
        }
    }

    private fun startCountDown(countDown: Long) {
        countDownTimer?.cancel()
        // Seconds become milliseconds with 1-second ticks; for example, 300 gives a 300000 ms
        // timer. onFinish marks count_down as 0 and re-runs initialFloatBoxData, which switches to
        // the open state and hides the prompt.
        countDownTimer = object : CountDownTimer(countDown * 1000, 1000) {
            override fun onFinish() {
                boxData?.count_down = 0
                initialFloatBoxData()
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.floatBoxMessage.text = formatCountDownTime(millisUntilFinished / 1000)
            }
        }
        countDownTimer?.start()
    }


    /**
     * Splits seconds into minutes and seconds, each passed through YouthDateUtils.unitFormat; for
     * example, 125 gives 2 and 5. Zero or a negative value gives a fixed zero string.
     */
    fun formatCountDownTime(time: Long): String = when {
        time <= 0 -> "00:00"
        else -> "${YouthDateUtils.unitFormat((time / 60).toInt())}:${YouthDateUtils.unitFormat((time % 60).toInt())}"
    }

    /**
     * Only cancels the timer; the text and the animation are left as they are.
     */
    fun recycleFloatBoxView() {

        countDownTimer?.cancel()

    }

    /**
     * temp is in seconds and is shown as whole minutes rounded down: 90 shows 1, and 45 shows 0
     * while the prompt stays visible.
     */
    private fun resetFloatBoxPromptView(temp: Long) {
        when {
            temp <= 0 -> binding.floatBoxPromptView.visibility = View.INVISIBLE
            else -> {
                val m = (temp / 60).toInt()
                binding.floatBoxPrompt.text = "点我减${m}分钟"
                binding.floatBoxPromptView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Reports the click, replaces any pending media request and loads a mixed media for the scene.
     * On failure a toast helper is called. The countdown reduction is requested only when reward
     * is true.
     */
    private fun requestRewardMedia(
        activity: Activity,
        mediaSceneConfig: MediaSceneConfig?,
        ignoreSpecial: Boolean = false
    ) {
        ModuleMediaSceneHelper.reportMediaSceneClickEvent(
            "Mixed",
            mediaSceneConfig
        )
        mobMixedMediaLoadHelper?.handleCancelMediaRequest()
        val scenesId = mediaSceneConfig.positionSceneId("Mixed")
        val postDd = mediaSceneConfig.mixedMediaPositionId()
        mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper()
        mobMixedMediaLoadHelper?.requestMixedMedia(activity, scenesId, postDd, true, ignoreSpecial,
                { code, message ->
                   ModuleMediaRequestHelper.handleMediaRequestFailedToast(postDd, code, message)
                },
                { reward, _ ->

                    if (reward) {
                        val context =
                            ModuleMediaCacheManager.peekYouthMediaExtra(postDd)
                                .toJson()

                        // The media extra cached for this position is sent as the request body.
                        val observable = ApiService.getInstance().taskCenterReduceTime(context)

                        observable.youthSubscribe(
                            onSuccess = YouthObserverSuccess {
                                YouthLogger.e("TaskCenterBoxView", "减少倒计时时间成功！")

                                // reduce_second here still comes from the old box, because
                                // setBoxState replaces boxData only afterwards.
                                val string =
                                    SpannableString("已成功减少宝箱\n${boxData?.reduce_second ?: 0L}秒倒计时时长")

                                ToastUtils.showBrowseEarnPromptToast(
                                    string,
                                    R.drawable.icon_browse_earn_completed,
                                )
                                // The reply's items become the new box, restarting the display
                                // from the returned count_down, or clearing it when the reply has
                                // no items.
                                setBoxState(it.items as ShortVideoBox?)
                            },

                            onFail = {
                                YouthLogger.e(TAG, "减少倒计时时间失败：${it.cause}")
                            })

                    }
                })

    }

    private val TAG: String = TaskCenterBoxView::class.java.simpleName


}
