/*
 * Element-click event parameter whose public fields carry page, element, source, content and ad
 * identifiers. The primary constructor takes all nine. Each secondary constructor accepts a longer
 * leading prefix and fills the rest with the same values the primary defaults use. Java callers
 * can therefore pass only the leading arguments.
 */
package cn.callerio.news.service.point.sensors.bean.base

open class SensorElementClickParam constructor(
    // 页面名称
    var page_name: String?,
    var element_name: String?,
    var element_title: String? = "",
    var element_status: String? = "",
    var source_type: String? = "",
    var page_type: String? = "",
    var content_id: String? = null,
    var ad_id: String? = null,
    var element_type: String? = "",
) :
    SensorBaseParam("elementClick", "元素点击") {

    /**
     * For example, (page, name, title) leaves element_status, source_type, page_type and
     * element_type as empty strings and content_id and ad_id as null.
     */
    constructor(
        pageName: String?,
        elementName: String?,
        elementTitle: String?
    ) : this(pageName, elementName, elementTitle, "", "", "", null, null, "")

    constructor(
        pageName: String?,
        elementName: String?,
        elementTitle: String?,
        elementStatus : String?,
    ) : this(pageName, elementName, elementTitle, elementStatus, "", "", null, null, "")

    constructor(
        pageName: String?,
        elementName: String?,
        elementTitle: String?,
        elementStatus: String?,
        sourceType : String?,
    ) : this(pageName, elementName, elementTitle, elementStatus, sourceType, "", null, null, "")

    constructor(
        pageName: String?,
        elementName: String?,
        elementTitle: String?,
        elementStatus: String?,
        sourceType : String?,
        page_type : String?,
    ) : this(pageName, elementName, elementTitle, elementStatus, sourceType, page_type, null, null, "")

    constructor(
        pageName: String?,
        elementName: String?,
        elementTitle: String?,
        elementStatus: String?,
        sourceType : String?,
        page_type : String?,
        contentId: String?,
    ) : this(pageName, elementName, elementTitle, elementStatus, sourceType, page_type, contentId, null, "")

    /**
     * Longest secondary form. Every secondary form leaves element_type empty, so it can only be
     * given through the primary constructor or set afterwards.
     */
    constructor(
        pageName: String?,
        elementName: String?,
        elementTitle: String?,
        elementStatus: String?,
        sourceType : String?,
        page_type : String?,
        contentId: String?,
        ad_id: String?,
    ) : this(pageName, elementName, elementTitle, elementStatus, sourceType, page_type, contentId, ad_id, "")

}
