package cn.callerio.news.model

/**
 * The title row of a topic module; type 1 is the first module's title.
 */
class TopicTitleData : Article() {
    var is_margin: Boolean = false
    var is_show_coin: Boolean = false
    var title_type: Int = 0

    fun getType(): Int = title_type
}
