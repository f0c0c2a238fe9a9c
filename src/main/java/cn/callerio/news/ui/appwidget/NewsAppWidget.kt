package cn.callerio.news.ui.appwidget

import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorBaseParam
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.SP2Util
import cn.callerio.news.utils.UserUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The home-screen widget: the signed-in user's coins and check-in state; a tap opens the app.
 * It is refreshed when the check-in changes and by [NewsAppWidgetJobService].
 */
class NewsAppWidget : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        YouthLogger.d(TAG, "onUpdate ${appWidgetIds.size}")
        appWidgetIds.forEach { appWidgetManager.updateAppWidget(it, buildViews(context)) }
        SP2Util.putLong(KEY_LAST_UPDATE, System.currentTimeMillis())
    }

    override fun onEnabled(context: Context) {
        startScheduledTask(context)
    }

    companion object {
        private const val TAG = "NewsAppWidget"
        private const val KEY_LAST_UPDATE = "news_app_widget_last_update"
        private const val KEY_LAST_TRY_ADD = "news_app_widget_last_try_add"
        private const val KEY_LAST_REPORT = "news_app_widget_last_report"

        /** Updates by [tryUpdateOnceAppWidget] are at least this far apart. */
        private const val UPDATE_INTERVAL = 15 * 60 * 1000L

        private fun component(context: Context) = ComponentName(context, NewsAppWidget::class.java)

        private fun widgetIds(context: Context): IntArray =
            AppWidgetManager.getInstance(context).getAppWidgetIds(component(context))

        private fun today(): String = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date())

        /** True when the widget is on the home screen. */
        @JvmStatic
        fun isAddedAppWidget(): Boolean = widgetIds(MyApp.getAppContext()).isNotEmpty()

        /** Redraws every widget now. */
        @JvmStatic
        fun updateOnceAppWidget(context: Context?) {
            context ?: return
            val ids = widgetIds(context)
            if (ids.isEmpty()) return
            AppWidgetManager.getInstance(context).updateAppWidget(ids, buildViews(context))
            SP2Util.putLong(KEY_LAST_UPDATE, System.currentTimeMillis())
        }

        /** Redraws the widgets unless they were redrawn within the update interval. */
        @JvmStatic
        fun tryUpdateOnceAppWidget(context: Context?) {
            context ?: return
            if (System.currentTimeMillis() - SP2Util.getLong(KEY_LAST_UPDATE, 0L) < UPDATE_INTERVAL) return
            updateOnceAppWidget(context)
        }

        /** Starts the periodic refresh job while a widget is on the home screen. */
        @JvmStatic
        fun startScheduledTask(context: Context?) {
            context ?: return
            if (widgetIds(context).isEmpty()) return
            NewsAppWidgetJobService().startScheduledTask(context.applicationContext)
        }

        /**
         * Offers to pin the widget, at most once a day, when the config has the widget card and
         * none is added yet; true when the offer was made.
         */
        @JvmStatic
        fun tryAddedAppWidget(activity: Activity?): Boolean {
            activity ?: return false
            if (AppConfigHelper.getConfig().app_widget_card.has_app_widget_card != 1) return false
            if (isAddedAppWidget()) return false
            if (today() == SP2Util.getString(KEY_LAST_TRY_ADD, "")) return false
            if (!requestPin(activity)) return false
            SP2Util.putString(KEY_LAST_TRY_ADD, today())
            return true
        }

        /** Pins the widget on the user's request (the "add widget" task). */
        @JvmStatic
        fun addAppWidget(activity: FragmentActivity) {
            if (isAddedAppWidget()) {
                YouthToastUtils.showToast("桌面小组件已添加")
                return
            }
            if (!requestPin(activity)) {
                YouthToastUtils.showToast("请在桌面长按空白处，从小组件中添加")
            }
        }

        /** Reports once a day whether the widget is on the home screen. */
        @JvmStatic
        fun trySensorReport() {
            if (today() == SP2Util.getString(KEY_LAST_REPORT, "")) return
            SP2Util.putString(KEY_LAST_REPORT, today())
            val event = if (isAddedAppWidget()) "app_widget_added" else "app_widget_not_added"
            SensorsUtils.track(SensorBaseParam(event, "桌面小组件"))
        }

        private fun requestPin(activity: Activity): Boolean {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
            val manager = AppWidgetManager.getInstance(activity)
            if (!manager.isRequestPinAppWidgetSupported) return false
            return manager.requestPinAppWidget(component(activity), null, null)
        }

        private fun buildViews(context: Context): RemoteViews {
            val views = RemoteViews(context.packageName, R.layout.user_widget_news)
            if (UserUtil.isLogin()) {
                val user = UserUtil.getUser()
                views.setTextViewText(R.id.widget_news_score, "金币 " + (user.score ?: "0"))
                views.setTextViewText(R.id.widget_news_sign, if (user.isSign) "今日已签到" else (user.signText ?: "去签到"))
            } else {
                views.setTextViewText(R.id.widget_news_score, "登录领金币")
                views.setTextViewText(R.id.widget_news_sign, "去签到")
            }
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?: Intent().setPackage(context.packageName)
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)
            views.setOnClickPendingIntent(R.id.widget_news_root, PendingIntent.getActivity(context, 0, launch, flags))
            return views
        }
    }
}
