package cn.callerio.news.model.config

/**
 * The global popup dialog config.
 */
class GlobalPopDialog
