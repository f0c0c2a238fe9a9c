/*
 * Shows a list of AssistTask entries as MediaAssistViewHolder rows. Binding links each holder and
 * task in two maps, and recycling removes both, so refreshData redraws a task only while its row
 * is bound. Row actions arrive as a state string plus the task and go to onItemClick, which
 * BrowseLucrativeActivityAdapterFactory sets.
 */
package cn.callerio.news.module.marker.assist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.ItemMediaAssistBinding
import assist.AssistTask

class MediaAssistAdapter(private val mediaAssistDataList: ArrayList<AssistTask>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClick: ((state: String, assistTask: AssistTask) -> Unit)? = null

    private val holderData = hashMapOf<RecyclerView.ViewHolder, AssistTask>()
    /**
     * Lookups use AssistTask equality, so equal tasks share one entry and the latest bind decides
     * which holder refreshData updates.
     */
    private val dataHolders = hashMapOf<AssistTask, RecyclerView.ViewHolder>()

    fun refreshData(mediaAssistData: AssistTask) {
        // An unbound task finds no holder here, and its row is drawn from the current data on its
        // next bind.
        dataHolders[mediaAssistData]?.let {
            if (it is MediaAssistViewHolder) {
                it.refresh(mediaAssistData)
            }
        }
    }

    override fun getItemCount(): Int {
        return mediaAssistDataList.size
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val mediaAssistData = mediaAssistDataList[position]
        if (viewHolder is MediaAssistViewHolder) {
            holderData[viewHolder] = mediaAssistData
            dataHolders[mediaAssistData] = viewHolder
            viewHolder.bind(mediaAssistData) { state, mediaAssistData1 ->
                onItemClick?.invoke(state, mediaAssistData1)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MediaAssistViewHolder(ItemMediaAssistBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        holderData.remove(viewHolder)?.let {
            dataHolders.remove(it)
        }
    }
}
