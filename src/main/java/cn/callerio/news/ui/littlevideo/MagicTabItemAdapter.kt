/*
 * Supplies the indicator navigator with one scaling title per channel and one line indicator, and
 * keeps the selected position in currentIndex. setCurrentIndex moves the ViewPager2 without
 * animation only when the index differs and is in range. Taps on a title do not switch pages here;
 * they go to the TabListener, which decides what to do.
 */
package cn.callerio.news.ui.littlevideo

import android.content.Context
import android.graphics.Typeface
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import cn.callerio.news.model.ChannelItem
import cn.callerio.news.view.ScaleTransitionPagerTitleView

/**
 * The channel tabs above a ViewPager2: one title per channel (the selected one larger and bold)
 * and a short line under it. A tap reports the tab to the listener.
 */
class MagicTabItemAdapter(
    private val viewPager: ViewPager2,
    private val items: List<ChannelItem>,
    private val listener: TabListener?
) : CommonNavigatorAdapter() {

    interface TabListener {
        fun onTabClick(position: Int, item: ChannelItem)
    }

    /** Position of the selected tab. */
    var currentIndex = 0
        /**
         * Writable only through setCurrentIndex, so the pager sync there cannot be bypassed.
         */
        private set

    override fun getCount(): Int = items.size

    fun isEmpty(): Boolean = items.isEmpty()

    /** Out-of-range positions clamp to the first or last tab; the list must not be empty. */
    fun getItem(position: Int): ChannelItem = items[position.coerceIn(0, items.size - 1)]

    /**
     * currentIndex is stored even when it is out of range or already shown. Only an in-range index
     * that differs moves the pager, and with smoothScroll false it jumps, e.g. from 0 straight to
     * 3 without passing 1 and 2.
     */
    fun setCurrentIndex(index: Int) {
        currentIndex = index
        if (viewPager.currentItem != index && index in items.indices) {
            viewPager.setCurrentItem(index, false)
        }
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = ScaleTransitionPagerTitleView(context)
        // Indexed directly, unlike getItem, so index must be below getCount.
        val item = items[index]
        titleView.text = item.name
        titleView.selectedColor = YouthResUtils.getColor(R.color.color_111111)
        titleView.normalColor = YouthResUtils.getColor(R.color.color_858585)
        titleView.mSelectedTypeface = Typeface.DEFAULT_BOLD
        titleView.mNormalTypeface = Typeface.DEFAULT
        titleView.textSize = 17f
        // With 0.94, an unselected title is drawn at 94% of the 17 size of the selected one.
        titleView.mMinScale = 0.94f
        // index and item are captured for each title view, so a tap reports the tab the view was
        // built for, whatever currentIndex is.
        titleView.setOnClickListener { listener?.onTabClick(index, item) }
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // MODE_EXACTLY draws the line at lineWidth (18dp) instead of the title's width.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.lineHeight = YouthResUtils.dp2px(3f).toFloat()
        indicator.lineWidth = YouthResUtils.dp2px(18f).toFloat()
        indicator.roundRadius = YouthResUtils.dp2px(2f).toFloat()
        // An accelerating start and a decelerating end make the line stretch and then catch up
        // while a swipe moves between tabs.
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        indicator.setColors(YouthResUtils.getColor(R.color.color_fe3019))
        return indicator
    }
}
