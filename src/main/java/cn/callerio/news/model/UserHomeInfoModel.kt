package cn.callerio.news.model

/**
 * A user home page (ApiService.userHomeInfo): the user's name, introduction and avatar, and
 * whether the current user follows them (is_follow 1).
 */
class UserHomeInfoModel(
    var nickname: String? = null,
    var desc: String? = null,
    var avatar: String? = null,
    var is_follow: Int = 0
)
