package cn.callerio.news.model.config

/**
 * The app ad config.
 */
class AppAdConfig
