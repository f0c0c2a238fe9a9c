package cn.callerio.news.model.config

/**
 * The home style config.
 */
class HomeStyleConfig
