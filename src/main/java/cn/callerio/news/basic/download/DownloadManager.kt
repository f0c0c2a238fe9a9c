package cn.callerio.news.basic.download

import android.content.Context
import cn.callerio.news.basic.utils.YouthFileUtils
import cn.callerio.news.basic.utils.YouthPackageUtils
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap

/**
 * 下载管理：按下载地址保存任务，后台下载到任务的 filePath（默认为 YouthFileUtils 给出的位置），
 * 支持暂停、继续（服务器支持断点时接着下载）与取消。下载完成后回调任务，autoInstall 时调起安装。
 */
object DownloadManager {

    private const val TAG = "DownloadManager"

    private val tasks = ConcurrentHashMap<String, DownloadTask>()
    private val running = ConcurrentHashMap<String, Boolean>()
    /** Each url's latest run: a worker whose run it no longer is (started again, or cancelled) stops. */
    private val runs = ConcurrentHashMap<String, Any>()
    private val client by lazy { OkHttpClient() }

    @JvmStatic
    fun getDownloadTask(url: String?): DownloadTask? = url?.let { tasks[it] }

    /** The task kept for url in this process, with its progress and state. */
    @JvmStatic
    fun loadCachedDownloadTask(url: String?): DownloadTask? = getDownloadTask(url)

    @JvmStatic
    fun isDownloading(url: String?): Boolean = url != null && running[url] == true

    /**
     * Installs (or reports complete) when the file is already there, otherwise downloads it.
     */
    @JvmStatic
    fun handleDownloadAction(context: Context, task: DownloadTask) {
        val url = task.url ?: return
        if (YouthFileUtils.checkApplicationDownloadCompleted(url)) {
            tasks[url] = task
            complete(context, task, targetFile(task) ?: return)
            return
        }
        startDownload(context, task)
    }

    @JvmStatic
    fun handleDownloadStart(context: Context, task: DownloadTask) = startDownload(context, task)

    @JvmStatic
    fun resumeDownload(context: Context, task: DownloadTask) = startDownload(context, task)

    @JvmStatic
    fun startDownload(context: Context, task: DownloadTask) {
        val url = task.url
        if (url.isNullOrEmpty()) {
            YouthToastUtils.showToast("下载地址无效")
            return
        }
        tasks[url] = task
        if (isDownloading(url)) return
        val file = targetFile(task) ?: return
        running[url] = true
        val run = Any().also { runs[url] = it }
        update(task, DownloadTask.STATUS_PENDING, task.progress)
        val appContext = context.applicationContext
        YouthThreadUtils.executeByIo(Runnable { download(appContext, task, url, file, run) })
    }

    /** Pauses: the part already fetched is kept for a later resume. */
    @JvmStatic
    fun handleDownloadPauseAction(task: DownloadTask) {
        val url = task.url ?: return
        running[url] = false
    }

    @JvmStatic
    fun cancelDownload(task: DownloadTask) {
        val url = task.url ?: return
        runs.remove(url)
        running[url] = false
        tasks.remove(url)
        targetFile(task)?.let {
            partFile(it).delete()
        }
        update(task, DownloadTask.STATUS_FAILED, 0)
    }

    /**
     * Cancels (cancel true) or pauses the task of url; null when done, else why it could not be.
     */
    @JvmStatic
    fun handleDownloadTaskAction(context: Context?, url: String?, cancel: Boolean): String? {
        val task = getDownloadTask(url) ?: return "下载任务不存在"
        if (cancel) cancelDownload(task) else handleDownloadPauseAction(task)
        return null
    }

    private fun targetFile(task: DownloadTask): File? {
        task.filePath?.takeIf { it.isNotEmpty() }?.let { return File(it) }
        return YouthFileUtils.loadApplicationDownloadFile(task.url)?.also { task.filePath = it.absolutePath }
    }

    private fun partFile(file: File) = File(file.parentFile, file.name + ".part")

    private fun download(context: Context, task: DownloadTask, url: String, file: File, run: Any) {
        val part = partFile(file)
        try {
            file.parentFile?.mkdirs()
            val done = if (part.exists()) part.length() else 0L
            val request = Request.Builder().url(url).apply {
                if (done > 0) header("Range", "bytes=$done-")
            }.build()
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code}")
                val body = response.body ?: throw IllegalStateException("empty body")
                val append = response.code == 206
                val start = if (append) done else 0L
                val total = if (body.contentLength() > 0) start + body.contentLength() else -1L
                var written = start
                var lastProgress = -1
                if (runs[url] !== run) return
                update(task, DownloadTask.STATUS_LOADING, task.progress)
                FileOutputStream(part, append).use { out ->
                    val input = body.byteStream()
                    val buffer = ByteArray(8192)
                    while (true) {
                        if (running[url] != true) {
                            // A cancelled run (or one started again since) leaves the state to the cancel (or the newer run).
                            if (runs[url] === run) update(task, DownloadTask.STATUS_PAUSED, task.progress)
                            return
                        }
                        val read = input.read(buffer)
                        // Started again before this run saw the pause, or cancelled: this run writes no more.
                        if (runs[url] !== run) return
                        if (read < 0) break
                        out.write(buffer, 0, read)
                        written += read
                        if (total > 0) {
                            val progress = (written * 100 / total).toInt()
                            if (progress != lastProgress) {
                                lastProgress = progress
                                update(task, DownloadTask.STATUS_LOADING, progress)
                            }
                        }
                    }
                }
            }
            if (file.exists()) file.delete()
            if (!part.renameTo(file)) throw IllegalStateException("cannot move ${part.name}")
            running[url] = false
            YouthThreadUtils.runOnUiThread(Runnable { complete(context, task, file) })
        } catch (e: Throwable) {
            YouthLogger.e(TAG, "download failed: $url", e)
            running[url] = false
            update(task, DownloadTask.STATUS_FAILED, task.progress)
        }
    }

    private fun complete(context: Context, task: DownloadTask, file: File) {
        update(task, DownloadTask.STATUS_SUCCESS, 100)
        task.handleCompletedCallback?.invoke()
        if (task.autoInstall && file.exists()) {
            YouthPackageUtils.installDownloadApplication(context, task.url)
        }
    }

    private fun update(task: DownloadTask, status: Int, progress: Int) {
        task.status = status
        task.progress = progress
        if (!task.reportProgress) return
        val callback = task.reportProgressCallback ?: return
        YouthThreadUtils.runOnUiThread(Runnable { callback.invoke(progress, status) })
    }
}
