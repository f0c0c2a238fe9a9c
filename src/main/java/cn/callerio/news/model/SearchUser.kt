package cn.callerio.news.model

/**
 * A user found by search (ApiService.searchUser): name, avatar, whether followed (is_follow 1),
 * and the media_id that opens their home page.
 */
class SearchUser(
    var name: String? = null,
    var avatar: String? = null,
    var is_follow: Int = 0,
    var media_id: String? = null
)
