/*
 * Forwards url requests to NavHelper.toWeb and turns only a null title into an empty one; a null
 * context or url passes through.
 */
package cn.callerio.news.core.api

import android.content.Context
import cn.callerio.news.service.nav.NavHelper

/**
 * Navigation as the module pages ask for it; it goes through the app's own router (NavHelper).
 */
object YouthNavService {

    /** Opens the url in the app's web page, with the title (none: empty) and the "more" menu when showMore. */
    @JvmStatic
    fun openUrl(context: Context?, title: String?, url: String?, showMore: Boolean) {
        NavHelper.toWeb(context, title ?: "", url, showMore)
    }
}
