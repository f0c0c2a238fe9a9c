/*
 * Binds a debug row with a title and subtitle, and reports a click anywhere on the row through the
 * shared itemClick callback, always with isChecked false.
 */
package app.user.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.model.DebugModel
import cn.callerio.news.module.user.R

internal class SubtitleViewHolder(
    val containerView: View,
    private val itemClick: (position: Int, isChecked: Boolean, item: DebugModel) -> Unit
) : RecyclerView.ViewHolder(containerView) {

  private fun onRowClicked(
      position: Int,
      item: DebugModel,
      view: View
  ) {
    itemClick(position, false, item)
  }

  internal fun bind(
      item: DebugModel,
      position: Int
  ) {
    containerView.findViewById<TextView>(R.id.tv_title)
        .text = item.title

    containerView.findViewById<TextView>(R.id.tv_subtitle)
        .text = item.subtitle

    // The listener captures the position given to bind, so a click reports the position from the
    // last bind.
    containerView.setOnClickListener {
      onRowClicked(position, item, it)
    }
  }
}
