/*
 * Receives callbacks from the push SDK's GTIntentService. Process id, client id, device token,
 * online state and command results are only logged. SDK-shown notification messages are forwarded
 * to YouthPushManager when they arrive and are reported as clicks with public_type 4 when tapped.
 * Transparent messages are Base64-decoded, parsed into a PushBean, reported as arrived with
 * public_type 5, and passed to YouthPushManager.
 */
package cn.callerio.news.push

import android.content.Context
import android.util.Base64
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.config.ContentLookFrom
import cn.callerio.news.service.point.sensors.bean.base.SensorPushMessageArriveParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPushMessageClickNewParam
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage

class YouthPushIntentService : GTIntentService() {

    /**
     * A getter, so the singleton is looked up on each access rather than stored in a field.
     */
    private val youthPushManager: YouthPushManager
        get() = YouthPushManager.getInstance()

    override fun onReceiveServicePid(context: Context, pid: Int) {
        YouthLogger.d(TAG, "接收到Pid : $pid")
    }

    override fun onReceiveClientId(context: Context, clientid: String) {
        YouthLogger.d(TAG, "接收到Cid : $clientid")
    }

    override fun onReceiveDeviceToken(context: Context, deviceToken: String?) {
        YouthLogger.d(TAG, "接收到DeviceToken : $deviceToken")
    }

    override fun onReceiveOnlineState(context: Context, online: Boolean) {
        YouthLogger.d(TAG, "在线状态改变 : $online")
    }

    override fun onReceiveCommandResult(context: Context, cmdMessage: GTCmdMessage) {
        YouthLogger.d(TAG, "接收到事件处理回执 : " + YouthJsonUtils.toJson(cmdMessage))
    }

    override fun onNotificationMessageArrived(context: Context, msg: GTNotificationMessage) {
        YouthLogger.d(TAG, "接收通知消息 : " + YouthJsonUtils.toJson(msg))
        youthPushManager.toNotifyMessageReceive(msg.messageId, msg.title)

    }

    override fun onNotificationMessageClicked(context: Context, msg: GTNotificationMessage) {
        YouthLogger.d(TAG, "点击通知消息 : " + YouthJsonUtils.toJson(msg))
        // Public_type 4 with style 2 separates clicks on SDK-shown notifications from clicks on
        // the app's own notifications, which YouthCustomMassageReceiver reports with 5 and 0.
        SensorPushMessageClickNewParam(
            public_type = 4,
            message_id = msg.messageId,
            message_title = msg.title,
            message_source = ContentLookFrom.getSensorName("inner_push"),
            message_style = 2 //点击
        ).track()
    }

    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {
        try {
            val message_id = msg.messageId
            val payload = msg.payload
            // 透传内容为 Base64 编码
            val value = String(Base64.decode(payload, Base64.DEFAULT), Charsets.UTF_8)
            YouthLogger.d(TAG, "接收自定义消息 : $message_id -> $value")
            // An empty decoded payload is dropped without sending any event.
            if (value.isEmpty()) {
                return
            }
            // A null result from parsePushBean also ends handling before the arrival event is
            // sent.
            val pushBean = YouthPushManager.parsePushBean(message_id, value)?: return
            SensorPushMessageArriveParam(
                public_type = 5,
                message_id = message_id,
                message_title = pushBean.push_title,
                message_source = ContentLookFrom.getSensorName("inner_push")
            ).track()
            youthPushManager.toNotifyPushBeanReceive(pushBean)
        } catch (e: Exception) {
            // The payload bytes are read here as UTF-8 text without Base64 decoding, so the log
            // shows the payload exactly as it was received.
            YouthLogger.d(TAG, "接收自定义消息异常 : " + e.toString() + "  MsgContent : " + String(msg.payload, Charsets.UTF_8))
        }
    }

    companion object {
        private const val TAG = "YouthPushService"
    }
}
