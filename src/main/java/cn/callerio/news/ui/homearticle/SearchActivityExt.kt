/*
 * Builders for the search page, written as extensions of SearchActivity so they can reach its
 * members. createPagerAdapter and setOnTabClickListener each hold their own list of four entries,
 * and the two lists must stay in the same order, because a tapped title's index is used as a pager
 * position. clearHistoryBlock and confirmDelListener work as a pair: the block is wrapped as the
 * OK action of a CommDialog, so the history is cleared only after the user confirms. Clearing
 * empties the stored history and the activity's in-memory list, then posts a sticky event so the
 * page rebuilds its history view.
 */
package cn.callerio.news.ui.homearticle

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.widget.magicindicator.MagicIndicator
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import cn.callerio.news.model.SearchHistory
import cn.callerio.news.model.event.UpdateSearchHistoryEvent
import cn.callerio.news.model.home.HotSearchInfo
import cn.callerio.news.ui.homearticle.dialog.CommDialog
import cn.callerio.news.ui.homearticle.fragment.HotRankListFragment
import cn.callerio.news.ui.homearticle.helper.HotRankHelper
import cn.callerio.news.ui.homearticle.helper.SearchHistoryHelp
import cn.callerio.news.view.ScaleTransitionPagerTitleView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/*
 * The parts of the search page (SearchActivity) built outside the activity: its two word lists,
 * the default hint, the pager of hot lists, and the clearing of the search history.
 */

/** The searched words: a word with its delete button (R.id.iv_history_clear). */
internal fun SearchActivity.createHistoryAdapter(): BaseQuickAdapter<SearchHistory, BaseViewHolder> {
    // Registering the delete button as a child click view sends taps on it to the activity's child
    // click listener, not to the row click.
    return object : BaseQuickAdapter<SearchHistory, BaseViewHolder>(R.layout.item_search_history) {
        init {
            addChildClickViewIds(R.id.iv_history_clear)
        }

        override fun convert(holder: BaseViewHolder, item: SearchHistory) {
            // Only the word is bound, because the delete button needs no per-row data.
            holder.setText(R.id.tv_history_word, item.word)
        }
    }
}

/** The hot words, numbered. */
internal fun SearchActivity.createHotSearchAdapter(): BaseQuickAdapter<HotSearchInfo, BaseViewHolder> {
    return object : BaseQuickAdapter<HotSearchInfo, BaseViewHolder>(R.layout.item_search_hot) {
        override fun convert(holder: BaseViewHolder, item: HotSearchInfo) {
            // The number shown is the item's index in the adapter data plus one, so the third hot
            // word shows "3".
            holder.setText(R.id.tv_hot_index, (getItemPosition(item) + 1).toString())
            holder.setText(R.id.tv_hot_name, item.name)
        }
    }
}

/** The hint shown while no hot word was passed in. */
internal fun SearchActivity.createSearchHint(): String = YouthResUtils.getString(R.string.search_default_text)

/** The hot lists under the search box, one page per rank type (youth, forward, interactive, topic). */
internal fun SearchActivity.createPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle): FragmentStateAdapter {
    // The caller supplies the fragment manager and lifecycle, so it decides which host owns the
    // page fragments.
    return object : FragmentStateAdapter(fragmentManager, lifecycle) {
        /**
         * Position order of the pages; it must match the titles in setOnTabClickListener.
         */
        private val types = intArrayOf(
            HotRankHelper.RANK_TYPE_YOUTH,
            HotRankHelper.RANK_TYPE_FORWARD,
            HotRankHelper.RANK_TYPE_INTERACTIVE,
            HotRankHelper.RANK_TYPE_TOPIC
        )

        override fun getItemCount(): Int = types.size

        override fun createFragment(position: Int): Fragment = HotRankListFragment.newInstance(types[position])
    }
}

/** Deletes the whole search history; the page reloads it through [UpdateSearchHistoryEvent]. */
internal fun clearHistoryBlock(activity: SearchActivity): () -> Unit = {
    SearchHistoryHelp.deleteAll()
    activity.historyList.clear()
    RxStickyBus.getInstance().post(UpdateSearchHistoryEvent())
}

/**
 * Wraps okBlock as the dialog's OK listener, so the block runs only when OK is pressed.
 */
internal fun confirmDelListener(okBlock: () -> Unit): CommDialog.CommDialogOkListener {
    return object : CommDialog.CommDialogOkListener {
        override fun ok() {
            okBlock()
        }
    }
}

/**
 * Fills the hot-list tab bar with one title per page of [createPagerAdapter] (same order) and
 * passes the index of a tapped title to [onTabClick].
 */
internal fun MagicIndicator.setOnTabClickListener(onTabClick: (Int) -> Unit) {
    // Tab title order; index i here is page i of createPagerAdapter.
    val titles = intArrayOf(
        R.string.home_hot_rank_youth,
        R.string.home_hot_rank_forward,
        R.string.home_hot_rank_interactive,
        R.string.home_hot_rank_topic
    )
    // The navigator is built from the indicator's own context.
    val navigator = CommonNavigator(context)
    navigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int = titles.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val view = ScaleTransitionPagerTitleView(context)
            view.text = context.getString(titles[index])
            // The title changes between these two colors as it is selected or deselected.
            view.selectedColor = Color.BLACK
            view.normalColor = Color.GRAY
            // Only the index is reported; the caller moves its pager to that page.
            view.setOnClickListener { onTabClick(index) }
            return view
        }

        // A line indicator with its default look.
        override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context)
    }
    // Assigning the navigator is what puts the titles into the indicator.
    this.navigator = navigator
}
