/*
 * Shows a "dislike" report menu either anchored to a view or centred, and both window types share
 * one inflated layout and RecyclerView. The list first shows top-level reasons from the app config
 * in a vertical list. Tapping a reason without sub-items reports it at once, while a reason with
 * sub-items swaps in a two-column grid of those sub-items and shows the title until back is
 * pressed. Any dismiss resets the list to the top level and clears both listener and
 * dismissListener, so callers must set them again before each show.
 */
package cn.callerio.news.view.menu

import android.app.Activity
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.databinding.ArticleDeleteLayoutBinding
import cn.callerio.news.legacy.blankj.util.ScreenUtils
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.view.menu.utils.DislikeAdapter
import cn.callerio.news.view.menu.utils.DislikeCenterPopupWindow
import cn.callerio.news.view.menu.utils.FitPopupWindow
import app.decor.GridSpacingItemDecoration

import kotlinx.android.extensions.LayoutContainer

class DislikePopupWindow constructor(private val context: Activity, private val isMiddle: Boolean) : LayoutContainer {
    /**
     * Set to null in its own dismiss handler, so each showPopup call after a dismiss builds a new
     * window.
     */
    internal var mPopupWindow: FitPopupWindow? = null
    internal var mGravityPopupWindow: DislikeCenterPopupWindow? = null
    /**
     * One binding is reused by both window types and across shows; initType restores it between
     * uses.
     */
    private val binding = ArticleDeleteLayoutBinding.inflate(LayoutInflater.from(context))
    override val containerView: View
        get() = binding.root
    private var adapter1: DislikeAdapter
    var itemDecoration: GridSpacingItemDecoration
    var linearLayoutManager: LinearLayoutManager
    var gridLayoutManager: GridLayoutManager
    internal var listener: OnReportListener? = null
    var dismissListener: (() -> Unit)? = null
    fun showPopup(anchorView: View) {
        if (mPopupWindow == null) {
            // Width is screen width minus 30 dp and height is 205 dp. For example, a 1080 px
            // screen at density 3 gives 1080 − 90 = 990 px wide by 615 px high.
            mPopupWindow = FitPopupWindow(context, isMiddle,
                    (ScreenUtils.getScreenWidth() - YouthResUtils.dp2px(30f)),
                    YouthResUtils.dp2px(205f))
        }
        mPopupWindow?.setView(containerView, anchorView, binding.divider)
        mPopupWindow?.show()
        // The handler resets state first, then calls dismissListener once and drops it so it
        // cannot fire for a later show.
        mPopupWindow?.setOnDismissListener {
            mPopupWindow?.onDismiss()
            mPopupWindow = null
            initType()
            listener = null
            dismissListener?.invoke()
            dismissListener = null
        }
    }

    fun showCenterPopup(anchorView: View) {
        if (mGravityPopupWindow == null) {
            mGravityPopupWindow = DislikeCenterPopupWindow(context, (ScreenUtils.getScreenWidth() - YouthResUtils.dp2px(30f)), YouthResUtils.dp2px(205f))
        }
        mGravityPopupWindow?.setView(containerView, anchorView, binding.divider)
        mGravityPopupWindow?.show()
        mGravityPopupWindow?.setOnDismissListener {
            mGravityPopupWindow?.onDismiss()
            mGravityPopupWindow = null
            initType()
            listener = null
            dismissListener?.invoke()
            dismissListener = null
        }
    }


    fun setOnReportListener(listener: OnReportListener?) {
        this.listener = listener
    }

    interface OnReportListener {
        fun onReport(type: Int, id: Int, reason: String?, reason2: String?)
    }

    /**
     * Returns to the top level: the original adapter, the vertical layout, a hidden title and no
     * grid spacing. The sub-level adds the decoration once per entry and this removes it, so the
     * count goes back to zero.
     */
    private fun initType() {
        binding.recyclerView.adapter = adapter1
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.title.visibility = View.GONE
        if (binding.recyclerView.itemDecorationCount > 0) {
            binding.recyclerView.removeItemDecoration(itemDecoration)
        }
    }

    init {

        // Runs on a top-level tap. A leaf reason reports with sub-id 0 and a null second reason.
        // onReport comes before dismiss because the dismiss handlers null out listener.
        adapter1 = DislikeAdapter(AppConfigHelper.newsContentConfig.report_data, false) { reportItem ->
            if (reportItem.sub_items == null || reportItem.sub_items.isEmpty()) {
                listener?.onReport(reportItem.id, 0, reportItem.title, null)
                mPopupWindow?.dismiss()
                mGravityPopupWindow?.dismiss()
                return@DislikeAdapter
            }
            // Captured so the sub-item callback can report the parent's id and title together with
            // the chosen item.
            val id = reportItem.id
            val title = reportItem.title
            binding.title.visibility = View.VISIBLE
            val adapter2 = DislikeAdapter(reportItem.sub_items, true) { item ->
                listener?.onReport(id, item.id, title, item.title)
                // Resets to the top level 500 ms later, posted on the back view, in addition to
                // the reset done by the dismiss handler.
                binding.back.postDelayed({ initType() }, 500)
                mPopupWindow?.dismiss()
                mGravityPopupWindow?.dismiss()
            }
            binding.recyclerView.adapter = adapter2
            binding.recyclerView.layoutManager = gridLayoutManager
            binding.recyclerView.addItemDecoration(itemDecoration)
        }
        // Built after adapter1, which works because adapter1's callback only reads it on a tap.
        // initType at the end of init needs this and both layout managers assigned first.
        itemDecoration = GridSpacingItemDecoration(2, YouthResUtils.dp2px(15f), true, 0)

        linearLayoutManager = LinearLayoutManager(context)
        gridLayoutManager = GridLayoutManager(context, 2)
        binding.back.setOnClickListener { initType() }
        initType()
    }
}
