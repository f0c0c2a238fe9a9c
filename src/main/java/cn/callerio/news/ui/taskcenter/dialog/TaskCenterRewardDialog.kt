package cn.callerio.news.ui.taskcenter.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.databinding.ViewTaskCenterRewardToastBinding
import cn.callerio.news.extensions.scoreToMoney
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.extensions.toIntOrZero
import cn.callerio.news.ui.splash.helper.AppConfigHelper

/**
 * The reward toast shown after a claim: the score ("+score", or the bare score when isPlus is
 * false), an optional title line, and "≈x元" when red_exchange_notice is 1. A tap closes it, and
 * it closes itself after 3 s.
 */
class TaskCenterRewardDialog @JvmOverloads constructor(
    context: Context,
    private val score: String?,
    private val title: String? = null,
    private val isPlus: Boolean = true,
) : BaseDialog(context) {

    private val binding by lazy { ViewTaskCenterRewardToastBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        val shownScore = score ?: "0"
        binding.singleTextContent.text = if (isPlus && !shownScore.startsWith("+")) "+$shownScore" else shownScore
        if (!title.isNullOrEmpty()) {
            binding.tips.text = title
            binding.tips.visibility = View.VISIBLE
        }
        if (AppConfigHelper.getConfig().red_exchange_notice == 1) {
            binding.label.text = "≈${shownScore.toIntOrZero().scoreToMoney()}元"
            binding.label.visibility = View.VISIBLE
        }
        binding.animationContent.visibility = View.GONE
        binding.root.setOnNotFastClickListener { dismiss() }
        RunUtils.runByMainThreadDelayed({
            if (isShowing) dismiss()
        }, 3000)
    }
}
