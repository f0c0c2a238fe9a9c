/*
 * Shows a CPA ad in each row through the helper from AdSdkConfig.loaderCpaHelperBridge and
 * requests a reward when the ad reports an action. convert tracks exposure and binds the ad into
 * the row's container, and recycle releases that ad view when the row is recycled. On success, a
 * RefreshRewardEvent is posted on the sticky bus and a toast and an animation dialog show the
 * reward. On failure, a toast shows the error code.
 */
package cn.callerio.news.module.task.views.adapter.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.children
import task.binding.TaskItemCpaContainerBinding
import cn.callerio.news.basic.ext.toSafeFloat
import cn.callerio.news.basic.ext.toSafeScore
import cn.callerio.news.basic.utils.JsonUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.core.api.AdSdkConfig
import cn.callerio.news.core.bean.ActionClickResult
import cn.callerio.news.core.dialog.CommonRewardAnimationDialog
import cn.callerio.news.core.dialog.CommonRewardToastDialog
import cn.callerio.news.core.network.NetworkError
import cn.callerio.news.core.network.request
import cn.callerio.news.module.task.models.TaskApiService
import cn.callerio.news.module.task.models.model.TaskRewardResult
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import event.RefreshRewardEvent
import app.api.ApiResponse
import cn.callerio.news.basic.event.RxStickyBus

class CpaItemBinder : RecyclableItemBinder<CpaItem, TaskItemCpaContainerBinding>() {

    /**
     * Fetched once per binder instance and may be null. Both recycle and convert check for that,
     * so without a helper rows stay empty and no exposure is tracked.
     */
    val cpaHelper = AdSdkConfig.loaderCpaHelperBridge()

    override fun recycle(holder: BinderVBHolder<*>) {
        val viewBinding = holder.viewBinding as TaskItemCpaContainerBinding
        // Only the first child of the container is handed to release, and a container with no
        // child is skipped.
        val cpaView = viewBinding.cpaContainer.children.firstOrNull()
        if (cpaView != null) {
            cpaHelper?.release(cpaView)
        }
    }

    override fun convert(holder: BinderVBHolder<TaskItemCpaContainerBinding>, data: CpaItem) {
        val viewBinding = holder.viewBinding

        val helper = cpaHelper
        if (helper != null) {
            val config = data.config
            data.trackExposure()
            // The callback receives the reward action and the SDK click result. It captures the
            // container's context for the dialogs shown once the reward request returns.
            helper.bindCpa(viewBinding.cpaContainer, config, null) { rewardAction, result ->
                requestReward(viewBinding.cpaContainer.context, rewardAction, result)
            }
        }
    }


    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): TaskItemCpaContainerBinding {
        return TaskItemCpaContainerBinding.inflate(layoutInflater, parent, false)
    }

    fun requestReward(context: Context, rewardAction: String, result: ActionClickResult?) {
        val request = TaskApiService.instance()
            .rewardRequest(
                rewardAction,
                ad_sdk = JsonUtils.toJson(result) // 广告sdk参数 转为json String
            )

        request.request(
            onSuccess = { onRewardSuccess(context, it) },
            onError = { onRewardFailed(it) }
        )
    }

    private fun onRewardSuccess(context: Context, it: ApiResponse<TaskRewardResult>) {
        // Score and mini_account are converted with the safe helpers before display, and the
        // refresh event is posted before either dialog opens.
        val score = it.items.score.toSafeScore()
        val miniAccount = it.items.mini_account.toSafeFloat()
        RxStickyBus.getInstance().post(RefreshRewardEvent())
        CommonRewardToastDialog.showToast(context, score, miniAccount)
        CommonRewardAnimationDialog.showAnimation(context, score, miniAccount)
    }

    private fun onRewardFailed(it: NetworkError) {
        YouthToastUtils.show("奖励发放失败，请稍后再试！\nErrorCode=${it.errorCode}")
    }

}
