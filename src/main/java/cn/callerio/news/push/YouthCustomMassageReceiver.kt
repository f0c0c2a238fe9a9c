/*
 * Handles the broadcast sent when a user taps a notification posted by NotificationHelper. Only
 * intents whose action is ACTION_MESSAGE_RECEIVED are processed. For those, the receiver reads
 * back the extras that NotificationHelper stored, reports a click event with public_type 5 and
 * style 0, hands the bean to ThirdStartAppHelper, and cancels the tapped notification by its id.
 */
package cn.callerio.news.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.config.ContentLookFrom
import cn.callerio.news.push.bean.PushBean
import cn.callerio.news.service.point.sensors.bean.base.SensorPushMessageClickNewParam
import cn.callerio.news.ui.splash.helper.ThirdStartAppHelper

/**
 * 推送消息点击
 */
class YouthCustomMassageReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        YouthLogger.d(TAG, "push click")
        YouthLogger.d(TAG, "push click1")
        if (ACTION_MESSAGE_RECEIVED == intent.action) {
            YouthLogger.d(TAG, "push click2")
            val bean = intent.getParcelableExtra<PushBean>(PUSH_BEAN)
            val msgId = intent.getStringExtra(MESSAGE_ID)
            // Falls back to 0 when the extra is missing. NotificationHelper stores the message
            // type here, so clear cancels the same id the notification was posted under.
            val notificationId = intent.getIntExtra(NOTIFICATION_ID, 0)
            SensorPushMessageClickNewParam(
                public_type = 5,
                message_id = msgId,
                message_title = bean?.push_title,
                message_source = ContentLookFrom.getSensorName("inner_push"),
                message_style = 0
            ).track()
            ThirdStartAppHelper.getInstance().setPushBean(bean)
            NotificationHelper.clear(notificationId)
        }
    }
    /**
     * These keys and the action string are also used by NotificationHelper when it builds the
     * intent, so both sides must keep the same values.
     */
    companion object {
        const val ACTION_MESSAGE_RECEIVED = "cn.callerio.news.custom.message"
        const val NOTIFICATION_ID = "notification_id"
        const val MESSAGE_ID = "message_id"
        const val PUSH_BEAN = "push_bean"
        private const val TAG = "YouthCustomMassageReceiver"
    }
}
