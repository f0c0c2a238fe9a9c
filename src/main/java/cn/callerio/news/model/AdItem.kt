package cn.callerio.news.model

/**
 * The ad a little video row carries.
 */
class AdItem
