/*
 * Builds the callback the activity uses when an app install completes. Only assist items are
 * handled. For an item with a market task, it shows a success toast naming the app and reports the
 * install. It also reports an Install_Finish event when the task has a partner. The item's list
 * row is then refreshed.
 */
package cn.callerio.news.module.marker

import assist.AssistItem
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.module.marker.bean.AssistMarket
import cn.callerio.news.module.marker.helper.InstallCallback
import cn.callerio.news.module.marker.manager.AssistReportManager

private class InstallCallbackInitializer(private val activity: AssistMarketActivity) : () -> InstallCallback<Any> {
    override fun invoke(): InstallCallback<Any> {
        return InstallCallback { result ->
            if (result is AssistItem) {
                val marketTask: AssistMarket? = result.marketTask
                if (marketTask != null) {
                    YouthToastUtils.showToast(
                        (if (marketTask.appName.isNullOrEmpty()) "应用" else marketTask.appName) +
                            "安装成功啦~\n请返回页面点击立即试玩开始任务！"
                    )
                    AssistReportManager.reportInstalled(marketTask)
                    if (result.marketTask.partner.isNotEmpty()) {
                        AssistReportManager.reportMarketEvent(
                            marketTask,
                            "Install_Finish"
                        )
                    }
                }
                // Runs even when the item has no market task, so that item's row still redraws.
                activity.adapter.refreshItem(result)

            }
        }
    }

}
