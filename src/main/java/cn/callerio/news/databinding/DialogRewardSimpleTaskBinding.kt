package cn.callerio.news.databinding

/** The simple-task reward dialog has the lottery-result dialog's views (title, list-flow ad, close and count-down). */
typealias DialogRewardSimpleTaskBinding = DialogRewardLotteryResultBinding
