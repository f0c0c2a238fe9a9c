/*
 * Shows a confirmation dialog for a withdrawal whose amount, type and account come in through
 * WithdrawParams, and sends it to the server when the user confirms. onCreate fills in the title,
 * amount and description and wires the close and confirm buttons. Confirm calls withdraw, which
 * runs the request on the io scheduler and handles the result on the main thread. On success it
 * tracks, toasts, dismisses and then runs onWithdraw. On failure it tracks and toasts but leaves
 * the dialog open, so the user can confirm again.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.model.NewcomerGuide
import cn.callerio.news.model.mob.bean.MediaSceneConfig
import cn.callerio.news.model.taskcenter.WithdrawParams
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The ready-made withdraw of a new user ([params]: amount, way, account): shows the amount and
 * sends the withdraw when confirmed; [onWithdraw] runs after it went through.
 */
class HomeNewUserPayWaitDialog(
    context: Context,
    private val params: WithdrawParams,
    private val navInfo: NavInfo? = null,
    private val isAccelerate: Boolean = false,
    private val isToday: Boolean = true,
    private val isShowTitle: Boolean = true,
    private val onWithdraw: (() -> Unit)? = null,
    private val mediaSceneConfig: MediaSceneConfig? = null
) : HomeBaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(R.layout.dialog_home_new_user_pay_wait)
        // Taps outside do not dismiss the dialog, so it closes through the close button or after a
        // successful withdraw.
        setCanceledOnTouchOutside(false)
        // Uses the fixed default title when titles are turned off, when navInfo is null, or when
        // its title is null or empty.
        val title = if (isShowTitle && !navInfo?.title.isNullOrEmpty()) navInfo?.title else "提现申请"
        findViewById<TextView>(R.id.tv_pay_wait_title).text = title
        // params.score is divided by 10000 and shown with two decimals, so a score of 3000 shows
        // as "0.30元".
        findViewById<TextView>(R.id.tv_pay_wait_money).text = String.format("%.2f元", params.score / 10000f)
        findViewById<TextView>(R.id.tv_pay_wait_desc).text =
            if (isToday) "今日可提现，确认后将打款至您的账户" else "提现将在审核后打款至您的账户"
        findViewById<View>(R.id.iv_pay_wait_close).setOnClickListener { dismiss() }
        findViewById<View>(R.id.tv_pay_wait_ok).setOnClickListener { withdraw() }
    }

    private fun withdraw() {
        // The request is kept in the dialog's compositeDisposable, so its lifetime is tied to the
        // dialog rather than to the caller.
        compositeDisposable.add(
            ApiService.getInstance()
                .wechatWithdrawNew(params.type, params.username, params.score.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ body ->
                    body.close()
                    // Any body that arrives counts as success; it is closed unread before the
                    // tracking and the toast.
                    params.trackWithdrawSuccess()
                    ToastUtils.showToast("提现申请已提交")
                    dismiss()
                    // onWithdraw runs last, after the dialog has been dismissed, so the callback
                    // never sees it on screen.
                    onWithdraw?.invoke()
                }, { e ->
                    params.trackWithdrawFail(e)
                    // Shows the error's own message when there is one, else the fixed fallback
                    // text; the dialog stays up for another try.
                    ToastUtils.showToast(e.message ?: "提现失败，请稍后再试")
                })
        )
    }

    companion object {
        /**
         * The withdraw dialog of the new-user guide [guide] for [params].
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            context: Context,
            guide: NewcomerGuide?,
            params: WithdrawParams,
            onWithdraw: (() -> Unit)? = null
        ): HomeNewUserPayWaitDialog {
            // Only params and onWithdraw are passed, so this dialog gets the defaults: the fixed
            // title, the same-day description and isAccelerate false.
            return HomeNewUserPayWaitDialog(context, params, onWithdraw = onWithdraw)
        }
    }
}
