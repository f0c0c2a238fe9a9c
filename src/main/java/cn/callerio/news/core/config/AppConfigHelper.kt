package cn.callerio.news.core.config

/**
 * The app configuration the module pages read is the app's own (served config, clean version,
 * web-view proxy limit and the rest).
 */
typealias AppConfigHelper = cn.callerio.news.ui.splash.helper.AppConfigHelper
