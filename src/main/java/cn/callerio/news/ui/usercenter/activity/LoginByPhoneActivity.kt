/*
 * Runs a phone-number-and-password login screen. onCreate reads the tracking extras, then initView
 * and initData wire the inputs, the agreement text and every button. Most button taps go through
 * onViewClicked. Typing an 11-digit number runs a server pre-check in checkMobile. Login runs
 * doLogin, then checkLoginInfo, then an agreement confirmation if needed, then requestLogin. A
 * successful login ends in setUserInfo, which stores the user and closes the screen. sceneId and
 * loginPosition are captured once and passed to every login tracking call.
 */
package cn.callerio.news.ui.usercenter.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import cn.callerio.news.R
import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.basic.utils.YouthAnimationUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.ActivityLoginByPhoneBinding
import cn.callerio.news.helper.CtHelper
import cn.callerio.news.legacy.blankj.util.ActivityUtils
import cn.callerio.news.legacy.blankj.util.SpanUtils
import cn.callerio.news.listener.SimpleTextWatcher
import cn.callerio.news.model.UserInfo
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.LoginModel
import cn.callerio.news.network.URLConfig
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.network.model.YouthResponseFailReason
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.IActivitySensorsTrackerListener
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.webview.WebViewPureFragment
import cn.callerio.news.ui.homearticle.dialog.WxLoginAgreementDialog
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.EncryptUtils
import cn.callerio.news.utils.InputMethodUtils
import cn.callerio.news.utils.SpaceFilter
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UiUtil
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.dialog.CustomDialog
import cn.callerio.news.view.dialog.LogoutCancelDialog
import cn.callerio.news.view.swipeback.app.SwipeBackActivity
import kotlin.jvm.JvmStatic

/**
 * 账号密码登录
 */
class LoginByPhoneActivity : SwipeBackActivity(),
    IActivitySensorsTrackerListener {

    /**
     * Lazy, so the first access in setContentView inflates the layout, and initView and initData
     * then bind to that same instance.
     */
    private val binding by lazy {
        ActivityLoginByPhoneBinding.inflate(layoutInflater)
    }

    /**
     * Starts false, so the first tap on the show-password button switches the field to plain text.
     */
    private var isShowPassword = false

    /**
     * Becomes null when the launching intent lacks the extra, because getStringExtra returns null;
     * the value is forwarded unchanged to trackLogin and toWxLoginPage.
     */
    private var sceneId: String? = ""

    private var loginPosition: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extras are read before any listener exists, so every tracking call made later sees
        // the final values.
        intent?.let {
            sceneId = it.getStringExtra("scene_id")
            loginPosition = it.getStringExtra("login_position")
        }
        setContentView(binding.root)
        initView()
        initData()
    }

    /**
     * Hides the keyboard on every exit path: the close button, a successful login and the jump to
     * another login page.
     */
    override fun finish() {
        InputMethodUtils.hideSoftInput(this@LoginByPhoneActivity)
        super.finish()
    }

    private fun initView() {
        // The 20-character cap matches the upper bound in checkLoginInfo, so at submit time that
        // length check can only fail for passwords shorter than 6.
        binding.etLoginPwd.filters = arrayOf(
            SpaceFilter(),
            InputFilter.LengthFilter(20)
        )
        // Starts unchecked, so the first login attempt on a fresh screen always goes through the
        // agreement dialog in doLogin.
        binding.ivAgreement.isSelected = false
        // Builds one text with three clickable segments; each setClickSpan applies to the segment
        // appended just before it, and each segment opens its own policy page.
        SpanUtils.with(binding.tvAgreement)
            .append("阅读并同意")
            .append("《用户协议》")
            .setClickSpan(
                UiUtil.getColor(R.color.color_3cbf71),
                false
            ) {
                NavHelper.toWeb(
                    this,
                    URLConfig.USER_PROTOCOL
                )
            }
            .append("、")
            .append("《隐私政策》")
            .setClickSpan(
                UiUtil.getColor(R.color.color_3cbf71),
                false
            ) {
                WebViewPureFragment.start(
                    activity,
                    "隐私政策",
                    URLConfig.YIN_SE
                )
            }
            .append("和")
            .append("《登录政策》")
            .setClickSpan(
                UiUtil.getColor(R.color.color_3cbf71),
                false
            ) {
                NavHelper.toWeb(
                    this,
                    "https://policy.example/h5/staticPage/mjkd/loginPolicy.html"
                )
            }.create()
        // These five views share one handler that dispatches on the view id.
        binding.tvShowPassword
            .setOnClickListener { view: View ->
                onViewClicked(view)
            }
        binding.registerLayout
            .setOnClickListener { view: View ->
                onViewClicked(view)
            }
        binding.tvLogin
            .setOnClickListener { view: View ->
                onViewClicked(view)
            }
        binding.tvForgotPwd
            .setOnClickListener { view: View ->
                onViewClicked(view)
            }
        binding.tvContactService
            .setOnClickListener { view: View ->
                onViewClicked(view)
            }
    }

    private fun initData() {
        binding.ivClose.setOnClickListener {
            finish()
        }
        // The same watcher logic is attached to both fields, and each field gets its own clear
        // icon.
        setEditorTextListener(
            binding.etLoginPhone,
            binding.ivDeletePhone
        )
        setEditorTextListener(
            binding.etLoginPwd,
            binding.ivDeletePwd
        )
        // Both the agreement text and its icon toggle the same selected flag, which doLogin reads
        // as the consent state.
        binding.tvAgreement.setOnClickListener {
            binding.ivAgreement.isSelected = !binding.ivAgreement.isSelected
        }
        binding.ivAgreement.setOnClickListener {
            binding.ivAgreement.isSelected = !binding.ivAgreement.isSelected
        }
    }

    /**
     * Keeps the clear icon and text size in step with whether the field has content, and also
     * validates the phone field when it reaches 11 characters.
     */
    private fun setEditorTextListener(editor: EditText, delete: View) {
        editor.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                mobile: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                AnimUtils.runViewVisibleAction(
                    delete,
                    !TextUtils.isEmpty(mobile)
                )
                // The field is drawn at 22 while it has text and at 14 when empty.
                editor.textSize = (if (!TextUtils.isEmpty(mobile)) 22 else 14).toFloat()
                // Only the phone field is validated here; the password field gets only the icon
                // and size changes.
                if (editor === binding.etLoginPhone) {
                    // Checks run only at exactly 11 characters. For example, "23456789012" fails
                    // the pattern because it does not start with 1, so a toast is shown and no
                    // request is sent. Each edit that leaves 11 characters sends a new request.
                    if (!TextUtils.isEmpty(mobile) && mobile.length == 11) {
                        if (!mobile.toString().matches(Regex("1\\d{10}"))) {
                            YouthToastUtils.showToast("手机号不正确")
                            return
                        }
                        checkMobile(mobile.toString())
                    }
                }
            }
        })
        // Clearing with setText(null) fires the watcher again with empty text, which hides the
        // icon and shrinks the text size back.
        delete.setOnClickListener { editor.setText(null) }
    }

    /**
     * Asks the server about the number and reads "type" from the response items. Type 1 shows a
     * not-registered toast, type 2 opens the not-set-password dialog, and any other value does
     * nothing. A failure is only tracked; no message is shown.
     */
    fun checkMobile(mobile: String) {
        ApiService.getInstance()
            .checkPassword(mobile).youthSubscribe(
            onStart = {
                compositeDisposable.add(
                    it
                )
                showLoading()
            },
            onSuccess = {
                val type =
                    CtHelper.parseInt((it.items as Map<String, String>)["type"])
                when (type) {
                    1 -> ToastUtils.toast("手机号未注册")
                    2 -> CustomDialog.getInstance(this@LoginByPhoneActivity)
                        .notSetPassword(mobile)
                }
            },
            onFail = {
                SensorsUtils.trackLogin(
                    "手机号",
                    "否",
                    it.message,
                    sceneId,
                    loginPosition
                )
            },
            onComplete = {
                hideLoading()
            }
        )
    }

    /**
     * A null user shows a failure toast and keeps the screen open. If storing the user throws, the
     * failure is tracked and logged, and the screen also stays open.
     */
    private fun setUserInfo(userInfo: UserInfo?) {
        try {
            if (userInfo != null) {
                SensorsUtils.trackLogin(
                    "手机号",
                    "是",
                    "",
                    sceneId,
                    loginPosition
                )
                // The user and both preference flags are stored before the refresh call, so
                // anything the refresh triggers reads the new login state.
                ZqModel.getLoginModel().setUserInfo(userInfo)
                YouthSpUtils.taskCenterType.value = userInfo.new_red_packet_system
                YouthSpUtils.IS_RED_PACKET_VERSION.value = userInfo.red_packet_new_user == 1
                UserCenterHelper.httpGetUserInfoAndPostEvent()
                finish()
            } else {
                ToastUtils.toast(R.string.login_fail)
            }
        } catch (e: Exception) {
            SensorsUtils.trackLogin(
                "手机号",
                "否",
                "保存个人用户信息失败",
                sceneId,
                loginPosition,
                e
            )
            YouthLogger.d(TAG, RuntimeException("保存个人用户信息失败", e))
        }
    }

    /**
     * Routes the clicks registered in initView by view id; any other id is ignored.
     */
    private fun onViewClicked(view: View) {
        val id = view.id
        when (id) {
            R.id.register_layout -> {
                // Hands off to the other login page with the same scene and position, then closes
                // this one.
                ZqModel.getLoginModel().toWxLoginPage(activity, null, sceneId, loginPosition)
                finish()
            }
            R.id.tv_contact_service ->
                NavHelper.toWeb(this, "https://service.example/html/com/kf.html")
            R.id.tv_forgot_pwd -> {
                // Passes the phone text as typed, which may be empty or unvalidated, along with
                // enterType 1.
                val intent = Intent(this, SetPasswordActivity::class.java)
                intent.putExtra("enterType", 1)
                intent.putExtra("mobile", binding.etLoginPhone.text.toString())
                startActivity(intent)
            }
            R.id.tv_login -> doLogin()
            R.id.tv_show_password -> {
                isShowPassword = !isShowPassword
                binding.etLoginPwd.transformationMethod =
                    (if (isShowPassword) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance())
                binding.tvShowPassword.text = if (isShowPassword) "隐藏密码" else "显示密码"
                // Puts the cursor at the end of the trimmed text after the transformation changes.
                // For example, "abc123" places it at 6.
                val s = binding.etLoginPwd.text.toString().trim { it <= ' ' }
                binding.etLoginPwd.setSelection(s.length)
            }
        }
    }

    /**
     * The order matters: the input is checked first, so the agreement dialog only appears for
     * valid input. The dialog's confirm callback ticks the box before it requests the login.
     */
    private fun doLogin() {
        if (!checkLoginInfo()) {
            return
        }
        if (!binding.ivAgreement.isSelected) {
            WxLoginAgreementDialog.showDialog(this) {
                binding.ivAgreement.isSelected = true
                requestLogin()
            }
        } else {
            requestLogin()
        }
    }

    private fun requestLogin() {
        // The typed password is SHA-encrypted, the fixed suffix is appended, and the result is
        // MD5-hashed. The request carries only this digest, not the typed text.
        val md5 = EncryptUtils.getMD5(
            EncryptUtils.encryptToSHA(
                binding.etLoginPwd.text.toString()
            ) + "ldfsyouth"
        )
        ApiService.getInstance().loginByPhone(
                binding.etLoginPhone.text.toString(),
                md5,
                null,
                null,
                null
            ).youthSubscribe(
            onStart = {
                compositeDisposable.add(it)
                showLoading()
            },
            onSuccess = {
                InputMethodUtils.hideSoftInput(this)
                setUserInfo(it.items)
            },
            onFail = {
                if (it.cause is YouthResponseException) {
                    // Error codes are dispatched only when the cause is a YouthResponseException;
                    // every other failure falls through to a toast and a tracking call.
                    when (it.errorCode) {
                        200401 -> {
                            // 注销拦截
                            ActivityUtils.getTopActivity()?.apply {
                                if (this.isFinishing) {
                                    YouthToastUtils.showToast((it.message))
                                } else {
                                    LogoutCancelDialog(
                                        this,
                                        it.extra,
                                        null
                                    ).showLogOutDialog()
                                }
                            } ?: YouthToastUtils.showToast((it.message))
                        }
                        200600 -> {
                            // 密码未设置
                            val mobile = binding.etLoginPhone.text.toString()
                            // Opens the same dialog that checkMobile uses, built from the number
                            // currently in the field.
                            CustomDialog.getInstance(this).notSetPassword(mobile)
                            SensorsUtils.trackLogin(
                                "手机号",
                                "否",
                                "没设置密码",
                                sceneId,
                                loginPosition
                            )
                        }
                        200364 -> {
                            // 密码错误
                            ToastUtils.toast(R.string.pwd_error)
                            SensorsUtils.trackLogin(
                                "手机号",
                                "否",
                                "密码不正确",
                                sceneId,
                                loginPosition
                            )
                        }
                        // Shows a toast only; unlike the other branches, it makes no tracking
                        // call.
                        200363 -> {
                            YouthToastUtils.showToast((it.message))
                        }
                        else -> {
                            YouthToastUtils.showToast((it.message))
                            SensorsUtils.trackLogin(
                                "手机号",
                                "否",
                                it.message,
                                sceneId,
                                loginPosition
                            )
                        }
                    }
                } else {
                    YouthToastUtils.showToast((it.message))
                    SensorsUtils.trackLogin(
                        "手机号",
                        "否",
                        it.message,
                        sceneId,
                        loginPosition
                    )
                }
            },
            onComplete = {
                hideLoading()
            }
        )
    }

    /**
     * The checks run in a fixed order and the first failure wins, shaking the container of the
     * field at fault. For example, the 10-digit phone "1380013800" with password "abc" reports the
     * phone format error, and the password length is never checked.
     */
    private fun checkLoginInfo(): Boolean {
        val phoneEt = binding.etLoginPhone.text
        val pwdEt = binding.etLoginPwd.text
        if (TextUtils.isEmpty(phoneEt)) { // 电话为空
            ToastUtils.toast(R.string.phone_empty_info)
            YouthAnimationUtils.startShake(this, binding.llContainer1)
            return false
        } else if (TextUtils.isEmpty(pwdEt)) {
            ToastUtils.toast(R.string.pwd_empty_info)
            YouthAnimationUtils.startShake(this, binding.llContainer2)
            return false
        } else if (!phoneEt.toString().matches(Regex("1\\d{10}"))) {
            ToastUtils.toast(R.string.phone_number_error)
            YouthAnimationUtils.startShake(this, binding.llContainer1)
            return false
        } else if (!(6 <= pwdEt.length && 20 >= pwdEt.length)) {
            ToastUtils.toast(R.string.pwd_format_error)
            YouthAnimationUtils.startShake(this, binding.llContainer2)
            return false
        }
        return true
    }

    override fun onDestroy() {
        // Unregisters the LoginModel class from ZqModel when this screen is destroyed.
        ZqModel.unRegisterModel(LoginModel::class.java)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The phone field is filled only when all three conditions hold. If the result data lacks
        // "MOBILE", setText receives null and the field is cleared.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            val mobile = data.getStringExtra("MOBILE")
            binding.etLoginPhone.setText(mobile)
        }
    }

    /**
     * Both values identify this page to the IActivitySensorsTrackerListener interface.
     */
    override fun getSensorsPageName(): String {
        return "my_info_password_login_page"
    }

    override fun getSensorsPageTitle(): String {
        return "密码登录页面"
    }

    companion object {
        private const val TAG = "LoginByPhoneActivity"

        /**
         * Starts the activity directly instead of returning an Intent. The resultCode argument is
         * used as the request code for startActivityForResult.
         */
        @JvmStatic
        fun newIntent(
            context: Activity,
            sceneId: String?,
            loginPosition: String?,
            resultCode: Int
        ) {
            val intent = Intent(context, LoginByPhoneActivity::class.java)
            intent.putExtra("scene_id", sceneId)
            intent.putExtra("login_position", loginPosition)
            context.startActivityForResult(intent, resultCode)
        }

    }
}
