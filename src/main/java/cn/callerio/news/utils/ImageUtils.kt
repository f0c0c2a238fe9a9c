/*
 * Saves bitmaps as JPEG files and copies downloaded images into the shared gallery. The gallery
 * path runs as one RxJava callable on the io scheduler: Glide fetches the bitmap, saveBitmap may
 * write a private copy, then a MediaStore entry is created and the bitmap is compressed into it.
 * The result toast is shown back on the main thread.
 */
package cn.callerio.news.utils

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.utils.YouthToastUtils
import com.bumptech.glide.Glide
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream

object ImageUtils {

    /** Writes the bitmap to [file] as a JPEG (quality 100); false when it could not be written. */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap?, file: File?): Boolean {
        if (bitmap == null || file == null) return false
        return try {
            // Missing parent folders are created first. use closes the stream even when compress
            // throws, and any exception becomes false.
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            true
        } catch (e: Exception) {
            false
        }
    }

    /** The bitmap scaled to [width] x [height] px. */
    @JvmStatic
    fun scale(bitmap: Bitmap, width: Int, height: Int): Bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)

    /**
     * Downloads the image (Glide) off the main thread and saves it to the gallery; [saveFile]
     * also keeps a copy in the app's pictures folder. A toast tells the result.
     */
    @JvmStatic
    @JvmOverloads
    fun saveImageToGalleryByGlide(url: String?, saveFile: Boolean = false) {
        if (url.isNullOrEmpty()) return
        val app = BaseApplication.application
        Observable.fromCallable {
            // submit().get() blocks until Glide has the bitmap, which is why this runs on the io
            // scheduler; a failed load throws and ends in the failure toast.
            val bitmap = Glide.with(app).asBitmap().load(url).submit().get()
            val name = "img_${System.currentTimeMillis()}.jpg"
            if (saveFile) {
                // The private copy's result is not checked; only the gallery write decides which
                // toast appears.
                saveBitmap(bitmap, File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name))
            }
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, name)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // RELATIVE_PATH is only set from Android 10 on, the first release where
                    // MediaStore accepts it.
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
            }
            val uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: return@fromCallable false
            // Gives true when an output stream was opened and written through. A null stream gives
            // false, and a failed insert has already returned false above.
            app.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } != null
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { saved -> YouthToastUtils.showToast(if (saved) "图片已保存到相册" else "图片保存失败") },
                { YouthToastUtils.showToast("图片保存失败") }
            )
    }
}
