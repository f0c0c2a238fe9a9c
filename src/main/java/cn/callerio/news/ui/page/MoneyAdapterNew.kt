/*
 * Binds withdrawal amount options into a list in which one row is highlighted as selected. Each
 * row's score area takes one of three looks, chosen from the item's status, kind and flag. The
 * title colour and the box style follow whether the row is the selected one. convert reads
 * selectedPosition only at bind time, so the highlight moves only when rows are rebound. Rows are
 * built in onCreateDefViewHolder from a view binding rather than from the layout id passed to the
 * base adapter.
 */
package cn.callerio.news.ui.page

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.safeString
import cn.callerio.news.model.WithdrawMoneyItem
import cn.callerio.news.module.withdraw.R
import com.chad.library.adapter.base.BaseQuickAdapter
import databinding.ItemWithdrawMoneyBinding

class MoneyAdapterNew(list: List<WithdrawMoneyItem>) :
    BaseQuickAdapter<WithdrawMoneyItem, WithDrawHolder>(-1, list.toMutableList()) {

    /**
     * Index of the highlighted row, starting at the first. It is compared with the holder's
     * bindingAdapterPosition in convert.
     */
    var selectedPosition = 0
    override fun convert(holder: WithDrawHolder, item: WithdrawMoneyItem) {
        val boolean: Boolean = selectedPosition == holder.bindingAdapterPosition
        val binding = holder.binding
        val tvScoreUnit = binding.tvScoreUnit
        binding.tvTitle.text = item.title
        tvScoreUnit.visibility = View.VISIBLE
        // Only status 1 with kind 1 gets a hidden icon. Examples: status 1 with kind 0 falls to
        // the lock branch, and so does status 0 with kind 0 and flag 63.
        if (item.status == 1 && item.kind ==1) {
            binding.tvScoreImg.visibility = View.GONE
            // Rows are recycled, so the image is also cleared here, not just hidden, to drop an
            // icon left from an earlier item.
            binding.tvScoreImg.setImageResource(R.color.transparent)
            binding.tvScore.text = safeString(item.scoreText)
            binding.tvScore.setTextColor(context.resources.getColor(R.color.withdraw_ew_normaw_selected))
        } else if (item.status == 1 || (item.kind == 0 && item.flag == 63)) {
            binding.tvScoreImg.visibility = View.VISIBLE
            binding.tvScoreImg.setImageResource(R.drawable.withdraw_new_task_with_draw_lock)
            binding.tvScore.text = safeString(item.scoreText)
            binding.tvScore.setTextColor(context.resources.getColor(R.color.withdraw_ew_normaw_selected))
        } else {
            // Any other item gets the WeChat icon, which is visible only when scoreIcon is
            // non-null.
            binding.tvScoreImg.setImageResource(R.drawable.ic_wechat)
            if (TextUtils.isEmpty(item.scoreText)) {
                // The default text is written back into the item itself, so later binds of this
                // item see it as non-empty.
                item.scoreText = "必得"
            }
            binding.tvScore.text = safeString(item.scoreText)
            if (item.scoreIcon != null) {
                binding.tvScoreImg.visibility = View.VISIBLE
                binding.tvScore.setTextColor(context.resources.getColor(R.color.withdraw_ew_normaw_selected))
            }else{
                binding.tvScoreImg.visibility = View.GONE
                binding.tvScore.setTextColor(context.resources.getColor(R.color.withdraw_new_task_default_desc_text_color))
            }
        }
        binding.tvSubtitle.text = item.subtitle
        // The subtitle is hidden when it is null or empty.
        binding.tvSubtitle.visibility =
            if (TextUtils.isEmpty(item.subtitle)) View.GONE else View.VISIBLE
        val color: Int
        if (boolean) {
            color = YouthResUtils.getColor(R.color.withdraw_new_task_with_draw_red)
        } else {
            color = YouthResUtils.getColor(R.color.withdraw_dark)
        }
        binding.tvTitle.setTextColor(color)
        binding.tvScoreUnit.setTextColor(color)
        // The selected row shows the tag and a green-filled box with a stroke width of 2. Other
        // rows use the normal fill with stroke width 0.
        if (boolean) {
            binding.tvScoreImgTag.visibility = View.VISIBLE
            binding.tvScoreBox.delegate.solidColor =
                YouthResUtils.getColor(R.color.withdraw_new_task_with_draw_green)
            binding.tvScoreBox.delegate.strokeWidth = 2
            binding.tvScoreBox.delegate.strokeColor =
                YouthResUtils.getColor(R.color.withdraw_new_task_with_draw_green_border)
        } else {
            binding.tvScoreImgTag.visibility = View.GONE
            binding.tvScoreBox.delegate.solidColor =
                YouthResUtils.getColor(R.color.withdraw_new_task_with_draw_normal)
            binding.tvScoreBox.delegate.strokeWidth = 0
            binding.tvScoreBox.delegate.strokeColor =
                YouthResUtils.getColor(R.color.withdraw_new_task_with_draw_normal)
        }
    }

    /**
     * The binding is inflated with attachToRoot false, so the RecyclerView attaches the row
     * itself.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): WithDrawHolder {
        return WithDrawHolder(
            ItemWithdrawMoneyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
