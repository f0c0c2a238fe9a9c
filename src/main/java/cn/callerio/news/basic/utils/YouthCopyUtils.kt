/*
 * Reads and writes the clipboard through the application's ClipboardManager, looked up on every
 * use; without the service, writes do nothing and reads give "".
 */
package cn.callerio.news.basic.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import cn.callerio.news.basic.application.BaseApplication

/** 剪贴板读写 */
object YouthCopyUtils {

    private val clipboard: ClipboardManager?
        get() = BaseApplication.instance().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

    @JvmStatic
    fun copyText(text: CharSequence?) {
        text ?: return
        // Null text is ignored and does not clear the clipboard; the clip gets the label "text".
        clipboard?.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    /** The text on the clipboard, or "" when there is none. */
    @JvmStatic
    fun getCopyText(): String {
        val clip = clipboard?.primaryClip ?: return ""
        if (clip.itemCount == 0) return ""
        // Only the first item is read; coerceToText also turns a URI or Intent item into text.
        return clip.getItemAt(0).coerceToText(BaseApplication.instance())?.toString() ?: ""
    }
}
