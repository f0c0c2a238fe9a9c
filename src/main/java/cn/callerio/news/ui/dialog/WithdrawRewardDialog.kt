/*
 * Shows a full-screen, transparent-backed withdrawal explanation popup that offers two ways to
 * request a withdrawal: watching a media ad first, or withdrawing directly. show builds the dialog
 * from an activity and an info object, plus a callback that takes an optional param and an
 * optional ad result string. The ad path calls it with the info param and the JSON of the ad
 * result, but only after a full view. The direct path calls it with two nulls. Back presses and
 * outside touches don't cancel it.
 */
package cn.callerio.news.ui.dialog

import android.app.Activity
import android.os.Bundle
import cn.callerio.news.basic.ext.onClick
import cn.callerio.news.basic.ext.toHtml
import cn.callerio.news.basic.utils.JsonUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.safeString
import cn.callerio.news.core.api.AdSdkConfig
import cn.callerio.news.core.api.MediaSceneConfigUtils
import cn.callerio.news.core.api.sensor.SensorElementClickParam
import cn.callerio.news.core.api.sensor.SensorPopWindowParam
import cn.callerio.news.core.base.BaseMobMediaDialog
import cn.callerio.news.core.bean.WithdrawRewardInfo
import databinding.DialogWithdrawRewardBinding

class WithdrawRewardDialog private constructor(
    activity: Activity,
    private val info: WithdrawRewardInfo?,
    private val onWithdrawRequest: (String?, String?) -> Unit
) : BaseMobMediaDialog(activity) {

    companion object {
        //提现弹窗
        fun show(
            activity: Activity?,
            info: WithdrawRewardInfo?,
            onWithDrawRequest: (String?, String?) -> Unit
        ) {
            // A null activity makes show do nothing, so no dialog appears and the callback never
            // runs.
            if (activity == null) return
            val dialog = WithdrawRewardDialog(activity, info, onWithDrawRequest)
            dialog.show()
        }
    }

    private val binding by lazy {
        DialogWithdrawRewardBinding.inflate(layoutInflater)
    }

    override fun isBackgroundTransparent(): Boolean {
        return true
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        SensorPopWindowParam(sensorPageId = "withdraw_explanation_pop", windowName = "提现说明弹窗").track()
        setMediaSceneConfig(info?.mediaSceneConfig)
        binding.run {
            bindRoot(root)
            tvTitle.text = safeString(info?.label)
            closeIcon.onClick {
                SensorElementClickParam("withdraw_explanation_pop", "withdraw_explanation_close", "弹窗关闭").track()
                closeDialog()
            }
            dialogWithDrawButton.text = info?.title
            dialogWithDrawButton.onClick {
                SensorElementClickParam("withdraw_explanation_pop","withdraw_explanation_click_1",dialogWithDrawButton.text.toString()).track()
                callOnActionClick()
            }
            actionSubButton.text = "<u>直接提现</u>".toHtml()
            actionSubButton.onClick {
                SensorElementClickParam("withdraw_explanation_pop","withdraw_explanation_click_2",actionSubButton.text.toString()).track()
                // Direct withdrawal passes null for both arguments, so no ad data goes with this
                // request.
                onWithdrawRequest(null, null)
                closeDialog()
            }
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun callOnActionClick() {
        // mediaId is looked up with "Mixed" as its default, while sceneId is looked up with no
        // default.
        val mediaId = MediaSceneConfigUtils.mediaSceneIdWithDefault(info?.mediaSceneConfig, "Mixed")
        val sceneId = MediaSceneConfigUtils.mediaSceneId(info?.mediaSceneConfig)
        showMediaAd(
            mediaId,
            sceneId,
            true,
            { code, message ->
                AdSdkConfig.handleMediaRequestFailedToast(sceneId,code, message)
            },
            { isFull, aDResultBean ->
                if (isFull.not()) {
                    YouthToastUtils.showToast("成功观看才能领取奖励")
                    return@showMediaAd
                }
                // The callback runs before dismiss, with the info param and the serialized ad
                // result.
                onWithdrawRequest(info?.param, JsonUtils.toJson(aDResultBean))
                dismiss()
            }
        )

    }

    private fun closeDialog() {
        // Both the close icon and direct withdrawal close through closeMedia, not a plain dismiss.
        closeMedia()
    }

}
