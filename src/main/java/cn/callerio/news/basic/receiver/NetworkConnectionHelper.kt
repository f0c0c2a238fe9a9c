/*
 * initial() starts YouthNetworkUtils' network monitoring and adds nothing of its own.
 */
package cn.callerio.news.basic.receiver

import cn.callerio.news.basic.utils.YouthNetworkUtils

/**
 * 网络连接监听的初始化入口
 */
object NetworkConnectionHelper {

    fun initial() {
        YouthNetworkUtils.startMonitor()
    }
}
