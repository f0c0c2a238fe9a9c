/*
 * Supplies the views of a tab strip: one scaling title per string in titles, bold with the
 * selected color when chosen and regular with the normal color otherwise, plus one line indicator
 * under the selected tab. The navigator asks getCount for the number of tabs, then getTitleView
 * once per index and getIndicator once. A tap only reports the index; moving any pager is left to
 * the callback.
 */
package cn.callerio.news.ui.usercenter.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import cn.callerio.news.view.ScaleTransitionPagerTitleView

/**
 * The tabs of a user's home page (and of the search results): one title each, a line under the
 * selected one; a tap hands its index to [onTabClick].
 */
class UserHomeTabAdapter(
    private val titles: Array<String>,
    private val onTabClick: (Int) -> Unit
) : CommonNavigatorAdapter() {

    override fun getCount(): Int = titles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = ScaleTransitionPagerTitleView(context)
        titleView.text = titles[index]
        titleView.selectedColor = YouthResUtils.getColor(R.color.color_111111)
        titleView.normalColor = YouthResUtils.getColor(R.color.color_858585)
        titleView.mSelectedTypeface = Typeface.DEFAULT_BOLD
        titleView.mNormalTypeface = Typeface.DEFAULT
        titleView.textSize = 16f
        // Captures this index, so the callback gets the tapped title's position, from 0 to
        // titles.size - 1.
        titleView.setOnClickListener { onTabClick(index) }
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // MODE_EXACTLY draws the line at the fixed lineWidth of 18 dp rather than at the title's
        // width.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.lineHeight = YouthResUtils.dp2px(3f).toFloat()
        indicator.lineWidth = YouthResUtils.dp2px(18f).toFloat()
        indicator.roundRadius = YouthResUtils.dp2px(2f).toFloat()
        // The line's two ends get separate interpolators as it moves between tabs, so they do not
        // travel in step.
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        indicator.setColors(YouthResUtils.getColor(R.color.color_fe3019))
        return indicator
    }
}
