/*
 * Reachable only through showDialog, which drops the call when context or guide is null. onCreate
 * fills in the score, shows the guide group only when there is guide text, and sets up the closing
 * paths: the guide tap, a tap on the root and a 3 s timer.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.ext.getCastActivityOrNull
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.databinding.ViewTaskCenterReward2ToastBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.http.HttpDialogRewardButtonInfo
import cn.callerio.news.service.nav.NavHelper

/**
 * The reward toast with a task guide: "+score" and, below it, the guide's text. Tapping the guide
 * opens where the guide leads; a tap elsewhere closes the toast, which also closes itself after
 * 3 s.
 */
class TaskCenterReward2Dialog private constructor(
    context: Context,
    private val guide: HttpDialogRewardButtonInfo
) : BaseDialog(context) {

    companion object {
        fun showDialog(context: Context?, guide: HttpDialogRewardButtonInfo?) {
            context ?: return
            guide ?: return
            TaskCenterReward2Dialog(context, guide).show()
        }
    }

    private val binding by lazy { ViewTaskCenterReward2ToastBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        // A null score shows "+0".
        binding.singleTextContent.text = "+${guide.score ?: "0"}"
        binding.animationContent.visibility = View.GONE
        // tips wins over title. When both are null or empty, the guide group is hidden and only
        // the root tap or the timer closes the toast.
        val guideText = guide.tips ?: guide.title
        if (guideText.isNullOrEmpty()) {
            binding.guideGroup.visibility = View.GONE
        } else {
            binding.guideGroup.visibility = View.VISIBLE
            binding.guideText.text = StringUtils.fromHtmlSafe(guideText)
            binding.guideGroup.setOnNotFastClickListener {
                // Closes the toast before navigating, using the activity cast from the dialog's
                // context.
                dismiss()
                NavHelper.nav(context.getCastActivityOrNull(), guide)
            }
        }
        binding.root.setOnNotFastClickListener { dismiss() }
        RunUtils.runByMainThreadDelayed({
            // The isShowing check skips the dismiss when a tap has already closed the toast.
            if (isShowing) dismiss()
        }, 3000)
    }
}
