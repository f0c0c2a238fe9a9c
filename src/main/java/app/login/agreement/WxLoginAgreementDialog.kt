/*
 * Shows a login agreement dialog that can't be cancelled. Its text links to three policy pages,
 * and each of its two buttons records a tracking event, closes the dialog and runs the matching
 * callback. Callers go through the companion show overloads, which build the dialog, store the
 * callbacks and show it in one step. onCreate then inflates the layout, builds the clickable text
 * and wires the buttons. Agreeing also sets AppSettings.isAppOpenAutoLogin to true, while
 * declining changes no setting.
 */
package app.login.agreement

import android.app.Activity
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import cn.callerio.news.basic.ext.onClick
import cn.callerio.news.basic.utils.AppSettings
import cn.callerio.news.basic.utils.DebugConfigStore
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.core.api.AppBuildConfig
import cn.callerio.news.core.api.YouthNavService
import cn.callerio.news.core.api.appinfo.DefaultAppInfoConfig
import cn.callerio.news.core.api.sensor.SensorPopWindowElementClickParam
import cn.callerio.news.core.base.BaseDialog
import cn.callerio.news.module.user.R
import app.sensor.params.PopWindowSensorParams

class WxLoginAgreementDialog(context: Activity) : BaseDialog(context) {

    /**
     * Runs after dismiss when the user agrees. If it is null, agreeing only tracks the click and
     * turns on auto-login.
     */
    @JvmField
    var confirmCallback: Runnable? = null
    /**
     * Runs after dismiss when the user declines. It stays null when the dialog is opened through
     * the two-argument show.
     */
    @JvmField
    var cancelCallback: Runnable? = null

    /**
     * The pop id here matches the popPosition sent by both button clicks, so the show event and
     * the click events share one key. isTrackEnabled turns this tracking on.
     */
    override val trackParams: PopWindowSensorParams = PopWindowSensorParams(
        "one_click_login_authorization_pop",
        "一键登录隐私授权弹窗",
        elementId = "0",
        source = "首页"
    )

    override fun isTrackEnabled(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.user_dialog_wx_login_agreement)
        // The back key and outside touches will not close the dialog, so the user leaves through
        // one of the two buttons.
        setCancelable(false)
        setupAgreementText()
        findViewById<View>(R.id.btn_comm_dialog_cancel).onClick { onCancelClick(it) }
        findViewById<View>(R.id.btn_comm_dialog_ok).onClick { onConfirmClick(it) }
    }

    private fun onConfirmClick(view: View) {
        SensorPopWindowElementClickParam(
            sourceName = "首页",
            popPosition = "one_click_login_authorization_pop",
            eleName = "同意",
            eleId = "login_authorization_agree_button"
        ).track()
        // This is set before dismiss and the callback, so the callback already sees auto-login
        // enabled.
        AppSettings.isAppOpenAutoLogin = true
        dismiss()
        // The callback runs only after dismiss, so it can open another screen or dialog without
        // this one still showing.
        confirmCallback?.run()
    }

    private fun onCancelClick(view: View) {
        // 取消操作
        SensorPopWindowElementClickParam(
            sourceName = "首页",
            popPosition = "one_click_login_authorization_pop",
            eleName = "不同意",
            eleId = "login_authorization_disagree_button"
        ).track()
        // Follows the same order as confirm but leaves AppSettings untouched.
        dismiss()
        cancelCallback?.run()
    }

    /**
     * 设置协议文本
     */
    private fun setupAgreementText() {
        // The three bracketed titles must stay exactly as written in this string. Each link is
        // found by indexOf, and a title that isn't found gets no link.
        val desc = "为了您更好地体验${AppBuildConfig.appName}服务，请查看并同意" +
                "《用户协议》·《隐私政策》·《登录政策》"
        val spannableString = SpannableStringBuilder(desc)
        val colorLink = YouthResUtils.getColor(R.color.color_507daf)

        // 用户协议
        var start: Int = desc.indexOf("《用户协议》")
        // Each span runs from start to start + 6, which covers the six characters of a bracketed
        // title, both brackets included. A title of another length needs a different offset.
        if (start != -1) {
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    YouthNavService.Login.navToAggreement(
                        activity,
                        null,
                        AppBuildConfig.userAgreement,
                        true
                    )

                    DebugConfigStore.DEBUG_USER_AGREEMENT.count(1)
                }

                // Overriding updateDrawState removes ClickableSpan's default underline. It also
                // applies the link color, which is read once before the spans are built.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = colorLink
                    ds.isUnderlineText = false
                }
            }, start, start + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }

        // 隐私政策
        start = desc.indexOf("《隐私政策》")
        if (start != -1) {
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Unlike the other two links, this one passes a title as the second argument
                    // instead of null.
                    YouthNavService.Login.navToAggreement(
                        activity,
                        "隐私政策",
                        AppBuildConfig.privacyPolicy,
                        true
                    )

                    DebugConfigStore.DEBUG_USER_PRIVACY.count(1)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = colorLink
                    ds.isUnderlineText = false
                }
            }, start, start + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }

        // 登录政策
        start = desc.indexOf("《登录政策》")
        if (start != -1) {
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The URL comes from DefaultAppInfoConfig rather than AppBuildConfig, and no
                    // debug counter is touched.
                    YouthNavService.Login.navToAggreement(
                        activity,
                        null,
                        DefaultAppInfoConfig.getLoginPolicyUrl(),
                        true
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = colorLink
                    ds.isUnderlineText = false
                }
            }, start, start + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }

        // The ?. skips everything if the layout has no tv_desc. Without LinkMovementMethod, taps
        // would not reach the spans' onClick.
        findViewById<TextView>(R.id.tv_desc)?.apply {
            text = spannableString
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * 设置确认和取消回调并显示弹窗
     */
    fun setCallbacks(onConfirm: Runnable?, onCancel: Runnable?) {
        // The callbacks are stored before show(), so they are in place before either button can be
        // pressed.
        this.confirmCallback = onConfirm
        this.cancelCallback = onCancel
        show()
    }

    companion object {

        /**
         * 显示微信登录协议弹窗（仅确认回调）
         */
        fun show(activity: Activity, onConfirm: Runnable?) {
            // Passes a null cancel callback, so declining only tracks the click and dismisses.
            show(activity, onConfirm, null)
        }

        /**
         * 显示微信登录协议弹窗（带回调）
         */
        fun show(
            activity: Activity,
            onConfirm: Runnable?,
            onCancel: Runnable?
        ) {
            // Each call builds a new dialog, and its onCreate runs when show() first displays it.
            WxLoginAgreementDialog(activity).setCallbacks(onConfirm, onCancel)
        }
    }
}
