/*
 * Subclasses the channel tab adapter and overrides only how the selected-tab indicator is built,
 * keeping the rest of its tab behavior. The replacement indicator is a rounded gradient bar.
 */
package app.feedtask

import android.content.Context
import android.graphics.Color
import cn.callerio.news.basic.utils.DensityUtils
import cn.callerio.news.module.article.adapter.ChannelTabAdapter
import cn.callerio.news.module.article.widget.GradientLineIndicator
import indicator.TabIndicator

class ChannelGradientTabAdapter(
    channelItems: List<Any>,
    listener: ChannelTabAdapter.ChannelTabListener?
) : ChannelTabAdapter(channelItems, listener) {

    override fun createIndicator(context: Context): TabIndicator {
        return GradientLineIndicator(context).also {
            // Colors are parsed as #AARRGGBB, so the start's alpha byte 00 makes it fully
            // transparent and the bar fades in toward a semi-opaque end.
            it.setStartColor(
                Color.parseColor("#00FF8323"))
            it.setEndColor(Color.parseColor("#88FF551E"))
            it.setLineHeight(DensityUtils.dp2px(8))
            it.setLineWidth(DensityUtils.dp2px(36))
            // A radius of 4 dp is half the 8 dp line height, so both ends of the bar are fully
            // rounded.
            it.setRoundRadius(DensityUtils.dp2px(4))
            it.setYOffset(DensityUtils.dp2px(10))
        }
    }
}
