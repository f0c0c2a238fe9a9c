package app.ad.position

/**
 * @feture 联盟广告信息
 */
abstract class QmAdPosition(
    val positionAdId: String, //广告id
    val qmSceneId: String,    //场景id
) {
    /**
     * 广告的mobId
     */
    abstract fun getMobId(): String

    /**
     * 广告的类型
     */
    abstract fun getAdType(): String

    /**
     * 价格
     */
    abstract fun getECPM(): Int

    /**
     * 广告是否可用
     */
    abstract fun getMediaValidity(): Boolean

    /**
     * 素材下载时间
     */
    abstract fun getLoadTime(): Long
}
