/*
 * Shows short on-screen messages from anywhere in the app, either as styled plain text or as
 * custom layouts inflated against the application context. Most entry points inflate a layout,
 * fill in its text and icons, and pass it to showToastInternal. The reward-video and share tips
 * call YouthToastUtils directly so they can set their own vertical offset. Plain-text calls pass
 * through the toast and showToast overloads down to showToast(res, isCon, textSize). The object
 * holds no fields, so nothing is kept between calls.
 */
package cn.callerio.news.utils

import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes

import cn.callerio.news.R
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.ext.toIntOrZero
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.legacy.blankj.util.SpanUtils
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.view.SuccessTickView

object ToastUtils {

    /**
     * Shows a finished view centered on screen. hasAnimation is true only when
     * showSuccessToastInternal calls with isSuccess set. Any Exception from building or showing is
     * printed and swallowed.
     */
    private fun showToastInternal(toastView: View, hasAnimation: Boolean = false) {
        try {
            YouthToastUtils.make().also {
                it.setGravity(Gravity.CENTER, 0, 0)
                it.hasAnimation(hasAnimation)
            }.show(toastView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 成功的toast提示样式
     */
    private fun showSuccessToastInternal(
        msg: String,
        msgSize: Float = 15f,
        isSuccess: Boolean,
        isShowCoin: Boolean,
    ) {
        // Inflated with the application context and a null parent, so callers need no Activity.
        val view = View.inflate(BaseApplication.application, R.layout.prompt_item, null)
        val ivIcon: SuccessTickView = view.findViewById(R.id.iv_icon)
        val ivCold = view.findViewById(R.id.iv_cold) as ImageView
        val textView = view.findViewById<TextView>(R.id.tv_text)
        ivIcon.visibility = if (isSuccess) View.VISIBLE else View.GONE
        ivCold.visibility = if (isShowCoin) View.VISIBLE else View.GONE
        // The tick animation starts before the view is handed over, and only when the tick icon is
        // visible.
        if (isSuccess) ivIcon.startTickAnim()
        textView.textSize = msgSize
        // Turning single-line off lets long or multi-line HTML text wrap.
        textView.setSingleLine(false)
        // msg is parsed as HTML, so tags in it render as styling rather than as literal text.
        textView.text = Html.fromHtml(msg)
        showToastInternal(view, isSuccess)
    }

    /**
     * Title and description are both parsed as HTML into prompt_success_item and shown without
     * animation.
     */
    fun showExchangeToast(titleSt: String, descSt: String) {
        val view = View.inflate(BaseApplication.application, R.layout.prompt_success_item, null)
        val title: TextView = view.findViewById(R.id.text_title)
        val desc: TextView = view.findViewById(R.id.text_desc)
        title.text = StringUtils.fromHtml(titleSt)
        desc.text = StringUtils.fromHtml(descSt)
        showToastInternal(view, false)
    }

    @JvmStatic
    fun toast(text: CharSequence?) {
        showToast(text)
    }

    @JvmStatic
    fun toast(@StringRes resId: Int) {
        showToast(resId)
    }

    @JvmStatic
    fun showToast(res: Int) {
        // Resolves the string resource and delegates, so null and empty checks happen in the
        // CharSequence overload.
        showToast(YouthResUtils.getString(res))
    }

    @JvmStatic
    fun showToast(res: CharSequence?) {
        // Defaults to the plain style, with no left icon, and 15sp text.
        showToast(res, false, 15)
    }

    @JvmStatic
    fun showToast(res: CharSequence?, isCon: Boolean, textSize: Int = 15) {
        try {
            // Null or empty text shows nothing.
            if (res.isNullOrEmpty()) return
            if (!isCon) {
                YouthToastUtils.make()
                    .setGravity(Gravity.CENTER, 0, 0)
                    .setTextColor(UiUtil.getColor(R.color.white))
                    .setBgResource(YouthResUtils.getDrawable(R.drawable.shape_toast_bg))
                    .setTextSize(textSize)
                    .show(res)
            } else {
                // isCon adds login_sigh_icon as a left icon; otherwise both branches build the
                // same centered white-text toast on shape_toast_bg.
                YouthToastUtils.make()
                    .setGravity(Gravity.CENTER, 0, 0)
                    .setTextColor(UiUtil.getColor(R.color.white))
                    .setBgResource(YouthResUtils.getDrawable(R.drawable.shape_toast_bg))
                    .setLeftIcon(YouthResUtils.getDrawable(R.drawable.login_sigh_icon))
                    .setTextSize(textSize)
                    .show(res)
            }
        } catch (ex: Throwable) {
            // Catches Throwable, not just Exception, and both prints the error and sends it to
            // YouthLogger under the ToastUtils tag.
            ex.printStackTrace()
            YouthLogger.e("ToastUtils", ex)
        }
    }

    @JvmStatic
    fun showSuccessToast(msg: String) {
        // Success style: larger 19sp text with the animated tick and no coin image.
        showSuccessToastInternal(msg,19f, isSuccess = true, isShowCoin = false)
    }

    @JvmStatic
    fun showCoinToast(msg: String) {
        // Coin style: 15sp text with the coin image and no tick, so showToastInternal runs without
        // animation.
        showSuccessToastInternal(msg,15f, isSuccess = false, isShowCoin = true)
    }

    /**
     * 展示评论得分
     */
    @JvmStatic
    fun showCommentDialog(score: Int, message: String) {
        // Branch order matters: a positive score wins even when message is set, and it also
        // triggers UserCenterHelper.httpGetUserInfoAndPostEvent. For score 5 the text is the
        // comment_post_score string followed by 5. A score of 0 or below falls through:
        // comment_post_score1 is shown when message is empty, otherwise message itself.
        when {
            score > 0 -> {
                UserCenterHelper.httpGetUserInfoAndPostEvent()
                showCoinToast(YouthResUtils.getString(R.string.comment_post_score) + score)
            }
            TextUtils.isEmpty(message) -> showSuccessToast(YouthResUtils.getString(R.string.comment_post_score1))
            else -> showSuccessToast(message)
        }
    }

    @JvmStatic
    fun showCoinToast(score: String?, isTime: Boolean) {
        if (TextUtils.isEmpty(score)) {
            return
        }
        val view = View.inflate(BaseApplication.application, R.layout.prompt_video_coin_item, null)
        val coinCount = view.findViewById<TextView>(R.id.coin_count)
        val imageView = view.findViewById<ImageView>(R.id.coin_bg)
        // isTime picks the video_bonus artwork; otherwise reward_icon is used.
        imageView.setImageResource(if (isTime) R.drawable.video_bonus else R.drawable.reward_icon)
        coinCount.text = score
        showToastInternal(view, false)
    }

    @JvmStatic
    fun showMediaRewardTips() {
        val view = View.inflate(BaseApplication.application, R.layout.prompt_play_reward_video, null)
        val tvTips = view.findViewById<TextView>(R.id.tv_text) as TextView
        tvTips.apply {
            // In SpanUtils, each setForegroundColor applies to the segment appended just before
            // it. Here only the second segment gets color_FFF004, and the first keeps the layout's
            // color.
            val spannableText = "完整观看视频\n即可获得"
            val spannedString = "丰厚奖励"
            val span = SpanUtils.with(this)
            span.append(spannableText)
                .append(spannedString)
                .setForegroundColor(UiUtil.getColor(R.color.color_FFF004))
                .create()
        }
        YouthToastUtils.make().also {
            // A yOffset of -110dp places the tip 110dp above the screen center.
            it.setGravity(Gravity.CENTER, 0, (-110).dp2px)
        }.show(view)
    }

    @JvmStatic
    fun showMediaRewardTips(text: String) {
        val view = View.inflate(BaseApplication.application, R.layout.prompt_play_reward_video, null)
        val tvTips = view.findViewById<TextView>(R.id.tv_text) as TextView
        tvTips.apply {
            // The fixed first line is colored color_FFF004 and the caller's text is set to white,
            // the reverse of the coloring in the no-argument overload.
            val spannableText = "完整观看广告\n"
            val span = SpanUtils.with(this)
            span
                .append(spannableText)
                .setForegroundColor(UiUtil.getColor(R.color.color_FFF004))
                .append(text)
                .setForegroundColor(UiUtil.getColor(R.color.white))
                .create()
        }
        YouthToastUtils.make().also {
            it.setGravity(Gravity.CENTER, 0, (-110).dp2px)
        }.show(view)
    }

    @JvmStatic
    fun showShareTips(msg: String, resId: Int = R.drawable.ic_share_fail) {
        val view = View.inflate(BaseApplication.application, R.layout.prompt_share_fail_item, null)
        val textView = view.findViewById<TextView>(R.id.tipsText)
        // Uses fromHtmlSafe, whereas showExchangeToast uses StringUtils.fromHtml.
        textView.text = StringUtils.fromHtmlSafe(msg)
        val imageView = view.findViewById<ImageView>(R.id.tipsImage)
        imageView.setImageResource(resId)
        YouthToastUtils.make().also {
            // Sits 10dp above the screen center.
            it.setGravity(Gravity.CENTER, 0, (-10).dp2px)
        }.show(view)
    }

    /**
     * 素材点击奖励青豆的提示
     */
    @JvmStatic
    fun showMaterialClickRewardToast(score: String?) {
        if (score.isNullOrEmpty()) return
        val contentView = View.inflate(BaseApplication.application, R.layout.toast_click_reward_prompt, null)
        val tvPrompt = contentView.findViewById<TextView>(R.id.reward_prompt_coin)
        // For score "20", the text reads +20 followed by the fixed unit string.
        tvPrompt.text = "+$score" + "青豆"
        val ivBackground = contentView.findViewById<ImageView>(R.id.reward_prompt_background)
        // Starts AnimUtils' rotation on the background image, passing 3000, before the toast is
        // shown.
        AnimUtils.rotationAnimated(ivBackground, 3000)
        showToastInternal(contentView, false)
    }


    @JvmStatic
    fun showBrowseEarnPromptToast(message: SpannableString?, resId: Int) {
        // A null or empty message shows nothing; resId is applied to the icon as given.
        if (message.isNullOrEmpty()) return
        val contentView = View.inflate(BaseApplication.application, R.layout.toast_browse_earn_prompt, null)
        contentView.findViewById<TextView>(R.id.browseEarnToastMessage).setText(message)
        contentView.findViewById<ImageView>(R.id.browseEarnToastIcon).setImageResource(resId)
        showToastInternal(contentView, false)
    }

    /**
     * 教学视频看完的奖励提示
     */
    @JvmStatic
    fun showTeachingVideoRewardToast(amount: String?) {
        if (amount.isNullOrEmpty()) return
        val contentView = View.inflate(BaseApplication.application, R.layout.toast_teaching_video_reward, null)
        // For amount "50", the amount field reads +50; the layout's other labels stay as inflated.
        contentView.findViewById<TextView>(R.id.teachingVideoRewardAmount).text = "+$amount"
        showToastInternal(contentView, false)
    }

    @JvmStatic
    fun showAccountRewardScoreToast(scoreNum: String?) {
        if (scoreNum.isNullOrEmpty()) return
        // Reuses the teaching-video layout but swaps its icon and prompt and clears the unit
        // label, so the unit appears only inside the amount text.
        val contentView = View.inflate(BaseApplication.application, R.layout.toast_teaching_video_reward, null)
        contentView.findViewById<ImageView>(R.id.teachingVideoRewardIcon)
                .setImageResource(R.drawable.icon_reward_toast_coin_header)
        contentView.findViewById<TextView>(R.id.teachingVideoRewardPrompt).text = "青豆奖励"
        contentView.findViewById<TextView>(R.id.teachingVideoRewardUnit).text = ""
        // The amount goes through toIntOrZero before formatting, so for "12" it reads +12 followed
        // by the unit string.
        contentView.findViewById<TextView>(R.id.teachingVideoRewardAmount).text = "+${scoreNum.toIntOrZero()}青豆"
        showToastInternal(contentView, false)
    }

    /**
     * Keeps the common new-task layout as inflated and replaces only its description. It is shown
     * without animation through the default argument.
     */
    fun showNewTaskToast(message: Spanned?) {
        if (message.isNullOrEmpty()) return
        val contentView = View.inflate(BaseApplication.application, R.layout.toast_new_task_common, null)
        contentView.findViewById<TextView>(R.id.desc).text = message
        showToastInternal(contentView)
    }

    fun showNewTaskWechatToast(message: CharSequence?) {
        if (message.isNullOrEmpty()) return
        val contentView = View.inflate(BaseApplication.application, R.layout.toast_new_task_common, null)
        // Same layout as showNewTaskToast, but the icon is replaced by the WeChat drawable, and
        // any CharSequence is accepted instead of only Spanned.
        contentView.findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_wechat_circle_12_taost)
        contentView.findViewById<TextView>(R.id.desc).text = message
        showToastInternal(contentView)
    }
}
