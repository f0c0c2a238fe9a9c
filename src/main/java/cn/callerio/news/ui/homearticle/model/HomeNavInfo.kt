/*
 * A NavInfo with the extra display fields of a float window entry. page_name defaults to empty,
 * and every other field is nullable, so an absent value stays null.
 */
package cn.callerio.news.ui.homearticle.model

import cn.callerio.news.service.nav.NavInfo

/**
 * One entry of the global float window config ("v17/User/getActivityConf.json"): the pages it
 * shows on (comma-separated page_name), its image and label, and where a tap goes (NavInfo).
 */
class HomeNavInfo : NavInfo() {
    var page_name: String = ""
    var force_close_id: String? = null
    var image: String? = null
    var label: String? = null
    var width: Int? = null
    var height: Int? = null
    var repeat_count: String? = null
    var refresh_interval: Int? = null
    var event_name: String? = null
    var event_title: String? = null
}
