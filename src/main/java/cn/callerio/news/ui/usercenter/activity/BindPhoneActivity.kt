/*
 * Binds a phone number to the logged-in user in two network steps. The send-code button checks the
 * typed number, stores it and requests an SMS code; on success it locks itself and starts a
 * 60-second countdown. The confirm button, enabled once four or more code characters are typed,
 * sends the stored number with the code. On a successful bind, the cached user is updated, user
 * info is refreshed, RESULT_OK is set and the screen closes. Each request shows loading while it
 * runs and registers its subscription with the base class's disposables.
 */
package cn.callerio.news.ui.usercenter.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.YouthAnimationUtils
import cn.callerio.news.basic.utils.YouthKeyboardUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.databinding.ActivityBindPhoneBinding
import cn.callerio.news.legacy.blankj.util.SpanUtils
import cn.callerio.news.listener.SimpleTextWatcher
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.UserInfo
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.SampleEvent
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.api.OnResponseCallback
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.utils.InputMethodUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UiUtil
import io.reactivex.disposables.Disposable
import java.util.regex.Pattern

open class BindPhoneActivity : BaseActivity() {

    val binding: ActivityBindPhoneBinding by lazy {
        ActivityBindPhoneBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initListener()
    }

    /**
     * Captured when the code is requested. Confirm sends this number, not the current field text,
     * so edits made after requesting a code are not bound.
     */
    private var mInputPhoneNum: String = ""
    /**
     * matches() needs the whole string to be eleven digits starting with 1. For example,
     * "13800000000" passes, while "1380000000" (ten digits) and "23800000000" fail.
     */
    private val smsPhonePattern = Pattern.compile("1\\d{10}")

    private fun initListener() {
        binding.ivClose.setOnClickListener {
            onBackPressed()
        }
        binding.tvCodeGetMsgCode.setOnClickListener {
            val inputNum = binding.etPhoneNumber.text.toString()
            // The empty check runs first, so a missing number gets its own toast rather than the
            // format error. Both cases shake the field and stop before any request.
            when {
                TextUtils.isEmpty(inputNum) -> {
                    ToastUtils.toast(R.string.phone_empty_info)
                    YouthAnimationUtils.startShake(this, binding.etPhoneNumber)
                    return@setOnClickListener
                }
                smsPhonePattern.matcher(inputNum).matches().not() -> {
                    ToastUtils.toast(R.string.phone_number_error)
                    YouthAnimationUtils.startShake(this, binding.etPhoneNumber)
                    return@setOnClickListener
                }
                else -> {
                    mInputPhoneNum = inputNum
                    requestSendSms(inputNum)
                }
            }
        }
        // One listener serves both fields: each underline is selected only while its own field has
        // focus, so moving focus clears the other line.
        val onFocusChanged = { _v: View, hasFocus: Boolean ->
            binding.editPhoneNumberLine.isSelected = _v == binding.etPhoneNumber && hasFocus
            binding.editSmscodeLine.isSelected = _v == binding.etSmscode && hasFocus
        }
        binding.etPhoneNumber.setOnFocusChangeListener(onFocusChanged)
        binding.etSmscode.setOnFocusChangeListener(onFocusChanged)

        binding.etPhoneNumber.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                binding.ivClearPhoneNumber.visibility =
                    if (s.isNotEmpty()) View.VISIBLE else View.INVISIBLE
            }
        })
        binding.etSmscode.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // Length is the only check here: "123" keeps confirm off and "1234" turns it on.
                binding.btnConfirm.isEnabled = s.length > 3
                binding.btnConfirm.isClickable = s.length > 3
            }
        })

        binding.tvService.setOnClickListener {
            YouthKeyboardUtils.hideSoftInput(binding.etPhoneNumber)
            NavHelper.toWeb(this, "https://service.example/html/com/kf.html")
        }

        binding.ivClearPhoneNumber.setOnClickListener {
            // Clearing the text also fires the watcher above, which hides this clear icon again.
            binding.etPhoneNumber.setText(null)
        }
        binding.btnConfirm.setOnClickListener {
            requestBindPhone(mInputPhoneNum, binding.etSmscode.text.toString())
        }
    }

    private fun requestSendSms(phone: String) {
        ApiService.getInstance()
            .sendSms(phone, "register", "sms", "1")
            .doOnSubscribe { disposable: Disposable? ->
                showLoading()
                // Adding the subscription to the shared disposables ties the request to the
                // activity's disposal. doFinally hides the loading on success, on error and on
                // disposal.
                compositeDisposable.add(disposable!!)
            }
            .doFinally { hideLoading() }
            .subscribe(object : OnResponseCallback<BaseResponseModel<Map<String, String>>>() {
                override fun onSuccess(response: BaseResponseModel<Map<String, String>>) {
                    ToastUtils.toast("验证码已发送")
                    YouthKeyboardUtils.hideSoftInput(binding.etPhoneNumber)
                    InputMethodUtils.hideSoftInput(activity)
                    // The button stays disabled until the timer's onFinish re-enables it, so no
                    // new code can be requested during the countdown.
                    binding.tvCodeGetMsgCode.isEnabled = false
                    binding.tvCodeGetMsgCode.isClickable = false
                    // The lazy timer is a single instance reused across requests; start() begins a
                    // fresh 60-second count.
                    mTimer.start()
                }

                override fun onFailure(code: Int, message: String, isShowToast: Boolean) {
                    ToastUtils.showToast(message, code == 202204)
                }
            })
    }

    private fun requestBindPhone(phoneNumber: String, smsCode: String) {
        ApiService.getInstance()
            .bindMobile(phoneNumber, smsCode)
            .doOnSubscribe { disposable: Disposable? ->
                showLoading()
                compositeDisposable.add(disposable!!)
            }
            .doFinally { hideLoading() }
            .subscribe(object : OnResponseCallback<BaseResponseModel<UserInfo>>() {
                override fun onSuccess(model: BaseResponseModel<UserInfo>) {
                    // Success writes the bound number and status 1 into the cached user and saves
                    // it through the login model before requesting fresh user info.
                    val userInfo = MyApp.getUser()
                    userInfo.mobile = phoneNumber
                    userInfo.phone_status = 1
                    val login = ZqModel.getLoginModel()
                    login.updateUser(userInfo)
                    InputMethodUtils.hideSoftInput(activity)
                    UserCenterHelper.httpGetUserInfoAndPostEvent()
                    // The flag on BindPhone1Activity chooses the feedback: when set, a sticky
                    // SampleEvent is posted instead of showing the toast.
                    if (BindPhone1Activity.isShowSuccess) {
                        RxStickyBus.getInstance().post(SampleEvent(1))
                    } else {
                        ToastUtils.showToast("成功绑定手机号")
                    }
                    // Lets a caller that started this screen for a result know the bind succeeded.
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                override fun onFailure(code: Int, message: String, isShowToast: Boolean) {
                    ToastUtils.showToast(message)
                }
            })
    }

    /**
     * Counts down in one-second steps. onTick shows whole seconds left, so 59400 ms remaining
     * displays 59, followed by the wait text in a second color.
     */
    inner class SmsTimer(millis: Long) : CountDownTimer(millis, 1000) {
        override fun onTick(time: Long) {
            SpanUtils.with(binding.tvCodeGetMsgCode)
                .append((time / 1000).toString())
                .setForegroundColor(UiUtil.getColor(R.color.color_15bf71))
                .append("后可重发")
                .setForegroundColor(YouthResUtils.getColor(R.color.color_858585))
                .create()
        }

        /**
         * Restores the prompt text, color and click state that the send-code success handler
         * disabled.
         */
        override fun onFinish() {
            binding.tvCodeGetMsgCode.setTextColor(YouthResUtils.getColor(R.color.color_15bf71))
            binding.tvCodeGetMsgCode.text = "获取验证码"
            binding.tvCodeGetMsgCode.isEnabled = true
            binding.tvCodeGetMsgCode.isClickable = true
        }
    }

    private val mTimer: SmsTimer by lazy {
        SmsTimer(60000)
    }

    companion object {
        /**
         * Launches without extras and not for a result, so the RESULT_OK set on success reaches
         * only callers that start it another way.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, BindPhoneActivity::class.java))
        }
    }
}
