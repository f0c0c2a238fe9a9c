package cn.callerio.news.core.bean

/** A navigation target (action, url, jump type, param, scene config) is the app's NavInfo. */
typealias NavInfo = cn.callerio.news.service.nav.NavInfo
