/*
 * Span style for the total amount in the animation-6 tip, which sets only a 22 dp text size.
 */
package cn.callerio.news.ui.reward.impl

import cn.callerio.news.basic.utils.YouthSpan
import cn.callerio.news.basic.utils.dp2px

internal fun RewardViewV2PlayTaskRewardAnimation6TotalRedSpan(): (YouthSpan) -> Unit {
    return {
        it.textSize(22.dp2px)
    }
}
