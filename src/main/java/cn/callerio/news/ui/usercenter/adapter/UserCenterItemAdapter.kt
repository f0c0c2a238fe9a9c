/*
 * Shows a list of entries as title rows. setItems replaces the whole list and redraws every row,
 * and each bound row calls the click callback with the entry it shows.
 */
package cn.callerio.news.ui.usercenter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.model.mytab.UserCenterItemInfo

/**
 * The mine tab's entries, one row each with its title; a tap hands the entry to [onClick].
 */
class UserCenterItemAdapter(private val onClick: (UserCenterItemInfo) -> Unit) :
    RecyclerView.Adapter<UserCenterItemAdapter.Holder>() {

    /**
     * Owned by the adapter: a caller's list is copied in, so changing that list later does not
     * change the rows.
     */
    private val items = ArrayList<UserCenterItemInfo>()

    fun setItems(list: List<UserCenterItemInfo>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.user_item_user_center, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        // The listener is set again on every bind, so a recycled row always reports the entry it
        // currently shows.
        holder.itemView.setOnClickListener { onClick(item) }
    }

    override fun getItemCount(): Int = items.size

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.user_center_item_title)
    }
}
