/*
 * Shows the four hot lists in a pager with a row of four text tabs above it. Tab order, pager
 * position and RANK_TYPES index are the same numbers, so tab i always shows the list of
 * RANK_TYPES[i]. Tapping a tab jumps the pager there, and a page change marks only that tab as
 * selected. The activity is opened through start, which puts the first tab and the caller's from
 * type into the intent.
 */
package cn.callerio.news.ui.homearticle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.ui.homearticle.fragment.HotRankListFragment
import cn.callerio.news.ui.homearticle.helper.HotRankHelper

/**
 * The hot lists: youth rank, forward rank, interactive rank and topic rank, one tab each
 * ([HotRankHelper] rank types 1 to 4).
 */
class HotRankActivity : BaseActivity() {

    /**
     * The four tab views, filled in onCreate in the same order as RANK_TYPES.
     */
    private val tabs = ArrayList<TextView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hot_rank)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        tabs.add(findViewById(R.id.tv_rank_tab_youth))
        tabs.add(findViewById(R.id.tv_rank_tab_forward))
        tabs.add(findViewById(R.id.tv_rank_tab_interactive))
        tabs.add(findViewById(R.id.tv_rank_tab_topic))
        val pager: ViewPager2 = findViewById(R.id.vp_hot_rank)
        // Pages are created on demand, one HotRankListFragment per rank type, so position 2 builds
        // the interactive list.
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = RANK_TYPES.size
            override fun createFragment(position: Int): Fragment = HotRankListFragment.newInstance(RANK_TYPES[position])
        }
        // Tabs are restyled only through this callback: exactly one tab, the one at the new page,
        // has isSelected true.
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tabs.forEachIndexed { i, tab -> tab.isSelected = i == position }
            }
        })
        // A tap jumps without the slide animation, and the callback above then moves the
        // highlight.
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { pager.setCurrentItem(index, false) } }
        // The requested tab is clamped to a valid page, so a tab of 7 opens the topic list (3) and
        // -1 opens the youth list (0).
        pager.setCurrentItem(intent.getIntExtra(EXTRA_TAB, 0).coerceIn(0, RANK_TYPES.size - 1), false)
    }

    companion object {
        private const val EXTRA_TAB = "tab"
        /**
         * Key of the from type that start puts into the intent.
         */
        private const val EXTRA_FROM = "from_type"
        private val RANK_TYPES = intArrayOf(
            HotRankHelper.RANK_TYPE_YOUTH,
            HotRankHelper.RANK_TYPE_FORWARD,
            HotRankHelper.RANK_TYPE_INTERACTIVE,
            HotRankHelper.RANK_TYPE_TOPIC
        )

        /**
         * Opens the hot lists at [tab] (0 youth, 1 forward, 2 interactive, 3 topic), opened from
         * [fromType] (a [cn.callerio.news.ui.homearticle.helper.HotRankFromType]).
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context?, fromType: String, tab: Int = 0) {
            // With no context, start does nothing.
            context ?: return
            val intent = Intent(context, HotRankActivity::class.java)
            intent.putExtra(EXTRA_FROM, fromType)
            intent.putExtra(EXTRA_TAB, tab)
            // Starting an activity from a context that is not an activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
