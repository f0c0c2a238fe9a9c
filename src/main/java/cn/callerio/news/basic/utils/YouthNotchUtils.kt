/*
 * Asks a system class found only on vivo devices, by reflection, whether a notch is present;
 * elsewhere loading fails and the answer is false.
 */
package cn.callerio.news.basic.utils

import android.annotation.SuppressLint
import android.content.Context

object YouthNotchUtils {

    private const val VIVO_NOTCH = 0x00000020

    /** Whether a vivo device reports a notch (through the vivo system feature class). */
    @SuppressLint("PrivateApi")
    @JvmStatic
    fun hasNotchAtVIVO(context: Context): Boolean {
        return try {
            val clazz = context.classLoader.loadClass("android.util.FtFeature")
            val method = clazz.getMethod("isFeatureSupport", Int::class.javaPrimitiveType)
            // isFeatureSupport is called as a static method, so the receiver is ignored; a result
            // that is not a Boolean gives false.
            method.invoke(clazz, VIVO_NOTCH) as? Boolean ?: false
        } catch (e: Throwable) {
            false
        }
    }
}
