/*
 * Shows a popup with a close button and one tappable image loaded from the ExchangeDialog's image
 * URL. Creating the dialog reports a popup-shown event. Tapping the image reports a click under
 * the same window name, navigates with the ExchangeDialog, then dismisses. The companion show
 * builds and shows it in one call.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogCommonImageBinding
import cn.callerio.news.extensions.loadImageUrl
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.HomeTask
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam

class CommonImageDialog(context: Context, private val navInfo :HomeTask.ExchangeDialog) : BaseDialog(context) {

    /**
     * Inflated on first access, which happens in onCreate, so the view tree is built when the
     * dialog is created rather than when it is constructed.
     */
    private val binding by lazy {
        DialogCommonImageBinding.inflate(LayoutInflater.from(context))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        val dialogShowParam = SensorPopWindowParam(
            window_name = "add_customer_service_withdrawal_accelerate_pop",
            window_title = "添加客服加速提现弹窗"
        )
        dialogShowParam.track()
        binding.close.setOnNotFastClickListener {
            dismiss()
        }
        binding.lottie.loadImageUrl(navInfo.image)
        binding.lottie.setOnNotFastClickListener{
            // Reuses dialogShowParam.window_name so the click event carries the same window name
            // as the shown event.
            val sensorsClickParam =
                SensorElementClickParam(
                    dialogShowParam.window_name,
                    "add_customer_service_one_click",
                    "一键添加"
                )
            sensorsClickParam.track()
            // Navigation runs before dismiss(), while the dialog is still showing.
            NavHelper.nav(activity, navInfo)
            dismiss()
        }

    }

    companion object {
        fun show(context: Context, navInfo :HomeTask.ExchangeDialog) {
            CommonImageDialog(context,navInfo).show()
        }
    }
}
