/*
 * Shows a non-cancelable consent dialog before one-click login, with a description holding three
 * tappable agreement titles that open their pages. showDialog stores the two Runnables and then
 * calls show(), so onCreate's button listeners read them at click time. Each button sends its own
 * sensor click event, dismisses, and then runs its Runnable. The popup display event is tracked
 * once in onCreate.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.network.URLConfig
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.service.webview.WebViewPureFragment

/**
 * 微信登录协议同意弹框
 */
class WxLoginAgreementDialog(context: Activity) : HomeBaseDialog(context) {

    /**
     * A null Runnable means that button only dismisses.
     */
    private var mOkClickListener: Runnable? = null
    private var mCancelClickListener: Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(R.layout.dialog_wx_login_agreement)
        // Back press cannot close it, so the two buttons are the only way out.
        setCancelable(false)
        setDesc()
        val cancelView = findViewById<View>(R.id.btn_comm_dialog_cancel)
        // Dismisses before running the callback, so the callback runs after this dialog is closed.
        cancelView.setOnNotFastClickListener {
            SensorPopWindowElementClickParam(0, "one_click_login_authorization_pop", "login_authorization_disagree_button", "不同意", "首页").track()
            dismiss()
            mCancelClickListener?.run()
        }
        val okView = findViewById<View>(R.id.btn_comm_dialog_ok)
        okView.setOnNotFastClickListener {
            SensorPopWindowElementClickParam(0, "one_click_login_authorization_pop", "login_authorization_agree_button", "同意", "首页").track()
            dismiss()
            mOkClickListener?.run()
        }
        SensorPopWindowParam(0, "one_click_login_authorization_pop", "一键登录隐私授权弹窗", "0", "首页").track()
    }

    private fun setDesc() {
        // The span offsets index this exact string of 41 chars. "《" sits at 21, so 21..27 covers
        // 《用户协议》 with its brackets, 28..34 covers 《隐私政策》 and 35..41 covers 《登录政策》. Editing the
        // text shifts these offsets, and an end past the length makes setSpan throw
        // IndexOutOfBoundsException.
        val source = "为了您更好地体验元宝看点服务，请查看并同意《用户协议》·《隐私政策》·《登录政策》"
        val builder = SpannableStringBuilder(source)
        val textColor = YouthResUtils.getColor(R.color.color_507daf)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewPureFragment.start(mActivity, URLConfig.USER_PROTOCOL)
            }
            // Overrides the default link look: it sets the shared color and draws no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = textColor
                ds.isUnderlineText = false
            }
        }, 21, 27, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Unlike the first span, this call passes an explicit page title.
                WebViewPureFragment.start(activity, "隐私政策", URLConfig.YIN_SE)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = textColor
                ds.isUnderlineText = false
            }
        }, 28, 34, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                NavHelper.toWeb(mActivity, "https://app.example/h5/staticPage/loginPolicy.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = textColor
                ds.isUnderlineText = false
            }
        }, 35, 41, Spanned.SPAN_INCLUSIVE_INCLUSIVE)


        findViewById<TextView>(R.id.tv_desc)?.let {
            it.text = builder
            // LinkMovementMethod is needed for the ClickableSpans to receive taps.
            it.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun showDialog(okRun: Runnable?, cancelRun: Runnable?) {
        mOkClickListener = okRun
        mCancelClickListener = cancelRun
        show()
    }

    override fun isOverlay(): Boolean = true

    companion object {
        /**
         * Forwards with a null cancel Runnable.
         */
        fun showDialog(activity: Activity, okRun: Runnable? = null) {
            showDialog(activity, okRun, null)
        }

        fun showDialog(activity: Activity, okRun: Runnable? = null, cancelRun: Runnable? = null) {
            // Builds a fresh dialog on each call, so callbacks never carry over between shows.
            WxLoginAgreementDialog(activity).showDialog(okRun, cancelRun)
        }
    }
}
