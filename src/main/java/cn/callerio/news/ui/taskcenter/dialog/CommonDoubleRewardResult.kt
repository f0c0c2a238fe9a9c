/*
 * Pairs a double-reward dialog with optional scoreNum and lastScore strings.
 */
package cn.callerio.news.ui.taskcenter.dialog

class CommonDoubleRewardResult(
    val dialog: CommonDoubleRewardDialog,
    val scoreNum: String? = null,
    val lastScore: String? = null,
)
