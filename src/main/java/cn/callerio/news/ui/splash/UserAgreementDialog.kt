/*
 * Shows the privacy consent dialog. The dialog cannot be cancelled, so it closes only through its
 * buttons or links. Agreeing dismisses it, runs okRun and records a click event. Disagreeing opens
 * the repeat-confirmation dialog and hands over the same callbacks, so cancelRun is never run here
 * directly. The description is assembled from string resources and three clickable titles, each of
 * which opens a web page in WebViewPureFragment.
 */
package cn.callerio.news.ui.splash

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.legacy.blankj.util.SpanUtils
import cn.callerio.news.network.URLConfig
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowElementClickParam
import cn.callerio.news.service.webview.WebViewPureFragment
import cn.callerio.news.ui.homearticle.dialog.HomeBaseDialog
import cn.callerio.news.utils.UiUtil

/**
 * 用户协议弹窗
 */
class UserAgreementDialog
constructor(val fragmentActivity: FragmentActivity, val okRun: Runnable?, val cancelRun: Runnable?) : HomeBaseDialog(fragmentActivity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(R.layout.dialog_agreement)
        // Back presses and touches outside the dialog do not dismiss it, so the user must pick a
        // button.
        setCancelable(false)
        window?.let {
            // The window background is transparent so the layout's own shape shows, and the
            // content behind is dimmed to 30%.
            it.setBackgroundDrawable(ColorDrawable(0x00000000))
            it.setDimAmount(0.3f)
        }
        // Both views are looked up as nullable, so a layout without the button simply gets no
        // listener.
        findViewById<View?>(R.id.tv_sure)?.setOnClickListener {
            dismiss()
            okRun?.run()
            SensorPopWindowElementClickParam(0,"privacy_authorization_pop","privacy_agree_button","同意","开屏").track()
        }
        findViewById<View?>(R.id.tv_cancel)?.setOnClickListener {
            dismiss()
            // Both callbacks are passed on unchanged, so the follow-up dialog decides whether
            // okRun or cancelRun finally runs.
            UserAgreenmentRepeatDialog.showDialog(fragmentActivity, okRun, cancelRun)
            SensorPopWindowElementClickParam(0,"privacy_authorization_pop","privacy_disagree_button","不同意","开屏").track()
        }
        // Pieces are appended in reading order, and the styled text is applied to tv_desc only by
        // create() at the end.
        val span = SpanUtils.with<TextView>(findViewById(R.id.tv_desc))
        span.append(YouthResUtils.getString(R.string.privacy_policy1))
        // Every link uses the same color and opens a page whose title matches the link text.
        span.append("《隐私政策》").setClickSpan(UiUtil.getColor(R.color.color_507daf), false) {
            WebViewPureFragment.start(activity, "隐私政策", URLConfig.YIN_SE)
        }
        span.append("、")
        span.append("《用户协议》").setClickSpan(UiUtil.getColor(R.color.color_507daf), false) { WebViewPureFragment.start(activity, "用户协议", URLConfig.USER_PROTOCOL) }
        span.append("和")
        span.append("《第三方信息共享清单》").setClickSpan(UiUtil.getColor(R.color.color_507daf), false) { WebViewPureFragment.start(activity, "第三方信息共享清单", "https://info.example/h5/staticPage/infoSharing.html") }
        span.append(YouthResUtils.getString(R.string.privacy_policy2))
        span.append(YouthResUtils.getString(R.string.privacy_policy3))
        span.create()
    }

    companion object {
        /**
         * 显示用户协议
         * @param activity
         */
        @JvmStatic
        fun showDialog(activity: FragmentActivity, okRun: Runnable?, cancelRun: Runnable?): UserAgreementDialog {
        // The dialog is shown immediately and returned, so callers can keep a reference to it.
        val dialog = UserAgreementDialog(activity, okRun, cancelRun)
        dialog.show()
        return dialog
    }
    }
}
