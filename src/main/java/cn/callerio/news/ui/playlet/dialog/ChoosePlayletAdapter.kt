/*
 * Renders each episode status as a grid cell labelled with its episode number, highlights the cell
 * whose adapter position equals currentSelectPosition, and dims locked episodes. The selection
 * lives only in currentSelectPosition and convert reads it on every bind, so callers must change
 * it and then refresh the adapter to repaint.
 */
package cn.callerio.news.ui.playlet.dialog

import android.view.View
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.widget.roundview.RoundFrameLayout
import cn.callerio.news.extensions.isVisible
import com.bytedance.sdk.djx.model.DJXEpisodeStatus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChoosePlayletAdapter : BaseQuickAdapter<DJXEpisodeStatus, BaseViewHolder>(R.layout.item_choose_playlet) {

    /**
     * At -1 no cell is highlighted, because no adapter position equals it.
     */
    var currentSelectPosition = -1
    override fun convert(holder: BaseViewHolder, item: DJXEpisodeStatus) {
        val index = holder.bindingAdapterPosition
        val isChecked = currentSelectPosition == index
        val rootView = holder.getView<RoundFrameLayout>(R.id.root_view)
        val bgColor = if (isChecked) {
            YouthResUtils.getColor(R.color.color_fdeeeb)
        } else {
            YouthResUtils.getColor(R.color.color_f3f3f3)
        }

        rootView.delegate.setBackgroundColor(bgColor)

        val textView = holder.getView<TextView>(R.id.text)
        // The label comes from the position, not from the item, so position 0 shows 第1集 and
        // position 9 shows 第10集.
        textView.text = "第${index + 1}集"
        textView.paint.isFakeBoldText = isChecked
        holder.setTextColorRes(
            R.id.text, if (isChecked) {
                R.color.color_ff3633
            } else {
                R.color.c333333
            }
        )

        // An unlocked cell shows the animation only while selected. A locked cell always shows the
        // lock icon, hides the animation even when selected, and has its text at half opacity.
        if (!item.isLocked) {
            holder.getView<View>(R.id.locked).isVisible(false)
            holder.setVisible(R.id.lottie_view, isChecked)
            holder.getView<View>(R.id.text).alpha = 1.0f
        } else {
            holder.getView<View>(R.id.locked).isVisible(true)
            holder.getView<View>(R.id.lottie_view).isVisible(false)
            holder.getView<View>(R.id.text).alpha = 0.5f
        }
    }

}
