package cn.callerio.news.databinding

/** The step-exchange reward dialog has the lottery-result dialog's views (title, list-flow ad, close and count-down). */
typealias DialogRewardStepExchangeBinding = DialogRewardLotteryResultBinding
