package cn.callerio.news.model.taskcenter

/**
 * The withdraw offered by the home exit dialog: the ready-made withdraw it starts.
 */
data class WithdrawDialogParams(
    val withdraw_params: WithdrawParams? = null
)
