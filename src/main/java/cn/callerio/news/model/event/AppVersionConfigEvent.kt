package cn.callerio.news.model.event

import cn.callerio.news.model.config.AppVersionConfig

/**
 * The server config changed (or was reloaded).
 */
class AppVersionConfigEvent(val config: AppVersionConfig? = null)
