/*
 * Feeds a CommonNavigator: getCount, getTitleView and getIndicator build one title per channel and
 * a single shared line indicator. setChannels swaps the list and notifies the navigator to
 * rebuild. Each title captures its index and item when it is built, so the flags and the list take
 * effect only on titles built afterwards.
 */
package cn.callerio.news.ui.shortvideo.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import cn.callerio.news.model.ChannelItem
import cn.callerio.news.view.ScaleTransitionPagerTitleView

/**
 * The channel tabs of a home tab (feed channels, task-centre pages): one title per channel, the
 * selected one larger and bold, a short line under it. With [showSuperscript] a new channel
 * carries a dot; [isVideo] draws light titles for a dark page. A tap goes to the listener.
 */
class HomeFeedTabAdapter(
    private var channels: List<ChannelItem>,
    private val listener: HomeFeedTabListener?
) : CommonNavigatorAdapter() {

    /** A page shown under the home tabs: told of channel-tab taps and of the activity's new intents. */
    interface HomeFeedTabListener {
        fun onTabClick(position: Int, item: ChannelItem)

        /**
         * The default is empty, so a page overrides it only when it handles new intents.
         */
        fun onNewIntent(intent: Intent) {}
    }

    /**
     * Read only in getTitleView, so a change shows only on titles built after it.
     */
    var showSuperscript = false

    var isVideo = false

    override fun getCount(): Int = channels.size

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    fun getItem(position: Int): ChannelItem = channels[position]

    /** Position of the channel with the item's id, or -1. */
    fun indexOfItem(item: ChannelItem): Int = channels.indexOfFirst { it.id == item.id }

    fun setChannels(items: List<ChannelItem>) {
        // Copies the list, so later changes to the caller's list do not affect the tabs.
        channels = ArrayList(items)
        notifyDataSetChanged()
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val item = channels[index]
        val titleView = ScaleTransitionPagerTitleView(context)
        titleView.text = item.name
        if (isVideo) {
            titleView.selectedColor = YouthResUtils.getColor(R.color.white)
            titleView.normalColor = YouthResUtils.getColor(R.color.color_858585)
        } else {
            titleView.selectedColor = YouthResUtils.getColor(R.color.color_111111)
            titleView.normalColor = YouthResUtils.getColor(R.color.color_858585)
        }
        titleView.mSelectedTypeface = Typeface.DEFAULT_BOLD
        titleView.mNormalTypeface = Typeface.DEFAULT
        titleView.textSize = 17f
        titleView.mMinScale = 0.94f
        if (showSuperscript && item.isNew) {
            // A 6dp red oval at the right of the title. Its bounds are set by hand because
            // setCompoundDrawables, unlike the WithIntrinsicBounds variant, uses the bounds as
            // given.
            val size = YouthResUtils.dp2px(6f)
            val dot = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(YouthResUtils.getColor(R.color.color_fe3019))
                setSize(size, size)
                setBounds(0, 0, size, size)
            }
            titleView.setCompoundDrawables(null, null, dot, null)
        }
        // A tap reports the index and item captured when this title was built.
        titleView.setOnClickListener { listener?.onTabClick(index, item) }
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // MODE_EXACTLY draws a line of fixed 18dp width whatever the title's width.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.lineHeight = YouthResUtils.dp2px(3f).toFloat()
        indicator.lineWidth = YouthResUtils.dp2px(18f).toFloat()
        indicator.roundRadius = YouthResUtils.dp2px(2f).toFloat()
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        indicator.setColors(YouthResUtils.getColor(R.color.color_fe3019))
        return indicator
    }
}
