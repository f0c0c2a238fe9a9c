/*
 * A factory object that creates an empty concurrent map from a String key to a lock-free queue of
 * media.
 */
package cn.callerio.news.mob.cache

import com.youth.mob.media.type.drawFeed.MobDrawFeedMedia

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * 内容加载失败缓存
 */
internal object MobDrawFeedMediaFailedCacheInit : () -> ConcurrentHashMap<String, ConcurrentLinkedQueue<MobDrawFeedMedia>> {
    /**
     * Each call returns a new map, and the object keeps no reference to it.
     */
    override fun invoke() = ConcurrentHashMap<String, ConcurrentLinkedQueue<MobDrawFeedMedia>>()
}
