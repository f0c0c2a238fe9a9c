/*
 * Starts the market download when invoked. It reads the shared download task reference at call
 * time, not at construction, so a task assigned to the reference later is the one passed on.
 */
package cn.callerio.news.module.marker

import assist.AssistItem
import cn.callerio.news.basic.download.DownloadTask
import cn.callerio.news.module.marker.bean.AssistMarket
import kotlin.jvm.internal.Ref

private class MarketTaskDownloadAction(
    private val activity: AssistMarketActivity,
    private val downloadTask: Ref.ObjectRef<DownloadTask?>,
    private val assistItem: AssistItem,
    private val marketTask: AssistMarket
) : () -> Unit {
    override fun invoke() {
        activity.startMarketDownload(downloadTask.element, assistItem, marketTask)
    }

}
