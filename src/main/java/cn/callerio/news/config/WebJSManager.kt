/*
 * Registers native handlers on a WebViewJavascriptBridge and calls page functions through it.
 * build() registers the handler sets that the Builder's flags chose, and registerJs adds more
 * later. The activity is held weakly and read on each call. The login scene and position are read
 * only when the page asks to log in, so setLoginInfo may follow build().
 */
package cn.callerio.news.config

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.config.helper.LotteryHelper
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.view.webview.jsbridge.BridgeHandler
import cn.callerio.news.view.webview.jsbridge.CallBackFunction
import cn.callerio.news.view.webview.jsbridge.WebViewJavascriptBridge
import java.lang.ref.WeakReference

/**
 * The native handlers a web page can call through its bridge: page-specific ones registered with
 * [registerJs], and the common sets added by the builder (navigation, login, the share panel and
 * the lottery actions). [callJs] calls page functions.
 */
class WebJSManager private constructor(
    activity: Activity?,
    private val bridge: WebViewJavascriptBridge?,
    private val tag: String?,
) {

    private val activityRef = WeakReference(activity)
    private var loginSceneId: String? = null
    private var loginPosition: String? = null

    /**
     * Null once the activity has been collected, cleared by onDestroy or is finishing, so handlers
     * that need it return without replying.
     */
    private val activity: Activity?
        get() = activityRef.get()?.takeUnless { it.isFinishing }

    /** The scene and position that a login started by the page is reported with. */
    fun setLoginInfo(sceneId: String?, loginPosition: String?) {
        loginSceneId = sceneId
        this.loginPosition = loginPosition
    }

    fun registerJs(name: String, handler: BridgeHandler) {
        bridge?.registerHandler(name, handler)
    }

    /** Tells the page it is shown again (page function "onPageResume"). */
    fun callJs() {
        callJs(ON_PAGE_RESUME, "")
    }

    /** Calls the page function [name] with [data]. */
    fun callJs(name: String, data: String?) {
        bridge?.callHandler(name, data ?: "", null)
    }

    fun onDestroy() {
        // The handlers stay on the bridge. Those that read the activity become no-ops, while login
        // keeps working because it never touches the activity.
        activityRef.clear()
    }

    private fun registerNav() {
        registerJs("nav") { data, function ->
            val target = activity ?: return@registerJs
            // Unparsable data or no live activity ends the handler before any reply, so the page
            // hears nothing; success is sent only after NavHelper.nav returns.
            val navInfo = YouthJsonUtils.fromJson(data, NavInfo::class.java) ?: return@registerJs
            NavHelper.nav(target, navInfo)
            function?.onCallBack(SUCCESS)
        }
    }

    private fun registerLogin() {
        registerJs("login") { _, function ->
            ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
                // The page's callback is reached only from this override, so the page gets a reply
                // on a successful login and none otherwise.
                override fun onSuccess() {
                    function?.onCallBack(SUCCESS)
                }
            }, loginSceneId, loginPosition)
        }
    }

    private fun registerShare() {
        registerJs("openShareDialog") { data, function ->
            val target = activity ?: return@registerJs
            // A missing page callback is replaced by an empty one, so openShareDialog always
            // receives a non-null callback.
            WebJSManagerExt.openShareDialog(target, data ?: "", function ?: CallBackFunction { })
        }
    }

    private fun registerLottery() {
        // Each handler keeps its own action name for LotteryHelper. The as? cast passes null when
        // the activity is gone or is not a FragmentActivity.
        LOTTERY_ACTIONS.forEach { action ->
            registerJs(action) { data, function ->
                LotteryHelper.nav(activity as? FragmentActivity, action, data, function)
            }
        }
    }

    class Builder {
        private var activity: Activity? = null
        private var bridge: WebViewJavascriptBridge? = null
        private var tag: String? = null
        private var articleDetails = false
        private var web = false

        fun with(activity: Activity?): Builder = apply { this.activity = activity }

        fun addView(bridge: WebViewJavascriptBridge?): Builder = apply { this.bridge = bridge }

        fun setTag(tag: String?): Builder = apply { this.tag = tag }

        /** The handlers of article pages: navigation, login and the share panel. */
        fun addArticleDetailsJSNames(): Builder = apply { articleDetails = true }

        /** The handlers of activity pages: navigation, login, the share panel and the lottery actions. */
        fun addWebJSNames(): Builder = apply { web = true }

        /**
         * Calling addWebJSNames alone registers nav, login, openShareDialog and the five lottery
         * actions, which makes eight handlers; with neither flag set the manager registers none.
         */
        fun build(): WebJSManager = WebJSManager(activity, bridge, tag).apply {
            if (articleDetails || web) {
                registerNav()
                registerLogin()
                registerShare()
            }
            if (web) registerLottery()
        }
    }

    companion object {
        private const val ON_PAGE_RESUME = "onPageResume"
        private const val SUCCESS = "{\"code\":\"success\"}"
        private val LOTTERY_ACTIONS = listOf(
            "show_ad_mob_by_weight", "lottery_coin_reward", "lottery_cash_red_packet", "lottery_open_box", "lottery_gift"
        )
    }
}
