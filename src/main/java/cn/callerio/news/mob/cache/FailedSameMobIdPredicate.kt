/*
 * A predicate that matches any draw-feed media whose mobId equals that of the media it captured.
 */
package cn.callerio.news.mob.cache

import com.youth.mob.media.type.drawFeed.MobDrawFeedMedia

/**
 * 查询是否是同一个加载请求的素材
 * @param mobDrawFeedMedia 内容素材
 */
internal class FailedSameMobIdPredicate(private val mobDrawFeedMedia: MobDrawFeedMedia) :
    (MobDrawFeedMedia) -> Boolean {
    /**
     * Only mobId is compared, and other fields are ignored.
     */
    override fun invoke(media: MobDrawFeedMedia) = media.mobId == mobDrawFeedMedia.mobId
}
