/*
 * Receives the result intents enqueued by MarketMainProcessService and passes each one to a
 * callback stored on BrowseProfitableActivityCore. onHandleWork switches on the WapExecuteAction
 * extra and unpacks a Boolean or a BrowseTaskDetail. It invokes the matching callback only if that
 * callback is set when the work runs, so a result that arrives while the callback is null is
 * dropped.
 */
package cn.callerio.news.module.browse_profitable.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import cn.callerio.news.module.browse_profitable.BrowseProfitableActivityCore
import cn.callerio.news.module.marker.browse.bean.BrowseTaskDetail

class MarketProcessService : JobIntentService() {

    companion object Starter {
        /**
         * Every enqueue uses this one job ID, which keeps all work for this service under a single
         * JobIntentService job.
         */
        private var jobId = 130

        /**
         * Called by each send method of MarketMainProcessService to queue a reply.
         */
        fun enqueue(context: Context, intent: Intent) {
            JobIntentService.enqueueWork(context, MarketProcessService::class.java,
                    jobId, intent)
        }
    }

    override fun onHandleWork(intent: Intent) {
        val action = intent.getStringExtra("WapExecuteAction")
        if (action != null) {
            when (action) {
                "BrowseTaskComplete" -> {
                    val result = intent.getBooleanExtra("BrowseTaskCompleteResult", false)
                    // The callback is read once into a local, so the null check and the call see
                    // the same value.
                    val completeCallback = BrowseProfitableActivityCore.completeCallback
                    completeCallback?.invoke(result);
                }
                "ActionFinishActivity" -> {}
                "BrowseTaskDetail" -> {
                    // An absent extra gives null, which is passed on as is. It means the id was
                    // missing or the lookup failed.
                    var browseTaskDetail = intent.getSerializableExtra("BrowseTaskDetail")
                            as BrowseTaskDetail?
                    val detailCallback = BrowseProfitableActivityCore.detailCallback
                    if (detailCallback != null) {
                        detailCallback(browseTaskDetail);
                    }
                }
                "BrowseTaskReward" -> {
                    // A missing extra reads as false, so the reward callback receives the same
                    // value as for a failed reward.
                    val result = intent.getBooleanExtra("BrowseTaskRewardResult", false)
                    val rewardCallback = BrowseProfitableActivityCore.rewardCallback
                    if (rewardCallback != null) {
                        rewardCallback(result)
                    }
                }
                "ActionMotionEvent" -> {}
            }
        }
    }
}
