/*
 * Carries one request's position, tactics settings and limits. getKey turns these into an
 * identifier.
 */
package com.youth.mob.basic.bean.params.inner

class MediaRequestInfo(
    val mediaPositionInfo: MediaPositionInfo
) {

    /**
     * This field is private and is never assigned here, so getKey always takes the fallback path.
     */
    private var key: String? = null

    var tacticsId: String = ""
    var tacticsType: String = "Parallel"
    var tacticsIndex: Int = -1
    var slotRequestTimeout: Int = 3000
    var biddingMinimumPrice: Int = 1

    var positionConfigVerify: String? = null

    var slotMediaCacheTimeout: Int? = 30 * 60
    var slotMediaRequestCount: Int = 1

    /**
     * For example, a position key "p1", tacticsId "t" and the default type and index give
     * "p1-t-Parallel--1".
     */
    fun getKey(): String? {
        val key = key

        return if (key.isNullOrEmpty()) {
            mediaPositionInfo.getKey() + "-" + tacticsId + "-" + tacticsType + "-" + tacticsIndex
        } else {
            key
        }
    }

    override fun toString(): String {
        return "MediaRequestInfo(mediaPositionInfo=$mediaPositionInfo, tacticsId='$tacticsId', tacticsType='$tacticsType', tacticsIndex=$tacticsIndex, slotRequestTimeout=$slotRequestTimeout, biddingMinimumPrice=$biddingMinimumPrice, positionConfigVerify=$positionConfigVerify, slotMediaCacheTimeout=$slotMediaCacheTimeout, slotMediaRequestCount=$slotMediaRequestCount)"
    }
}
