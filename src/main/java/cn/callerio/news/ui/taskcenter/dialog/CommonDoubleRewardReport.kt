package cn.callerio.news.ui.taskcenter.dialog

/**
 * The tracking names of one double-reward dialog: the pop window, its close element and its
 * action (double) element. An empty name turns that event off.
 */
class CommonDoubleRewardReport(
    val popWindowName: String,
    val popWindowTitle: String? = null,
    val closeElementName: String = "",
    val closeElementTitle: String? = null,
    val actionElementName: String = "",
    val actionElementTitle: String? = null,
)
