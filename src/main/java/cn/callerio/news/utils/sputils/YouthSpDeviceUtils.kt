/*
 * MMKV store SP2DeviceUtil holding the device id plus login and billing flags, each under the key
 * string shown.
 */
package cn.callerio.news.utils.sputils

import cn.callerio.news.basic.storage.YouthStorageContainer
import cn.callerio.news.basic.storage.YouthStorageMMKVRepository

private const val PREFERENCE_NAME = "SP2DeviceUtil"

object YouthSpDeviceUtils : YouthStorageContainer(YouthStorageMMKVRepository(PREFERENCE_NAME)) {

    val deviceId = YouthSpString("device_id")

    // 禁止登录
    val forbiddenLogin = YouthSpBoolean("forbidden_login")

    val skipBilling = YouthSpBoolean("skip_billing")


}
