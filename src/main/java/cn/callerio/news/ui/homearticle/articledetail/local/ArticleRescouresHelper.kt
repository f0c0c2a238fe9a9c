/*
 * Keeps a local HTML template under the app's files folder and its version in preferences, so
 * article pages can load it by file URL. downloadRescoures runs update on a worker thread. That
 * first copies the carried raw-resource version, then fetches and unzips the version the content
 * config names if it is newer. The template counts as present only when index.html exists, and the
 * stored version is written only after a copy or unzip has finished. Callers that wait for the
 * same run are queued in listeners and answered together.
 */
package cn.callerio.news.ui.homearticle.articledetail.local

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.ui.homearticle.articledetail.Interface.CallBackListener
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.SP2Util
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.ZipInputStream

/**
 * The local page template that renders the site's own articles. The app carries one version of it
 * (copied to its files at start); a newer one, named by the content config
 * (article_resource_version_code, article_resource_url), is downloaded as a zip.
 */
object ArticleRescouresHelper {
    private const val TAG = "ArticleRescouresHelper"
    private const val KEY_VERSION = "article_detail_resource_version"
    private const val DIR_NAME = "article_detail"
    private const val INDEX_NAME = "index.html"
    private const val NETWORK_ERROR = "网络异常"

    /** The version of the template the app carries (res/raw/article_detail_template). */
    private const val BUNDLED_VERSION = 24

    /**
     * Copy-on-write, so pages can add or remove listeners while the worker copies the list.
     */
    private val listeners = CopyOnWriteArrayList<CallBackListener<Any>>()

    /**
     * Volatile, so the worker's reset is seen by callers on other threads.
     */
    @Volatile
    private var isDownloading = false

    private val resourceDir: File
        get() = File(MyApp.getAppContext().filesDir, DIR_NAME)

    /** The file URL of the template page. */
    @JvmStatic
    fun getArticleLoalRealUrl(): String {
        return "file://" + File(resourceDir, INDEX_NAME).absolutePath
    }

    /** The version of the template in place, or 0 when none is. */
    @JvmStatic
    fun getArticleRescouresVersionCode(): Int {
        // A missing index.html reads as version 0 whatever the preferences hold, so a deleted
        // folder gets the carried copy again.
        if (!File(resourceDir, INDEX_NAME).exists()) return 0
        return SP2Util.getInt(KEY_VERSION, 0)
    }

    /**
     * Puts the carried template in place, unless a template of the same or a newer version is
     * already there.
     */
    @JvmStatic
    fun copyArticleDetailResourcceToCache() {
        // For example, a stored version of 20 gets version 24 copied over it; a stored 24, or a
        // newer download, keeps what is there.
        if (getArticleRescouresVersionCode() >= BUNDLED_VERSION) return
        try {
            val dir = resourceDir
            if (!dir.exists()) dir.mkdirs()
            MyApp.getAppContext().resources.openRawResource(R.raw.article_detail_template).use { input ->
                File(dir, INDEX_NAME).outputStream().use { output -> input.copyTo(output) }
            }
            // Written only after the copy finished; on failure the old version stays, and the next
            // call tries again.
            SP2Util.putInt(KEY_VERSION, BUNDLED_VERSION)
        } catch (e: Exception) {
            YouthLogger.e(TAG, e)
        }
    }

    /**
     * Brings the template up to the version the content config asks for: the carried one, or the
     * download. [listener] hears success, "网络异常", or another failure.
     */
    @JvmStatic
    fun downloadRescoures(listener: CallBackListener<Any>?) {
        if (listener != null) listeners.add(listener)
        // A run is already going, and it answers this listener too.
        if (isDownloading) return
        isDownloading = true
        Thread {
            val result = try {
                update()
                null
            } catch (e: IOException) {
                YouthLogger.e(TAG, e)
                NETWORK_ERROR
            } catch (e: Exception) {
                YouthLogger.e(TAG, e)
                e.message ?: "模板加载失败"
            }
            // Reset before the listeners are answered, so a callback may start a new run.
            // Callbacks run on this worker thread, not the main thread.
            isDownloading = false
            val waiting = ArrayList(listeners)
            listeners.clear()
            // On success, each listener gets the version code now in place.
            waiting.forEach { if (result == null) it.onSuccess(getArticleRescouresVersionCode()) else it.onErr(result) }
        }.start()
    }

    private fun update() {
        copyArticleDetailResourcceToCache()
        val config = AppConfigHelper.getNewsContentConfig()
        val wanted = config.article_resource_version_code
        // For example, if the config wants 24 and 24 is in place, nothing downloads; if it wants
        // 30, the zip is fetched.
        if (getArticleRescouresVersionCode() >= wanted) return
        val url = config.article_resource_url
        // A missing URL, a non-2xx answer or an empty body throws, and the message reaches the
        // listeners.
        if (url.isNullOrEmpty()) throw IllegalStateException("模板地址为空")
        // A blocking call on the worker thread; connection failures throw IOException and reach
        // the listeners as NETWORK_ERROR.
        val response = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
        response.use {
            if (!it.isSuccessful) throw IllegalStateException("模板下载失败(${it.code})")
            val body = it.body ?: throw IllegalStateException("模板下载失败")
            val dir = resourceDir
            if (!dir.exists()) dir.mkdirs()
            // Entries overwrite the folder's current files as they are read.
            ZipInputStream(body.byteStream()).use { zip ->
                var entry = zip.nextEntry
                while (entry != null) {
                    val target = File(dir, entry.name)
                    // Entries that point outside the template folder are skipped.
                    if (target.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
                        if (entry.isDirectory) {
                            target.mkdirs()
                        } else {
                            target.parentFile?.mkdirs()
                            target.outputStream().use { out -> zip.copyTo(out) }
                        }
                    }
                    entry = zip.nextEntry
                }
            }
        }
        // A zip without index.html fails the run, and the stored version is not raised.
        if (!File(resourceDir, INDEX_NAME).exists()) throw IllegalStateException("模板不完整")
        SP2Util.putInt(KEY_VERSION, wanted)
    }

    /** Drops a listener that no longer waits (its page is going away). */
    @JvmStatic
    fun clearListener(listener: CallBackListener<Any>?) {
        listener ?: return
        listeners.remove(listener)
    }
}
