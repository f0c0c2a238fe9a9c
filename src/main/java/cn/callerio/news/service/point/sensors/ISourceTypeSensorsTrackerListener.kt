/*
 * Page tracker contract supplying a source type and content id; the content id defaults to an
 * empty string.
 */
package cn.callerio.news.service.point.sensors

/**
 * 通用sourceType、contentId的get接口
 */
interface ISourceTypeSensorsTrackerListener : IPageTrackerListener {

    fun getSourceType(): String?
    fun getContentId(): String? = ""

}
