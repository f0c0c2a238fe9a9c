/*
 * Span style for the 元 unit in the animation-6 tip, which sets only a 14 dp text size.
 */
package cn.callerio.news.ui.reward.impl

import cn.callerio.news.basic.utils.YouthSpan
import cn.callerio.news.basic.utils.dp2px

internal fun RewardViewV2PlayTaskRewardAnimation6YuanSpan(): (YouthSpan) -> Unit {
    return {
        it.textSize(14.dp2px)
    }
}
