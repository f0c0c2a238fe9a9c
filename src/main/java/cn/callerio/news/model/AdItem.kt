package cn.callerio.news.model

/**
 * The ad a little video row carries.
 */
class AdItem {
    /** The ad's goods id (SensorLikeParam reports it as good_id). */
    var id: String? = null
}
