/*
 * Shows a full-screen dialog after a share from the task page, filled from the task item's text
 * and score. It offers a WeChat share button, an underlined "only take the points" link and a
 * close button. The link and the close button both open the reward dialog from dialogRewardInfo
 * before dismissing, while the share button shares the item's dialog_tips. Half a second after
 * creation a pointing-hand animation starts; the dismiss listener cancels it and removes the
 * pending runnable, so the hand never starts on a closed dialog.
 */
package cn.callerio.news.view.dialog

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogWxShareSuccessBinding
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.mob.RewardDialogHelper
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.ShareManager

/**
 * 任务页分享成功自动展示微信分享
 */
class WxShareSuccessDialog(context: Context, var itemModel: TaskCenterItemInfo, var dialogRewardInfo: HttpDialogRewardInfo) : BaseDialog(context) {

    /**
     * Inflated on first access, which is in onCreate through initDialog; the runnable and the
     * dismiss listener reuse this same instance.
     */
    private val binding by lazy { DialogWxShareSuccessBinding.inflate(layoutInflater) }

    /**
     * Posted with a 500 ms delay from onCreate. It does nothing if the host activity is finishing,
     * and it stores the animator so the dismiss listener can cancel it.
     */
    private val showHandRunnable = Runnable {
        if (activity.isFinishing) {
            return@Runnable
        }
        binding.dialogCheckHand.visibility = View.VISIBLE
        handAnimation = AnimUtils.showGuideHeadAnim(binding.dialogCheckHand, 15, true)
    }
    private var handAnimation: ValueAnimator? = null

    companion object {
        /**
         * 展示弹窗
         */
        fun showDialog(activity: Activity, itemModel: TaskCenterItemInfo, dialogRewardInfo: HttpDialogRewardInfo) {
            // Construction alone shows nothing; show() triggers onCreate, which builds and fills
            // the view.
            val smContentDialog = WxShareSuccessDialog(activity, itemModel, dialogRewardInfo)
            smContentDialog.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        val window = window
        window?.run {
            // -1 is MATCH_PARENT for both sizes, so the window covers the screen, with a 0.9 dim
            // behind it and a translucent pixel format. On API 28 and above, content may also
            // extend into a display cutout on the short edges.
            val layoutParams = attributes
            layoutParams?.dimAmount = 0.9f
            layoutParams?.width = -1
            layoutParams?.height = -1
            layoutParams?.format = PixelFormat.TRANSLUCENT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                layoutParams?.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            // Reassigning attributes is what applies the edited params to the window.
            attributes = layoutParams
        }
        binding?.wxShareButton?.setOnClickListener {
            SensorElementClickParam("task_hot_content_share_success_pop", "task_hot_content_s_wechat_self_reading", "自己微信阅读", null, null, null, null, null, null).track()
            val shareInfo = ShareInfo()
            shareInfo.title = itemModel.dialog_tips
            // The share title comes from dialog_tips. When the second callback given to share
            // runs, shareOneKey is called with the same activity, argument and ShareInfo. The
            // dialog dismisses right away without waiting for the share to finish.
            ShareManager.getWeChat().share(activity, 2, shareInfo, {}, {
                ShareManager.getWeChat().shareOneKey(activity, 2, shareInfo)
            })
            dismiss()
        }
        binding.wxShareButton.text = itemModel.but
        binding.wxShareSuccessLeftScore.text = itemModel.score
        binding.wxShareSuccessRightScore.text = itemModel.dialog_text
        binding.wxShareButton.text = itemModel.but
        binding.wxShareButtonBottom.text = "只要" + itemModel.score + "青豆"
        // Assigning flags replaces every existing paint flag, so the next line turns anti-aliasing
        // back on.
        binding.wxShareButtonBottom.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.wxShareButtonBottom.paint.isAntiAlias = true
        binding.wxShareButtonBottom.setOnClickListener {
            // Shows the reward dialog before dismissing; the close button below does the same but
            // records no click event.
            RewardDialogHelper.showRewardDialog(dialogRewardInfo, activity)
            SensorElementClickParam("task_hot_content_share_success_pop", "task_hot_content_s_change_receive_now", "分享成功只领取积分", null, null, null, null, null, null).track()
            dismiss()
        }
        binding.dialogWxClose.setOnClickListener {
            RewardDialogHelper.showRewardDialog(dialogRewardInfo, activity)
            dismiss()
        }
        //弹窗显示数据采集
        SensorPopWindowParam(null, "task_hot_content_share_success_pop", "任务页爆文分享成功弹窗", null, null, null, null, null, null).track()
        //0.5s后展示动画
        binding.dialogCheckHand.postDelayed(showHandRunnable, 500)

        // Cancelling and nulling the animator, then removing the runnable, covers both cases: a
        // dismiss after the hand has started and a dismiss within the first 500 ms.
        setOnDismissListener {
            handAnimation?.run {
                cancel()
                handAnimation = null
            }
            binding.dialogCheckHand.removeCallbacks(showHandRunnable)
        }
    }
}
