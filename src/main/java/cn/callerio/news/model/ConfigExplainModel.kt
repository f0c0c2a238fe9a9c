package cn.callerio.news.model

/**
 * An explanation text of the content config.
 */
class ConfigExplainModel
