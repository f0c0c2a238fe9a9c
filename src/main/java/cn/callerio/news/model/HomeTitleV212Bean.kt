package cn.callerio.news.model

/**
 * The home title reward widget.
 */
class HomeTitleV212Bean
