/*
 * Binds one row of a step ranking list: avatar, name, city and step count. The number cell shows
 * "我" for the user's own row, a badge drawable for ranks 1 to 3, or the plain rank otherwise. Top
 * three ranks and the user's own top-three row show the step text in the highlight colour. The
 * divider is hidden on the last row.
 */
package cn.callerio.news.ui.step.adapter

import android.view.View
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.model.step.StepRankItem
import cn.callerio.news.utils.UiUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeStepTodayRankAdapter : BaseQuickAdapter<StepRankItem, BaseViewHolder>(R.layout.item_home_today_rank_layout) {
    /**
     * Points at the step TextView of the most recently bound self row. It is reassigned on each
     * rebind, since views are recycled.
     */
    private var mTvStep: TextView? = null

    override fun convert(holder: BaseViewHolder, stepRnk: StepRankItem) {
        stepRnk?.run {
            ImageLoaderHelper.get().loadCircle(holder.getView(R.id.iv_icon), avatar
                    ?: "", false)
            holder.setText(R.id.tv_name, name)
            val adapterPosition = holder.adapterPosition
            // The self row never shows a medal badge; its rank only decides the step text colour.
            if (isSelf) {
                mTvStep = holder.getView<TextView>(R.id.tv_action)
                holder.setText(R.id.tv_num, "我")
                holder.setBackgroundResource(R.id.tv_num, 0)
                holder.setTextColor(R.id.tv_action, UiUtil.getColor(if (rank in 1..3) R.color.color_32A5FD else R.color.color_333333))
            } else {

                if (rank in 1..3) {
                    // The else branch is reached only for rank 3, because the outer check limits
                    // rank to 1..3.
                    holder.setBackgroundResource(R.id.tv_num, when (rank) {
                        1 -> R.drawable.icon_home_step_rank_one
                        2 -> R.drawable.icon_home_step_rank_two
                        else ->
                            R.drawable.icon_home_step_rank_three
                    })
                    holder.setTextColor(R.id.tv_action, UiUtil.getColor(R.color.color_32A5FD))
                    // Text is cleared so that a recycled row does not show an old number over the
                    // badge.
                    holder.setText(R.id.tv_num, "")
                } else {
                    holder.setTextColor(R.id.tv_action, UiUtil.getColor(R.color.color_333333))
                    holder.setText(R.id.tv_num, rank.toString())
                    holder.setBackgroundResource(R.id.tv_num, 0)
                }

            }
            holder.setText(R.id.tv_desc, city)
            holder.setText(R.id.tv_action, "$step" + "步")
            // Example: with 10 items, position 9 hides the divider, and positions 0 to 8 show it.
            holder.getView<View>(R.id.view_line).setVisibility(if (holder.adapterPosition == data.size -
                    1) View.INVISIBLE else View.VISIBLE)
        }

    }

}
