/*
 * Implements the host-side API that plugins call. Each method takes a string from the plugin,
 * turns it into a host object where needed, and hands it to the host's analytics, web, share or
 * navigation helpers. trackEvent, toShare and toNav wrap their work in a try block that only logs
 * the exception, so a malformed payload fails quietly instead of crashing the host. toWeb has no
 * such guard.
 */
package cn.callerio.news.plugin

import android.app.Activity
import android.content.Context
import cn.callerio.news.basic.api.IPluginHostApi
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.ShareManager

class PluginHostApiImpl : IPluginHostApi {

    override fun trackEvent(param: String) {
        try {
            // The whole JSON is parsed only to read its "event" key, and the raw string is still
            // passed on as the event properties.
            val jsonToMap = JsonUtils.getObject(param, Map::class.java)
            /**
             * 开始上报
             */
            SensorsUtils.track(jsonToMap?.get("event").toString(), param)
        } catch (e: Exception) {
            YouthLogger.d(TAG, e)
        }
    }

    override fun toWeb(activity: Context, title: String, url: String, more: Boolean) {
        NavHelper.toWeb(activity, title, url, more)
    }

    override fun toShare(activity: Activity, data: String, postAction: Runnable) {
        try {
            val shareInfo = JsonUtils.getObject(data, ShareInfo::class.java)
            // The trailing lambda is a second callback, next to postAction, that runs a one-key
            // share of the same ShareInfo and type.
            ShareManager.getWeChat().share(activity, shareInfo.type, shareInfo,
                    postAction
            ) { ShareManager.getWeChat().shareOneKey(activity, shareInfo.type, shareInfo) }
        } catch (e: Exception) {
            YouthLogger.d(TAG, e)
        }
    }

    override fun toNav(activity: Activity, navInfo: String) {
        try {
            NavHelper.nav(activity, JsonUtils.fromJson(navInfo, NavInfo::class.java))
        } catch (e: Exception) {
            YouthLogger.d(TAG, e)
        }
    }

    companion object {
        private const val TAG = "PluginHostApiImpl"
    }
}
