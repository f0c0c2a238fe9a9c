/*
 * Shows a second, non-cancelable confirmation after the user declines the consent dialog. Agreeing
 * records an event, dismisses the dialog and runs okRun. Declining records an event, runs
 * cancelRun and then dismisses. A clickable phrase in the description closes this dialog and
 * reopens UserAgreementDialog with the same callbacks. The user can therefore move back and forth
 * between the two dialogs until making a final choice here or agreeing there.
 */
package cn.callerio.news.ui.splash

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.R
import cn.callerio.news.legacy.blankj.util.SpanUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowElementClickParam
import cn.callerio.news.ui.homearticle.dialog.HomeBaseDialog
import cn.callerio.news.utils.UiUtil

/**
 * 用户不同意协议后的再次确认弹窗
 */
class UserAgreenmentRepeatDialog constructor(val fragmentActivity: FragmentActivity, val okRun: Runnable?, val cancelRun: Runnable?) : HomeBaseDialog(fragmentActivity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(R.layout.dialog_user_agreenment_repeat)
        setCancelable(false)
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(0x00000000))
            it.setDimAmount(0.3f)
        }
        // The text is a lead-in, a clickable guide phrase and a trailing explanation, applied
        // together by create().
        val span = SpanUtils.with(findViewById<TextView>(R.id.tv_desc))
        span.append("如您不同意")
        span.append("个人信息保护指引")
                .setClickSpan(UiUtil.getColor(R.color.color_507daf), false) {
                    // It dismisses first so only one consent dialog is visible when the first one
                    // reopens.
                    dismiss()
                    UserAgreementDialog.showDialog(fragmentActivity, okRun, cancelRun)
                }
        span.append("，您仍能够在无注册/登录状态下使用元宝看点APP基本功能。您也可以在后续使用服务过程中单独进行授权。").create()
        findViewById<View?>(R.id.tv_sure)?.setOnClickListener {
            // The event names differ from the first dialog's, so the two dialogs' clicks can be
            // told apart.
            SensorPopWindowElementClickParam(0,"privacy_authorization_pop2","privacy_agree_button","同意","开屏").track()
            dismiss()
            okRun?.run()
        }
        findViewById<TextView?>(R.id.tv_cancel)?.setOnClickListener {
            SensorPopWindowElementClickParam(0,"privacy_authorization_pop2","privacy_disagree_button","不同意","开屏").track()
            // cancelRun runs while this dialog is still showing, whereas the agree path dismisses
            // before running okRun.
            cancelRun?.run()
            dismiss()
        }
    }

    companion object {
        /**
         * 显示用户协议
         * @param activity
         */
        @JvmStatic
        fun showDialog(activity: FragmentActivity, okClick: Runnable? = null, closeClick: Runnable? = null): UserAgreenmentRepeatDialog {
            // Both callbacks default to null; without them, the buttons only record an event and
            // dismiss.
            return UserAgreenmentRepeatDialog(activity, okClick, closeClick).apply { show() }
        }
    }
}
