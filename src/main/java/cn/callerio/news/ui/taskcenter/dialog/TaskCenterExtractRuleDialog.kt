/*
 * Displays the task center extraction rules as HTML fetched from a configured URL. onCreate
 * installs the layout, wires the confirm button to dismiss, then requests the rule text with
 * directRequest. On success the text is rendered into the description through
 * StringUtilsExt.fromHtmlWithWeb; on failure the server message is toasted.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.databinding.DialogTaskCenterExtractDescBinding
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.StringUtilsExt

/**
 * A class which task center user extract desc
 */
class TaskCenterExtractRuleDialog(context: Context) : BaseDialog(context) {
    private val binding: DialogTaskCenterExtractDescBinding by lazy {
        DialogTaskCenterExtractDescBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)

        // Links in the rendered HTML respond to taps only with LinkMovementMethod set.
        binding.tvDesc.movementMethod = LinkMovementMethod.getInstance()

        binding.btnComfirm.setOnClickListener {
            dismiss()
        }

        // With no rule_notice configured, onCreate returns early, so the description keeps its
        // layout text and the button still dismisses.
        val url = AppConfigHelper.getConfig().rule_notice ?: return
        val observable = ApiService.getInstance().directRequest(url)
        // The request is asynchronous, so the rule text arrives after the dialog is already
        // visible.
        observable.youthSubscribe(
            onSuccess = { info ->
                val str: String = info.items
                binding.tvDesc.text = StringUtilsExt.fromHtmlWithWeb(activity, str)
            },
            onFail = { info ->
                YouthToastUtils.showToast(info.message)
            })
    }
}
