/*
 * Returns a lambda that writes a progress tip: 再赚, then the amount still needed in yuan, then 满,
 * then a 2 dp gap. The total amount in yuan follows as a label, each piece with its own span.
 */
package cn.callerio.news.ui.reward.impl

import android.graphics.Color
import android.graphics.RectF
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.model.BonusComplete

internal fun RewardViewV2PlayTaskRewardAnimation8(
    circleTip: BonusComplete.CircleTip
): (YouthSpanString) -> Unit {
    return {
        it.append("再赚", RewardViewV2PlayTaskRewardAnimation8AgainSpan())
        it.append("${circleTip.need_red}元", RewardViewV2PlayTaskRewardAnimation8NeedSpan())
        it.append("满", RewardViewV2PlayTaskRewardAnimation8FullSpan())
        it.appendSpace(2.dp2px)
        // The label takes fixed colors, a 14 dp size, 4 dp, and a RectF that is 4 dp on its left
        // and right and zero on its top and bottom.
        it.appendLabel(
            "${circleTip.total_red}元",
            Color.WHITE,
            14.dp2px.toFloat(),
            Color.parseColor("#FF03BD59"),
            4.dp2px,
            RectF(4.dp2px.toFloat(), 0f, 4.dp2px.toFloat(), 0f)
        )
    }
}
