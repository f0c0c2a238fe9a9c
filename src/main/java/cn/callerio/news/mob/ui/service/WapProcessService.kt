package cn.callerio.news.mob.ui.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import cn.callerio.news.basic.utils.logger.YouthLogger

/**
 * Work for the web-page (wap) side of the ad module, queued from the launch. "InitialX5" warms
 * the web kernel; the web view here is the system's, which needs no warming.
 */
class WapProcessService : JobIntentService() {

    companion object {
        private const val JOB_ID = 1101

        @JvmStatic
        fun handleEnqueueWork(context: Context, intent: Intent) {
            enqueueWork(context, WapProcessService::class.java, JOB_ID, intent)
        }
    }

    override fun onHandleWork(intent: Intent) {
        when (intent.getStringExtra("WapExecuteAction")) {
            "InitialX5" -> YouthLogger.d("WapProcessService", "系统WebView内核，无需预加载")
        }
    }
}
