/*
 * Declares app configuration entries stored in the repository named "YouthAppConfigSpUtils".
 * getAdConfig builds a new entry for each version string, so every version reads and writes its
 * own key.
 */
package cn.callerio.news.basic.utils

import cn.callerio.news.basic.storage.YouthStorageContainer
import cn.callerio.news.basic.storage.YouthStorageMMKVRepository

object AppConfigStorage : YouthStorageContainer(YouthStorageMMKVRepository("YouthAppConfigSpUtils")) {

    val appVersionConfig = YouthSpString("config_app_version", "")

    /**
     * APP广告配置
     */
    fun getAdConfig(version: String): YouthSpString {
        // For version "1.2" the key is CONFIG_APP_AD_1.2. An empty version gives CONFIG_APP_AD_.
        return YouthSpString("CONFIG_APP_AD_${version}", "")
    }

    /**
     * 媒体包名检测的存储项
     */
    val checkMediaPackageNames = YouthSpLong("check_media_package_names", 0)
}
