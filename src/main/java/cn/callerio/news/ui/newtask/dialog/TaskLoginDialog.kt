/*
 * Shows a login prompt in the red-packet exchange flow. tryShowDialog opens it only for a live
 * activity when AppConfigHelper.isNewTask() is true, and onCreate sets up the views, analytics
 * events and click handlers, then posts a runnable that reveals an animated hand guide. The hand
 * animation and its pending post are shared state that the dismiss listener clears, so neither
 * outlives the dialog.
 */
package cn.callerio.news.ui.newtask.dialog

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.ext.isActFinishOrTrue
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogTaskLoginDialogBinding
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.ToastUtils

class TaskLoginDialog(context: Context) : BaseDialog(context) {
    /**
     * Background image URL, loaded into dialogLoginBg each time onCreate runs.
     */
    private var bgUrl = "http://res.news.example/app-res/task_login_bg.webp"
    /**
     * Set by showHandRunnable. It is null before that runnable fires and again after dismiss.
     */
    private var handAnimation: ValueAnimator? = null

    /**
     * Inflated on first use, which is initDialog in onCreate. The runnable and the dismiss
     * listener reuse the same instance.
     */
    private val binding: DialogTaskLoginDialogBinding by lazy {
        DialogTaskLoginDialogBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SensorPopWindowParam(
            window_name = "exchange_red_packet_guide_login_pop",
            window_title = "兑换红包引导登录弹窗"
        ).track()
        initDialog(binding.root)
        ImageLoaderHelper.get().load(binding.dialogLoginBg, bgUrl, false)
        binding.dialogTitle.text = StringUtils.fromHtmlSafe("登录后即可<font color=\"#F13E30\">兑换红包</font>")
        binding.tvButton.setOnClickListener {
            // The WeChat login starts before dismiss() runs, so the dialog closes whatever the
            // login outcome. The callback only shows a success toast.
            ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
                override fun onSuccess() {
                    super.onSuccess()
                    ToastUtils.showToast("登录成功")
                }
            }, "", "exchange_red_packet_guide_login_pop", false)
            dismiss()
            SensorElementClickParam(
                page_name = "exchange_red_packet_guide_login_pop",
                element_name = "exchange_red_packet_guide_login_now",
                element_title = "立即登录"
            ).track()
        }
        binding.dialogCheckClose.setOnClickListener {
            dismiss()
            SensorElementClickParam(
                page_name = "exchange_red_packet_guide_login_pop",
                element_name = "exchange_red_packet_guide_login_close",
                element_title = "关闭登录弹窗"
            ).track()
        }
        // Reveals the hand after 500 ms. If the dialog is dismissed first, the listener below
        // removes the pending post.
        binding.dialogCheckHand.postDelayed(showHandRunnable, 500)
        setOnDismissListener {
            handAnimation?.let {
                it.cancel()
                handAnimation = null
            }
            binding.dialogCheckHand.removeCallbacks(showHandRunnable)
        }
    }

    /**
     * As a property initializer, this is created at construction, so it already exists when
     * onCreate posts it. A null activity does not stop it; only a finishing one does.
     */
    private val showHandRunnable = Runnable {
        val activity = activity
        if (activity?.isFinishing == true) return@Runnable
        binding.dialogCheckHand.visibility = View.VISIBLE
        handAnimation = AnimUtils.showGuideHeadAnim(binding.dialogCheckHand, 15, true)
    }

    companion object {
        /**
         * 尝试弹出登录引导弹窗
         */
        fun tryShowDialog(activity: Activity?, isHomePage: Boolean = false) {
            // Returns when the activity is null or when isActFinishOrTrue reports it as finished.
            activity?.let {
                if (it.isActFinishOrTrue) return
            } ?: return
            // Only users for whom isNewTask() is true see the dialog. Everyone else gets a debug
            // log and no dialog.
            if (!AppConfigHelper.isNewTask()) {
                YouthLogger.d("TaskLoginDialog", "非实验用户不展示")
                return
            }
            TaskLoginDialog(activity).show()
        }
    }
}
