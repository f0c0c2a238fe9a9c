/*
 * Decides whether the short-video treasure box may be shown, from the login state and the app
 * config.
 */
package cn.callerio.news.ui.shortvideo2.utils

import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.UserUtil

object ShortVideoUtils {

    /**
     * The short-video treasure box is for logged-in users, and never in the clean version.
     */
    @JvmStatic
    fun isCanShow(): Boolean = UserUtil.isLogin() && !AppConfigHelper.isCleanVersion()
}
