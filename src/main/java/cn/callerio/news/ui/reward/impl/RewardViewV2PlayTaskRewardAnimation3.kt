/*
 * Returns a lambda that fills a cash tip. Non-empty HTML text from circleTip is used as it is.
 * Otherwise it writes 我的现金, a 2 dp gap, and the total amount in yuan with its own span.
 */
package cn.callerio.news.ui.reward.impl

import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.isNullOrZero
import cn.callerio.news.model.BonusComplete

internal fun RewardViewV2PlayTaskRewardAnimation3(
    circleTip: BonusComplete.CircleTip
): (YouthSpanString) -> Unit {
    return {
        if (circleTip.text.isNotNullOrEmpty()) {
            it.append(StringUtils.fromHtmlSafe(circleTip.text))
        } else {
            it.append("我的现金")

            // When isNullOrZero holds, the amount prints as "0元". Any other total_red value is
            // used exactly as given.
            val totalRed = if (
                circleTip.total_red.isNullOrZero()
            ) {
                "0"
            } else {
                circleTip.total_red
            }

            it.appendSpace(2.dp2px)

            it.append("${totalRed}元", RewardViewV2PlayTaskRewardAnimation3YuanSpan())
        }
    }
}
