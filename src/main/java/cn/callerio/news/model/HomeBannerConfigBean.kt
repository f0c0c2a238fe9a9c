package cn.callerio.news.model

/**
 * The home banner config.
 */
class HomeBannerConfigBean
