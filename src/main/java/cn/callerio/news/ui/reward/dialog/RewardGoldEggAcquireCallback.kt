package cn.callerio.news.ui.reward.dialog

/**
 * The reward view that offers a gold egg through RewardGoldEggAcquireDialog; the outcome comes
 * back to it as a RewardGoldEggAcquireEvent.
 */
interface RewardGoldEggAcquireCallback
