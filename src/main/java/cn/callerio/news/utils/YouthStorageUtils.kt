/*
 * Turns image URLs into local PNG files and provides the app's storage directories. getFileByUrl
 * first looks in the image cache directory for a file named after the URL's hash. It downloads
 * through Glide only when that file is missing, then re-encodes the bitmap into the file. The
 * result is a single File or an error. Each directory getter builds a path and creates the folder
 * if needed; getImageCacheFile and getDownFile sit under getRootFile.
 */
package cn.callerio.news.utils

import android.graphics.Bitmap
import android.text.TextUtils

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.legacy.blankj.util.FileUtils
import cn.callerio.news.legacy.blankj.util.PathUtils

import com.bumptech.glide.Glide

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

object YouthStorageUtils {
    @JvmStatic
    fun getFileByUrl(url: String, loadHint: Boolean, resId: Int): Observable<File> {
        // An empty URL fails at once with the load-failed message.
        return if (TextUtils.isEmpty(url)) {
            Observable.error(Throwable(YouthResUtils.getString(R.string.load_pic_failed)))
        } else {
            YouthLogger.e("FileUtils", "getFileByUrl url $url")
            // The same URL always maps to the same file, so repeated calls hit the cache; for
            // example, a hashCode of 12345 gives 12345.png.
            val file = File(getImageCacheFile(), "${url.hashCode()}.png")
            // Emits the file only if it exists; otherwise it completes empty, so concat moves on
            // to the network source.
            val disk = Observable.create { emitter: ObservableEmitter<File> ->
                if (file.exists()) {
                    emitter.onNext(file)
                }
                emitter.onComplete()
            }
            // Glide's submit().get() blocks the subscribing thread until the bitmap loads or an
            // exception is thrown.
            val network = Observable.create { emitter: ObservableEmitter<Bitmap> ->
                if (loadHint) {
                    // Moves the hint toast onto the main thread before the blocking download
                    // starts.
                    Observable.just(1).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe {
                            ToastUtils.toast(resId)
                        }
                }
                val bitmap = Glide.with(MyApp.getAppContext()).asBitmap().load(url).submit().get()
                if (bitmap != null) {
                    emitter.onNext(bitmap)
                } else {
                    emitter.onError(Throwable(YouthResUtils.getString(R.string.load_pic_failed)))
                }
                emitter.onComplete()
            }.flatMap{
                Observable.create<File> { emitter ->
                    try {
                        // Writes over any existing file. PNG is lossless, so Android ignores the
                        // quality value of 10.
                        FileOutputStream(file).use { fos ->
                            it.compress(Bitmap.CompressFormat.PNG, 10, fos)
                        }
                        emitter.onNext(file)
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                        emitter.onError(Throwable(YouthResUtils.getString(R.string.load_pic_failed)))
                    }
                }
            }
            // concat subscribes to the network source only after the disk source completes empty,
            // and firstElement keeps the first File, so a cache hit never downloads.
            // flatMapObservable then turns that Maybe back into a one-item Observable.
            Observable.concat(disk, network)
                .firstElement()
                .flatMapObservable { file1: File? ->
                    Observable.create { e: ObservableEmitter<File> ->
                        e.onNext(file1!!)
                        e.onComplete()
                    }
                }
        }
    }

    @JvmStatic
    fun getRootFile(): File? {
        val file = File(PathUtils.getExternalStoragePath(), "youthkd")
        // Returns null when the folder under external storage can neither be found nor created.
        return if (!FileUtils.createOrExistsDir(file)) {
            null
        } else file
    }

    @JvmStatic
    fun getImageCacheFile(): File {
        // When getRootFile returns null, File(null, "cache") resolves to the relative path
        // "cache".
        val file = File(getRootFile(), "cache")
        // The result of createOrExistsDir is ignored; the File is returned either way.
        FileUtils.createOrExistsDir(file)
        return file
    }

    @JvmStatic
    fun getImageDownFile(): File {
        // Kept in the public Pictures directory rather than under the root folder.
        val file = File(PathUtils.getExternalPicturesPath(), "youthkd")
        FileUtils.createOrExistsDir(file)
        return file
    }

    @JvmStatic
    fun getDownFile(): File {
        val file = File(getRootFile(), "down")
        FileUtils.createOrExistsDir(file)
        return file
    }

    @JvmStatic
    fun getInnerCacheDir(): File {
        // Lives in the app's internal cache, so it does not depend on external storage.
        val file = File(BaseApplication.application.cacheDir, "youthkd/cache/")
        FileUtils.createOrExistsDir(file)
        return file
    }

}
