/*
 * Builds and shows a withdrawal-status dialog for one of four type codes. tryShowDialog picks the
 * title, description and button text for the type, copies them and an optional navigation target
 * onto a new dialog, and calls show(). Because onCreate reads these fields, they must be set
 * before show(). onCreate logs a pop-window event and fills the views, and initDialogViews reveals
 * extra images for two of the types. A button click logs the tap, dismisses the dialog and
 * navigates according to the type.
 */
package cn.callerio.news.ui.newtask.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.databinding.DialogWithDrawBinding
import cn.callerio.news.model.NewWithDrawItem
import cn.callerio.news.model.WithDrawRedPacketResult
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.utils.StringUtils

class WithDrawDialog(context: Context) : BaseDialog(context) {

    var dialogType: Int = 0
    var navinfo: NavInfo? = null
    var dialogTitle: String = ""
    var dialogDesc: String = ""
    var dialogButton = ""

    companion object {
        fun tryShowDialog(
            activity: Activity?, type: Int = 0,
            model: NewWithDrawItem? = null,
            withDrawResult: WithDrawRedPacketResult? = null
        ) {
            // A null activity means no dialog is created.
            activity ?: return
            // Types 2 and 4 keep this default, and so does type 3 when withDrawResult carries no
            // dialog.
            var dialogButton = "继续阅读赚钱"
            var title: String
            var desc: String
            when (type) {
                WITHDRAW_DIALOG_TOMORROW -> {
                    title = "明日可提现"
                    desc = "完成<font color='#FF5539'>任务</font>越多,提现<font color='#FF5539'>金额越大</font>"
                    dialogButton = "做任务赚更多"
                }
                WITHDRAW_DIALOG_MORE_MONEY_HOME -> {
                    title = "看文章赚现金"
                    // If model or its tip is null, the interpolation inserts the literal text null
                    // into the message.
                    desc = "再赚<font color='#FF5539'>${model?.tip?.need_money}</font>可微信提现"
                }
                WITHDRAW_DIALOG_MORE_MONEY -> {
                    title = "余额不足"
                    desc = "满<font color='#FF5539'>${model?.need}元</font>即可提现"
                }
                WITHDRAW_DIALOG_SUCCESS -> {
                    title = "提现成功"
                    desc = "继续阅读<font color='#FF5539'>提现20元</font>"
                    if (withDrawResult?.dialog != null) {
                        // If dialog is present but its title is null, toString() makes the button
                        // read null.
                        dialogButton = withDrawResult.dialog?.title.toString()
                    }
                }
                else -> {
                    // Any code outside the four constants returns here, so no dialog is ever built
                    // for it.
                    return
                }
            }
            val dialog = WithDrawDialog(activity)
            dialog.dialogType = type
            dialog.dialogTitle = title
            dialog.dialogDesc = desc
            dialog.dialogButton = dialogButton
            // The action comes only from withDrawResult; when it is absent, onDialogClick sends
            // types 2 to 4 to the home page instead.
            dialog.navinfo = withDrawResult?.dialog?.action
            dialog.show()
        }
    }


    /**
     * Inflated on first access in onCreate, since layoutInflater needs the dialog's context.
     */
    private val binding by lazy {
        DialogWithDrawBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // window_type carries the numeric code as text, for example "3" for a successful
        // withdrawal.
        SensorPopWindowParam(
            window_title = "提现状态弹窗",
            window_name = "withdraw_state_pop",
            window_type = dialogType.toString(),
        ).track()
        // The root view goes to BaseDialog before initDialogViews writes into the bound views.
        initDialog(binding.root)
        initDialogViews()
        binding.dialogCheckClose.setOnClickListener { dismiss() }
        binding.dialogWithDrawButton.setOnClickListener {
            onDialogClick()
        }
    }

    private fun onDialogClick() {
        // The recorded title is the button's current text, so a custom title from withDrawResult
        // appears in tracking.
        SensorElementClickParam(
            page_name = "withdraw_state_pop",
            element_title = binding.dialogWithDrawButton.text.toString(),
            element_name = "withdraw_state_click",
        ).track()
        dismiss()
        // There is no else branch, so any other type only dismisses.
        when (dialogType) {
            WITHDRAW_DIALOG_TOMORROW -> NavHelper.nav(
                activity,
                NavInfo.getNativeInfo("tab_task_center")
            )
            WITHDRAW_DIALOG_SUCCESS,
            WITHDRAW_DIALOG_MORE_MONEY,
            WITHDRAW_DIALOG_MORE_MONEY_HOME -> {
                navinfo?.let {
                    NavHelper.nav(activity, it)
                } ?: NavHelper.toHomePage(activity)
                // These three types also finish the hosting activity after navigating, but type 1
                // does not.
                activity.finish()
            }
        }
    }

    private fun initDialogViews() {
        // All three strings go through HTML parsing so that the font color tags render as coloured
        // highlights.
        binding.dialogWithDrawTitle.setText(StringUtils.fromHtmlSafe(dialogTitle))
        binding.dialogWithDrawDes.setText(StringUtils.fromHtmlSafe(dialogDesc))
        binding.dialogWithDrawButton.setText(StringUtils.fromHtmlSafe(dialogButton))
        // Only types 2 and 3 change visibility; types 1 and 4 keep the layout's defaults.
        when (dialogType) {
            WITHDRAW_DIALOG_MORE_MONEY_HOME -> {
                binding.middleImg.visibility = View.VISIBLE
                binding.dialogWithDrawDesTop.visibility = View.VISIBLE
                binding.dialogWithDrawDesBg.visibility = View.VISIBLE
                ImageLoaderHelper.get().load(
                    binding.middleImg,
                    "http://static.example/app-res/img_20yuan.webp"
                )
            }
            WITHDRAW_DIALOG_SUCCESS -> {
                binding.topImgBg.visibility = View.VISIBLE
                ImageLoaderHelper.get().load(
                    binding.topImgBg,
                    "http://static.example/app-res/img_guang.png"
                )
                binding.shareSuccessHandGif.visibility = View.VISIBLE
            }
        }
    }
}
