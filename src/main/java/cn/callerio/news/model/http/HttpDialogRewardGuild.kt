/*
 * Plain data holder with nullable text fields and two counts that default to three and nine.
 */
package cn.callerio.news.model.http

class HttpDialogRewardGuild(
        val status: String? = null,
        val title: String? = null,
        val desc: String? = null,
        val daily_num: Int = 3,
        val total_num: Int = 9
)
