/*
 * Shows the privacy settings screen. On create it restores two switches from UserDeviceSettings,
 * turns the end of the recommendation hint into a link, and then registers click and change
 * listeners. Switch state is written to storage only by the change listeners, so tapping the
 * message push row just flips its switch and leaves tracking and saving to the listener. Other
 * rows open a web page or other activities, and the withdraw-consent row asks for confirmation
 * before clearing user info, resetting module init and restarting.
 */
package cn.callerio.news.setting.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import cn.callerio.news.basic.application.ModuleInitManager
import cn.callerio.news.basic.ext.onClick
import cn.callerio.news.basic.utils.AppUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.core.api.AppBuildConfig
import cn.callerio.news.core.api.TrackPage
import cn.callerio.news.core.api.YouthNavService
import cn.callerio.news.core.api.appinfo.DefaultAppInfoConfig
import cn.callerio.news.core.api.trackEvent
import cn.callerio.news.core.base.BaseActivity
import cn.callerio.news.module.user.R
import cn.callerio.news.module.user.impl.UserManager
import cn.callerio.news.utils.AppRestarter
import databinding.PrivacySettingBinding
import app.usersettings.UserDeviceSettings

class PrivacySettingActivity : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: PrivacySettingBinding by lazy {
        PrivacySettingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Switch states are restored before any change listener is registered, so restoring them
        // does not fire tracking events or write the same values back.
        setupViews()
        bindClickListeners()
    }

    private fun setupViews() {
        restoreSwitchStates()
        setupPrivacyHint()
    }

    private fun restoreSwitchStates() {
        val settings = UserDeviceSettings.instance

        // 收到消息通知
        binding.stvMsgPush.setSwitchChecked(settings.getMessagePush().get())

        // 个性化推荐
        binding.stvRecommend.setSwitchChecked(settings.getSettingSvRecommend().get())
    }

    private fun setupPrivacyHint() {
        val text = "关闭后，将不会使用你的偏好特征进行内容推荐，你可能会看到不感兴趣的内容，点击了解详情"
        // The link phrase sits at the end of the text, and start is where it begins.
        val start = text.indexOf("点击了解详情")
        val ss = SpannableStringBuilder(text)
        val color = YouthResUtils.getColor(R.color.color_507daf)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onAlgorithmLinkClick()
            }

            // Draws the link in the resource color without the default underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        }
        // The link phrase has six characters, so the span runs from start to start + 6, which is
        // the end of the text.
        ss.setSpan(clickableSpan, start, start + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.stvRecommend.getLeftBottomTextView().text = ss
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.stvRecommend.getLeftBottomTextView().movementMethod = LinkMovementMethod.getInstance()
    }

    private fun bindClickListeners() {
        // 权限释义
        binding.stvPermissionSynopsis.onClick {
            YouthNavService.openUrl(activity, null, DefaultAppInfoConfig.getPermissionSynopsisUrl(), true)
        }

        // 收到消息通知 — 点击整行切换
        binding.stvMsgPush.onClick {
            // Changing the switch here fires the change listener below, which records the event
            // and saves the new value.
            binding.stvMsgPush.setSwitchChecked(!binding.stvMsgPush.getSwitchIsChecked())
        }

        // 收到消息通知 — 监听开关变化，写存储
        binding.stvMsgPush.setSwitchCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                TrackPage.trackEvent("my_setting_list_page", "my_setting_inform_open", "接收推送通知打开")
            } else {
                TrackPage.trackEvent("my_setting_list_page", "my_setting_inform_close", "接收推送通知关闭")
            }
            // Stored after the tracking event, on every change, whether it comes from the row tap
            // or the switch itself.
            UserDeviceSettings.instance.getMessagePush().set(isChecked)
        }

        // 个性化推荐 — 监听开关变化，写存储
        binding.stvRecommend.setSwitchCheckedChangeListener { _, isChecked ->
            UserDeviceSettings.instance.getSettingSvRecommend().set(isChecked)
        }

        // 收集的个人信息
        binding.stvPrivacyGather.onClick {
            PrivacyGatherSettingActivity.start(activity)
        }

        // 下载/储存的内容
        binding.stvPrivacyDown.onClick {
            PrivacyGatherDownActivity.start(activity)
        }

        // 撤回授权协议
        binding.stvPrivacyCallBack.onClick {
            // Nothing happens unless the positive button is pressed. On confirm, user info is
            // cleared, module init is reset, and then both restart helpers are called in turn.
            AlertDialog.Builder(activity)
                .setTitle("撤回授权协议")
                .setMessage("如果您撤回隐私协议，将无法体验${AppBuildConfig.getAppName()}的全部功能")
                .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                .setPositiveButton("确认撤回") { dialog, _ ->
                    UserManager.clearUserInfo()
                    ModuleInitManager.reset()
                    AppRestarter.restart(activity)
                    AppUtils.restartApp(true)
                }
                .create()
                .show()
        }
    }

    /**
     * Shows an explanation of recommendations; its single button has an empty handler, so pressing
     * it only closes the dialog.
     */
    private fun onAlgorithmLinkClick() {
        AlertDialog.Builder(activity)
            .setTitle("算法推荐服务的基本原理说明")
            .setMessage(
                "个性化内容推荐，是指为您提供更加便捷、更加契合您需求需求的内容/作者/商家/商品及服务信息展示，有助于提升您的信息展示，提升您的访购体验\n\n" +
                    "目的：为了预测您的偏好，我们可能会收集、使用其设备相关信息，包括设备标识符、设备型号、操作系统版本、设备所在位置相关信息，以及您在使用${AppBuildConfig.getAppName()}过程中产生的观看、点击、分享、评论、活动或者购买等行为信息。\n\n" +
                    "原理：我们会采用智能化的机器学习算法，对上述信息进行自动分析、计算后生成您的用户画像和需求特征，对信息候选池中的内容进行偏好程度的预测，依据预测的结果对内容进行选取，及时准确的给您提供可能感兴趣的内容或商品。我们还会根据您反馈的信息及时调整或优化我们的算法，从而改善您的体验。\n\n" +
                    "若您不想看到为您推荐的商家/商品及服务等信息，您可以在“我的”—“设置”—“隐私管理”—“开启个性化推荐设置”中点击相应按钮进行关闭，当您选择关闭个性化内容推荐后，我们不会基于被关闭的个性化推送的目的处理您的个人信息，而仅会向推送与您偏好无关的具有普遍性的内容、商品或广告。您可以自主决定开启或关闭，这有助于您对推荐内容的控制及自主决策。\n\n" +
                    "如果您对该解释有任何疑问、意见或建议，您可与客服取得联系，我们将在3天内回复您的询问。"
            )
            .setPositiveButton("确认") { _, _ -> }
            .create()
            .show()
    }

    companion object {
        /**
         * A null context is ignored without starting anything.
         */
        fun start(context: Context?) {
            if (context == null) {
                return
            }
            context.startActivity(Intent(context, PrivacySettingActivity::class.java))
        }
    }
}
