/*
 * Binds reward task items to rows showing coins, a status button and an icon, with the whole row
 * reacting to taps only for claimable items. An optional fixed width from setItemWidth is pushed
 * into each row's layout params, and onItemBound hands each row's duration TextView to the caller
 * so it can fill it in.
 */
package cn.callerio.news.mob.adapter

import android.widget.TextView
import cn.callerio.news.mob.R
import cn.callerio.news.mob.bean.BannerTaskItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import databinding.ItemShoppingRewardTaskBinding

/**
 * 奖励任务列表Adapter
 */
class ShoppingRewardTaskAdapter(
    private val onRewardClick: ((BannerTaskItem) -> Unit)? = null,
    private val onItemBound: ((BannerTaskItem, TextView) -> Unit)? = null
) : BaseQuickAdapter<BannerTaskItem, BaseViewHolder>(R.layout.item_shopping_reward_task) {

    private var itemWidth: Int = 0

    fun hasFixedWidth(): Boolean = itemWidth > 0

    fun setItemWidth(width: Int) {
        // Rebinds all rows only when the width actually changes, so repeated calls with the same
        // value cost nothing.
        if (itemWidth != width) {
            itemWidth = width
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: BaseViewHolder, item: BannerTaskItem) {
        val binding = ItemShoppingRewardTaskBinding.bind(holder.itemView)

        // Apply width to the root view of the item
        if (itemWidth > 0) {
            // A width of 0 or less leaves the row's layout width from the item XML untouched.
            val params = holder.itemView.layoutParams
            params.width = itemWidth
            holder.itemView.layoutParams = params
        }
        binding.tvCoin.text = item.coin.toString()

        // 设置按钮文字
        val btnText = item.statusText.takeIf { it.isNotBlank() } ?: when (item.status) {
            // Used only when statusText is blank, so status 3 with blank text shows 未解锁.
            1 -> "可领取"
            2 -> "已领取"
            else -> "未解锁"
        }
        binding.btnStatus.text = btnText

        // 设置按钮背景和状态
        when (item.status) {
            0 -> {
                // 默认状态：显示金币图标
                binding.ivIcon.setImageResource(R.drawable.ic_money_shopping)
                binding.root.alpha = 1.0f
            }
            1 -> {
                // 已解锁待领取：可点击领取
                binding.ivIcon.setImageResource(R.drawable.ic_money_shopping)
                binding.root.alpha = 1.0f
            }
            2 -> {
                // 已领取：灰色
                binding.ivIcon.setImageResource(R.drawable.ic_get_money)
                binding.root.alpha = 0.4f
            }
        }

        // 设置点击事件（status为1时可点击）
        val isClickable = item.status == 1
        binding.btnStatus.isEnabled = isClickable
        // The listener is set on every bind and replaces any one left on a recycled row; it checks
        // the status captured at bind time, so only status 1 calls onRewardClick.
        holder.itemView.setOnClickListener {
            if (isClickable) {
                onRewardClick?.invoke(item)
            }
        }

        // 通知外部绑定View
        onItemBound?.invoke(item, binding.tvDuration)
    }
}
