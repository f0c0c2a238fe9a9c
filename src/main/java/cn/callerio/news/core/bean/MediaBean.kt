package cn.callerio.news.core.bean

/** An ad scene's configuration (position ids per ad kind, scene id) is the app's MediaSceneConfig. */
typealias MediaBean = cn.callerio.news.model.mob.bean.MediaSceneConfig
