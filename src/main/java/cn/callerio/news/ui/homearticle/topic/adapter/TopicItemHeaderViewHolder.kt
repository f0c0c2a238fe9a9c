/*
 * Binds the header of a topic page: title, cover image, follow count, a collapsible description,
 * subscribe state and a tab strip. Close, share and subscribe taps are reported to
 * OnTopicHeaderListener. The constructor offsets the cover and the close button by the status bar
 * height and wires the clicks. setData then fills the views and keeps the topic in data, which the
 * subscribe handler reads and the expand handler reads and writes back. setTabData builds the tab
 * navigator separately, and setObserverState can be called again to redraw the subscribe button.
 */
package cn.callerio.news.ui.homearticle.topic.adapter

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import cn.callerio.news.databinding.ItemListTopicHearderBinding
import cn.callerio.news.extensions.getLines
import cn.callerio.news.model.TopicDescData
import cn.callerio.news.model.TopicDetailData
import cn.callerio.news.ui.homearticle.HotRankActivity
import cn.callerio.news.ui.homearticle.helper.HotRankFromType
import cn.callerio.news.utils.NClick
import cn.callerio.news.view.adapter.QuickViewHolder

class TopicItemHeaderViewHolder(binding: ItemListTopicHearderBinding) :
    QuickViewHolder(binding.root) {

    var binding: ItemListTopicHearderBinding = binding

    var data: TopicDescData? = null

    var onTopicHeaderListener: OnTopicHeaderListener? = null

    init {
        // Called from the constructor, so the status bar offset is applied once per holder and not
        // again on each setData.
        fitBarView(YouthResUtils.statusHeight)
        this.binding.imgClose.setOnClickListener {
            if (NClick.isNotFastClick())
                onTopicHeaderListener?.onCloseClick()
        }
        this.binding.imgShare.setOnClickListener {
            if (NClick.isNotFastClick())
                onTopicHeaderListener?.onShare()
        }
        this.binding.observerContainer.setOnClickListener {
            if (NClick.isNotFastClick())
                // Subscribe taps are ignored until setData has stored a topic.
                data?.let { data ->
                    onTopicHeaderListener?.onObserver(data)
                }
        }
        val showTextListener = View.OnClickListener {
            // This flips the stored flag. With no data the text is treated as collapsed and
            // opened, and nothing is stored.
            val isAllOpenText = !(data?.isShowAllText ?: false)
            data?.isShowAllText = (isAllOpenText)
            this.binding.apply {
                imgDownBtn.setImageResource(if (isAllOpenText) R.drawable.list_item_topic_heard_up else R.drawable.list_item_topic_heard_down)
                // The collapsed state shows 2 lines, matching the "more than 2 lines" test in
                // setData that decides whether the toggle button appears.
                textDesc.maxLines = if (isAllOpenText) Integer.MAX_VALUE else 2
            }
        }
        this.binding.textDesc.setOnClickListener(showTextListener)
        this.binding.imgDownBtn.setOnClickListener(showTextListener)

        this.binding.textSort.setOnClickListener {
            HotRankActivity.start(this.binding.root.context, HotRankFromType.TOPIC, 3)
        }
    }

    fun setData(topic: TopicDescData?, index: Int, fontSize: Int) {
        // A null topic leaves the previous views and data in place.
        if (topic == null) return
        data = topic
        binding.let {
            //设置标题
            it.textTitle.text = topic.title
            //设置顶部背景
            if (!TextUtils.isEmpty(topic.thumb)) {
                // When thumb is empty no load is made, so the cover view keeps whatever image it
                // already had.
                ImageLoaderHelper.get().load(it.bgContainer, topic.thumb)
            }
            //设置订阅
            it.textFocus.text = topic.focus
            //设置专辑描述
            it.textDesc.text = topic.description
            //订阅按钮
            setObserverState(topic.isCollected)
            //文字行数
            it.textDesc.getLines { lineLength ->
                val hasShowBtn = lineLength > 2
                // The toggle is shown only when the description runs past 2 lines, and its icon
                // follows the stored isShowAllText.
                if (hasShowBtn)
                    binding.imgDownBtn.setImageResource(if (topic.isShowAllText) R.drawable.list_item_topic_heard_up else R.drawable.list_item_topic_heard_down)
                binding.imgDownBtn.visibility = if (hasShowBtn) View.VISIBLE else View.GONE
            }
            it.textSort.visibility = if (topic.isShowTopicSort) View.VISIBLE else View.GONE
            //设置字体大小
            val fontScale = fontSize / 18.0f
            // With fontSize 18 the description is 15 and the title 21. With fontSize 24 the scale
            // is about 1.33, giving 20 and 28.
            it.textDesc.textSize = 15 * fontScale
            it.textTitle.textSize = 21 * fontScale
        }

    }


    fun setTabData(list: ArrayList<TopicDetailData>, topicTabListener: TopicTabListener?) {
        val commonNavigator = CommonNavigator(binding.root.context)
        commonNavigator.isSkimOver = true
        commonNavigator.leftPadding = YouthResUtils.dp2px(5f)
        commonNavigator.rightPadding = YouthResUtils.dp2px(12f)
        commonNavigator.adapter = TopicTabAdapter(list, topicTabListener)
        // Each call builds a fresh navigator and adapter and replaces the previous ones.
        binding.tabLayout.navigator = commonNavigator
    }

    fun setObserverState(isObserver: Boolean) {
        binding.textObserver.text = if (isObserver) "已订阅" else "订阅"
        binding.imgObserve.setImageResource(
            if (isObserver)
                R.drawable.icon_item_topic_un_observer
            else
                R.drawable.icon_item_topic_observer
        )
    }

    fun fitBarView(statusBarHeight: Int) {
        // Posted so it runs after layout, when measuredHeight is known. The cover's height becomes
        // that height plus the status bar height.
        this.binding.root.post {
            val bgContainer = this.binding.bgContainer
            val layoutParams = bgContainer.layoutParams
            if (layoutParams != null) {
                layoutParams.height = bgContainer.measuredHeight + statusBarHeight
            }
        }
        // The cast requires imgClose's parent to be a ConstraintLayout; any other params type
        // throws ClassCastException.
        val layoutParams = binding.imgClose.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = statusBarHeight
    }


}
