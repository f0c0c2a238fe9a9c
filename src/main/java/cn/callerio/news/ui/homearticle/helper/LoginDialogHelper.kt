/*
 * Shows the login drawer and passes the caller's callback on to a WeChat login started from the
 * agreement dialog. showLoginDialog parks the callback in the shared listener. When the drawer
 * needs the agreement, showUserAgreementDialog shows it, and agreeing takes the listener, clears
 * it and hands it to wxLogin.
 */
package cn.callerio.news.ui.homearticle.helper

import android.app.Activity
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.ui.homearticle.dialog.HomeLoginDialogDrawer
import cn.callerio.news.ui.homearticle.dialog.WxLoginAgreementDialog

/**
 * Shows the bottom login drawer. The caller's callback waits in [listener] until the drawer (or the
 * agreement dialog it leads to) finishes a login; it is used once and then dropped.
 */
object LoginDialogHelper {

    @JvmStatic
    var listener: AbLoginCallBack? = null

    @JvmStatic
    @JvmOverloads
    fun showLoginDialog(
        activity: Activity,
        callBack: AbLoginCallBack?,
        sceneId: String?,
        loginPosition: String?,
        forceLogin: Boolean = false
    ) {
        // This overwrites any callback still waiting from an earlier call, so only the latest
        // caller is answered.
        listener = callBack
        HomeLoginDialogDrawer.showDialog(
            activity,
            forceLogin,
            // The agreement was not ticked: ask for it, then log in.
            { showUserAgreementDialog(activity, sceneId, loginPosition) },
            null,
            sceneId,
            loginPosition
        )
    }

    /**
     * Asks for the login agreement; agreeing starts the WeChat login with the waiting callback.
     */
    @JvmStatic
    fun showUserAgreementDialog(activity: Activity?, sceneId: String?, loginPosition: String?) {
        activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        WxLoginAgreementDialog.showDialog(activity, Runnable {
            val callBack = listener
            // The listener is cleared before the login starts, so a later agreement cannot reuse
            // this callback.
            listener = null
            ZqModel.getLoginModel().wxLogin(callBack, sceneId, loginPosition, false)
        })
    }
}
