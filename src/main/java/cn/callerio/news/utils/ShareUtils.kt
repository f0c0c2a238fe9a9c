/*
 * Decides whether a share may go ahead, then hands the share to WeChat or another app as an
 * ACTION_SEND intent. shareControl reads the last share time and today's records from
 * ShareRecordDao and picks one of its two callbacks. Every share method goes through sendText or
 * builds its own intent pinned to one package, and starts it with YouthUtils.safeStartActivity,
 * whose false result is the only failure signal. textOf builds the shared text from whichever of
 * title and link exist. The byte converters prepare bitmaps, and bmpToByteArrayByMini lowers JPEG
 * quality step by step to meet a size cap.
 */
package cn.callerio.news.utils

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.model.ThirdShareConfig
import cn.callerio.news.service.db.ShareRecordDao
import cn.callerio.news.service.share.ShareInfo
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Calendar

/** Share limits and the ways of handing a share to WeChat or another app. */
object ShareUtils {

    private const val WX_PACKAGE_NAME = "com.tencent.mm"
    /**
     * The thumbnail cap in bytes: 128 × 1024 = 131,072.
     */
    private const val MINI_THUMB_LIMIT = 128 * 1024

    /**
     * Timeline share limit for today's shares (ShareRecordDao): with [limit] or more shares
     * today, or [times] or more with the last one less than [interval] minutes ago, [fCall] runs;
     * otherwise [nCall] runs with the signed-in user's id.
     */
    @JvmStatic
    fun shareControl(times: Int, limit: Int, interval: Int, articleId: String?, nCall: (String) -> Unit, fCall: () -> Unit) {
        val now = System.currentTimeMillis()
        val last = ShareRecordDao.shareTime
        // The records only count when the last share fell on the same calendar day as now. A last
        // time of 0 or less, or one from an earlier day, counts as zero shares today, so both
        // checks below pass.
        val todayCount = if (isSameDay(last, now)) ShareRecordDao.shareData.size else 0
        val tooMany = todayCount >= limit
        // Example with times 3, limit 10 and interval 5: 4 shares today, the last one 2 minutes
        // ago, gives 120,000 < 300,000 ms, so fCall runs. With only 2 shares today the interval is
        // not checked at all. The 60_000L keeps the product in Long.
        val tooSoon = todayCount >= times && now - last < interval * 60_000L
        if (tooMany || tooSoon) {
            fCall()
        } else {
            // A user with no id gets an empty string, never null.
            nCall(UserUtil.getUser().userId ?: "")
        }
    }

    private fun isSameDay(a: Long, b: Long): Boolean {
        // A stamp of zero or less is never treated as today.
        if (a <= 0) return false
        val first = Calendar.getInstance().apply { timeInMillis = a }
        val second = Calendar.getInstance().apply { timeInMillis = b }
        // Year and day-of-year are compared in the default time zone, so 23:59 and 00:01 the next
        // day count as different days.
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
            first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
    }

    /** A picture saved on this device (a path), or null when there is none. */
    @JvmStatic
    fun readBitmapFromFile(path: String?): Bitmap? {
        // A missing or empty path, or one that is not a file, gives null without calling
        // BitmapFactory. decodeFile can still return null for a file it cannot decode.
        if (path.isNullOrEmpty() || !File(path).isFile) return null
        return BitmapFactory.decodeFile(path)
    }

    /** The bitmap as PNG bytes; [needRecycle] frees the bitmap afterwards. */
    @JvmStatic
    fun bmpToByteArray(bitmap: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // PNG is lossless, so the quality of 100 is ignored and the byte size depends only on the
        // picture.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
        // Recycling waits until compress has written everything, so the returned bytes are
        // complete. The caller must not draw the bitmap afterwards.
        if (needRecycle) bitmap.recycle()
        return output.toByteArray()
    }

    /** The bitmap as JPEG bytes within WeChat's 128 KB mini program thumbnail limit. */
    @JvmStatic
    fun bmpToByteArrayByMini(bitmap: Bitmap?): ByteArray {
        // A null bitmap yields an empty array, not null.
        bitmap ?: return ByteArray(0)
        var quality = 100
        var bytes: ByteArray
        // Each pass re-encodes the whole bitmap at quality 100, 90 … 10 and stops at the first
        // result within 131,072 bytes. If even quality 10 is too large, that last oversize result
        // is returned.
        do {
            val output = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
            bytes = output.toByteArray()
            quality -= 10
        } while (bytes.size > MINI_THUMB_LIMIT && quality > 0)
        return bytes
    }

    private fun textOf(req: SendMessageToWX.Req): String {
        // Only a webpage media object adds a link. A missing title or url is left out, so the text
        // may be the title alone, the url alone, or empty.
        val message = req.message ?: return ""
        val url = (message.mediaObject as? WXWebpageObject)?.webpageUrl
        return listOfNotNull(message.title, url).joinToString(" ")
    }

    private fun textOf(info: ShareInfo): String = listOfNotNull(info.title, info.url).joinToString(" ")

    private fun sendText(context: Context, packageName: String, text: String): Boolean {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
            .setPackage(packageName)
        // A context that is not an activity has no task to start the screen in, so NEW_TASK is
        // required there.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return YouthUtils.safeStartActivity(context, intent)
    }

    /** Hands the share to WeChat through the system share sheet; [fallback] runs when that is not possible. */
    @JvmStatic
    fun shareWechatByThird(context: Context?, req: SendMessageToWX.Req, fallback: Runnable?) {
        // With no context the application is used, and sendText then adds NEW_TASK.
        val ctx = context ?: BaseApplication.application
        // The fallback runs only when the WeChat intent could not be started, for example when no
        // installed app handles it.
        if (!sendText(ctx, WX_PACKAGE_NAME, textOf(req))) fallback?.run()
    }

    /** Hands the share to the configured app through the system share sheet. */
    @JvmStatic
    fun shareWechatByNativeCheck(req: SendMessageToWX.Req, config: ThirdShareConfig) {
        // A config without a package name sends nothing. The start result is ignored here.
        val packageName = config.packageName ?: return
        sendText(BaseApplication.application, packageName, textOf(req))
    }

    /** Shares the title and link as text to a WeChat chat. */
    @JvmStatic
    fun shareImgUIText(activity: Activity?, info: ShareInfo) {
        activity ?: return
        sendText(activity, WX_PACKAGE_NAME, textOf(info))
    }

    /** Shares the title and link to WeChat for the timeline. */
    @JvmStatic
    fun shareMulitImageToTimeline(activity: Activity?, info: ShareInfo) {
        activity ?: return
        // This sends exactly the same text to the same package as shareImgUIText.
        sendText(activity, WX_PACKAGE_NAME, textOf(info))
    }

    /** Shares the share picture (ShareInfo.shareImage) to WeChat; the text when there is no picture. */
    @JvmStatic
    fun shareImgUIImg(activity: Activity?, info: ShareInfo) {
        activity ?: return
        // With no picture, the title-and-link text is sent instead.
        val image = info.shareImage ?: run {
            sendText(activity, WX_PACKAGE_NAME, textOf(info))
            return
        }
        val values = ContentValues().apply {
            // The millisecond timestamp gives each saved picture its own name. The row goes into
            // the shared images collection and stays there after the share.
            put(MediaStore.Images.Media.DISPLAY_NAME, "share_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        // If MediaStore refuses the row, nothing is shared and no text fallback runs.
        val uri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
        // The bitmap is written as JPEG at quality 90 into the new entry. A null output stream
        // leaves the entry empty, yet the intent below is still sent.
        activity.contentResolver.openOutputStream(uri)?.use { image.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .setPackage(WX_PACKAGE_NAME)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        YouthUtils.safeStartActivity(activity, intent)
    }
}
