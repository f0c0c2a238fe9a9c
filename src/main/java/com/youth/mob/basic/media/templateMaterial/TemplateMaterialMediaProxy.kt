/*
 * Gives template-material ads a shared base: the price comes from the slot config, the response
 * time feeds a cache-timeout check, and each show, click or close event reaches a public listener
 * and then a wrapper. The check methods let callers report a show and a click only once.
 */
package com.youth.mob.basic.media.templateMaterial

import android.os.SystemClock
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.common.listener.MobMediaDownloadListener
import com.youth.mob.basic.common.listener.MobMediaVideoPlayListener
import java.util.UUID

abstract class TemplateMaterialMediaProxy(override val mobSlotConfig: MobSlotConfig) :
    ITemplateMaterialMedia {

    /**
     * A new random id is made for each instance.
     */
    override val mediaId: String = UUID.randomUUID().toString()

    /**
     * A value of -1 marks a time that has not been recorded yet.
     */
    override var mediaRequestTime: Long = -1L

    override var mediaResponseTime: Long = -1L

    override val ECPM: Int
        get() = mobSlotConfig.slotPrice

    override var mediaShowListener: (() -> Unit)? = null
    override var mediaClickListener: (() -> Unit)? = null
    override var mediaCloseListener: (() -> Unit)? = null


    var mediaShowListenerWrapper: (() -> Unit)? = null
    var mediaClickListenerWrapper: (() -> Unit)? = null
    var mediaCloseListenerWrapper: (() -> Unit)? = null


    var mobMediaDownloadListener: MobMediaDownloadListener? = null
    var mobMediaVideoPlayListener: MobMediaVideoPlayListener? = null

    // 记录是否已上报展示、点击，避免重复回调
    override var reportShowed = false
    override var reportClicked = false
    override var resultFromCache: Boolean = false


    /**
     * The ad expires only when the cache timeout is set and positive. The timeout is in seconds
     * and is compared against elapsedRealtime milliseconds: with a timeout of 30, a response at
     * 10000 and now at 45000, the gap is 35000, which is more than 30000, so the result is true.
     */
    override fun checkMediaTimeout(): Boolean {
        return mediaRequestInfo.slotMediaCacheTimeout != null && (mediaRequestInfo.slotMediaCacheTimeout
            ?: 0) > 0 && (SystemClock.elapsedRealtime() - mediaResponseTime) > ((mediaRequestInfo.slotMediaCacheTimeout
            ?: 0) * 1000)
    }

    /**
     * Clears only the public listeners; the wrappers and the download and video listeners stay
     * set.
     */
    override fun release() {
        mediaShowListener = null
        mediaClickListener = null
        mediaCloseListener = null
    }

    override fun destroy() {
        release()
    }

    /**
     * Returns true on the first call only and false after that, so a show is reported once.
     */
    fun checkShowReportState(): Boolean{
        if (reportShowed.not()) {
            reportShowed = true
            return true
        }
        return false
    }

    fun checkClickReportState(): Boolean{
        if (reportClicked.not()) {
            reportClicked = true
            return true
        }
        return false
    }

    /**
     * The public listener runs before the wrapper, and either one may be null.
     */
    fun invokeMediaShowListener(){
        mediaShowListener?.invoke()
        mediaShowListenerWrapper?.invoke()
    }

    fun invokeMediaClickListener(){
        mediaClickListener?.invoke()
        mediaClickListenerWrapper?.invoke()
    }

    fun invokeMediaCloseListener(){
        mediaCloseListener?.invoke()
        mediaCloseListenerWrapper?.invoke()
    }



}
