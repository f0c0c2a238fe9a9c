/*
 * A static accessor that forwards to BaseApplication.instance(), so it has the same fallback and
 * the same failure before start-up.
 */
package cn.callerio.news

import android.app.Application
import cn.callerio.news.basic.application.BaseApplication

/**
 * The running Application, for code that only needs a Context.
 */
object YouthApp {

    @JvmStatic
    fun getInstance(): Application = BaseApplication.instance()
}
