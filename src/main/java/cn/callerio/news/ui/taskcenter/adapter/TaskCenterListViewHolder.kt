/*
 * Binds one task row from a TaskCenterItemInfo through view binding: title, reward, badge, icon, a
 * description with optional progress, and a status-styled button. A show event, plus a media-scene
 * event when mediaType is 1, is sent at most once per info object, guarded by its sensor flag.
 * Both the button and the whole row pass the info to action when tapped. The class is open, so
 * subclasses can override convert.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.LeadingMarginSpan
import android.view.View
import androidx.core.view.isVisible
import cn.callerio.news.R
import cn.callerio.news.basic.ext.toIntOrZero
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.getDp2px
import cn.callerio.news.databinding.ItemTaskcenterListTaskItemNewBinding as ItemTaskcenterListTaskItemBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.click.AnimClick
import kotlinx.android.extensions.LayoutContainer

open class TaskCenterListViewHolder(val binding: ItemTaskcenterListTaskItemBinding, val action: CallBackParamListener)
    : BaseViewHolder(binding.root), LayoutContainer {

    /**
     * The binding root is exposed as the container for LayoutContainer view lookups.
     */
    override val containerView: View
        get() = binding.root

    open fun convert(info: TaskCenterItemInfo) {
        // setSensor(true) is called before tracking, so binding the same info object again does
        // not report the show a second time.
        if (!TextUtils.isEmpty(info.event) && !info.isSensor()) {
            info.setSensor(true)
            SensorsUtils.trackElementShowEvent(
                "task_page",
                info.event,
                info.title,
                if (info.status != -1) info.status.toString() else ""
            )
            if (info.mediaType == 1) {
                ModuleMediaSceneHelper.reportMediaSceneShowEvent(info.mediaSceneConfig)
            }
        }

        binding.title.text = StringUtils.fromHtmlSafe(info.title)
        binding.score.text = StringUtils.fromHtmlSafe(info.score)
        binding.badge.text = StringUtils.fromHtmlSafe(info.badge)
        // The badge is gone whenever its parsed text is empty, so a missing badge takes no space.
        binding.badge.isVisible = binding.badge.text.isNotNullOrEmpty()

        // Any icon_type other than "red" or "wechat", including null, falls back to the coin icon.
        when (info.icon_type) {
            "red" -> {
                binding.iconType.setImageResource(R.drawable.ic_task_hb)
            }
            "wechat" -> {
                binding.iconType.setImageResource(R.drawable.ic_wechat_withdraw_new)
            }
            else -> {
                binding.iconType.setImageResource(R.drawable.ic_coin_20_20)
            }
        }

        // Progress mode needs both title_total and title_num to be non-empty. Otherwise the else
        // branch resets every progress view, so a recycled holder never keeps another row's
        // progress.
        if (!TextUtils.isEmpty(info.title_total)
            && !TextUtils.isEmpty(info.title_num)
        ) {
            val string = SpannableString(StringUtils.fromHtmlSafe(info.desc))
            // LeadingMarginSpan.Standard(indent, 0) indents only the first line of desc. The
            // indent is 80dp, widened to 89dp when total exceeds 9, that is, when total has two or
            // more digits.
            var indent = 80.getDp2px()

            // toIntOrZero turns a non-numeric total into 0, which the division guard below relies
            // on.
            val total = info.title_total.toIntOrZero()
            if (total > 9) {
                indent = 89.getDp2px()
            }
            string.setSpan(
                LeadingMarginSpan.Standard(indent, 0),
                0, string.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.desc.text = string


            binding.progressGroup.isVisible = true
            // This is an integer percentage. For example, title_num 3 of total 7 gives 300 / 7 =
            // 42. A zero total yields 0 instead of dividing by zero.
            val progress = if (total != 0) (info.title_num.toIntOrZero() * 100) / total else 0
            binding.progress.setProgress1(progress)

            // The counter text is built from the raw strings as title_num followed by "/" and
            // title_total, for example 3/7.
            binding.progressStr.text = YouthSpanString.apply {
                append(info.title_num)
                append("/${info.title_total}")
            }
        } else {
            binding.desc.text = StringUtils.fromHtmlSafe(info.desc)
            binding.progressGroup.isVisible = false
            binding.progress.setProgress1(0)
            binding.progressStr.text = ""
        }

        // An empty but field clears the button label rather than leaving a recycled one.
        binding.button.text = if (!TextUtils.isEmpty(info.but)) {
            StringUtils.fromHtmlSafe(info.but)
        } else ""


        // Statuses 1, 2 and 666 use white text on the type2 background, and only status 2 is
        // dimmed to half alpha. Status 4 uses color_FF9900 text on type4. Every other status uses
        // color_ff4444 text on type1.
        when (info.status) {
            1, 2 -> {
                binding.button.alpha = if (info.status == 2) 0.5f else 1f
                binding.button.setTextColor(YouthResUtils.getColor(R.color.white))
                binding.button.setBackgroundResource(R.drawable.bg_task_btn_type2)
            }
            4 -> {
                binding.button.alpha = 1f
                binding.button.setTextColor(YouthResUtils.getColor(R.color.color_FF9900))
                binding.button.setBackgroundResource(R.drawable.bg_task_btn_type4)
            }
            666 -> {
                binding.button.alpha = if (info.status == 2) 0.5f else 1f
                binding.button.setTextColor(YouthResUtils.getColor(R.color.white))
                binding.button.setBackgroundResource(R.drawable.bg_task_btn_type2)
            }
            else -> {
                binding.button.alpha = 1f
                binding.button.setTextColor(YouthResUtils.getColor(R.color.color_ff4444))
                binding.button.setBackgroundResource(R.drawable.bg_task_btn_type1)
            }
        }

        // When is_anim is 1, the status colors and background set above are overwritten, and a
        // scale animation is started on the button through AnimUtils.
        if (info.is_anim == 1) {
            binding.button.setTextColor(YouthResUtils.getColor(R.color.white))
            binding.button.setBackgroundResource(R.drawable.bg_common_btn)
            AnimUtils.animScale(binding.button, 1000, -1, 1f, 0.9f, 1f)
        }
        // Both listeners are reassigned on each bind, so they always carry the current info.
        AnimClick().setClick(binding.button) {
            action.onCallBack(info)
        }
        binding.root.setOnClickListener {
            action.onCallBack(info)
        }
    }
}
