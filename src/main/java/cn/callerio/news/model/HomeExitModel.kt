/*
 * Holds the values behind a home-screen exit prompt: score and withdrawal counters, withdrawal
 * dialog parameters, prompt text with its jump target, a task-center entry, an optional exchange
 * dialog and share-task settings.
 */
package cn.callerio.news.model

import cn.callerio.news.model.taskcenter.WithdrawDialogParams

/**
 * Int fields default to 0 and exchange_dialog to null, but param, the text and link fields,
 * goto_task_center and share_task_list have no default and must always be passed.
 */
data class HomeExitModel(
        val times_limit: Int = 0,
        val score: Int = 0,
        val withdraw_score: Int = 0,
        val today_withdraw: Int = 0,
        val first_withdraw: Int = 0,
        val today_withdraw_score: Int = 0,
        val next_1day_score: Int = 0,
        val next_2day_score: Int = 0,
        val param: WithdrawDialogParams?,
        val title: String,
        var desc: String,
        var but: String,
        val jump_type: String,
        val action: String,
        val url: String,
        var icon_url: String,
        var goto_task_center: TaskCenterData,
        var exchange_dialog: HomeTask.ExchangeDialog? = null,
        var share_task_switch: Int = 0,
        var share_task_interval: Int = 0,
        var share_task_close: Int = 0,
        var share_task_list: Array<Article>?,
        var dj_guide_id: String = "", //  0为没有引导弹窗 -1为原生边栏 1 为独家西窗
)
