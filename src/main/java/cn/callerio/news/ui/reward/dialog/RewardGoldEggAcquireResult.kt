/*
 * A closed set of singleton outcomes, so a when over it can be exhaustive without an else branch.
 */
package cn.callerio.news.ui.reward.dialog

/**
 * How a gold-egg offer ended: the reward was paid, the user gave it up, or the server said it
 * was already taken (error 10003).
 */
sealed class RewardGoldEggAcquireResult {
    object Success : RewardGoldEggAcquireResult()
    object GiveUp : RewardGoldEggAcquireResult()
    object Acquired : RewardGoldEggAcquireResult()
}
