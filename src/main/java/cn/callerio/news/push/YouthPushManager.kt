/*
 * Wraps the Getui PushManager behind a lazily made singleton that always uses the application
 * context. init starts the SDK and the notification channel; the other calls then turn the service
 * on or off, bind the user or set the badge. Received pass-through messages are parsed with
 * parsePushBean and shown through NotificationHelper. A push that opened the app is recovered by
 * dealPushResponse, from the intent extra or from the link's data parameter, and handed to
 * ThirdStartAppHelper.
 */
package cn.callerio.news.push

import android.content.Intent
import android.net.Uri
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.push.bean.PushBean
import cn.callerio.news.ui.splash.helper.ThirdStartAppHelper
import cn.callerio.news.utils.UserUtil
import com.igexin.sdk.PushManager

/**
 * Push (Getui): starting and stopping it, binding the signed-in user, and turning received
 * messages into notifications and opened ones into navigation.
 */
class YouthPushManager private constructor() {

    /**
     * A getter, so the application is read on each use rather than captured when the singleton is
     * built.
     */
    private val context get() = BaseApplication.application

    /** Starts the push service and the notification channel. */
    fun init() {
        PushManager.getInstance().initialize(context)
        NotificationHelper.init()
    }

    /** Binds the signed-in user's id as the push alias, so the server can reach this user. */
    fun bindAliasAndTag() {
        // Nothing is bound for a signed-out user or for one without a userId; the id goes as text,
        // so 123 becomes "123".
        if (!UserUtil.isLogin()) return
        val uid = UserUtil.getUser().userId?.toString() ?: return
        PushManager.getInstance().bindAlias(context, uid)
    }

    fun resumePush() {
        PushManager.getInstance().turnOnPush(context)
    }

    fun stopPush() {
        PushManager.getInstance().turnOffPush(context)
    }

    /** Clears the launcher icon's unread count. */
    fun clearBadge() {
        PushManager.getInstance().setBadgeNum(context, 0)
    }

    /** An SDK-drawn notification arrived; only logged. */
    fun toNotifyMessageReceive(messageId: String?, title: String?) {
        YouthLogger.d(TAG, "notification arrived: $messageId $title")
    }

    /** A pass-through message: shown as the app's own notification. */
    fun toNotifyPushBeanReceive(pushBean: PushBean) {
        NotificationHelper.showReadRewardNotification(pushBean)
    }

    /** A push opened the app (its data in the intent's "push" extra or its data uri): handed on for navigation. */
    fun dealPushResponse(intent: Intent?) {
        intent ?: return
        // The parcelable extra wins and the data uri is read only without it; with neither,
        // nothing is handed on.
        val bean = intent.getParcelableExtra<PushBean>(EXTRA_PUSH) ?: getPushData(intent.data) ?: return
        // Only stored with ThirdStartAppHelper; nothing is opened from here.
        ThirdStartAppHelper.getInstance().setPushBean(bean)
    }

    companion object {
        private const val TAG = "YouthPushManager"
        private const val EXTRA_PUSH = "push"

        /** The push data in a link's "data" parameter (JSON of PushBean), or null. */
        private const val QUERY_DATA = "data"

        /**
         * Created on the first getInstance and shared after that.
         */
        private val sInstance by lazy { YouthPushManager() }

        @JvmStatic
        fun getInstance(): YouthPushManager = sInstance

        /** A pass-through message's JSON as a PushBean with its message id; null when it can't be read. */
        @JvmStatic
        fun parsePushBean(messageId: String?, json: String?): PushBean? {
            // A null result from fromJson ends here with null; otherwise msgId overwrites any id
            // the JSON carried.
            val bean = YouthJsonUtils.fromJson(json, PushBean::class.java) ?: return null
            bean.msgId = messageId
            return bean
        }

        /** The push data carried by a link (its "data" parameter), or null. */
        @JvmStatic
        fun getPushData(uri: Uri?): PushBean? {
            uri ?: return null
            // getQueryParameter throws for opaque uris such as "mailto:x"; runCatching turns that
            // into null, as it does a missing parameter.
            val data = runCatching { uri.getQueryParameter(QUERY_DATA) }.getOrNull() ?: return null
            // The JSON is read as a PushBean, so the NavInfo fields it carries decide where
            // opening leads.
            return YouthJsonUtils.fromJson(data, PushBean::class.java)
        }
    }
}
