/*
 * Span style for the needed amount in the animation-8 tip: 14 dp text in a fixed ARGB color.
 */
package cn.callerio.news.ui.reward.impl

import cn.callerio.news.basic.utils.YouthSpan
import cn.callerio.news.basic.utils.dp2px

internal fun RewardViewV2PlayTaskRewardAnimation8NeedSpan(): (YouthSpan) -> Unit {
    return {
        it.textSize(14.dp2px)
        it.textColor(0xFFFEE138)
    }
}
