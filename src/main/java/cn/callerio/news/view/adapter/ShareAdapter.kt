/*
 * Builds each grid cell in code as a vertical LinearLayout holding a 48 dp icon above a name, and
 * refills the icon, text and text size on every bind. A null items list gives an empty grid.
 * isMore only chooses the text size, 12 sp instead of 14 sp.
 */
package cn.callerio.news.view.adapter

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.model.ShareViewItem

/**
 * The share panel's entries (icon and name) for its grid; [isMore] is the full panel, whose
 * names are smaller.
 */
class ShareAdapter(
    private val context: Context?,
    private val items: List<ShareViewItem>?,
    private val isMore: Boolean
) : BaseAdapter() {

    override fun getCount(): Int = items?.size ?: 0

    override fun getItem(position: Int): ShareViewItem? = items?.getOrNull(position)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A null context falls back to the grid's own context.
        val ctx = context ?: parent.context
        val density = ctx.resources.displayMetrics.density
        // A recycled LinearLayout is taken to be a cell built here, with the ImageView as its
        // first child and the TextView as its second.
        val cell = convertView as? LinearLayout ?: LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // 10 dp above and below each cell, which is 20 px at density 2.
            setPadding(0, (10 * density).toInt(), 0, (10 * density).toInt())
            addView(ImageView(ctx), LinearLayout.LayoutParams((48 * density).toInt(), (48 * density).toInt()))
            addView(TextView(ctx).apply {
                gravity = Gravity.CENTER
                setTextColor(Color.parseColor("#FF333333"))
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = (6 * density).toInt()
            })
        }
        // A position out of range yields null, which sets image resource 0 and a null name.
        val item = getItem(position)
        (cell.getChildAt(0) as ImageView).setImageResource(item?.iconRes ?: 0)
        (cell.getChildAt(1) as TextView).apply {
            text = item?.shareItem
            setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isMore) 12f else 14f)
        }
        return cell
    }
}
