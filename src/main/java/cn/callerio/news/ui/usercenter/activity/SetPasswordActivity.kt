package cn.callerio.news.ui.usercenter.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputFilter
import android.widget.EditText
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.widget.TitleBar
import cn.callerio.news.model.ZqModel
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.utils.EncryptUtils
import cn.callerio.news.utils.SpaceFilter
import cn.callerio.news.utils.ToastUtils

/**
 * Sets the password of a phone account ("enterType" 1: forgotten, 2: never set), proven by an
 * SMS code: the phone, the code and the new password (6–20 characters, hashed as at login) go to
 * the phone login, which signs the user in with the new password.
 */
class SetPasswordActivity : BaseActivity() {

    private lateinit var phoneView: EditText
    private lateinit var codeView: EditText
    private lateinit var passwordView: EditText
    private lateinit var sendView: TextView

    /** The number the last code was sent to; the password is set for it. */
    private var codeMobile = ""

    private val timer by lazy {
        object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                sendView.text = "${millisUntilFinished / 1000}后可重发"
            }

            override fun onFinish() {
                sendView.text = "获取验证码"
                sendView.isEnabled = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_activity_set_password)
        val enterType = intent.getIntExtra("enterType", 1)
        findViewById<TitleBar>(R.id.titlebar_container).apply {
            setTitle(if (enterType == 2) "设置密码" else "找回密码")
            setBackListener { finish() }
        }
        phoneView = findViewById(R.id.set_password_phone)
        codeView = findViewById(R.id.set_password_code)
        passwordView = findViewById(R.id.set_password_password)
        sendView = findViewById(R.id.set_password_send)
        passwordView.filters = arrayOf(SpaceFilter(), InputFilter.LengthFilter(20))
        phoneView.setText(intent.getStringExtra("mobile"))
        sendView.setOnClickListener { sendSms() }
        findViewById<TextView>(R.id.set_password_submit).setOnClickListener { submit() }
    }

    private fun sendSms() {
        val mobile = phoneView.text.toString()
        if (!mobile.matches(Regex("1\\d{10}"))) {
            ToastUtils.toast(R.string.phone_number_error)
            return
        }
        ApiService.instance.sendSms(mobile, "forget", "sms", "1")
            .compose(RxSchedulers.io_main())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe({
                ToastUtils.toast("验证码已发送")
                codeMobile = mobile
                sendView.isEnabled = false
                timer.start()
            }, { ToastUtils.toast(it.message) })
    }

    private fun submit() {
        val code = codeView.text.toString()
        val password = passwordView.text.toString()
        when {
            codeMobile.isEmpty() -> ToastUtils.toast("请先获取验证码")
            code.length < 4 -> ToastUtils.toast("请输入验证码")
            password.length !in 6..20 -> ToastUtils.toast(R.string.pwd_format_error)
            else -> {
                val hash = EncryptUtils.getMD5(EncryptUtils.encryptToSHA(password) + "ldfsyouth")
                ApiService.instance.loginByPhone(codeMobile, hash, code, null, null)
                    .compose(RxSchedulers.io_main())
                    .doOnSubscribe { compositeDisposable.add(it) }
                    .subscribe({ response ->
                        val user = response.items
                        if (user != null) {
                            ZqModel.getLoginModel().setUserInfo(user)
                            UserCenterHelper.httpGetUserInfoAndPostEvent()
                        }
                        ToastUtils.toast("密码设置成功")
                        finish()
                    }, { ToastUtils.toast(it.message) })
            }
        }
    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }
}
