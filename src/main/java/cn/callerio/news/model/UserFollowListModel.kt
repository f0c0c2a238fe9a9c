package cn.callerio.news.model

/**
 * One user in a follow list (ApiService.followUserList): the name shown, and the media_id and
 * source_type that open their home page.
 */
class UserFollowListModel(
    var nickname: String? = null,
    var media_id: String? = null,
    var source_type: Int = 0
)
