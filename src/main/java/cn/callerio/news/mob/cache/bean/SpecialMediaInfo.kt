/*
 * Holds one media candidate's type, price, weight and chance flag. It also has one mutable field,
 * replacePrice, which stays -1 until something stores a replaced price.
 */
package cn.callerio.news.mob.cache.bean

class SpecialMediaInfo(

    /**
     * 媒体类型
     */
    val mediaType: String,

    /**
     * 媒体价格
     */
    val mediaPrice: Int,

    /**
     * 媒体权重
     */
    val mediaWeight: Int,

    /**
     * 媒体机会
     */
    val mediaChance: Boolean,

    ) {

    companion object {

        const val TYPE_MEDIA = "media"

        const val TYPE_MARKET = "market"

        const val TYPE_VOICE = "voice"

        const val TYPE_BROWSE = "browse"
    }

    /**
     * 追加属性，用来保存被替换的价格
     */
    var replacePrice: Int = -1

    /**
     * replacePrice is left out of this text, so logs do not show it.
     */
    override fun toString(): String {
        return "SpecialMediaInfo(mediaType='$mediaType', mediaPrice=$mediaPrice, mediaWeight=$mediaWeight, mediaChance=$mediaChance)"
    }


}
