/*
 * Describes the WeChat withdrawal floating view as a reward scene. Unlike the other badges, it
 * also forwards show and hide to the view's own lifecycle calls. All instances share one view
 * built from the application context.
 */
package draviro

import android.app.Activity
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.ext.identityString
import cn.callerio.news.core.reward.DraviRo
import cn.callerio.news.module.timer.widget.FloatWechatWithdrawView

/**
 * 微信提现
 */
class WechatWithdrawDraviRo(
        /**
         * 场景来源页面
         */
        private val pageName: String = "",
        val dismissible: Boolean,
        val callback: (() -> Unit)? = null
) : DraviRo {

    companion object {

        /**
         * Placeholder used on hide. It is not dismissible and has no callback.
         */
        val DEFAULT = WechatWithdrawDraviRo("default", false)

        @android.annotation.SuppressLint("StaticFieldLeak")
        private val floatView = FloatWechatWithdrawView(BaseApplication.appContext())
    }

    override fun getView(): FloatWechatWithdrawView = floatView

    /**
     * 显示浮标
     */
    override fun show(activity: Activity) {
        floatView.setDraviRo(this)
        // The view is bound to this scene before onShow runs, so it sees this scene's settings
        // when it receives the activity.
        floatView.onShow(activity)
    }

    /**
     * 隐藏浮标
     */
    override fun hide() {
        floatView.setDraviRo(DEFAULT)
        // The view is rebound to the placeholder first, so onHide runs with DEFAULT bound rather
        // than the scene being hidden.
        floatView.onHide()
    }

    override fun getPriority() = 1

    override fun toString(): String {
        return "${WechatWithdrawDraviRo::class.simpleName}($pageName,${identityString()})"
    }

}
