/*
 * Shows a fixed-title tips dialog whose description is rendered as HTML and whose single button
 * closes it and runs a callback. Creation goes through showDialog, which skips the dialog when the
 * context is null or the description is blank. onCreate tracks a pop-window exposure with the
 * element type, and the button tracks a click before closing. The callback runs after the dialog
 * is dismissed.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.content.Context
import android.os.Bundle

import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.databinding.DialogTipsBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam

class CommTipsDialog(
    context: Context,
    private val desc: String,
    private val elementType: String?,
    private val onClickListener: Runnable
) : BaseDialog(context) {

    private val binding by lazy {
        DialogTipsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        // Runs each time onCreate runs, recording the exposure before the views are filled.
        SensorPopWindowParam(
            window_name = "award_guide_pop",
            window_title = "领奖指南弹窗",
            window_type = elementType
        ).track()
        binding.title.text = "领奖指南"
        binding.desc.text = StringUtils.fromHtmlSafe(desc)
        binding.button.text = "知道了"
        binding.button.setOnNotFastClickListener {
            SensorElementClickParam(
                "award_guide_pop",
                "award_guide_pop_click_button",
                binding.button.text.toString(),
                element_type = elementType.toString()
            ).track()
            dismiss()
            // The callback runs only through the button, not when the dialog is dismissed in any
            // other way.
            onClickListener.run()
        }
    }

    companion object {
        fun showDialog(context: Context?, desc: String?, elementType: String?, onClickListener: Runnable) {
            context ?: return
            // Null, "" and whitespace-only text such as "  " all return before any dialog is
            // built; after this check desc is smart-cast to String.
            if (desc.isNullOrBlank()) {
                return
            }
            val commTipsDialog =
                CommTipsDialog(context, desc, elementType, onClickListener)
            commTipsDialog.show()
        }
    }
}
