/*
 * Binds each withdrawal amount as a card. The description icon and colour are chosen from
 * is_tomorrow, status and type. The card at selectPosition gets a red amount, a tag and a green
 * border, and every other card is reset to the neutral style. Because convert reads selectPosition
 * only while binding, a new selection shows up only after the affected rows are rebound.
 */
package cn.callerio.news.ui.newtask

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.databinding.MoneyItemNewBinding
import cn.callerio.news.model.NewWithDrawItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * Adapter for the selectable withdrawal amount items.
 */
class MoneyAdapterNew(list: List<NewWithDrawItem>) :
    BaseQuickAdapter<NewWithDrawItem, BaseDataBindingHolder<MoneyItemNewBinding>>
    (-1, list.toMutableList()) {
    /**
     * Adapter position of the highlighted card, starting at the first item. It is a plain field,
     * so assigning it does not redraw anything until the caller notifies the adapter.
     */
    var selectPosition = 0
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<MoneyItemNewBinding> {
        // Inflates from the generated binding without attaching to the parent, which bypasses the
        // -1 layout id given to the base class.
        return BaseDataBindingHolder(MoneyItemNewBinding.inflate(LayoutInflater.from(parent.context),parent,false).root)
    }
    override fun convert(holder: BaseDataBindingHolder<MoneyItemNewBinding>, item: NewWithDrawItem) {
        val dataBinding = holder.dataBinding!!
        // Compares adapter positions rather than items, so after an insert or removal the
        // highlight stays on the index, not on the amount.
        val isSelect = selectPosition == holder.bindingAdapterPosition
        dataBinding.tvScore.text = item.money
        dataBinding.tvScoreUnit.isVisible = true
        // For example, is_tomorrow 1 with status 1 hides the icon and keeps the description in the
        // normal colour.
        if (item.`is_tomorrow` == 1 && item.status == 1) {
            dataBinding.run {
                tvScoreImg.isVisible = false
                tvScoreImg.setImageResource(R.color.transparent)
                tvScoreDesc.text = item.desc
                tvScoreDesc.setTextColor(context.resources.getColor(R.color.ew_normaw_selected))
            }
        } else if (item.`is_tomorrow` != 1 && (item.status != 0 || item.type != 63)) {
            dataBinding.run {
                tvScoreImg.isVisible = true
                tvScoreImg.setImageResource(R.drawable.ic_wechat)
                tvScoreDesc.text = item.desc
                tvScoreDesc.setTextColor(context.resources.getColor(R.color.new_task_with_draw_green_border))
            }
        } else {
            // Covers the remaining cases: is_tomorrow 1 with a status other than 1, or is_tomorrow
            // not 1 with status 0 and type 63. Both show the lock icon.
            dataBinding.run {
                tvScoreImg.isVisible = true
                tvScoreImg.setImageResource(R.drawable.new_task_with_draw_lock)
                tvScoreDesc.text = item.desc
                tvScoreDesc.setTextColor(context.resources.getColor(R.color.ew_normaw_selected))
            }
        }
        dataBinding.run {
            tvPp.text = item.label
            // The label badge is hidden when the label is null or empty.
            tvPp.isVisible = !TextUtils.isEmpty(item.label)
            val textColor = if (isSelect) YouthResUtils.getColor(R.color.new_task_with_draw_red)
            else YouthResUtils.getColor(R.color.dark)
            tvScore.setTextColor(textColor)
            tvScoreUnit.setTextColor(textColor)
            // Both branches set every style property, so a recycled card never keeps the highlight
            // from an earlier binding.
            if (isSelect) {
                tvScoreImgTag.isVisible = true
                tvScoreLayRoot.delegate.setBackgroundColor(YouthResUtils.getColor(R.color.new_task_with_draw_green))
                tvScoreLayRoot.delegate.setStrokeWidth(2)
                tvScoreLayRoot.delegate.setStrokeColor(
                        YouthResUtils.getColor(R.color.new_task_with_draw_green_border))
            } else {
                tvScoreImgTag.isVisible = false
                tvScoreLayRoot.delegate.setBackgroundColor(YouthResUtils.getColor(R.color.new_task_with_draw_normal))
                tvScoreLayRoot.delegate.setStrokeWidth(0)
                tvScoreLayRoot.delegate.setStrokeColor(
                        YouthResUtils.getColor(R.color.new_task_with_draw_normal))
            }
        }
    }
}
