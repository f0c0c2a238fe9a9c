/*
 * Keeps one float window view for the whole app, built once from the application context, and
 * registers a resume callback with YouthWindowManager when this object is first used. On each
 * resumed activity it asks the activity for a page name through IGlobalFloatWindowConfig,
 * refreshes the view's status and data when one is given, then hands the shared view to the
 * manager.
 */
package cn.callerio.news.ui.homearticle

import android.app.Activity
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.window.OnWindowLifecycleCallbacks
import cn.callerio.news.window.YouthWindowManager

object HomeFloatWindowManager {

    private val context = BaseApplication.application

    private val floatWindowView = HomeFloatWindowView(context)

    fun refreshStatusAndDate(pageName: String) {
        floatWindowView.refreshStatus(pageName)
        floatWindowView.refreshDate()
    }

    init {
        YouthWindowManager
            .getInstance()
            .addOnWindowLifecycleCallbacks(object : OnWindowLifecycleCallbacks {
                override fun onResumedIntercept(manager: YouthWindowManager, activity: Activity) {
                    // 配置了展示时机才会展示
                    val iGlobalFloatWindowConfig = activity as? IGlobalFloatWindowConfig
                    val pageName = iGlobalFloatWindowConfig?.currentPageName()
                    if(pageName != null) {
                        refreshStatusAndDate(pageName)
                    }
                    // This runs for every resumed activity; activities not implementing the
                    // interface get a null page name, and that is passed on as false.
                    manager.addFloatWindowView(activity, floatWindowView, pageName != null)
                }
            })
    }
}
