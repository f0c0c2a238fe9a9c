/*
 * Binds one MarketTask per page and keeps a map from each task to the holder now showing it, so
 * the refresh methods reach a card by task, not by position. A bind first drops any older mapping
 * of the reused holder. Every mapped tap goes to the screen listener, after download and trial
 * taps are reported to MarketTaskReportManager.
 */
package cn.callerio.news.ui.market.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.ui.market.bean.MarketTask
import cn.callerio.news.ui.market.manager.MarketTaskReportManager
import cn.callerio.news.ui.market.viewHolder.MarketTaskHolder

/**
 * The integral wall's gallery pages, one task each. The holders on screen are kept by task, so a
 * task's download progress or state reaches its card; a task not on screen is skipped. A tap that
 * starts a download or a trial is reported to the wall as the task's click.
 */
class MarketTaskAdapter(private val marketTaskList: ArrayList<MarketTask>) : RecyclerView.Adapter<MarketTaskHolder>() {

    /**
     * May be set after binding; until then, taps still report download and trial but reach no
     * screen.
     */
    private var marketTaskClickListener: ((MarketTask, String) -> Unit)? = null

    /**
     * Keyed by the task object, so a refresh finds a card only when the caller passes a task
     * equal, under MarketTask's equals and hashCode, to the bound one.
     */
    private val taskHolders = HashMap<MarketTask, MarketTaskHolder>()

    fun setMarketTaskClickListener(marketTaskClickListener: (marketTask: MarketTask, action: String) -> Unit) {
        this.marketTaskClickListener = marketTaskClickListener
    }

    /** The card's button for the task's state (after an install, a trial or an award). */
    fun refreshViewHolderActionView(marketTask: MarketTask) {
        taskHolders[marketTask]?.refreshActionView(marketTask)
    }

    /** The card's button while the task's app downloads, by state name. */
    fun refreshViewHolderInstallState(marketTask: MarketTask, downloadState: String, progress: Int = 0) {
        taskHolders[marketTask]?.refreshInstallState(downloadState, progress)
    }

    /** The card's button while the task's app downloads, by DownloadTask status code. */
    fun refreshViewHolderInstallState(marketTask: MarketTask, status: Int, progress: Int) {
        // The code goes through MarketTaskHolder.downloadState first, so any unknown code ends in
        // the failed state.
        refreshViewHolderInstallState(marketTask, MarketTaskHolder.downloadState(status), progress)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketTaskHolder {
        return MarketTaskHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_market_task, parent, false))
    }

    override fun onBindViewHolder(holder: MarketTaskHolder, position: Int) {
        val marketTask = marketTaskList[position]
        // A holder rebound to another task no longer answers for the old one.
        taskHolders.entries.removeAll { it.value === holder }
        taskHolders[marketTask] = holder
        holder.bindData(marketTask) { task, action ->
            // A download or a trial starts from the card, so the card reports that tap; the other
            // steps are reported by the screen as it runs them.
            if (action == "download" || action == "trial") {
                MarketTaskReportManager.reportMarketTaskClick(task, action)
            }
            // Runs for every action the card maps, after the report above when there is one.
            marketTaskClickListener?.invoke(task, action)
        }
    }

    override fun getItemCount(): Int = marketTaskList.size
}
