/*
 * Shows a short, non-blocking reward toast as a dialog with "+score" text, and closes it one
 * second after it opens. show() parses scoreStr and opens the dialog only for a positive score.
 * Opening runs onCreate, which binds the layout, fills in the text and schedules the auto-dismiss.
 * While the dialog is open it captures any sticky ShowInterstitialEvent from the bus, and on
 * dismissal it passes that event's fields to the interstitial helper. Touches the dialog does not
 * consume are forwarded to the activity underneath.
 */
package cn.callerio.news.ui.shortvideo2.dialog

import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.base.IDialog
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.ViewTaskCenterRewardToastBinding
import cn.callerio.news.helper.CtHelper
import cn.callerio.news.mob.common.ModuleMediaCommonHelper
import cn.callerio.news.model.event.ShowInterstitialEvent
import cn.callerio.news.utils.FontsUtils
import io.reactivex.disposables.Disposable

/**
 * 小视频奖励提示
 */
class ShortVideoRewardDialog @JvmOverloads constructor(context: Context, private var scoreStr: String? = "", private var redBoxStr: String? = "") :
        BaseDialog(context, 0), IDialog {

    private val binding: ViewTaskCenterRewardToastBinding by lazy {
        ViewTaskCenterRewardToastBinding.inflate(layoutInflater)
    }

    private val floatAnim: AnimatorSet by lazy {
        AnimatorSet()
    }

    init {
        YouthLogger.d("RewardViewV2", "context.javaClass.simpleName:${context.javaClass.simpleName}")
    }

    private var showInterstitialEvent: ShowInterstitialEvent? = null
    private var showInterstitialEventSubscribe: Disposable? = null

    private var startAnchorRect: Rect? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initDialog(binding.root)
        initView()
        // A sticky subscription also delivers an event posted before the dialog opened; removing
        // the sticky copy right after capturing it means the event is handled once.
        showInterstitialEventSubscribe = RxStickyBus.getInstance().toObservableSticky(ShowInterstitialEvent::class.java).subscribe {
            showInterstitialEvent = it
            RxStickyBus.getInstance().removeStickyEvent(ShowInterstitialEvent::class.java)
        }
        setOnDismissListener {
            showInterstitialEvent?.apply {
                ModuleMediaCommonHelper.handleDialogCloseInterstitial(getActivity(), sceneId, positionId, control, showDate, showTimes)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Forwarding unconsumed touches to the activity keeps the screen behind the toast
        // interactive.
        return super.onTouchEvent(event) || passThrough(event)
    }


    private fun passThrough(event: MotionEvent?): Boolean {
        return getActivity().dispatchTouchEvent(event)
    }

    override fun isBarrier(): Boolean {
        return false
    }

    /**
     * The animator and the bus subscription are released before super.dismiss(), so neither
     * outlives the dialog; the dismiss listener then uses whichever event was captured.
     */
    override fun dismiss() {
        floatAnim.removeAllListeners()
        floatAnim.cancel()
        showInterstitialEventSubscribe?.dispose()
        super.dismiss()
    }

    private var coinScore: Int = 0
    private var isDoubleReward = false

    override fun show() {
        // The score is parsed here, before super.show() triggers onCreate, so initView already
        // sees it. For example "30" gives 30 and the dialog shows; a result of 0 or less keeps it
        // hidden, so its timer never starts.
        coinScore = CtHelper.parseInt(scoreStr)
        if (coinScore > 0) super.show()
    }

    private fun initView() {
        binding.singleTextContent.typeface = FontsUtils.getJDTypeface(context)
        if (startAnchorRect == null) {
            isDoubleReward = coinScore != 0
            setSingleViewState(coinScore)
        }
        // The close is posted to the main thread with a 1000 ms delay, counted from view setup.
        RunUtils.runByMainThreadDelayed({ dismiss() }, 1000)
    }

    private fun setSingleViewState(score: Int) {
        ImageLoaderHelper.get().load(binding.singleImgContent, "http://cdn.media.example/app-res/new_task_reward_dialog_bg.png")
        // For example coinScore 30 displays "+30".
        binding.singleTextContent.text = "+$score"
    }

}
