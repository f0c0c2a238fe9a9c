/*
 * Lays out the egg float window as 80×80 dp, at the left edge of the safe area and 170 dp below
 * its top. The relocation does not use screen width or height.
 */
package cn.callerio.news.ui.reward.impl

import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.window.impl.FloatWindowContainer.LayoutParams
import cn.callerio.news.window.impl.FloatWindowContainer.Position
import cn.callerio.news.window.impl.FloatWindowContainer.RelocationRunnable

/**
 * 金蛋
 */
fun RewardViewV2RewardEggLayoutParams(): LayoutParams {
    return LayoutParams(
        80.dp2px,
        80.dp2px,
        RelocationRunnable { screenWidth, screenHeight, safeArea ->
            Position(
                safeArea.left,
                safeArea.top + 170.dp2px,
                true
            )
        }
    )
}
