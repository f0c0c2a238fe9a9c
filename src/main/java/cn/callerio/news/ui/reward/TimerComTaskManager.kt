/*
 * Keeps one process-wide TimerComBean slot: bindData overwrites it, even with null, and other code
 * can only read timerComBean.
 */
package cn.callerio.news.ui.reward

import cn.callerio.news.ui.reward.bean.TimerComBean

/**
 * Holds the timer-completion task bound by the last navigation that carried one (NavHelper.nav
 * binds it before routing, also on the re-entry after login). A later binding replaces it.
 */
object TimerComTaskManager {

    var timerComBean: TimerComBean? = null
        private set

    fun bindData(bean: TimerComBean?) {
        timerComBean = bean
    }
}
