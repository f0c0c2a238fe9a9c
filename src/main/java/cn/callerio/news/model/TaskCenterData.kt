/*
 * Adds an image address, icon_url, to the fields NavInfo carries.
 */
package cn.callerio.news.model

import cn.callerio.news.service.nav.NavInfo

data class TaskCenterData(
        val icon_url: String//图片地址
) : NavInfo()
