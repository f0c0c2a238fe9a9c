/*
 * Decides whether to show an exit-intercept prompt and renders a non-cancelable dialog whose
 * header, texts, tracking keys and button target depend on the exchange dialog's type string and
 * on whether the header is shown. tryShowBackAppDialog gates showing on a stored show counter and
 * a last-shown timestamp, routes type "4" to CommonImageDialog, and records each show.
 * tryShowDialog shows the headerless variant with no gating. In onCreate the header branch picks
 * tracking keys and may abort, then one exposure event is tracked, then the type branch wires the
 * confirm button, and the close button is wired last.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.ext.getCastActivityOrNull
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogNewUserWithdrawGuideBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.HomeTask
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.base.MoreActivity
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.sputils.YouthSpUtils

/**
 * 新用户提现弹窗
 */
class NewUserWithdrawGuideDialog(
        context: Context,
        private val showHeader: Boolean,
        private val exitDialog: HomeTask.ExchangeDialog,
) : BaseDialog(context) {

    companion object {

        private const val TAG = "NewUserWithdrawGuideDialog"

        /**
         * Returns true only when a prompt was actually shown, so the caller can tell whether the
         * exit was intercepted; both limits are read before anything is shown and written only
         * after a show.
         */
        fun tryShowBackAppDialog(activity: Activity, exchangeDialog: HomeTask.ExchangeDialog?): Boolean {
            if (exchangeDialog == null) {
                return false
            }
            val countSp = YouthSpUtils.home_exit_dialog_count
            // A stored value of 3 or more returns false, and nothing in this class lowers the
            // counter, so this check allows at most three shows.
            if (countSp.value >= 3) {
                val count = countSp.value
                YouthLogger.v(TAG, "不满足展示次数限制($count/3)")
                return false
            }
            val lastDateSp = YouthSpUtils.home_exit_dialog_last_date
            // Milliseconds since the last recorded show, compared with 600000 ms; because the test
            // is <=, a gap of exactly 10 minutes still blocks, and a gap of 300000 ms (5 minutes)
            // returns false.
            val betweenTime = System.currentTimeMillis() - lastDateSp.timeStamp
            if (betweenTime <= 10 * 60 * 1000) {//限制10分钟内，不再展示新的弹窗
                YouthLogger.d(TAG, "不满足最小时间间隔($betweenTime/${10 * 60 * 1000})")
                return false
            }
            // Type "4" is rendered by CommonImageDialog instead of this class; every other type
            // goes through onCreate below, where anything but "1", "2" or "3" dismisses itself.
            if (exchangeDialog.type == "4") {
                CommonImageDialog.show(activity, exchangeDialog)
            } else {
                NewUserWithdrawGuideDialog(activity, true, exchangeDialog).show()
            }
            // Counted and timestamped for either dialog class, including a type that later
            // dismisses itself at once.
            countSp.value += 1
            lastDateSp.updateTimestamp()
            YouthLogger.v(TAG, "开始展示,当前当日次数: " + countSp.value)
            return true
        }

        /**
         * Headerless entry: no count or interval checks and nothing recorded; a null context or
         * null data simply shows nothing.
         */
        fun tryShowDialog(context: Context?, exitDialog: HomeTask.ExchangeDialog?) {
            if (context == null) {
                return
            }
            if (exitDialog == null) {
                return
            }
            NewUserWithdrawGuideDialog(context, false, exitDialog).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the buttons can close it, since back presses and outside taps are both disabled.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        val binding = DialogNewUserWithdrawGuideBinding.inflate(layoutInflater)
        this.initDialog(binding.root)

        // Each of these is assigned once in every branch that continues, then captured by the
        // click listeners, so every tracked click carries the keys of the variant shown.
        val windowKey: String
        val confirmKey: String
        val closeKey: String
        val windowTitle: String
        val confirmTitle: String
        val closeTitle: String

        // Without the header the tracking keys are the small-withdrawal set whatever the type is;
        // the type only affects the body below.
        if (!showHeader) {
            binding.header.visibility = View.GONE
            windowKey = "small_withdrawal_prompt"
            windowTitle = "奖励圈小额提现提示弹窗"
            confirmKey = "small_withdrawal_now"
            confirmTitle = "去提现"
            closeKey = "small_withdrawal_give_up"
            closeTitle = "放弃提现"
        } else {
            val lastType = exitDialog.type
            // In this branch, a type other than "1", "2" or "3" dismisses the dialog and leaves
            // onCreate here, before tracking or any click handler is attached.
            if (lastType == "1") {
                ImageLoaderHelper.get().load(
                        binding.header,
                        "http://res.app.example/app-res/img_1720688687040.webp"
                )

                // Only type "1" puts the score into the header text as well as into the body.
                binding.headerText.text = exitDialog.score.toString()

                windowKey = "return_intercept_withdrawal_guide_pop"
                windowTitle = "返回拦截引导提现弹窗"
                confirmKey = "return_intercept_withdrawal_now"
                confirmTitle = "去提现"
                closeKey = "return_intercept_withdrawal_give_up"
                closeTitle = "放弃提现"

            } else if (lastType == "2") {
                ImageLoaderHelper.get().load(
                        binding.header,
                        "http://res.app.example/app-res/img_1720688693596.webp"
                )

                windowKey = "return_intercept_exchangel_guide_pop"
                windowTitle = "返回拦截引导兑换弹窗"
                confirmKey = "return_intercept_exchange_now"
                confirmTitle = "去兑换"
                closeKey = "return_intercept_exchange_give_up"
                closeTitle = "放弃兑换"
            } else if (lastType == "3") {
                binding.header.visibility = View.GONE

                windowKey = "return_intercept_tomorrow_guide_pop"
                windowTitle = "返回拦截明日提现弹窗"
                confirmKey = "return_intercept_tomorrow_now"
                confirmTitle = "继续赚钱"
                closeKey = "return_intercept_tomorrow_give_up"
                closeTitle = "暂时离开"
            } else {
                // The dismissal is posted to the root view's queue, so it runs on a later pass of
                // the main thread after onCreate has returned rather than during creation.
                binding.root.post { dismiss() }
                return
            }
        }

        // One exposure event per created dialog, sent before any click can happen.
        SensorPopWindowParam(window_title = windowTitle, window_name = windowKey)
                .track()

        // A second switch on the same type fills the body and sets the confirm action; with
        // showHeader false and a type other than "1", "2" or "3", no branch matches, so the button
        // keeps its layout defaults and only the close handler is set.
        val lastType = exitDialog.type
        if (lastType == "1") {
            binding.icon.setImageResource(R.drawable.ic_wechat_withdraw_new)
            binding.score.text = exitDialog.score.toString()
            binding.tips.text = StringUtils.fromHtmlSafe(exitDialog.desc)
            binding.title.text = "待提现"
            binding.button.text = "去提现"
            binding.close.text = "放弃提现"
            binding.button.setOnNotFastClickListener {
                SensorElementClickParam(
                        page_name = windowKey,
                        element_name = confirmKey,
                        element_title = confirmTitle
                ).track()
                // The dialog is dismissed first, then the app navigates to the withdraw screen.
                this.dismiss()
                MoreActivity.toWithDraw(activity, null)
            }
        } else if (lastType == "2") {
            binding.icon.setImageResource(R.drawable.ic_rp)
            binding.score.text = exitDialog.score.toString()
            binding.tips.text = StringUtils.fromHtmlSafe(exitDialog.desc)
            binding.title.text = "待兑换"
            binding.button.text = "去兑换"
            binding.close.text = "放弃兑换"
            // Only type "2" recolors the button background.
            binding.button.delegate.setBackgroundColor(Color.parseColor("#F45445"))
            binding.button.setOnNotFastClickListener {
                SensorElementClickParam(
                        page_name = windowKey,
                        element_name = confirmKey,
                        element_title = confirmTitle
                ).track()
                this.dismiss()
                // If the context does not yield an activity, the click ends after dismissing and
                // does not navigate.
                val scanForActivity = context.getCastActivityOrNull() ?: return@setOnNotFastClickListener
                NavHelper.nav(scanForActivity, NavInfo.getNativeInfo("tab_task_center"))
            }
        } else if (lastType == "3") {
            binding.icon.setImageResource(R.drawable.ic_wechat_withdraw_new)
            binding.score.text = exitDialog.score.toString()
            // Type "3" labels the score as a maximum and styles that label in grey.
            binding.label.text = "最高"
            binding.label.setTextColor(Color.parseColor("#999999"))
            binding.label.delegate.setBackgroundColor(Color.parseColor("#F5F5F5"))
            binding.tips.text = StringUtils.fromHtmlSafe(exitDialog.desc)
            binding.title.text = "明日可提现"
            binding.button.text = "继续赚钱"
            binding.close.text = "暂时离开"
            binding.button.setOnNotFastClickListener {
                SensorElementClickParam(
                        page_name = windowKey,
                        element_name = confirmKey,
                        element_title = confirmTitle
                ).track()
                this.dismiss()
                val scan = context.getCastActivityOrNull() ?: return@setOnNotFastClickListener
                NavHelper.nav(scan, NavInfo.getNativeInfo("tab_task_center"))
            }
        }

        // Close tracks with the close key chosen above and only dismisses, with no navigation.
        binding.close.setOnNotFastClickListener {
            SensorElementClickParam(
                    page_name = windowKey,
                    element_name = closeKey,
                    element_title = closeTitle
            ).track()
            this.dismiss()
        }
    }
}
