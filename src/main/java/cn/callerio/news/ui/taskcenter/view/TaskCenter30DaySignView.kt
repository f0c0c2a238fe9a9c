/*
 * Renders a task-center sign-in header with a row of seven day cells, a sign button and a fold
 * arrow that shows or hides the lower part. convertData stores the latest TaskCenterSignInfo,
 * picks today's entry, and styles each cell through one of four convert helpers, chosen in a fixed
 * order of priority. Click handlers set up in init read that stored info later, so a cell click
 * does nothing until convertData has run. isShowRewardVideo is checked both when rendering and
 * when a cell is clicked, and its answer depends on a daily show counter and on cached ad prices,
 * so the two checks can disagree.
 */
package cn.callerio.news.ui.taskcenter.view

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat

import cn.callerio.news.R
import cn.callerio.news.basic.ext.toFloatOrZero
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.LayoutTaskCenterSignBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.inflateView
import cn.callerio.news.legacy.blankj.util.ScreenUtils
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.model.Sign
import cn.callerio.news.model.taskcenter.TaskCenterSignInfo
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorElementShowParam
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.sputils.YouthSpUtils

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory

/**
 * The inflating context must be an Activity, because the activity getter casts it and the cell
 * click path and the video-reward animation use it.
 */
class TaskCenter30DaySignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflates with attachToRoot true, so the layout is added to this FrameLayout the first time
     * binding is touched, which happens in init.
     */
    private val binding by lazy { LayoutTaskCenterSignBinding.inflate(LayoutInflater.from(context), this, true) }
    private val activity: Activity
        get() = context as Activity

    var onSignClickListener: OnClickListener? = null
    var onLuckyClickListener: OnLuckyClickListener? = null

    private val templateTodaySign = "今日签到得 <font color='#FC531E'>%d青豆</font>"
    private val templateTomorrowSign = "明日签到得 <font color='#FC531E'>%d青豆</font>"
    private val templateSequenceSign = "已连续签到<font color='#FC531E'>%d天</font>"

    /**
     * Becomes true after the user first toggles the fold, and from then on convertData leaves the
     * fold state as the user set it.
     */
    private var isDoFold = false
    private var animSignIv: Animator? = null
    private var signInfo: TaskCenterSignInfo? = null
    /**
     * Starts at 1 and is replaced by today's day in convertData, then passed as a string to the
     * lucky-reward listener.
     */
    private var curSignDay = 1

    init {
        // Splits the screen width, less 30dp of padding, into seven equal cells; for example, a
        // 1080 px screen with dp2px(30) = 90 gives (1080 - 90) / 7 ≈ 141 px per cell.
        val width = (ScreenUtils.getScreenWidth() - dp2px(30)) / 7
        for (i in 0 until 7) {
            val view = inflateView(this, R.layout.item_taskcenter_sign_week_item, false)
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The fixed width replaces the MATCH_PARENT given above, so the seven cells share the
            // row evenly.
            lp.width = width
            binding.llSignWeek.addView(view, lp)
        }
        binding.ivSignBtn.setOnClickListener {
            // A logged-out user only gets the login check, with an empty callback, so
            // onSignClickListener is not called even if the login succeeds.
            if (!UserUtil.isLogin()) {
                UserUtil.checkIsLogin {}
            } else {
                onSignClickListener?.onClick(it)
            }
        }
        binding.llSignDay.setOnClickListener {
            val data = TaskCenterHelper.getSignInfo()
            // Folding only works once today is signed; here a selected arrow means folded, so a
            // selected arrow shows the bottom again and an unselected one hides it.
            if (data != null && data.is_sign) {
                isDoFold = true
                val isSelected = binding.ivSignArrow.isSelected
                binding.llSignBottom.visibility = if (isSelected)  View.VISIBLE else  View.GONE
                binding.ivSignArrow.isSelected = !binding.ivSignArrow.isSelected
            }
        }
        val childCount = binding.llSignWeek.childCount
        // Each listener captures its index i, which lines up with the same position in
        // signInfo.sign.
        for (i in 0 until childCount) {
            val view = binding.llSignWeek.getChildAt(i)
            view.setOnClickListener {
                UserUtil.checkLoginDialogGoTaskCenter(activity, card@{
                    // Quick repeat clicks are dropped, and so is any click before convertData has
                    // stored data or when the list has no entry at this index.
                    if (!NClick.isNotFastClick()) return@card
                    val data = signInfo ?: return@card
                    val signData = data.sign?.getOrNull(i) ?: return@card
                    // Today's cell starts a reward video only when the ad gates pass and the cell
                    // is not a lucky reward; lucky cells go to onLuckyClickListener instead, with
                    // an empty action when new_reward_action is null.
                    val vsign = signData.takeIf { it.isToday && isShowRewardVideo() && !signData.isLuckyReward }
                    if (vsign != null) {
                        YouthLogger.v("task_reward_ad", "today reward click")
                        val param = SensorElementClickParam(
                            "task_page",
                            "task_page_sign_repeat_icon",
                            "签到再领一次"
                        )
                        param.track()
                        TaskCenterHelper.requestSignInVideoAd(context)
                    } else {
                        val luckySign = signData.takeIf { it.isLuckyReward }
                        if (luckySign != null) {
                            onLuckyClickListener?.onLucyClick(luckySign.new_reward_action ?: "", "$curSignDay")
                        }
                    }
                    sensorSignClick(i, signData)
                }, "task_feed", "签到button")
            }
        }
    }

    /**
     * Returns true only when all three gates pass: a high_price_sign_config exists, today's show
     * count is below times_limit, and the cached media's slot price is at least min_ecpm_price.
     * For example, with a limit of 3 and a count of 3 it returns false; with a price of "12.5" and
     * a minimum of 10 it returns true.
     */
    private fun isShowRewardVideo(): Boolean {

        val item = AppConfigHelper.getHomeStyleConfig().high_price_sign_config
        if (item == null) {
            return false
        }
        val currentShow = YouthSpUtils.taskRewardAdShowCountToday
        if (currentShow.value >= item.times_limit) {
            YouthLogger.v(
                "task_reward_ad",
                "不满足最大显示次数(${currentShow.value}/${item.times_limit})"
            )
            return false
        }
        val sceneId = item.mediaSceneConfig.positionSceneId("Mixed")
        val cacheMedia = ModuleMediaCacheManager.loadCachedValuableMedia(sceneId)
        val slotPrice = cacheMedia?.slot_price
        if (slotPrice.toFloatOrZero() < item.min_ecpm_price) {
            YouthLogger.v(
                "task_reward_ad",
                "不满足最小需要的价格($slotPrice/${item.min_ecpm_price}),跳过展示"
            )
            return false
        }
        return true
    }


    /**
     * Leaves the header untouched, apart from storing signInfo, when the sign list is null or has
     * no entry for today.
     */
    fun convertData(signInfo: TaskCenterSignInfo) {
        this.signInfo = signInfo
        val list = signInfo.sign ?: return
        val item = list.firstOrNull { it.isToday } ?: return
        curSignDay = item.day
        binding.llSignContainer.visibility = View.VISIBLE

        // An unsigned today shows the sign button; otherwise the fold arrow takes its place.
        if (item.isUnsign) {
            binding.ivSignArrow.visibility = View.GONE
            binding.ivSignBtn.visibility = View.VISIBLE
        } else {
            binding.ivSignArrow.visibility = View.VISIBLE
            binding.ivSignBtn.visibility = View.GONE
        }

        if (!isDoFold) {
            // By default the bottom stays open while something is still to act on (unsigned, a
            // lucky reward, or an eligible video), and folds otherwise.
            if (item.isUnsign || item.isLuckyReward || isShowRewardVideo()) {
                binding.ivSignArrow.isSelected = false
                binding.llSignBottom.visibility = View.VISIBLE
            } else {
                binding.ivSignArrow.isSelected = true
                binding.llSignBottom.visibility = View.GONE
            }
        }
        // The %d placeholders require sign_day and sign_score to be integer types, or
        // String.format throws.
        binding.tvSignDay.text = HtmlCompat.fromHtml(
            java.lang.String.format(templateSequenceSign, signInfo.sign_day),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // Once today is signed, the same sign_score is shown as tomorrow's reward.
        binding.tvSignPoint.text = if (item.isUnsign) {
            HtmlCompat.fromHtml(
                java.lang.String.format(templateTodaySign, signInfo.sign_score),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            HtmlCompat.fromHtml(
                java.lang.String.format(templateTomorrowSign, signInfo.sign_score),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
        val childCount = binding.llSignWeek.childCount
        // The loop covers all seven cells and reads list[i], so the sign list must hold at least
        // seven entries.
        for (i in 0 until childCount) {
            val view = binding.llSignWeek.getChildAt(i)

            val tipsTv = view.findViewById<TextView>(R.id.taskcenter_sign_week_tv1)
            val scoreTv = view.findViewById<TextView>(R.id.taskcenter_sign_week_tv2)
            val dayTv = view.findViewById<TextView>(R.id.taskcenter_sign_week_tv3)

            val dayIv = view.findViewById<ImageView>(R.id.taskcenter_sign_week_iv1)
            val finishIv = view.findViewById<ImageView>(R.id.taskcenter_sign_week_iv2)

            val lottie = view.findViewById<LottieAnimationView>(R.id.lottie)
            val weekLay = view.findViewById<View>(R.id.taskcenter_sing_week_lay)

            // Each cell is reset to its static content first, so a cell that showed the video
            // animation before does not keep it.
            lottie.visibility = View.GONE
            weekLay.visibility = View.VISIBLE

            val signData = list[i]
            // Priority order: unsigned, then lucky reward, then today's video reward, then signed
            // or all finished; any other status is only logged, and the cell keeps its old
            // content.
            if (signData.isUnsign) {
                convertUnsign(tipsTv, scoreTv, signData, dayIv, finishIv, dayTv)
                continue
            }
            if (signData.isLuckyReward) {
                convertLuckyReward(tipsTv, scoreTv, dayIv, finishIv, dayTv, signData)
                continue
            }
            if (signData.isToday && isShowRewardVideo()) {
                convertVideoAdReward(tipsTv, dayTv, weekLay, lottie, signData)
                continue
            }
            if (signData.isSigned || signData.isFinishAll) {
                convertSignedOrFinish(tipsTv, scoreTv, signData, dayIv, finishIv, dayTv)
                continue
            }
            YouthLogger.e("TaskCenterSignHeaderView", "refreshSignUI 签到错误状态 -->${signData.getStatus()}")
        }
    }

    private fun TextView.setMargin(dp: Float) {
        // Only works when the TextView's parent is a RelativeLayout; setting layoutParams again
        // applies the new top margin.
        val layoutParams = layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = YouthResUtils.dp2px(dp)
        this.layoutParams = layoutParams
    }

    private fun convertVideoAdReward(
        tipsTv: TextView,
        dayTv: TextView,
        weekLay: View,
        lottie: LottieAnimationView,
        signData: Sign
    ) {
        // Swaps the static cell for a Lottie animation loaded from a remote JSON and starts it
        // once the composition has loaded.
        weekLay.visibility = View.GONE
        lottie.visibility = View.VISIBLE
        LottieCompositionFactory.fromUrl(
            activity,
            "http://res.signapp.example/app-res/lot_task_singin_video_reward_new.json"
        )
        lottie.setAnimationFromUrl("http://res.signapp.example/app-res/lot_task_singin_video_reward_new.json")
        lottie.addLottieOnCompositionLoadedListener {
            lottie.playAnimation()
        }
        tipsTv.text = "再领一次"
        tipsTv.setBackgroundResource(R.drawable.taskcenter_sign_week_long_bg)
        tipsTv.visibility = View.VISIBLE
        dayTv.text = "${signData.day} 天"
        dayTv.setTextColor(YouthResUtils.getColor(R.color.color_505153))

        // A show event is tracked every time this cell is rendered, so each convertData call adds
        // another one.
        val showParam = SensorElementShowParam(
            "task_page",
            "task_page_sign_repeat_icon",
            "签到再领一次"
        )
        showParam.track()
    }

    private fun convertLuckyReward(
        tipsTv: TextView,
        scoreTv: TextView,
        dayIv: ImageView,
        finishIv: ImageView,
        dayTv: TextView,
        signData: Sign
    ) {
        tipsTv.text = "幸运奖励"
        tipsTv.setBackgroundResource(R.drawable.taskcenter_sign_week_long_bg)
        tipsTv.visibility = View.VISIBLE
        scoreTv.visibility = View.GONE
        dayIv.setImageResource(R.drawable.taskcenter_sign_week_icon_video)
        // animSignIv keeps only the most recently started scale animator.
        animSignIv = AnimUtils.animScale(dayIv, 1.1f, 2000L)
        finishIv.visibility = View.INVISIBLE
        dayTv.text = "${signData.day} 天"
        dayTv.setTextColor(YouthResUtils.getColor(R.color.color_505153))
    }

    private fun convertUnsign(
        tipsTv: TextView,
        scoreTv: TextView,
        signData: Sign,
        dayIv: ImageView,
        finishIv: ImageView,
        dayTv: TextView
    ) {
        tipsTv.visibility = View.INVISIBLE
        // Shows the first score string, or an empty text when there is none.
        scoreTv.text = signData.score?.getOrNull(0) ?: ""
        scoreTv.visibility = View.VISIBLE
        // Days 4 and 7 get the purse icon, a light text color and a 14dp margin; the other days
        // get the gold icon with an 11.5dp margin.
        if (signData.day == 4 || signData.day == 7) {
            scoreTv.setMargin(14f)
            dayIv.setImageResource(R.drawable.taskcenter_sign_week_icon_purse)
            scoreTv.setTextColor(YouthResUtils.getColor(R.color.color_ffeeb7))
        } else {
            scoreTv.setMargin(11.5f)
            dayIv.setImageResource(R.drawable.taskcenter_sign_week_icon_gold)
            scoreTv.setTextColor(YouthResUtils.getColor(R.color.color_B65300))
        }
        finishIv.visibility = View.INVISIBLE
        dayTv.text = "${signData.day} 天"
        dayTv.setTextColor(YouthResUtils.getColor(R.color.color_505153))
    }

    private fun convertSignedOrFinish(
        tipsTv: TextView,
        scoreTv: TextView,
        signData: Sign,
        dayIv: ImageView,
        finishIv: ImageView,
        dayTv: TextView
    ) {
        // A signed or finished day shows the finished gold icon and the check mark, with white
        // score text and grey day text.
        tipsTv.visibility = View.INVISIBLE
        scoreTv.text = signData.score?.getOrNull(0) ?: ""
        scoreTv.setMargin(11.5f)
        scoreTv.setTextColor(YouthResUtils.getColor(R.color.white))
        scoreTv.visibility = View.VISIBLE
        dayIv.setImageResource(R.drawable.taskcenter_sign_week_icon_gold_finish)
        finishIv.visibility = View.VISIBLE
        dayTv.text = "${signData.day} 天"
        dayTv.setTextColor(YouthResUtils.getColor(R.color.color_969696))
    }

    private fun sensorSignClick(index: Int, signInfo: Sign) {

    }

}
