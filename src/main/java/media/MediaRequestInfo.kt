/*
 * Holds per-request settings layered on a MediaPositionInfo. Every setting is a mutable var that
 * starts from a default and can be overwritten. The key property extends the position's key with
 * the tactics fields unless customKey holds a non-empty value.
 */
package media

/**
 * 请求参数的配置信息，用于后续 request 的请求参数
 */
class MediaRequestInfo(
    val mediaPositionInfo: MediaPositionInfo
) {
    var tacticsId: String = ""
    var tacticsType: String = "Parallel"
    /**
     * Stays -1 in key until a real index is assigned.
     */
    var tacticsIndex : Int = -1
    var slotRequestTimeout : Int = 3000
    var biddingMinimumPrice : Int = 1
    var drawRewardRatio: Int = 0
    var positionConfigVerify: String? = null
    /**
     * Nullable, unlike the other numeric settings, so it can be cleared.
     */
    var slotMediaCacheTimeout : Int? = 1800
    var slotMediaRequestCount : Int = 1

    var enableSelfRendering: Int = 1
    var sourceMark: String = "bottom_right"
    var adMark: String = "bottom_left"
    var closeButton: String = "top_left"
    var countdownPosition: String = "top_right"
    var closeButtonSize: String = "large"
    var showActionButton: Int = 1
    var showCountdown: Int = 1
    var clickMode: String = "full_screen"
    var slotLoadTimeout: Int = 2000

    var maxCacheSize: Int = 10
    var preloadCount: Int = 5

    // 拓展信息
    var extraParams: String = ""


    /**
     * 自定义 key 字段
     */
    @PublishedApi
    internal var customKey: String? = null

    val key: String
        get() {
            // An empty customKey falls back like null; e.g. position key "p-g-s" with tacticsId
            // "t" and the other defaults gives "p-g-s-t-Parallel--1".
            return customKey?.takeIf { it.isNotEmpty() } ?: "${mediaPositionInfo.key}-${tacticsId}-${tacticsType}-${tacticsIndex}"
        }

    /**
     * Leaves out drawRewardRatio, countdownPosition, slotLoadTimeout, maxCacheSize, preloadCount,
     * extraParams and customKey, so log output never shows them.
     */
    override fun toString(): String {
        return "MediaRequestInfo(mediaPositionInfo=$mediaPositionInfo, tacticsId='$tacticsId', tacticsType='$tacticsType', tacticsIndex=$tacticsIndex, slotRequestTimeout=$slotRequestTimeout, biddingMinimumPrice=$biddingMinimumPrice, positionConfigVerify=${positionConfigVerify}, slotMediaCacheTimeout=${slotMediaCacheTimeout}, slotMediaRequestCount=${slotMediaRequestCount})" +
                ",enableSelfRendering=${enableSelfRendering},sourceMark=${sourceMark},adMark=${adMark},closeButton=${closeButton},closeButtonSize=${closeButtonSize},showActionButton=${showActionButton},showCountdown=${showCountdown},clickMode=${clickMode}"
    }

}
