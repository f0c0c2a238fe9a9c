package cn.callerio.news.ui.usercenter.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.callerio.news.R
import cn.callerio.news.ui.base.TitleBarFragment
import cn.callerio.news.view.PagerStrip

/**
 * 我的消息: a tab per kind of message, each its own list page, starting at the given tab. Once the
 * tabs are built the load listener gets the tab strip, to mark unread tabs.
 */
class MessageFragment : TitleBarFragment() {

    fun interface OnViewLoadListener {
        fun onViewLoad(vararg views: Any?)
    }

    private var titleRes = 0
    private var tabs: Array<String> = emptyArray()
    private var pages: Array<Class<out Fragment>> = emptyArray()
    private var position = 0
    private var onViewLoadListener: OnViewLoadListener? = null

    fun setOnViewLoadListener(listener: OnViewLoadListener?) {
        onViewLoadListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page comes back from its arguments, as the system recreates it from them alone.
        arguments?.let { args ->
            titleRes = args.getInt("titleRes")
            tabs = args.getStringArray("tabs") ?: emptyArray()
            pages = args.getStringArray("pages")?.map { Class.forName(it).asSubclass(Fragment::class.java) }?.toTypedArray() ?: emptyArray()
            position = args.getInt("position")
        }
    }

    override fun onCreateView(context: Context?, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(inflater.context)
        root.orientation = LinearLayout.VERTICAL
        val strip = PagerStrip(inflater.context)
        strip.orientation = LinearLayout.HORIZONTAL
        val pager = ViewPager(inflater.context)
        pager.id = R.id.user_message_pager
        val height = (44 * inflater.context.resources.displayMetrics.density).toInt()
        tabs.forEachIndexed { index, title ->
            val tab = TextView(inflater.context)
            tab.text = title
            tab.gravity = Gravity.CENTER
            tab.setOnClickListener { pager.currentItem = index }
            strip.addView(tab, LinearLayout.LayoutParams(0, height, 1f))
        }
        root.addView(strip)
        pager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = pages.size

            override fun getItem(position: Int): Fragment = pages[position].newInstance()

            override fun getPageTitle(position: Int): CharSequence? = tabs.getOrNull(position)
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectTab(strip, position)
            }
        })
        root.addView(pager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        pager.currentItem = position
        selectTab(strip, position)
        onViewLoadListener?.onViewLoad(strip)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (titleRes != 0) setTitle(titleRes)
    }

    private fun selectTab(strip: PagerStrip, position: Int) {
        for (i in 0 until strip.childCount) {
            (strip.getChildAt(i) as TextView).setTextColor(if (i == position) 0xFF222222.toInt() else 0xFF888888.toInt())
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(@StringRes titleRes: Int, tabs: Array<String>, pages: Array<Class<out Fragment>>, position: Int): MessageFragment {
            val fragment = MessageFragment()
            fragment.arguments = Bundle().apply {
                putInt("titleRes", titleRes)
                putStringArray("tabs", tabs)
                putStringArray("pages", pages.map { it.name }.toTypedArray())
                putInt("position", position)
            }
            return fragment
        }
    }
}
