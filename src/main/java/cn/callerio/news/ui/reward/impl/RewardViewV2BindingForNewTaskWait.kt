/*
 * Inflates the waiting-state layout for the new-user task, using rewardView only for layout params
 * and leaving it unattached. No listeners are set here.
 */
package cn.callerio.news.ui.reward.impl

import android.content.Context
import android.view.LayoutInflater
import cn.callerio.news.databinding.LayoutRewardViewForNewTaskWaitBinding

/**
 * 新人专享 等待状态
 */
internal fun RewardViewV2BindingForNewTaskWait(
    context: Context,
    rewardView: RewardViewV2
): LayoutRewardViewForNewTaskWaitBinding {
    return LayoutRewardViewForNewTaskWaitBinding.inflate(
        LayoutInflater.from(context),
        rewardView,
        false
    )
}
