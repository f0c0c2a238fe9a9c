/*
 * Keeps the auto-login flag in its own AppSettings store and otherwise reads state kept elsewhere:
 * the agreement flag from YouthSafeSpUtils and device identifiers from DeviceInfoUtils.
 * privacyAgreed is never false; it gives null whenever firstStart reads false.
 */
package cn.callerio.news.basic.utils

import cn.callerio.news.basic.storage.YouthStorageContainer
import cn.callerio.news.basic.storage.YouthStorageMMKVRepository
import cn.callerio.news.utils.DeviceInfoUtils
import cn.callerio.news.utils.sputils.YouthSafeSpUtils

/**
 * 设备标识与隐私状态。标识由 DeviceInfoUtils 采集（未采集到时为空串）。
 */
object AppSettings : YouthStorageContainer(YouthStorageMMKVRepository("AppSettings")) {

    private val appOpenAutoLogin = YouthSpBoolean("app_open_auto_login", false)

    /** Whether the app signs in by itself when it opens (set once the login agreement is accepted). */
    var isAppOpenAutoLogin: Boolean
        get() = appOpenAutoLogin.value
        set(value) {
            // Written through the item's value, so the store is updated and any observers of
            // appOpenAutoLogin run.
            appOpenAutoLogin.value = value
        }

    /** true once the user agreement is accepted; null while no choice is recorded. */
    val privacyAgreed: Boolean?
        get() = if (YouthSafeSpUtils.firstStart.value) true else null

    /**
     * orEmpty turns an identifier that was not collected (null) into "", so these getters never
     * return null.
     */
    fun getImei(): String = DeviceInfoUtils.DEVICE_IMEI.orEmpty()

    fun getOaid(): String = DeviceInfoUtils.DEVICE_OAID.orEmpty()

    fun getAndroidId(): String = DeviceInfoUtils.DEVICE_ANDROID_ID.orEmpty()

    fun getUuid(): String = DeviceInfoUtils.DEVICE_UUID.orEmpty()

    /** The anti-fraud SDK's device id as DeviceInfoUtils keeps it (its MD5). */
    fun getSmId(): String = DeviceInfoUtils.SM_MD5.orEmpty()

    fun getSmDeviceId(): String = DeviceInfoUtils.getSmMd5().orEmpty()

    fun getAppDeviceId(): String = DeviceInfoUtils.getCommonDeviceId().orEmpty()

    fun getPartnerDeviceId(): String = DeviceInfoUtils.DEVICE_ID.orEmpty()
}
