/*
 * Shows a withdrawal tips dialog whose wording depends on whether RewardFloatWindowManager reports
 * the article page: article mode asks for one more item read, otherwise one more swipe up. The
 * remaining reward count comes from icon.left_num and falls back to 0 through toIntOrZero when
 * icon or the field is absent. The reward row then takes the first non-zero of next_red and
 * next_score, else shows generic bean texts. Both the close control and the main button only
 * dismiss.
 */
package cn.callerio.news.ui.reward.dialog

import android.content.Context
import android.os.Bundle
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.ext.toIntOrZero
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.getDp2px
import cn.callerio.news.databinding.DialogNewTaskWithdrawTipsBinding
import cn.callerio.news.extensions.isNotNullOrZero
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.IconBonusModel
import cn.callerio.news.ui.reward.RewardFloatWindowManager

/**
 * 新手任务提现提示弹窗
 */
class NewTaskWithdrawTipsDialog(
    context: Context,
    private val icon: IconBonusModel?
) : BaseDialog(context) {

    /**
     * Created lazily on first use, and onCreate hands its root to initDialog before any view is
     * filled in.
     */
    private val binding by lazy {
        DialogNewTaskWithdrawTipsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        binding.close.setOnNotFastClickListener {
            dismiss()
        }
        // A null icon or left_num gives 0, so the red span reads 0 instead of failing; a left_num
        // that converts to 3 shows 3.
        val num = icon?.left_num.toIntOrZero()
        // The page flag is read once here, so the texts do not change if the page changes while
        // the dialog is open.
        if (RewardFloatWindowManager.currentInArticlePage) {
            binding.title.setText("看文章赚现金")
            binding.desc.setText(
                StringUtils.fromHtmlSafe("今天还有<font color=\"#FF5539\">${num}笔</font>奖励")
            )
            binding.iconTips.setText(
                StringUtils.fromHtmlSafe("浏览<font color=\"#FFE138\">1</font>篇")
            )
            binding.iconTitle.setText("再浏览1次")
            binding.button.setText("继续看文章赚钱")
        } else {
            binding.title.setText("看视频赚现金")
            binding.desc.setText(
                StringUtils.fromHtmlSafe("今天还有<font color=\"#FF5539\">${num}笔</font>奖励")
            )
            binding.iconTips.setText(
                StringUtils.fromHtmlSafe("上滑<font color=\"#FFE138\">1</font>次")
            )
            binding.iconTitle.setText("再上滑1次")
            binding.button.setText("继续看视频赚钱")
        }
        // Order matters: when both next_red and next_score are non-zero, the red-packet texts win
        // because next_red is checked first.
        if (icon?.next_red.isNotNullOrZero()) {
            binding.iconTips2.text = "领红包"
            binding.iconDesc.text = "得1笔红包奖励"
        } else if (icon?.next_score.isNotNullOrZero()) {
            // 青豆图标 + 间距 + 文字
            binding.iconTips2.text = YouthSpanString.apply {
                append(
                    YouthResUtils.getDrawable(
                        R.drawable.icon_beans,
                        16.getDp2px(),
                        16.getDp2px()
                    ), 1
                )
                appendSpace(3.getDp2px())
                append("得青豆")
            }
            binding.iconDesc.text = "得1笔青豆奖励"
        } else {
            // Reached when icon is null or neither next_red nor next_score is non-zero.
            binding.iconTips2.text = "领青豆"
            binding.iconDesc.text = "得青豆奖励"
        }
        // Fake bold on the paint makes the label look bold without a bold typeface.
        binding.button.paint.isFakeBoldText = true
        binding.button.setOnNotFastClickListener {
            dismiss()
        }
    }


}
