/*
 * Shows a reward or clock-in dialog whose view is inflated lazily and handed to the base dialog in
 * onCreate. showDialog stores and reports the media scene config, loads list-flow media into its
 * container, and fills in the title, description, header offset and icon. It then starts a
 * three-second countdown before showing the dialog. When the countdown ends, the number is hidden
 * and the close icon is revealed. Both close controls go through checkShowInterstitialMedia, and
 * detaching from the window cancels a running countdown.
 */
package cn.callerio.news.model.mob.dialog

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.RelativeLayout
import cn.callerio.news.R
import cn.callerio.news.databinding.DialogRewardClockInBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.mob.bean.MediaSceneConfig
import cn.callerio.news.utils.StringUtils

class RewardClockInDialog(context: Activity) : BaseMobMediaDialog(context) {

    private val binding: DialogRewardClockInBinding by lazy {
        DialogRewardClockInBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
    }

    /**
     * Kept so onDetachedFromWindow can cancel it; it stays null until showDialog runs.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
    }


    fun showDialog(title: CharSequence, desc: String?, isClockIn: Boolean, mediaSceneConfig: MediaSceneConfig?) {
        insertMediaSceneConfig(mediaSceneConfig)

        ModuleMediaSceneHelper.reportMediaSceneShowEvent(mediaSceneConfig)
        handleRequestListFlowMedia(binding.listFlowMediaContainer)

        binding.run {
            dialogTitle.text = title
            dialogDesc.text = StringUtils.fromHtmlSafe(desc)
            dialogTitle.paint.isFakeBoldText = true

            //打卡时 topMargin 为 34dp，否则为 74dp
            if (isClockIn) {
                (dialogTitleLayout.layoutParams as RelativeLayout.LayoutParams).topMargin = 34.dp2px
                dialogTitleIcon.setImageResource(R.drawable.icon_clock_in_dialog_title_2)
            }else {
                (dialogTitleLayout.layoutParams as RelativeLayout.LayoutParams).topMargin = 74.dp2px
                dialogTitleIcon.setImageResource(R.drawable.icon_clock_in_dialog_title_1)
            }

            //关闭按钮
            dialogClose.setOnNotFastClickListener {
                checkShowInterstitialMedia()
            }
            closeText.setOnNotFastClickListener {
                checkShowInterstitialMedia()
            }
            countDownTimer = object : CountDownTimer(3000L, 1000) {
                override fun onTick(m: Long) {
                    // The remaining milliseconds are truncated to whole seconds, so 2400 ms left
                    // shows 2.
                    val s = (m / 1000).toInt()
                    countDownTime.text = "$s"
                }

                override fun onFinish() {
                    countDownTime.visibility = View.GONE
                    // The close icon is made visible only here, after the three seconds have
                    // passed.
                    dialogClose.visibility = View.VISIBLE
                }
            }
            // The timer starts before show(), so the countdown is measured from this call.
            countDownTimer?.start()
            show()
        }
    }

}
