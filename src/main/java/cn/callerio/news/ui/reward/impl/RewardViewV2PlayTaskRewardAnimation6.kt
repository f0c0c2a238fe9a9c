/*
 * Returns a lambda that writes total_red in a 22 dp span, then a 2 dp gap, then 元 in a 14 dp span.
 */
package cn.callerio.news.ui.reward.impl

import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.model.BonusComplete

internal fun RewardViewV2PlayTaskRewardAnimation6(
    circleTip: BonusComplete.CircleTip
): (YouthSpanString) -> Unit {
    return {
        it.append(circleTip.total_red, RewardViewV2PlayTaskRewardAnimation6TotalRedSpan())
        it.appendSpace(2.dp2px)
        it.append("元", RewardViewV2PlayTaskRewardAnimation6YuanSpan())
    }
}
