/*
 * Shows a notice with HTML content that the user cannot cancel. Both buttons record an analytics
 * click and then log the user out. The cancel button then only closes the dialog, while the other
 * button first calls LoginByWechatActivity.newIntent and then closes it.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.content.Context
import android.os.Bundle
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogOfflineBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.ZqModel
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.usercenter.activity.LoginByWechatActivity
import cn.callerio.news.utils.StringUtils

class HomeOfflineDialog(context: Context, private val content: String?) : BaseDialog(context) {

    override fun isIgnoreDialogManger(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches are disabled, so the dialog can only be closed through
        // one of the two buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val binding = DialogOfflineBinding.inflate(layoutInflater)
        initDialog(binding.root)
        binding.content.text = StringUtils.fromHtmlSafe(content)
        SensorsUtils.trackShowEventByPop("single_log_in_pop", "单点登录弹窗", "")
        binding.textCancel.setOnNotFastClickListener {
            SensorsUtils.trackElementClickEvent("single_log_in_pop", "single_log_in_cancel_button", "取消")
            ZqModel.getLoginModel().logout()
            dismiss()
        }
        binding.textBtn.setOnNotFastClickListener {
            SensorsUtils.trackElementClickEvent("single_log_in_pop", "single_log_in_relog_button", "重新登录")
            // Logout runs in both click handlers, so the user ends up signed out whichever button
            // is pressed.
            ZqModel.getLoginModel().logout()
            LoginByWechatActivity.newIntent(activity, null, "", "")
            dismiss()
        }
    }

}
