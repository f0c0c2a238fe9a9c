/*
 * Shows a mixed health-exercise list of banner, group-header, exercise and tip rows in a
 * RecyclerView. The caller replaces the whole list through setItems, and getItemViewType maps each
 * ListItem subtype to a view-type constant. onCreateViewHolder uses that constant to inflate the
 * matching holder, and onBindViewHolder loads its image or text. Header and exercise rows also get
 * a top margin that depends on the row right above them, so they can overlap a preceding banner or
 * header. Exercise row clicks are passed to the listener set through setOnItemClickListener.
 */
package health.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.callerio.news.basic.imageload.YouthImageBuild
import cn.callerio.news.module.health.R
import cn.callerio.news.module.health.model.ExerciseItem

/**
 * 健康运动模块主列表适配器
 */
class HealthAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adapter-owned copy of the rows; setItems is the only writer.
     */
    private val items = mutableListOf<ListItem>()

    private var onItemClick: ((ExerciseItem) -> Unit)? = null

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * have no effect. A full data-set change is signalled, which rebinds every visible row.
     */
    fun setItems(data: List<ListItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * The listener is read when a row is bound, so a listener set later only reaches exercise rows
     * bound after that, or after setItems.
     */
    fun setOnItemClickListener(listener: ((ExerciseItem) -> Unit)?) {
        onItemClick = listener
    }

    override fun getItemCount(): Int = items.size

    /**
     * The when is exhaustive over the sealed ListItem, so adding a subtype fails compilation until
     * it gets a view type here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ListItem.Banner -> VIEW_TYPE_BANNER
            is ListItem.GroupHeader -> VIEW_TYPE_GROUP_HEADER
            is ListItem.Exercise -> VIEW_TYPE_EXERCISE
            is ListItem.Tip -> VIEW_TYPE_TIP
        }
    }

    /**
     * Each constant returned by getItemViewType has a branch here, so the else branch only fires
     * for a value outside that set.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_BANNER -> BannerViewHolder(inflater, parent)
            VIEW_TYPE_GROUP_HEADER -> GroupHeaderViewHolder(inflater, parent)
            VIEW_TYPE_EXERCISE -> ExerciseViewHolder(inflater, parent)
            VIEW_TYPE_TIP -> TipViewHolder(inflater, parent)
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Converts the dp margins below to pixels. At density 2.0, -24dp becomes -48px and 16dp
        // becomes 32px.
        val density = holder.itemView.context.resources.displayMetrics.density
        when (val item = items[position]) {
            is ListItem.Banner -> (holder as BannerViewHolder).loadImage(item.imageUrl)
            is ListItem.GroupHeader -> {
                (holder as GroupHeaderViewHolder).loadImage(item.imageUrl)
                // 根据前一项是否为 Banner，动态设置上边距
                // 前一项为 Banner 时：上边距为 -24dp
                // 否则：上边距为 16dp
                val shouldApplyOffset = position > 0 && items[position - 1] is ListItem.Banner
                // The margin is written on every bind, in both cases, because holders are
                // recycled. A header that once followed a banner would otherwise keep its negative
                // margin in a new position.
                val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
                layoutParams.topMargin = if (shouldApplyOffset) {
                    -(24 * density).toInt()
                } else {
                    (16 * density).toInt()
                }
                holder.itemView.layoutParams = layoutParams
            }

            is ListItem.Exercise -> {
                (holder as ExerciseViewHolder).bind(item.data, onItemClick)
                // 根据前一项是否为 GroupHeader，动态设置上边距
                // 有标题时：上边距为 -30dp
                // 无标题时：上边距为 8dp
                val shouldApplyOffset = position > 0 && items[position - 1] is ListItem.GroupHeader
                // Example at density 3.0: an exercise right after a header gets -90px and is
                // pulled up over the header. Any other exercise gets 24px. The first row (position
                // 0) always takes the positive margin.
                val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
                layoutParams.topMargin = if (shouldApplyOffset) {
                    -(30 * density).toInt()
                } else {
                    (8 * density).toInt()
                }
                holder.itemView.layoutParams = layoutParams
            }

            is ListItem.Tip -> (holder as TipViewHolder).loadImage(item.imageUrl)
        }
    }

    /**
     * Full-width banner image row; the holder keeps no data beyond the ImageView.
     */
    class BannerViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.heath_item_banner, parent, false)) {

        private val image: ImageView = itemView.findViewById(R.id.ivBanner)

        fun loadImage(url: String) {
            YouthImageBuild.create(image, url)
                .show()
        }
    }

    class GroupHeaderViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.heath_item_group_header, parent, false)) {

        private val image: ImageView = itemView.findViewById(R.id.ivGroupTitle)

        fun loadImage(url: String) {
            YouthImageBuild.create(image, url)
                .show()
        }
    }

    class ExerciseViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.heath_item_exercise, parent, false)) {

        private val cover: ImageView = itemView.findViewById(R.id.ivCover)
        private val duration: TextView = itemView.findViewById(R.id.tvDuration)
        private val title: TextView = itemView.findViewById(R.id.tvTitle)
        private val description: TextView = itemView.findViewById(R.id.tvDesc)
        private val playButton: TextView = itemView.findViewById(R.id.tvPlay)

        /**
         * The click listener is replaced on each bind, so a recycled view reports the item it
         * currently shows, not an earlier one.
         */
        fun bind(item: ExerciseItem, listener: ((ExerciseItem) -> Unit)?) {
            YouthImageBuild.create(cover, item.coverUrl)
                .show()
            duration.text = item.duration
            title.text = item.title
            description.text = item.description
            itemView.setOnClickListener {
                listener?.invoke(item)
            }
        }
    }

    class TipViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.heath_item_tip, parent, false)) {

        private val image: ImageView = itemView.findViewById(R.id.ivTip)

        fun loadImage(url: String) {
            YouthImageBuild.create(image, url)
                .show()
        }
    }

    /**
     * 视图项数据模型
     */
    sealed class ListItem {

        /**
         * Each subtype maps to exactly one view type in getItemViewType and one holder class.
         */
        data class Banner(val imageUrl: String) : ListItem()

        data class GroupHeader(val imageUrl: String) : ListItem()

        data class Exercise(val data: ExerciseItem) : ListItem()

        data class Tip(val imageUrl: String) : ListItem()
    }

    private companion object {
        /**
         * These values only need to be distinct and shared between getItemViewType and
         * onCreateViewHolder.
         */
        private const val VIEW_TYPE_BANNER = 0
        private const val VIEW_TYPE_GROUP_HEADER = 1
        private const val VIEW_TYPE_EXERCISE = 2
        private const val VIEW_TYPE_TIP = 3
    }
}
