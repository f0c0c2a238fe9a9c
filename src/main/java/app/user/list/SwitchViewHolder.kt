/*
 * Binds a debug row with a title and a Switch, and on a tap on the Switch reports its new checked
 * state to the shared itemClick callback.
 */
package app.user.list

import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.model.DebugModel
import cn.callerio.news.module.user.R

internal class SwitchViewHolder(
    val containerView: View,
    private val itemClick: (position: Int, isChecked: Boolean, item: DebugModel) -> Unit
) : RecyclerView.ViewHolder(containerView) {

  private fun onSwitchClicked(
      position: Int,
      item: DebugModel,
      view: View
  ) {
    // Read from the Switch after the click has toggled it, so this is the state the user just
    // chose rather than item.isChecked.
    val isChecked = containerView.findViewById<Switch>(R.id.switch_view).isChecked
    itemClick(position, isChecked, item)
  }

  internal fun bind(
      item: DebugModel,
      position: Int
  ) {
    containerView.findViewById<TextView>(R.id.tv_title)
        .text = item.title

    containerView.findViewById<Switch>(R.id.switch_view)
        .isChecked = item.isChecked

    containerView.findViewById<Switch>(R.id.switch_view)
        .setOnClickListener {
          onSwitchClicked(position, item, it)
        }
  }
}
