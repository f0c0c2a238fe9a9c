/*
 * Span style for 满 in the animation-8 tip, which sets only a 14 dp text size.
 */
package cn.callerio.news.ui.reward.impl

import cn.callerio.news.basic.utils.YouthSpan
import cn.callerio.news.basic.utils.dp2px

internal fun RewardViewV2PlayTaskRewardAnimation8FullSpan(): (YouthSpan) -> Unit {
    return {
        it.textSize(14.dp2px)
    }
}
