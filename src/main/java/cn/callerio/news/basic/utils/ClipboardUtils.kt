/*
 * Java-callable shortcut that hands text to YouthCopyUtils.copyText.
 */
package cn.callerio.news.basic.utils

object ClipboardUtils {

    @JvmStatic
    fun copy(text: CharSequence?) = YouthCopyUtils.copyText(text)
}
