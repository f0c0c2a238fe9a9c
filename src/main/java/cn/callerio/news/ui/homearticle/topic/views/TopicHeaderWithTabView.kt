/*
 * Topic page header that shows a title, share, close and subscribe controls above a tab strip.
 * Button clicks pass through NClick throttling before reaching listener. The subscribe click only
 * reaches listener after setTitleData has stored data. setTabData builds a new navigator and
 * TopicTabAdapter and reads topicTabListener at that moment, so that listener must be set first.
 * onSelectPosition moves the strip's selection and skips repeated positions or positions beyond
 * the adapter.
 */
package cn.callerio.news.ui.homearticle.topic.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import cn.callerio.news.databinding.ItemTopicUpHeaderLayoutBinding
import cn.callerio.news.extensions.getScreenWidth
import cn.callerio.news.model.TopicDescData
import cn.callerio.news.model.TopicDetailData
import cn.callerio.news.ui.homearticle.topic.adapter.OnTopicHeaderListener
import cn.callerio.news.ui.homearticle.topic.adapter.TopicTabAdapter
import cn.callerio.news.ui.homearticle.topic.adapter.TopicTabListener
import cn.callerio.news.utils.NClick

/**
 * @description : 带tab的专题头部
 *
 */
class TopicHeaderWithTabView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Inflated without a parent; init adds the root to this frame.
     */
    private val binding by lazy { ItemTopicUpHeaderLayoutBinding.inflate(LayoutInflater.from(context)) }
    private var mTabAdapter: TopicTabAdapter? = null

    private var data: TopicDescData? = null
    var topicTabListener: TopicTabListener? = null
    var listener: OnTopicHeaderListener? = null
    /**
     * -1 means nothing is selected yet, so the first valid position is applied. setTabData does
     * not reset it, so after the tabs are replaced the same position is skipped.
     */
    private var selectPosition: Int = -1

    init {
        addView(binding.root)
        // An initial cap of 60% of the screen width, e.g. 648px on a 1080px screen; setTitleData
        // replaces it.
        binding.textTitle.maxWidth = (getScreenWidth() * 0.6).toInt()

        binding.imgShare.setOnClickListener {
            if (NClick.isNotFastClick()) {
                listener?.onShare()
            }
        }
        binding.imgClose.setOnClickListener {
            if (NClick.isNotFastClick()) {
                listener?.onCloseClick()
            }
        }
        binding.textObserver.setOnClickListener {
            if (NClick.isNotFastClick()) {
                // Returns from the lambda when data is null, so a tap before setTitleData does
                // nothing.
                listener?.onObserver(data ?: return@setOnClickListener)
            }
        }
    }

    fun fitBarView(barHeight: Int) {
        // The cast requires topContainer to sit in a ConstraintLayout. The margin is set on the
        // existing params object.
        val layoutParams = binding.topContainer.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = barHeight
    }

    fun setTitleData(data: TopicDescData) {
        this.data = data
        binding.textTitle.text = data.title
        binding.textObserver.text = if (data.isCollected()) "已订阅" else "订阅"
        binding.textObserver.isSelected = data.isCollected()

        // Width budget: screen width minus 110dp, minus 12dp, minus the measured label. At density
        // 3 on a 1080px screen that is 1080 − 330 − 36 − the label width.
        val with = if (data.isCollected()) "已订阅" else "订阅"
        val maxWidth = getScreenWidth() - YouthResUtils.dp2px(110f) - YouthResUtils.dp2px(12f) - binding.textObserver.paint.measureText(with)
        binding.textTitle.maxWidth = maxWidth.toInt()
    }

    fun setTabData(list: ArrayList<TopicDetailData>) {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isSkimOver = true
        commonNavigator.leftPadding = YouthResUtils.dp2px(5f)
        commonNavigator.rightPadding = YouthResUtils.dp2px(12f)
        // The adapter wraps the caller's list directly and keeps the current topicTabListener.
        mTabAdapter = TopicTabAdapter(list, topicTabListener)
        commonNavigator.adapter = mTabAdapter
        binding.tabLayout.navigator = commonNavigator
    }

    /**
     * 跟换选中项目
     */
    fun onSelectPosition(position: Int) {
        if (position < 0) return
        if (selectPosition == position) return
        // With no adapter the count is taken as 0, so every position is rejected.
        if ((mTabAdapter?.count ?: 0) <= position) {
            return
        }
        selectPosition = position
        // Selecting the page and then reporting a zero-offset scroll moves both the title state
        // and the indicator to the tab.
        binding.tabLayout.onPageSelected(position)
        binding.tabLayout.onPageScrolled(position, 0f, 0)
    }
}
