package cn.callerio.news.mob.ui.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import cn.callerio.news.legacy.blankj.util.ActivityUtils
import cn.callerio.news.mob.module.billing.special.SpecialBillingActivity

/**
 * Work the ad module runs in the main process: closing the special billing screen.
 */
class MainProcessService : JobIntentService() {

    companion object {
        private const val JOB_ID = 1102

        @JvmStatic
        fun handleEnqueueWork(context: Context, intent: Intent) {
            enqueueWork(context, MainProcessService::class.java, JOB_ID, intent)
        }

        /** Closes the special billing screen if it is still open. */
        @JvmStatic
        fun finishSpecialActivity() {
            ActivityUtils.finishActivity(SpecialBillingActivity::class.java)
        }
    }

    override fun onHandleWork(intent: Intent) {
        if (intent.getStringExtra("MainExecuteAction") == "FinishSpecialActivity") {
            finishSpecialActivity()
        }
    }
}
