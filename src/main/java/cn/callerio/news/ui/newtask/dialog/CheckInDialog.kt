/*
 * Shows a seven-day check-in dialog from a CheckInData, records analytics on show and on clicks,
 * and lets the user sign today through the newSign request. The companion's tryShowDialog checks
 * config flags, the registration day and a stored count, fetches the sign list, and opens the
 * dialog; closing it posts a TaskCenterRewardRefreshEvent. initDialogViews draws everything from
 * checkInData and runs again after each sign result, so the request callback must update
 * checkInData and todaySignData before redrawing. A successful sign also vibrates, plays a sound,
 * slides in a banner, updates the stored user and refreshes the widget.
 */
package cn.callerio.news.ui.newtask.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.YouthAppUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.getDp2px
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogCheckInBinding
import cn.callerio.news.legacy.blankj.util.TimeUtils
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.appwidget.NewsAppWidget
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.newtask.CheckInData
import cn.callerio.news.ui.newtask.SignDataBean
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.AndroidSound
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.config.SPKey

/**
 * checkInData is a var whose fields the dialog changes in place; callers should not expect the
 * object they passed in to stay unchanged.
 */
class CheckInDialog(
    context: Context,
    private var checkInData: CheckInData
) : BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SensorPopWindowParam(
            window_name = "new_user_sign_pop",
            window_title = "签到弹窗",
        ).track()
        initDialog(binding.root)
        // Before today is signed, a tap on the background is ignored, so the user must use the
        // button or the close icon.
        binding.dialogCheckRoot.setOnClickListener {
            if (isCheckInToday) {
                SensorElementClickParam(
                    page_name = "new_user_sign_pop",
                    element_name = "new_user_sign_success_continue_tomorrow",
                    element_title = "明天继续"
                ).track()
                dismiss()
            }
        }
        binding.dialogCheckClose.setOnClickListener {
            dismiss()
        }
        initDialogViews()
    }

    /**
     * Recomputed from checkInData.is_sign on every initDialogViews call and read by the background
     * click listener.
     */
    var isCheckInToday = false

    private fun initDialogViews() {
        isCheckInToday = checkInData.is_sign == 1
        binding.dialogCheckTitleNum.setText(checkInData.max_reward)

        // These seven-entry lists are parallel: index i picks the same day's views from every
        // list.
        val dayList = arrayListOf(
            binding.dialogCheckDay1,
            binding.dialogCheckDay2,
            binding.dialogCheckDay3,
            binding.dialogCheckDay4,
            binding.dialogCheckDay5,
            binding.dialogCheckDay6,
            binding.dialogCheckDay7
        )
        val dayTitleList = arrayListOf(
            binding.dialogCheckDay1Title,
            binding.dialogCheckDay2Title,
            binding.dialogCheckDay3Title,
            binding.dialogCheckDay4Title,
            binding.dialogCheckDay5Title,
            binding.dialogCheckDay6Title,
            binding.dialogCheckDay7Title
        )
        val dayHintList = arrayListOf(
            binding.dialogCheckDay1Hint,
            binding.dialogCheckDay2Hint,
            binding.dialogCheckDay3Hint,
            binding.dialogCheckDay4Hint,
            binding.dialogCheckDay5Hint,
            binding.dialogCheckDay6Hint,
            binding.dialogCheckDay7Hint
        )
        val dayNumList = arrayListOf(
            binding.dialogCheckDay1Num,
            binding.dialogCheckDay2Num,
            binding.dialogCheckDay3Num,
            binding.dialogCheckDay4Num,
            binding.dialogCheckDay5Num,
            binding.dialogCheckDay6Num,
            binding.dialogCheckDay7Num
        )
        val dayYuanList = arrayListOf(
            binding.dialogCheckDay1Yuan,
            binding.dialogCheckDay2Yuan,
            binding.dialogCheckDay3Yuan,
            binding.dialogCheckDay4Yuan,
            binding.dialogCheckDay5Yuan,
            binding.dialogCheckDay6Yuan,
            binding.dialogCheckDay7Yuan
        )
        val dayGotList = arrayListOf(
            binding.dialogCheckDay1Got,
            binding.dialogCheckDay2Got,
            binding.dialogCheckDay3Got,
            binding.dialogCheckDay4Got,
            binding.dialogCheckDay5Got,
            binding.dialogCheckDay6Got,
            binding.dialogCheckDay7Got
        )

        // checkInData.sign needs at least seven entries, because each of the seven indexes reads
        // sign[i].
        for (i in dayList.indices) {
            val signDataBean = checkInData.sign[i]
            dayTitleList[i].text = "第" + (i + 1) + "天"
            // Alpha and the got marker are reset on every pass because initDialogViews runs again
            // on the same views after signing.
            dayList[i].alpha = 1f
            dayGotList[i].visibility = View.GONE
            dayNumList[i].text = signDataBean.show_reward

            when {
                signDataBean.is_today == 1 -> {
                    // todaySignData is only assigned when some day has is_today 1, and the success
                    // path of onCheckInClick relies on that.
                    todaySignData = signDataBean

                    if (signDataBean.status == 1 && i + 1 < checkInData.sign.size) {
                        // Marks the next day as tomorrow, and the loop styles it when it reaches
                        // it; e.g. day 3 signed today gives day 4 is_today 2, shown as "明日领取". The
                        // change stays in checkInData for later redraws.
                        checkInData.sign[i + 1].is_today = 2
                    }
                }
            }

            when {
                // status is checked first, so a day signed today is drawn green and faded with the
                // got marker, not red.
                signDataBean.status == 1 -> {
                    //签过的日子
                    dayList[i].setBackgroundResource(R.drawable.dialog_check_green_day)
                    dayList[i].alpha = 0.3f
                    dayGotList[i].visibility = View.VISIBLE
                    dayHintList[i].setTextColor(context.resources.getColor(R.color.color_dialog_check_green_hint))
                    dayNumList[i].setTextColor(context.resources.getColor(R.color.color_dialog_check_green))
                    dayYuanList[i].setTextColor(context.resources.getColor(R.color.color_dialog_check_green))
                }
                // Red covers today while it is still unsigned, and tomorrow once today is signed.
                signDataBean.is_today == 1 || signDataBean.is_today == 2 -> {
                    //今日或明日领取
                    dayList[i].setBackgroundResource(R.drawable.dialog_check_red_day)
                    if (signDataBean.is_today == 1) {
                        dayTitleList[i].text = "今日领取"
                    } else if (signDataBean.is_today == 2) {
                        dayTitleList[i].text = "明日领取"
                    }
                    dayHintList[i].setTextColor(context.resources.getColor(R.color.color_dialog_check_red_hint))
                    dayNumList[i].setTextColor(context.resources.getColor(R.color.color_dialog_check_red))
                    dayYuanList[i].setTextColor(context.resources.getColor(R.color.color_dialog_check_red))

                }
                else -> {
                    //未签到
                    dayList[i].setBackgroundResource(R.drawable.dialog_check_green_day)
                    dayHintList[i].setTextColor(context.resources.getColor(R.color.color_dialog_check_green_hint))
                    dayNumList[i].setTextColor(context.resources.getColor(R.color.color_dialog_check_green))
                    dayYuanList[i].setTextColor(context.resources.getColor(R.color.color_dialog_check_green))
                }
            }
        }

        // After a redraw, an unsigned day gets back the sign button and its listener; a signed day
        // gets the follow-up button.
        if (isCheckInToday) {
            setButtonToCheckIn()
        } else {
            binding.dialogCheckButton.text = "立即领今日打款"
            binding.dialogCheckButton.setOnClickListener {
                onCheckInClick()
            }
        }
    }

    private fun onCheckInClick() {
        // The button is switched before the request, which runs on this thread. Its click then
        // does nothing or navigates, so a second tap cannot send another newSign request; a failed
        // request restores the sign button.
        setButtonToCheckIn()
        ApiService
            .getInstance()
            .newSign()
            .subscribe({ resultBeanModel ->
                if (resultBeanModel.success && resultBeanModel.items != null) {
                    // Both flags are set before the redraw, so the loop turns today green and
                    // tomorrow red; a failed or empty response redraws from unchanged data.
                    checkInData.is_sign = 1
                    todaySignData.status = 1
                    initDialogViews()
                    showAnim(resultBeanModel.items.score)
                    restUserDataAndHomeTab()
                } else {
                    initDialogViews()
                }
            }, { throwable ->
                Log.e("CheckInDialog", "getNewSignList -->${throwable.message}")
                initDialogViews()
            })
        SensorElementClickParam(
            page_name = "new_user_sign_pop",
            element_name = "new_user_sign_withdrawal_now",
            element_title = "立即领今日打款"
        ).track()
    }

    private fun restUserDataAndHomeTab() {
        // The dialog must be hosted by a HomeActivity, or this cast throws.
        val homeActivity = activity as HomeActivity
        homeActivity.closeTaskTabAnim()

        // Stores sign_status 1 on the user through the login model and then refreshes the home
        // widget once.
        val user = MyApp.getUser()
        user.sign_status = 1
        ZqModel
            .getLoginModel()
            .updateUser(user)

        NewsAppWidget.updateOnceAppWidget(homeActivity)
    }

    private fun setButtonToCheckIn() {
        // With no button config, clicking is switched off. With one, the listener is replaced so
        // that a click navigates to the configured target and closes the dialog.
        if (checkInData.button == null) {
            binding.dialogCheckButton.text = "明天继续领钱"
            binding.dialogCheckButton.isClickable = false
        } else {
            binding.dialogCheckButton.text = checkInData.button.title
            binding.dialogCheckButton.setOnClickListener {
                NavHelper.nav(activity, checkInData.button)
                dismiss()
            }
            binding.dialogCheckButton.isClickable = true
        }
    }

    /**
     * Started by showHandRunnable and cancelled in dismiss.
     */
    var handAnimation: ValueAnimator? = null

    /**
     * Vibrates for 500 ms only when the device has a vibrator, plays the sound, then shows the
     * reward banner with the amount in red.
     */
    private fun showAnim(textMoney: String) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(500)
        }
        AndroidSound.getInstance().play()

        binding.notificationText.text =
            StringUtils.fromHtmlSafe("<font color='#FF4D3F'>${textMoney}元</font>现金收款成功, 可提现至微信")
        // INVISIBLE keeps the banner in layout so it has a measured height in the posted block;
        // GONE would measure 0.
        binding.notification.visibility = View.INVISIBLE

        // Posting waits for the next layout pass, so measuredHeight is valid when the offset is
        // computed.
        binding.notification.post {
            // Adds the status bar and 4dp so the banner starts fully above the screen; e.g. 120 px
            // banner + 72 px status bar + 12 px at density 3 gives a start of -204.
            val height = binding.notification.measuredHeight + YouthResUtils.getStatusHeight() + getDp2px(4)
            binding.notification.translationY = -height.toFloat()

            binding.notification.visibility = View.VISIBLE
            // Twelve evenly spaced values over 6000 ms give 11 steps of about 545 ms: slide down
            // in the first step, hold until about 5455 ms, slide back up in the last.
            val translationY = ObjectAnimator.ofFloat(
                binding.notification,
                View.TRANSLATION_Y,
                -height.toFloat(), 0f, 0f, 0f,
                0f, 0f, 0f,
                0f, 0f, 0f, 0f,
                -height.toFloat()
            )
            translationY.repeatCount = 0
            translationY.duration = 6000
            translationY.interpolator = LinearInterpolator()
            translationY.start()
            animators.add(translationY)
        }
    }

    // 显示引导手势动画
    var showHandRunnable = Runnable {
        // Skips when the host is finishing; a null activity falls through and still shows the
        // hand.
        if (activity?.isFinishing == true) return@Runnable
        binding.dialogCheckHand.visibility = View.VISIBLE
        handAnimation = AnimUtils.showGuideHeadAnim(binding.dialogCheckHand, 15, true)
    }

    /**
     * Scrolls the task tab to the box only when the top activity is HomeActivity,
     * red_withdraw_status is 1 and the task fragment is current.
     */
    override fun dismiss() {
        super.dismiss()
        
        val topActivity = YouthAppUtils.getTopActivity()
        if (topActivity is HomeActivity) {
             if (isShowInTaskTab() && topActivity.currentInTaskFragment()) {
                 // 在任务Tab时，滚动到宝箱
                 topActivity.taskCenterNewFragmentOrNull?.scrollToBoxItem()
             }
        }

        // Cancelling and clearing handAnimation stops the guide loop from running after the dialog
        // closes.
        handAnimation?.cancel()
        handAnimation = null
        // Removes only a showHandRunnable posted to the hand view itself.
        binding.dialogCheckHand.removeCallbacks(showHandRunnable)
    }

    /**
     * Created lazily on first access in onCreate, when the dialog's layoutInflater is available.
     */
    private val binding by lazy { DialogCheckInBinding.inflate(layoutInflater) }

    /**
     * Assigned in the initDialogViews loop to the entry with is_today 1; onCheckInClick sets its
     * status to 1 on success.
     */
    private lateinit var todaySignData: SignDataBean

    companion object {
        /**
         * Decides whether dismiss scrolls the task tab; true only when the config's
         * red_withdraw_status is 1.
         */
        fun isShowInTaskTab() = AppConfigHelper.getConfig().red_withdraw_status == 1

        /**
         * Exits early for the clean version or for users outside the new-task group; the home-page
         * checks apply only when isHomePage is true.
         */
        fun tryShowDialog(activity: Activity, isHomePage: Boolean = false) {
            if (AppConfigHelper.isCleanVersion()) {
                YouthLogger.d("HomeNewRedFirstDialog", "cleanVersion")
                return
            }
            if (!AppConfigHelper.isNewTask()) {
                // 非实验用户，不展示
                YouthLogger.d("CheckInDialog", "非实验用户不展示")
                return
            }
            if (isHomePage) {
                YouthLogger.d("CheckInDialog", "首页尝试展示弹窗")

                // 是否注册当天
                if (TimeUtils.isToday(SPKey.getOpenTime())) {
                    YouthLogger.d("CheckInDialog", "注册当天不展示")
                    return
                }
                YouthLogger.d("CheckInDialog", "展示过首页弹窗")

                val dialogCount = YouthSpUtils.NEW_TASK_HOME_CHECK_IN_COUNT.value
                // Any stored count of 1 or more blocks the home page prompt; nothing here resets
                // the count.
                if (dialogCount >= 1) {
                    YouthLogger.d("CheckInDialog", "当天展示过，不再展示首页弹窗")
                    return
                }
            }
            // The count is set before the fetch and on every path that gets this far, so a failed
            // request still counts as shown.
            YouthSpUtils.NEW_TASK_HOME_CHECK_IN_COUNT.value = 1
            ApiService
                .getInstance()
                .getNewSignList()
                .subscribe({ resultBeanModel ->
                    if (resultBeanModel.success && resultBeanModel.items != null) {
                        // The dialog only opens for a successful response with items; errors are
                        // only logged.
                        val dialog = CheckInDialog(activity, resultBeanModel.items)
                        // Each close of this dialog posts a TaskCenterRewardRefreshEvent on
                        // RxStickyBus, whether or not the user signed.
                        dialog.setOnDismissListener {
                            RxStickyBus.getInstance()
                                .post(TaskCenterRewardRefreshEvent())
                        }
                        dialog.show()
                    }
                }, { throwable ->
                    Log.e("CheckInDialog", "getNewSignList -->${throwable.message}")
                })
        }
    }
}
