/*
 * Binds one task row: icon, title, reward text, badge, description, the action button and click
 * handling. Because holders are recycled, convert resets every view it touches, such as progress
 * and animation, before styling it again. The button first takes a look chosen by info.status, and
 * then is_anim can override that look. Both the button and the whole row send the same item to the
 * shared listener.
 */
package cn.callerio.news.ui.newtask

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.databinding.ItemTaskcenterListTaskItemNewBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.click.AnimClick

import kotlinx.android.extensions.LayoutContainer

open class TaskCenterListViewHolder(
    val binding: ItemTaskcenterListTaskItemNewBinding,
    val action: CallBackParamListener
) : BaseViewHolder(binding.root),
    LayoutContainer {

    /**
     * Exposes the binding root as the container that LayoutContainer view lookups search.
     */
    override val containerView: View get() {
        return binding.root
    }


    open fun convert(info: TaskCenterItemInfo) {
        // Called on every bind, so a row that scrolls back into view reports again.
        info.sensorReport()
        // 图标
        ImageLoaderHelper.get()
            .load(binding.icon, info.icon, R.drawable.task_center_list_item_default_icon)

        binding.title.text = StringUtils.fromHtmlSafe(info.title) // 标题
        binding.score.text = info.score
        binding.badge.text = info.badge

        // The badge is shown only when its text is non-empty, so a null or empty badge takes no
        // space.
        binding.badge.visibility =
            if (binding.badge.text.isNotNullOrEmpty()) View.VISIBLE else View.GONE

        when (info.icon_type) {
            "red" -> binding.iconType.setImageResource(R.drawable.ic_task_hb)
            "wechat" -> binding.iconType.setImageResource(R.drawable.ic_wechat_withdraw_new)
            else -> binding.iconType.setImageResource(R.drawable.new_task_task_coins)
        }

        // Visibility depends only on icon_type being non-empty; an unrecognized non-empty value
        // still shows the coin icon from the else branch.
        binding.iconType.visibility =
            if (info.icon_type.isNotNullOrEmpty()) View.VISIBLE else View.GONE

        // 描述
        binding.desc.text = StringUtils.fromHtmlSafe(info.desc)
        // 进度
        binding.progressGroup.visibility = View.GONE
        // Progress is always cleared and its group hidden, so a recycled row never shows stale
        // progress.
        binding.progress.setProgress1(0)
        binding.progressStr.text = ""

        // 按钮的文字
        binding.button.text = if (TextUtils.isEmpty(info.but)) "" else info.but
        // Stops any pulse left from an earlier item before the button is styled again.
        binding.button.clearAnimation()
        when (info.status) {
            4 -> {
                binding.button.setTextColor(YouthResUtils.getColor(R.color.color_FF9900))
                binding.button.setBackgroundResource(R.drawable.bg_task_btn_type4)
                binding.button.alpha = 1f
            }

            // Status 2 dims the button to half opacity while 0 keeps it opaque; a "load_video_ad"
            // action restyles either one to the pulsing look used for status 1.
            2, 0 -> {
                binding.button.alpha =
                    if (info.status == 2) 0.5f else 1.0f
                binding.button.setTextColor(YouthResUtils.getColor(R.color.white))
                binding.button.setBackgroundResource(R.drawable.bg_common_btn)
                // 特殊处理 视频任务
                if (!TextUtils.isEmpty(info.action) && info.action == "load_video_ad") {
                    binding.button.setTypeface(null, Typeface.BOLD)
                    binding.button.setTextColor(YouthResUtils.getColor(R.color.color_9C2C1A))
                    binding.button.setBackgroundResource(R.drawable.bg_task_btn_type1_2)
                    AnimUtils.animScale(binding.button, 1000, -1, 1f, 1.1f, 1f)
                }
            }
            1 -> {
                binding.button.alpha = 1f
                binding.button.setTypeface(null, Typeface.BOLD)
                binding.button.setTextColor(YouthResUtils.getColor(R.color.color_9C2C1A))
                binding.button.setBackgroundResource(R.drawable.bg_task_btn_type1_2)
                AnimUtils.animScale(binding.button, 1000, -1, 1f, 1.1f, 1f)
            }
            else -> {
                binding.button.alpha = 1f
                binding.button.setTypeface(null, Typeface.BOLD)
                binding.button.setTextColor(YouthResUtils.getColor(R.color.color_ff4444))
                binding.button.setBackgroundResource(R.drawable.bg_task_btn_type1)
            }
        }

        // Applied after the status branch, so it overrides colour, background and animation for
        // any status but keeps the alpha that branch set, for example 0.5 for status 2.
        if (info.is_anim == 1) {
            binding.button.setTypeface(null, Typeface.BOLD)
            binding.button.setTextColor(YouthResUtils.getColor(R.color.color_9C2C1A))
            binding.button.setBackgroundResource(R.drawable.bg_task_btn_type1_2)
            AnimUtils.animScale(binding.button, 1000, -1, 1f, 1.1f, 1f)
        }

        // 点击事件
        AnimClick().setClick(binding.button) { action.onCallBack(info) }
        // Tapping anywhere on the row does the same as tapping the button.
        binding.root.setOnClickListener { action.onCallBack(info) }
    }

}
