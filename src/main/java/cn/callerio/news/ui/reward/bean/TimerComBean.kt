package cn.callerio.news.ui.reward.bean

/**
 * A timer-completion task that a navigation hands over in its param, as the JSON value of
 * "timerComTask" (NavHelper.nav). Nothing reads a field of it.
 */
class TimerComBean
