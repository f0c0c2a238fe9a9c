/*
 * Inflates a row of three tabs and reports each change to an OnSelectListener as a pair of 1-based
 * positions (new, previous). Clicks and check() only notify the listener and update lastIndex.
 * Restyling happens only in switch(), which keeps its own index, so the highlight changes only
 * when switch() is called.
 */
package cn.callerio.news.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.R

class TabsLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Previous tab passed to onSelect. It starts at 1, so a first click on tab 1 reports (1, 1).
     */
    var lastIndex = 1

    private lateinit var tab1: TextView
    private lateinit var tab2: TextView
    private lateinit var tab3: TextView
    /**
     * Tab currently styled as selected. It starts at 0, which matches no tab, so the first
     * switch() to 1, 2 or 3 restyles the tabs.
     */
    var index = 0
    var onSelectListener : OnSelectListener? = null

    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.tabs_layout, this)
        tab1 = inflate.findViewById(R.id.tab1)
        tab2 = inflate.findViewById(R.id.tab2)
        tab3 = inflate.findViewById(R.id.tab3)
        tab1.setOnClickListener {
            onSelectListener?.onSelect(1,lastIndex)
            lastIndex = 1
        }
        tab2.setOnClickListener {
            onSelectListener?.onSelect(2,lastIndex)
            lastIndex = 2
        }
        tab3.setOnClickListener {
            onSelectListener?.onSelect(3,lastIndex)
            lastIndex = 3
        }
    }

    /**
     * Selects from code: notifies the listener like a click but does not restyle. lastIndex is
     * updated even when no listener is set.
     */
    fun check(index:Int) {
        if (onSelectListener != null) {
            onSelectListener?.onSelect(index, lastIndex)
        }
        lastIndex = index
    }

    /**
     * Does nothing if index is already selected. A value outside 1..3 leaves the styles unchanged
     * but still stores index and invokes blok.
     */
    fun switch(index:Int, blok: (currentIndex:Int) -> Unit) {
        if (index == this.index) return
        when(index) {
            1 -> {
                setSelectText(tab1)
                setUnSelectText(tab2, tab3)
            }
            2 -> {
                setSelectText(tab2)
                setUnSelectText(tab1, tab3)
            }
            3 -> {
                setSelectText(tab3)
                setUnSelectText(tab1, tab2)
            }
        }
        this.index = index
        blok(index)
    }



    private fun setSelectText(vararg textView: TextView) {
        textView.forEach {
            it.textSize = 17f
            it.paint.isFakeBoldText = true
            it.setTextColor(Color.parseColor("#ffff6600"))
        }
    }

    private fun setUnSelectText(vararg textView: TextView) {
        textView.forEach {
            it.textSize = 15f
            it.paint.isFakeBoldText = false
            it.setTextColor(Color.parseColor("#ff999999"))
        }
    }

    interface OnSelectListener {
        fun onSelect(index:Int, lastIndex: Int)
    }


}
