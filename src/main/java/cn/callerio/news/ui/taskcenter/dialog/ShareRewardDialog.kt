/*
 * Shows a short full-screen share reward toast with a tip and, when nonzero, the earned score.
 * Instances come only through showDialog, which does nothing for a null context. onCreate sets up
 * the window and contents, and the dialog closes on a tap or after three seconds.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.core.view.isVisible
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.base.IDialog
import cn.callerio.news.basic.ext.toIntOrZero
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.databinding.ShareRewardToastBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.HotShareDialog

class ShareRewardDialog private constructor(
    context: Context,
    private val hotShareDialog: HotShareDialog
) : BaseDialog(context), IDialog {

    companion object {

        fun showDialog(context: Context?, hotShareDialog: HotShareDialog) {
            context ?: return
            ShareRewardDialog(context, hotShareDialog).show()
        }

        private const val TAG = "TaskCenterRewardNewDial"
    }


    private val binding by lazy { ShareRewardToastBinding.inflate(layoutInflater) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        // No dim, -1 (match parent) in both directions and a translucent format make a see-through
        // full-screen overlay; on API 28+ it may also draw into the display cutout.
        window?.run {
            attributes?.run {
                dimAmount = 0f
                width = -1
                height = -1
                format = PixelFormat.TRANSLUCENT
                if (Build.VERSION.SDK_INT >= 28) {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
            setAttributes(this.attributes)
        }
        binding.root.setOnNotFastClickListener {
            dismiss()
        }
        binding.tips.text = hotShareDialog.tip
        binding.tips.isVisible = true
        // A score that toIntOrZero turns into 0 hides the score row; "20" shows as "+20".
        if (hotShareDialog.score.toIntOrZero() == 0) {
            binding.singleTextContentLay.isVisible = false
        } else {
            binding.singleTextContentLay.isVisible = true
            binding.singleTextContent.text = ("+${hotShareDialog.score}")
        }
        // The auto-close runs 3000 ms after creation, whether or not a tap already dismissed the
        // dialog.
        RunUtils.runByMainThreadDelayed({
            dismiss()
        }, 3000)
    }
}
