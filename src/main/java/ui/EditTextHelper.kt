package ui

import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes
import cn.callerio.news.basic.utils.logger.AppLogger

/**
 * EditText 相关的辅助方法
 */
object EditTextHelper {

    /**
     * 动态修改 EditText 的光标颜色。
     * 通过反射 TextView 的 `mCursorDrawableRes` 字段,
     * 将 EditText 的光标图标改为自定义的 Drawable 资源。
     *
     * @param editText 需要修改光标的 EditText
     * @param drawableRes 光标图标的 Drawable 资源 ID
     */
    fun setCursorDrawable(editText: EditText, @DrawableRes drawableRes: Int) {
        try {
            // The field is looked up by name on TextView itself. If it is missing or inaccessible,
            // the exception is caught below and the cursor keeps its current drawable.
            val field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            field.isAccessible = true
            field.set(editText, drawableRes)
        } catch (e: Exception) {
            // Failure is only logged, and only when logging is enabled. The caller gets no return
            // value or exception.
            if (AppLogger.isEnabled()) {
                AppLogger.log(5, "EditTextHelper", RuntimeException("setCursorDrawable: 反射修改光标颜色失败", e))
            }
        }
    }
}
