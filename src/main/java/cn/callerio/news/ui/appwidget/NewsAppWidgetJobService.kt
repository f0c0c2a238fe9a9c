/*
 * Refreshes the news home-screen widget and keeps a periodic job with id 10000 registered with the
 * JobScheduler. onStartJob calls startScheduledTask, which first updates the widget (directly in
 * debug builds, through the try variant otherwise) and then, on API 24 and up, schedules the job
 * unless one is already pending.
 */
package cn.callerio.news.ui.appwidget

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.Build

import cn.callerio.news.MyApp
import cn.callerio.news.basic.utils.logger.YouthLogger

class NewsAppWidgetJobService: JobService() {

    override fun onStartJob(params: JobParameters): Boolean {
        YouthLogger.v(TAG, "onStartJob() called with: params = $params")
        startScheduledTask(this)
        // Returning false tells the system the work finished inside this call.
        return false
    }

    override fun onStopJob(params: JobParameters): Boolean {
        YouthLogger.v(TAG, "onStopJob() called with: params = $params")
        // True asks the system to reschedule the job if it is stopped early.
        return true
    }

    fun startScheduledTask(context: Context) {
        YouthLogger.d(TAG, "startScheduledTask() called with: context = $context")
        if (MyApp.isDebug()) {
            NewsAppWidget.updateOnceAppWidget(context)
        } else {
            NewsAppWidget.tryUpdateOnceAppWidget(context)
        }
        // getPendingJob needs API 24, so older devices get only the one-off update.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return
        }
        val scheduler: JobScheduler = context.getSystemService(JobScheduler::class.java)
        // Skipping when a job is pending keeps the existing periodic timing instead of
        // re-registering it.
        if (scheduler.getPendingJob(10000) != null) {
            YouthLogger.v(TAG, "startScheduledTask 已生成")
            return
        }
        val serviceComponent = ComponentName(context, NewsAppWidgetJobService::class.java)
        val builder = JobInfo.Builder(10000, serviceComponent)
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        // Runs at the shortest period the platform allows.
        builder.setPeriodic(JobInfo.getMinPeriodMillis())
        scheduler.schedule(builder.build())
    }

    companion object {
        private const val TAG = "NewsAppWidget"
    }
}
