/*
 * Supplies the title views and the underline indicator for a tab strip built from a list of topic
 * entries. Each title view is styled from the adapter's mutable color, typeface, size and scale
 * fields, so changes to those fields only reach views built after the change. setData replaces the
 * backing list in place and then calls notifyDataSetChanged. getItem clamps out-of-range positions
 * to the first or last entry.
 */
package cn.callerio.news.ui.homearticle.topic.adapter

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
import cn.callerio.news.model.TopicDetailData
import cn.callerio.news.view.ScaleTransitionPagerTitleView

class TopicTabAdapter(
    val mItems: ArrayList<TopicDetailData>,
    val listener: TopicTabListener?
) : CommonNavigatorAdapter() {

    var selectTextColor: Int = YouthResUtils.getColor(R.color.color_111111)
    var normalTextColor: Int = YouthResUtils.getColor(R.color.color_858585)
    var indicatorColor: Int = YouthResUtils.getColor(R.color.color_fe3019)
    var selectTypeface: Int = Typeface.BOLD
    var normalTypeface: Int = Typeface.NORMAL
    var textSize: Float = 17f
    var minScale: Float = 0.94f

    override fun getCount(): Int {
        return mItems.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
        // mItems is the same list object the constructor received, so edits the caller makes to
        // that list show through here.
        val data = mItems[index]
        simplePagerTitleView.text = data.title
        simplePagerTitleView.selectedColor = selectTextColor
        simplePagerTitleView.normalColor = normalTextColor
        simplePagerTitleView.mSelectedTypeface = Typeface.defaultFromStyle(selectTypeface)
        simplePagerTitleView.mNormalTypeface = Typeface.defaultFromStyle(normalTypeface)
        simplePagerTitleView.textSize = textSize
        simplePagerTitleView.mMinScale = minScale
        // The lambda captures this index and this item, so a view keeps reporting them even if the
        // list later changes.
        simplePagerTitleView.setOnClickListener { listener?.onTabClick(index, data) }
        return simplePagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        // Sizes are given in dp and turned into pixels; with MODE_EXACTLY the line is 18dp wide
        // whatever the title's width.
        indicator.lineHeight = YouthResUtils.dp2px(3f).toFloat()
        indicator.lineWidth = YouthResUtils.dp2px(18f).toFloat()
        indicator.roundRadius = YouthResUtils.dp2px(2f).toFloat()
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        indicator.setColors(indicatorColor)
        return indicator
    }


    fun setData(data: List<TopicDetailData>) {
        // When data is mItems itself, clearing first would empty the source before addAll reads
        // it, so that branch copies the items into a temporary list first.
        if (data !== mItems) {
            mItems.clear()
            if (data.isNotEmpty()) mItems.addAll(data)
        } else {
            if (data.isNotEmpty()) {
                val temp = java.util.ArrayList(data)
                mItems.clear()
                mItems.addAll(temp)
            } else {
                mItems.clear()
            }
        }
        notifyDataSetChanged()
    }

    fun getItem(position: Int): TopicDetailData {
        // Positions are clamped: with 3 items, -2 returns item 0 and 5 returns item 2. An empty
        // list has nothing to clamp to, so any position throws.
        if (position < 0) return mItems[0]
        if (position >= count) return mItems[count - 1]
        return mItems[position]
    }

}
