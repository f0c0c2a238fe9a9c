/*
 * A singleton with one slot for a pending navigation target. processScheme, setPushBean and
 * register fill the slot, a newer target replacing an older one. dispatchThirdData empties it and
 * navigates.
 */
package cn.callerio.news.ui.splash.helper

import android.app.Activity
import android.net.Uri
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.legacy.blankj.util.ActivityUtils
import cn.callerio.news.model.event.ThirdStartAppOnlineMessageEvent
import cn.callerio.news.push.YouthPushManager
import cn.callerio.news.push.bean.PushBean
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.ui.homearticle.HomeActivity

/**
 * What the app was opened for from outside (a link or a push message): kept until the home
 * screen is up, which then navigates to it.
 */
class ThirdStartAppHelper private constructor() {

    private var pending: PushBean? = null

    /** Keeps the push data carried by a link that opened the app. */
    fun processScheme(uri: Uri?) {
        // A link without push data leaves whatever is already pending.
        YouthPushManager.getPushData(uri)?.let { pending = it }
    }

    /**
     * Keeps a push message that was opened; when the home screen is already there it is told to
     * navigate to it now.
     */
    fun setPushBean(bean: PushBean?) {
        bean ?: return
        pending = bean
        if (ActivityUtils.isActivityExistsInStack(HomeActivity::class.java)) {
            // Otherwise the target waits in the slot for a later dispatchThirdData call.
            RxStickyBus.getInstance().post(ThirdStartAppOnlineMessageEvent())
        }
    }

    /** Keeps [bean] and navigates to it from [activity]. */
    fun register(bean: PushBean?, activity: Activity?) {
        bean ?: return
        pending = bean
        dispatchThirdData(activity)
    }

    /** Navigates to what is kept, once; true when there was something. */
    fun dispatchThirdData(activity: Activity?): Boolean {
        val bean = pending ?: return false
        // Without an activity the target stays pending. It is cleared before navigating, so each
        // target is used once.
        activity ?: return false
        pending = null
        NavHelper.nav(activity, bean)
        return true
    }

    companion object {
        /**
         * Created on first use; the default lazy is synchronized, so all threads share one
         * instance.
         */
        private val sInstance by lazy { ThirdStartAppHelper() }

        @JvmStatic
        fun getInstance(): ThirdStartAppHelper = sInstance
    }
}
