package cn.callerio.news.model

/**
 * 热点分享弹窗信息响应
 */
data class HotShareDialog(val score: String, val tip: String)
