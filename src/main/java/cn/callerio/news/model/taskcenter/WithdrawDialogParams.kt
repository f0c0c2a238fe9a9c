package cn.callerio.news.model.taskcenter

import cn.callerio.news.model.mob.bean.MediaSceneConfig

/**
 * The withdraw offered by the home exit dialog: the ready-made withdraw it starts, and the ad
 * scene its wait dialog shows.
 */
data class WithdrawDialogParams(
    val withdraw_params: WithdrawParams? = null,
    val mediaSceneConfig: MediaSceneConfig? = null
)
