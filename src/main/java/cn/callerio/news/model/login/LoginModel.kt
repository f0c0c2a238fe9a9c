/*
 * Runs WeChat sign-in end to end. wxLogin filters out users who are already logged in, a missing
 * network and the optional dialog, then doLoginAction stores the caller's callback, installs
 * mBindWechatListener and asks the WeChat SDK for an auth code. When that listener receives a
 * SendAuth.Resp, getUserInfoByWx trades the code with the server, and setUserInfo or loginFailTips
 * report the outcome to mCall and mToWxPageCall. onAttach must run before authorization because it
 * creates the IWXAPI, and onDetach drops the callbacks and the listener. logout clears the stored
 * user and posts LoginOutEvent.
 */
package cn.callerio.news.model.login

import android.content.Context
import android.text.TextUtils

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.config.SPKey
import cn.callerio.news.helper.ReadTimeHelper
import cn.callerio.news.legacy.blankj.util.ActivityUtils
import cn.callerio.news.legacy.common.utils.PrefernceUtils
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.model.BaseModel
import cn.callerio.news.model.UserInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.push.YouthPushManager
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.TimeReportUtil
import cn.callerio.news.service.point.sensors.bean.base.SensorBaseParam
import cn.callerio.news.service.share.config.ShareConstants
import cn.callerio.news.ui.homearticle.helper.LoginDialogHelper
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.splash.helper.AppHomePromptHelper
import cn.callerio.news.ui.splash.helper.SplashDataHelper
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.ui.usercenter.activity.LoginByWechatActivity
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.utils.SP2Util
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.sputils.YouthSafeSpUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.dialog.LogoutCancelDialog

import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class LoginModel : BaseModel() {

    //微信对象
    private var mApi: IWXAPI? = null
    /**
     * Callback of the latest doLoginAction; a second login attempt overwrites it, so the earlier
     * caller is never notified.
     */
    private var mCall: AbLoginCallBack? = null

    //微信登录，接口回调
    var mBindWechatListener: OnBindWechatListener<SendAuth.Resp>? = null
    /**
     * Callback saved by toWxLoginPage and notified alongside mCall by setUserInfo and
     * loginFailTips.
     */
    private var mToWxPageCall: AbLoginCallBack? = null

    interface OnBindWechatListener<T> {
        fun onSuccess(t: T)

        /**
         * cancel is true when the user backed out and false for other failures, which picks the
         * toast and tracking text.
         */
        fun onFail(cancel: Boolean, t: Throwable? = null)
    }

    public override fun onAttach() {
        super.onAttach()
        mApi = WXAPIFactory.createWXAPI(MyApp.getAppContext(), "WX_APP_ID_PLACEHOLDER", true)
    }

    /**
     * 微信登录
     *
     * @param callBack     登录回调
     * isNeedCheckDialog 是否显示登录弹窗
     */
    fun wxLogin(callBack: AbLoginCallBack?, sceneId: String?, loginPosition: String?, isNeedCheckDialog: Boolean) {
        //如果已经登录，则不需要登录
        if (MyApp.isLogin()) {
            // An existing login counts as success right away, with no tracking or toast.
            if (callBack != null) {
                callBack.onSuccess()
            }
            return
        }

        //网络判断
        if (!YouthNetworkUtils.isAvailable()) {
            SensorsUtils.trackLogin("微信", "否", "网络不可用", sceneId, loginPosition)

            ToastUtils.toast(YouthResUtils.getString(R.string.network_error_msg))

            // The caller receives the same network-error text that was just toasted.
            callBack?.onFail(Throwable(YouthResUtils.getString(R.string.network_error_msg)))
            return
        }
        //是否显示弹窗
        if (isNeedCheckDialog && ActivityUtils.getTopActivity() is BaseActivity) {
            LoginDialogHelper.showLoginDialog(ActivityUtils.getTopActivity() as BaseActivity, callBack, sceneId, loginPosition)
            return
        }
        doLoginAction(callBack, sceneId, loginPosition)
    }

    @JvmOverloads
    fun wxLogin(callBack: AbLoginCallBack? = null) {
        // The overloads below pass empty or given scene values and always request the dialog
        // check.
        wxLogin(callBack, "", "", true)
    }

    @JvmOverloads
    fun wxLogin(callBack: AbLoginCallBack? = null, sceneId: String?, loginPosition: String?) {
        wxLogin(callBack, sceneId, loginPosition, true)
    }

    /**
     * 微信登录
     *
     * @param callBack     登录后的回调
     * @param sceneId     登录来源场景id
     * @param mLoginPosition 登录方式
     */
    private fun doLoginAction(callBack: AbLoginCallBack?, sceneId: String?, mLoginPosition: String?) {
        // Saved in a field because the server exchange finishes asynchronously and reports through
        // setUserInfo or loginFailTips.
        mCall = callBack
        //微信登录授权
        mBindWechatListener = object : OnBindWechatListener<SendAuth.Resp> {

            override fun onSuccess(t: SendAuth.Resp) {
                getUserInfoByWx(t.code, "login", sceneId, mLoginPosition)
            }

            override fun onFail(cancel: Boolean, t: Throwable?) {
                if (callBack != null) {
                    // The caller gets a fixed message whether the user cancelled or authorization
                    // failed.
                    callBack!!.onFail(Throwable("授权失败"))
                }
                if (cancel) {
                    ToastUtils.toast(R.string.auth_cancel)

                    SensorsUtils.trackLogin("微信", "否", "用户取消授权", sceneId, mLoginPosition)

                } else {
                    ToastUtils.toast(R.string.auth_fail)

                    SensorsUtils.trackLogin("微信", "否", "授权失败", sceneId, mLoginPosition)
                }
            }
        }
        authorization(callBack, sceneId, mLoginPosition)
    }

    var netTime: Long = 0
    var startTime: Long = 0


    /**
     * 微信登录
     * 微信登录授权后，请求服务器进行用户登录
     *
     * @param code 授权码
     * @param sceneId
     * @param mLoginPosition
     */
    private fun getUserInfoByWx(code: String, state: String?, sceneId: String?, mLoginPosition: String?) {
        val startTime = System.currentTimeMillis()
        // The disposable is registered with compositeDisposable; the third argument and the app id
        // are passed through unchanged.
        ApiService.getInstance().thirdLogin("", state, "3", ShareConstants.getWxId(), code).youthSubscribe({ disposable -> compositeDisposable.add(disposable) }, { rspSuccessModel ->
            netTime = System.currentTimeMillis() - startTime
            val userInfo = rspSuccessModel.items
            if (userInfo != null) {
                // setUserInfo fires onSuccess before the following lines run, so an exception
                // thrown after it reaches loginFailTips after success was already reported.
                try {
                    SensorsUtils.trackLogin("微信", "是", "", sceneId, mLoginPosition)

                    //保存个人信息
                    setUserInfo(userInfo)
                    YouthSpUtils.taskCenterType.setValue(userInfo.new_red_packet_system)

                    YouthSpUtils.IS_RED_PACKET_VERSION.setValue(userInfo.red_packet_new_user == 1)
                    //刷新个人中心

                    UserCenterHelper.httpGetUserInfoAndPostEvent()

                } catch (e: Exception) {
                    loginFailTips("保存个人用户信息失败", sceneId, mLoginPosition, e)

                    YouthLogger.d(TAG, RuntimeException("保存个人用户信息失败", e))
                }

            } else {
                loginFailTips("获取个人用户信息为空", sceneId, mLoginPosition, null)

            }
            // Reported for both the filled and the empty response, but not on the error path.
            TimeReportUtil.reportWxLoginCallBackTime(netTime)

        }, { rspErrorModel ->
            if (rspErrorModel.cause is YouthResponseException) {
                val activity = ActivityUtils.getTopActivity()
                if (activity != null && !activity.isFinishing) {
                    val exception = rspErrorModel.cause as YouthResponseException?
                    if (exception!!.errorCode != null && exception.errorCode!! == 200401) {
                        LogoutCancelDialog(activity, exception.extra).showLogOutDialog()
                        return@youthSubscribe
                    }
                }
            }
            loginFailTips(rspErrorModel.message, sceneId, mLoginPosition, rspErrorModel.cause)
        })
    }

    /**
     * Toasts, tracks with the cause, and wraps the possibly null message in a new Throwable for
     * both stored callbacks.
     */
    private fun loginFailTips(msg: String?, sceneId: String?, mLoginPosition: String?, exception: Throwable?) {
        ToastUtils.toast(msg)

        SensorsUtils.trackLogin("微信", "否", msg, sceneId, mLoginPosition, exception)

        if (mCall != null) {
            mCall!!.onFail(Throwable(msg))
        }

        if (mToWxPageCall != null) {
            mToWxPageCall!!.onFail(Throwable(msg))
        }
    }


    /**
     * Public entry point: saves the user synchronously, notifies the callbacks, then queues
     * persistence and follow-up requests on an IO thread. The media config request and LoginEvent
     * run on the calling thread, so the event can be posted before the IO work finishes.
     */
    fun setUserInfo(userInfo: UserInfo) {
        UserUtil.setUserInfo(userInfo)

        if (mCall != null) {
            mCall!!.onSuccess()
        }

        if (mToWxPageCall != null) {
            mToWxPageCall!!.onSuccess()
        }
        RunUtils.runByIOThread {
            // The user is also stored as JSON in YouthSafeSpUtils, off the calling thread.
            YouthSafeSpUtils.userInfo.setValue(YouthJsonUtils.toJsonOrEmpty(userInfo))
            SplashDataHelper.httpRegisterDeviceID()


            bindInviteByOpenInstall()
            SPKey.addLoginCount()
            AppHomePromptHelper.httpGetHomePrompt()

            //登录后绑定推送alias，tag
            YouthPushManager.getInstance().bindAliasAndTag()

            YouthSpUtils.reloadSkipBind()
        }

        ModuleMediaConfigHelper.requestModuleMediaConfig()
        RxStickyBus.getInstance().post(LoginEvent())
    }

    /**
     * 微信登录成功后，是否需要绑定邀请码
     */
    private fun bindInviteByOpenInstall() {
        // Preference key 517 holds a pending invite code; an empty value skips the request.
        val beinvit_code = PrefernceUtils.getString(517, "")
        //如果存在邀请码  绑定邀请码
        if (!TextUtils.isEmpty(beinvit_code)) {
            ApiService.getInstance().userInvitePut(beinvit_code).youthSubscribe(
                    { disposable -> compositeDisposable.add(disposable) },
                    {
                        val userInfo = MyApp.getUser()
                        userInfo.is_invited = 1
                        userInfo.beinvit_code = beinvit_code
                        updateUser(userInfo)
                        // The stored code is cleared only after a successful bind, so a failed
                        // request is tried again at the next login.
                        PrefernceUtils.setString(517, "")
                    })
        }
    }

    /**
     * Only rewrites the stored user; unlike setUserInfo it fires no callbacks or events.
     */
    fun updateUser(userInfo: UserInfo) {
        UserUtil.setUserInfo(userInfo)
    }

    /**
     * 跳转微信登录页面
     *
     * @param context
     * @param callBack
     * @param sceneId
     * @param loginPosition
     */
    fun toWxLoginPage(context: Context?, callBack: AbLoginCallBack?, sceneId: String?, loginPosition: String?) {
        //如果已经登录，则不需要登录
        if (MyApp.isLogin()) {
            if (callBack != null) {
                callBack.onSuccess()
            }
            return
        }
        // Stored even when context is null, in which case nothing is launched but the callback can
        // still fire on a later login result.
        mToWxPageCall = callBack
        if (context != null) {
            LoginByWechatActivity.newIntent(context, null, sceneId, loginPosition)
        }
    }

    //退出登录
    fun logout() {
        UserUtil.clearUserInfo()
        // Clearing the user and resetting the stored score happen before the read time is sent and
        // the server logout is fired without handlers.
        SP2Util.putString("USER_OLD_SCORE", "0")
        //退出登录发送一次记录
        ReadTimeHelper.getInstance().sendReadTime()
        ApiService.getInstance().logout(null).youthSubscribe()
        AppConfigHelper.init(false)
        RxStickyBus.getInstance().post(LoginOutEvent())
    }

    /**
     * 微信登录授权步骤
     * 请求微信SDK发起授权
     *
     * @param callBack
     */
    private fun authorization(callBack: AbLoginCallBack?, sceneId: String?, mLoginPosition: String?) {

        // Needs mApi from onAttach and an installed WeChat app; otherwise the not-installed branch
        // runs.
        if (mApi != null && mApi!!.isWXAppInstalled) {
            TimeReportUtil.startWxLogin()
            // The request is built and sent on a CPU executor; the timing report and tracking
            // below run right after scheduling, not after the send.
            YouthThreadUtils.executeByCpu {
                // 发送登录授权请求
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "login"
                // Current time in milliseconds as the transaction id, so each request carries a
                // distinct value.
                req.transaction = System.currentTimeMillis().toString()
                // mApi is a var read on another thread, so it is checked again before use.
                if (mApi != null) {
                    mApi!!.sendReq(req)
                }
            }
            TimeReportUtil.reportWxLoginTime()
            SensorsUtils.track(SensorBaseParam("wx_login_pull", ""))
        } else {
            SensorsUtils.trackLogin("微信", "否", "微信未安装", sceneId, mLoginPosition)

            // The caller, the toast and tracking all report that WeChat is not available.
            if (callBack != null) {
                callBack!!.onFail(Throwable(YouthResUtils.getString(R.string.wx_no_support)))
            }
            ToastUtils.toast(YouthResUtils.getString(R.string.wx_no_support))
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the callbacks and the listener keeps late responses away from detached callers;
        // mApi is kept.
        mCall = null
        mToWxPageCall = null
        mBindWechatListener = null
    }

    companion object {

        private const val TAG = "LoginModel"
    }

}
