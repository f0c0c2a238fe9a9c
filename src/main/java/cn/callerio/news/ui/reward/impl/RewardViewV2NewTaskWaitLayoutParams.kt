/*
 * Gives the new-user waiting state an 80×80 dp float window. Its relocation ignores screen size
 * and places it at x 0, 80 dp below the top of the safe area.
 */
package cn.callerio.news.ui.reward.impl

import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.window.impl.FloatWindowContainer.LayoutParams
import cn.callerio.news.window.impl.FloatWindowContainer.Position
import cn.callerio.news.window.impl.FloatWindowContainer.RelocationRunnable

/**
 * 新人专享 等待状态
 */
internal fun RewardViewV2NewTaskWaitLayoutParams(): LayoutParams {
    return LayoutParams(
        80.dp2px,
        80.dp2px,
        RelocationRunnable { screenWidth, screenHeight, safeArea ->
            Position(
                0,
                safeArea.top + 80.dp2px,
                false
            )
        }
    )
}
