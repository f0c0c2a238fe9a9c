/*
 * Debug switches and settings kept in the MMKV store DebugSp, each wrapper bound to the key string
 * shown; some declare a false default and the rest rely on their wrapper's own default.
 */
package cn.callerio.news.utils.sputils

import cn.callerio.news.basic.storage.YouthStorageContainer
import cn.callerio.news.basic.storage.YouthStorageMMKVRepository

object DebugSpUtils : YouthStorageContainer(YouthStorageMMKVRepository("DebugSp")) {

    // 不加密请求
    val DEBUG_SKIP_REQUEST_ENCRYPT = YouthSpCacheBoolean("DEBUG_SKIP_REQUEST_ENCRYPT", false)

    // 设置代理
    val DEBUG_ENABLE_PROXY = YouthSpBoolean("DEBUG_ENABLE_PROXY", false)

    // 内测自定义地址
    val DEBUG_URL = YouthSpString("DEBUG_URL")

    // 文章详情是否使用 tbs x5
    val DEBUG_ARTICLE_DETAIL_USE_X5 = YouthSpBoolean("DEBUG_ARTICLE_DETAIL_USE_X5")

    // 神策调试模式
    val DEBUG_SENSORS = YouthSpBoolean("DEBUG_SENSORS")

    val DEBUG_SWITCH = YouthSpBoolean("debug_switch")

    // 积分墙内测入口
    val INTEGRAL_WALL_TEST = YouthSpBoolean("INTEGRAL_WALL_TEST")

    // 直播内测入口
    val DEBUG_LIVE = YouthSpBoolean("DEBUG_LIVE")

    /**
     * 是否允许截屏
     */
    val DEBUG_SCREEN_SHOOT = YouthSpBoolean("DEBUG_SCREEN_SHOOT")

    // 设备信任 采用 MMKV 实现
    val DEBUG_TRUSTED_EQUIPMENT = YouthSpBoolean(
        "trusted_equipment"
    )

    /**
     * A plain in-memory var, not backed by the store, so it is false again in each new process and
     * is separate from DEBUG_TRUSTED_EQUIPMENT.
     */
    var trustedEquipment: Boolean = false

    /**
     * 是否启用抓包
     */
    val DEBUG_WEB_VIEW_PROXY_STATE = YouthSpBoolean("debug_web_view_proxy_state")

}
