/*
 * A factory object that creates an empty concurrent map whose values are priority queues of media.
 */
package cn.callerio.news.mob.cache

import com.youth.mob.media.type.drawFeed.MobDrawFeedMedia

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.PriorityBlockingQueue

/**
 * 内容加载成功缓存
 */
internal object MobDrawFeedMediaSuccessCacheInit : () -> ConcurrentHashMap<String, PriorityBlockingQueue<MobDrawFeedMedia>> {
    /**
     * Each call returns a new map. Its queue type hands out media by priority rather than
     * insertion order.
     */
    override fun invoke() = ConcurrentHashMap<String, PriorityBlockingQueue<MobDrawFeedMedia>>()
}
