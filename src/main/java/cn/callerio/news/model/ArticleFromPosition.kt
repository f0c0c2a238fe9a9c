/*
 * Maps each source position of a report to its lowercase string value.
 */
package cn.callerio.news.model

enum class ArticleFromPosition(val value: String) {
    /**
     * 这个字段用来描述来源，全部小写。当前可选值如下：
    list：列表页
    detail：详情页
    detail_v2
     */
    LIST("list"),
    DETAIL("detail"),
    DETAIL_V2("detail_v2"),
}
