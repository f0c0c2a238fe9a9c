package cn.callerio.news.model

/**
 * 视频播放事件上报，使用百度的
 */
data class ArticleVideoModel(
    /** 上报时间点*/
    val current: Float,
    /** 视频总时长, 单位s */
    val duration: Float,
)
