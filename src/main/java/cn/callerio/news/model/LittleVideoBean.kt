/*
 * Extends Article with short-video playback data: ad item, play token, episode index and total,
 * and text fields. Playback progress, ad media and the detail request are kept in transient fields
 * so serializers skip them. Setting articleDetailConfigInfo runs articleDetailConfigInfoFunction,
 * so the callback must be set before the config arrives.
 */
package cn.callerio.news.model

import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo
import com.youth.mob.media.type.drawFeed.MobDrawFeedMedia
import io.reactivex.disposables.Disposable

data class LittleVideoBean(
        val ad_item: AdItem? = null,
        val vid: String? = null,
        val playAuthToken: String? = null,
        var isFromFeed: Boolean? = false,
        val short_play_id: String? = null,
        var playlet_index: Int = 0,// 第几集
        val playlet_total: Int = 0,

        val desc: String? = null,
        val category: String? = null,
        val mark: String? = null

) : Article() {
    @Transient
    var autoJumpDetails = true

    @Transient
    var startProgress: Long = 0

    @Transient
    var maxProgressDuration: Long = 0

    @Transient
    var videoDuration: Long = 0

    @Transient
    var maxProgressPercent: Long = 0

    @Transient
    var currentProgress: Long = 0

    /**
     * Runs after every assignment to articleDetailConfigInfo, null included; setting it later does
     * not replay earlier assignments.
     */
    @Transient
    var articleDetailConfigInfoFunction: Runnable? = null

    @Transient
    var articleDetailConfigInfo: ArticleDetailConfigInfo? = null
        set(value) {
            // Stores the value first so the callback already sees the new config.
            field = value
            articleDetailConfigInfoFunction?.run()
        }

    /**
     * Makes Article's clone public and passes on any CloneNotSupportedException it throws.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    @Transient
    var needShowShareTips: Boolean = true

    @Transient
    var drawFeedPositionId= ""

    @Transient
    var mobDrawFeedMedia : MobDrawFeedMedia?= null
    @Transient
    var detailsDisposable : Disposable ?= null


}
