package cn.callerio.news.model

/**
 * A reading task: its name, coins and description, state (status "1" claimed, "2" claimable), the reward type it claims and the reading seconds it needs.
 */
class TaskItem(
    var name: String? = null,
    var score: String? = null,
    var desc: String? = null,
    var status: String? = null,
    var reward_type: Int = 0,
    var duration: Int = 1
)
