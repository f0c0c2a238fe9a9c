/*
 * Sums and clears the internal and external cache folders. sizeOf and deleteChildren walk the
 * folder trees recursively. The public methods wrap that file work in Observables that run on the
 * io scheduler and deliver on the main thread, so nothing happens until they are subscribed.
 */
package cn.callerio.news.utils

import cn.callerio.news.basic.application.BaseApplication
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Locale

/** The app's cache folders (internal and external): their size and clearing them. */
object YouthCacheUtils {

    private fun cacheDirs(): List<File> {
        val app = BaseApplication.application
        // listOfNotNull drops the external folder when the platform returns null for it, as when
        // external storage is unavailable.
        return listOfNotNull(app.cacheDir, app.externalCacheDir)
    }

    private fun sizeOf(file: File?): Long {
        file ?: return 0
        if (file.isFile) return file.length()
        // A folder whose listFiles returns null counts as 0 bytes.
        return file.listFiles()?.sumOf { sizeOf(it) } ?: 0
    }

    private fun deleteChildren(dir: File?) {
        dir?.listFiles()?.forEach {
            if (it.isDirectory) deleteChildren(it)
            it.delete()
        }
    }

    /** Size as shown: "0K" under 1 KB, else in K, M or G with two decimals ("1.50M"). */
    @JvmStatic
    fun formatSize(size: Long): String {
        val kb = size / 1024.0
        // The thresholds are in KB: 1,536 bytes gives "1.50K", 1,572,864 gives "1.50M", and
        // anything under 1,024 bytes gives "0K". Locale.US keeps the dot as the decimal separator.
        return when {
            kb < 1 -> "0K"
            kb < 1024 -> String.format(Locale.US, "%.2fK", kb)
            kb < 1024 * 1024 -> String.format(Locale.US, "%.2fM", kb / 1024)
            else -> String.format(Locale.US, "%.2fG", kb / 1024 / 1024)
        }
    }

    /** The cache size as text, worked out off the main thread and delivered on it. */
    @JvmStatic
    fun getAppCacheSize(): Observable<String> = Observable.fromCallable { formatSize(cacheDirs().sumOf { sizeOf(it) }) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /** Empties the cache folders off the main thread; emits once when done. */
    @JvmStatic
    fun clearAppCache(): Observable<Any> = Observable.fromCallable<Any> {
        // The folders themselves are kept and only their contents are deleted. Failed deletes are
        // skipped silently.
        cacheDirs().forEach { deleteChildren(it) }
        true
    }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
