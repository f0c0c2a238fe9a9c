/*
 * Tells phone makers apart by lowercasing Build.MANUFACTURER and Build.BRAND and checking whether
 * either contains any of the given names. Because of this, isOppo also holds on realme and oneplus
 * devices.
 */
package cn.callerio.news.basic.utils

import android.os.Build

/** 手机厂商判断 */
object YouthRomUtils {

    private fun isBrand(vararg names: String): Boolean {
        val manufacturer = Build.MANUFACTURER.orEmpty().lowercase()
        val brand = Build.BRAND.orEmpty().lowercase()
        return names.any { manufacturer.contains(it) || brand.contains(it) }
    }

    @JvmStatic
    fun isVivo(): Boolean = isBrand("vivo")

    @JvmStatic
    fun isOppo(): Boolean = isBrand("oppo", "realme", "oneplus")

    @JvmStatic
    fun isHonor(): Boolean = isBrand("honor")
}
