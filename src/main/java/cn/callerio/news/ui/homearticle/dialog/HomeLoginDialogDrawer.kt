/*
 * Bottom-sheet login dialog offering WeChat login, phone login and links to the agreements. init
 * binds every view and its click handler, and showDialog (or the companion helper) stores two
 * callbacks and shows the dialog. Tapping login with the agreement ticked starts WeChat login;
 * otherwise the dialog closes and hands off to runnable. A LoginEvent from RxStickyBus also closes
 * the dialog, and Sensors events record its exposure and each button click.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.network.URLConfig
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.service.webview.WebViewPureFragment
import cn.callerio.news.ui.homearticle.helper.LoginDialogHelper
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.usercenter.activity.LoginByPhoneActivity
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.StringUtils

/**
 * 登录弹窗从下往上进入
 */
class HomeLoginDialogDrawer(
    context: Context,
    forceLogin: Boolean = false,
    private val mSceneId: String?,
    private val mLoginPosition: String?
) :
    BaseDialog(context) {

    /**
     * Same as the primary constructor with forceLogin set to false.
     */
    constructor(context: Context,sceneId: String?,mLoginPosition: String?) : this(context,false,sceneId,mLoginPosition)

    /**
     * Run after the dialog closes when login is tapped without the agreement ticked.
     */
    private var runnable: Runnable? = null
    /**
     * Run from the dismiss listener on every dismissal, whatever closed the dialog, unless
     * isNextLogin has been set.
     */
    private var cancelRunnable: Runnable? = null
    /**
     * Set only on the no-agreement login path and never reset, so cancelRunnable is skipped for
     * all of this dialog's later dismissals.
     */
    private var isNextLogin = false
    private var downAnim: ObjectAnimator? = null

    init {
        initBottomDialog(R.layout.dialog_home_login_drawer)
        // Any LoginEvent delivered here dismisses the dialog; the subscription is held in
        // compositeDisposable.
        RxStickyBus.getInstance().toObservable(compositeDisposable, LoginEvent::class.java) { dismiss() }
        setOnDismissListener {
            downAnim?.cancel()
            if (!isNextLogin) {
                cancelRunnable?.run()
            }
        }
        val hand = findViewById<View>(R.id.home_dialog_hand)
        val otherLay = findViewById<View>(R.id.home_dialog_other_lay)
        val wxText = findViewById<TextView>(R.id.home_dialog_wx_text)
        val agreementSelector = findViewById<ImageView>(R.id.iv_dialog_agreement_selector)
        val closeIcon = findViewById<ImageView>(R.id.iv_dialog_close)
        val loginLayout = findViewById<View>(R.id.ll_dialog_login)
        val agreeText = findViewById<TextView>(R.id.tv_dialog_agree)
        val loginAgreementText = findViewById<TextView>(R.id.tv_dialog_login_agreement)
        val privateAgreementText = findViewById<TextView>(R.id.tv_dialog_private_agreement)
        val userAgreementText = findViewById<TextView>(R.id.tv_dialog_user_agreement)

        //利好提示
        val wxTextHead = findViewById<TextView>(R.id.home_dialog_wx_text_head)
        val wxTextEnd = findViewById<View>(R.id.home_dialog_wx_text_end)
        wxText.text = StringUtils.fromHtmlSafe(AppConfigHelper.getConfig().login_guide_profit)
        // The clean version replaces the heading and hides the profit text and its trailing view,
        // so login_guide_profit is set but not shown.
        if (AppConfigHelper.isCleanVersion()) {
            wxTextHead.text = "看新闻 涨知识"
            //隐藏微信赚的钱
            wxText.visibility = View.GONE
            wxTextEnd.visibility = View.GONE
        }
        closeIcon.setOnClickListener {
            dismiss()
            SensorsUtils.track(
                SensorPopWindowElementClickParam(
                    0,
                    "new_user_login_drawer_pop",
                    "new_user_login_drawer_close_button",
                    "弹窗关闭",
                    "首页",
                )
            )
        }
        loginLayout.setOnClickListener {
            if (NClick.isNotFastClick()) {
                SensorsUtils.track(
                    SensorPopWindowElementClickParam(
                        0,
                        "new_user_login_drawer_pop",
                        "new_user_login_drawer_open_button",
                        "立即登录领取",
                        "首页",
                    )
                )
                // Login only starts when the agreement is ticked. Otherwise isNextLogin is set
                // before dismiss() so the dismiss listener skips cancelRunnable, and runnable then
                // takes the next step.
                if (agreementSelector.isSelected) {
                    login()
                } else {
                    isNextLogin = true
                    dismiss()
                    runnable?.run()
                }
            }
        }

        // Promoted users start with the agreement already ticked.
        if (AppConfigHelper.isPromoteUser()) {
            agreementSelector.isSelected = true
        }
        //勾选用户协议
        agreementSelector.setOnClickListener {
            // The icon and the agree text toggle the same selection and report its new state.
            agreementSelector.isSelected = !agreementSelector.isSelected
            reportAgreeClick(agreementSelector)
        }
        agreeText.setOnClickListener {
            agreementSelector.isSelected = !agreementSelector.isSelected
            reportAgreeClick(agreementSelector)
        }

        userAgreementText.setOnClickListener {
            if (NClick.isNotFastClick()) {
                NavHelper.toWeb(activity, URLConfig.USER_PROTOCOL)
            }
        }
        privateAgreementText.setOnClickListener {
            if (NClick.isNotFastClick()) {
                WebViewPureFragment.start(activity, "隐私政策", URLConfig.YIN_SE)
            }
        }
        loginAgreementText.setOnClickListener {
            if (NClick.isNotFastClick()) {
                NavHelper.toWeb(activity, "https://web.app.example/h5/staticPage/mjkd/loginPolicy.html")
            }
        }
        otherLay.setOnClickListener {
            if (NClick.isNotFastClick()) {
                // Phone login opens LoginByPhoneActivity and then closes this dialog, which runs
                // cancelRunnable.
                val intent = Intent(activity, LoginByPhoneActivity::class.java)
                activity.startActivity(intent)
                dismiss()
            }
        }

        // Posting waits until the layout is attached. login() does not check the agreement, and
        // performClick then toggles it and reports the new state: an unticked box becomes ticked,
        // while a promoted user's ticked box becomes unticked.
        if (forceLogin) { //强制登录
            loginLayout.post {
                login()
                agreementSelector.performClick()
            }
        }

        hand.visibility = View.VISIBLE
        // The hand guide animation is kept in BaseDialog's animators list.
        animators.add(AnimUtils.showGuideHeadAnim(hand, 15, true))

    }

    /**
     * 勾选用户协议 点击
     */
    private fun reportAgreeClick(imageView: ImageView) {
        // Reports 1 when ticked and 2 when not, read after the toggle.
        val isAgree = if (imageView.isSelected) "1" else "2"
        SensorsUtils.track(
            SensorPopWindowElementClickParam(
                0,
                "new_user_login_drawer_pop",
                "new_user_login_drawer_privacy_button",
                "隐私勾选",
                isAgree,
            )
        )
    }


    /**
     * The callbacks are stored before show() so that the click and dismiss handlers can see them.
     */
    fun showDialog(runnable: Runnable?, cancelRunnable: Runnable?) {
        this.runnable = runnable
        this.cancelRunnable = cancelRunnable
        show()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SensorsUtils.track(
            SensorPopWindowParam(
                0,
                "new_user_login_drawer_pop",
                "登录抽屉弹窗",
                "0",
                "首页",
            )
        )
    }

    override fun isOverlay(): Boolean {
        return true
    }

    /**
     * 登录
     */
    private fun login() {
        val host = activity
        // Only a BaseActivity host can show loading, so with any other host nothing happens.
        if (host is BaseActivity) {
            host.showLoading("正在登录中...",true)
            // The loading view is hidden by whichever comes first: the login callback or this 5000
            // ms fallback.
            RunUtils.runByMainThreadDelayed({ host.hideLoading() }, 5000L)
            ZqModel.getLoginModel()
                .wxLogin(object : AbLoginCallBack() {
                    override fun onSuccess() {
                        host.hideLoading()
                        // LoginDialogHelper.listener is one-shot and is notified and then cleared
                        // on both outcomes. Only success closes the dialog; a failure leaves it
                        // open.
                        LoginDialogHelper.listener?.onSuccess()
                        LoginDialogHelper.listener = null
                        dismiss()

                    }

                    override fun onFail(throwable: Throwable) {
                        host.hideLoading()
                        LoginDialogHelper.listener?.onFail(throwable)
                        LoginDialogHelper.listener = null
                    }
                }, mSceneId, mLoginPosition, false)
        }
    }

    companion object {
        @JvmOverloads
        fun showDialog(activity: Activity, forceLogin: Boolean = false, runnable: Runnable? = null, cancelRunnable: Runnable? = null , sceneId: String?, loginPosition: String?) {
            HomeLoginDialogDrawer(activity, forceLogin, sceneId, loginPosition).showDialog(
                runnable,
                cancelRunnable
            )
        }

    }
}
