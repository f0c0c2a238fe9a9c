/*
 * A fun interface, so a Kotlin lambda taking the result can serve as the listener.
 */
package cn.callerio.news.ui.taskcenter.dialog

/**
 * Receives the result when a double-reward dialog finishes (closed or all rewards claimed).
 */
fun interface OnCommonDoubleRewardListener {
    fun invoke(result: CommonDoubleRewardResult)
}
