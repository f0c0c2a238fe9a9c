/*
 * Builds and posts the app's own push notifications on one high-importance channel. On Android O
 * and later, init must run before showReadRewardNotification, because init creates the channel
 * that the builder names by channelId. init also passes RegisterUserHelper.checkUserIdIsEmpty a
 * callback that binds the push alias and tags. showReadRewardNotification fills a custom
 * RemoteViews layout and uses the message type as both the notification id and the PendingIntent
 * request code. clear, called by the click receiver with that id, removes the notification.
 */
package cn.callerio.news.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.helper.RegisterUserHelper
import cn.callerio.news.push.bean.PushBean
import cn.callerio.news.utils.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.NotificationTarget

object NotificationHelper {
    const val channelName = "推送消息"
    const val channelId = "zqkd1001"
    /**
     * Shared by all methods and created lazily, so clear does nothing while it is still null.
     */
    private var mNotificationManager: NotificationManagerCompat? = null

    fun init() {
        initChannel()
        RegisterUserHelper.checkUserIdIsEmpty {
            YouthPushManager.getInstance().bindAliasAndTag()
        }
    }

    private fun initChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mNotificationManager == null) {
                mNotificationManager = NotificationManagerCompat.from(MyApp.getAppContext())
            }
            mNotificationManager?.run {
                // The group and channel share one id and name. Calling create again for an
                // existing channel is allowed and does not reset an importance the user has
                // changed.
                createNotificationChannelGroup(NotificationChannelGroup(channelId, channelName))

                var mNotificationChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
                mNotificationChannel.group = channelId
                mNotificationChannel.enableLights(true)
                mNotificationChannel.enableVibration(true)
                // VISIBILITY_PUBLIC is 1 and VISIBILITY_PRIVATE is 0, so the OR gives 1, which
                // means public visibility.
                mNotificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC or Notification.VISIBILITY_PRIVATE
                mNotificationChannel.lightColor = Color.RED
                mNotificationChannel.setShowBadge(true)
                createNotificationChannel(mNotificationChannel)

                // 删除旧的 id 为 "1" 的渠道
                val notificationChannels = notificationChannels
                // Runs after the new channel is created, so every init removes any leftover
                // channel whose id is "1".
                notificationChannels.forEach {
                    if ("1" == it.id) {
                        deleteNotificationChannel(it.id)
                    }
                }
            }

        }
    }

    /**
     * 推送通知
     */
    fun showReadRewardNotification(pushBean: PushBean?) {
        if (mNotificationManager == null) {
            mNotificationManager = NotificationManagerCompat.from(MyApp.getAppContext())
        }
        val message_id = pushBean?.msgId
        val builder = NotificationCompat.Builder(MyApp.getAppContext(), channelId)
        builder.setSmallIcon(R.drawable.push)
        var msgType = 1000
        // A null bean, or any type other than 1000, selects the second layout. Of those, only type
        // 1001 later gets an image loaded into it.
        val layout = if (pushBean != null && pushBean.youth_msg_type == 1000) {
            R.layout.youth_notitfication_layout_normal
        } else {
            R.layout.youth_notitfication_layout_normal2
        }
        val rv = RemoteViews(MyApp.getAppContext().packageName, layout)
        // From Android M on, the custom view shows title, description and button text parsed from
        // HTML. Below M, only a plain title and content are set, and the RemoteViews built above
        // is not attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rv.setTextViewText(R.id.tv_push_title, StringUtils.fromHtmlSafe(pushBean?.push_title))
            rv.setTextViewText(R.id.tv_push_desc, StringUtils.fromHtmlSafe(pushBean?.push_content))
            rv.setTextViewText(R.id.tv_push_button, StringUtils.fromHtmlSafe(pushBean?.push_button))
            builder.setContent(rv)
        } else {
            builder.setContentTitle(pushBean?.push_title)
            builder.setContentText(pushBean?.push_content)
        }
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setCategory(NotificationCompat.CATEGORY_MESSAGE)
        builder.setAutoCancel(true)
        // A null bean or a null type keeps the default of 1000. Because this value is the
        // notification id and the request code, a new push of the same type replaces the earlier
        // notification, and FLAG_UPDATE_CURRENT replaces its intent extras.
        msgType = pushBean?.youth_msg_type ?: msgType

        // A tap sends this broadcast to YouthCustomMassageReceiver with the message id,
        // notification id and whole bean, which it uses to report the click and cancel the
        // notification.
        val cintent = Intent(MyApp.getAppContext(), YouthCustomMassageReceiver::class.java)
        cintent.action = YouthCustomMassageReceiver.ACTION_MESSAGE_RECEIVED
        cintent.putExtra(YouthCustomMassageReceiver.MESSAGE_ID, message_id)
        cintent.putExtra(YouthCustomMassageReceiver.NOTIFICATION_ID, msgType)
        cintent.putExtra(YouthCustomMassageReceiver.PUSH_BEAN, pushBean)
        val pendingIntent = PendingIntent.getBroadcast(MyApp.getAppContext(), msgType, cintent, PendingIntent.FLAG_UPDATE_CURRENT)
        builder.setContentIntent(pendingIntent)

        val notification = builder.build()
        notification.flags = Notification.FLAG_SHOW_LIGHTS
        notification.icon = R.drawable.push
        builder.setPublicVersion(notification)
        mNotificationManager?.run { notify(msgType, notification) }
        // For type 1001 the notification is first posted with no image. Glide then loads icon_url
        // asynchronously, and NotificationTarget re-posts the same id with the bitmap in
        // youth_push_img.
        if (msgType == 1001) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val notificationTarget = NotificationTarget(MyApp.getAppContext(), R.id.youth_push_img, rv, notification, msgType)
                (Glide.with(MyApp.getAppContext()).asBitmap().centerCrop() as RequestBuilder<Bitmap>).load(pushBean?.icon_url).into(notificationTarget)
            }
        }
    }

    fun clear(notificationId: Int) {
        mNotificationManager?.run {
            cancel(notificationId)
        }
    }
}
