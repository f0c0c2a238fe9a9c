package cn.callerio.news.model.taskcenter

/**
 * The withdraw offered by the home exit dialog.
 */
class WithdrawDialogParams
