/*
 * Feeds a fixed list of DebugModel rows to a RecyclerView, picking each row's layout from its
 * item's type. Type 0 gets a switch row and any other type gets a subtitle row. Both kinds of row
 * forward clicks to the one itemClick callback.
 */
package app.user.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.model.DebugModel
import cn.callerio.news.module.user.R

internal class UserItemAdapter(
    private val items: List<DebugModel>,
    private val itemClick: (position: Int, isChecked: Boolean, item: DebugModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun getItemCount(): Int = items.size

  override fun getItemViewType(position: Int): Int = items[position].type

  override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
    when (viewHolder) {
      is SwitchViewHolder -> viewHolder.bind(items[position], position)
      is SubtitleViewHolder -> viewHolder.bind(items[position], position)
    }
  }

  override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
  ): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)

    // Any viewType other than 0 falls to SubtitleViewHolder, so an unknown type still shows as a
    // title and subtitle row.
    return when (viewType) {
      0 -> SwitchViewHolder(
          inflater.inflate(R.layout.user_item_debug_1, parent, false),
          this.itemClick
      )
      else -> SubtitleViewHolder(
          inflater.inflate(R.layout.user_item_debug_2, parent, false),
          itemClick
      )
    }
  }
}
