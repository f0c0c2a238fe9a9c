package cn.callerio.news.mob.cache

import cn.callerio.news.mob.config.bean.ModuleMediaPreload

import com.youth.mob.media.type.drawFeed.MobDrawFeedMedia

/**
 * 加载成功监听回调实现类
 * @param base 内容素材缓存控制器
 * @param positionId 配置ID
 * @param mobDrawFeedMedia 内容素材
 * @param moduleMediaPreload 内容素材缓存配置
 */
internal class DrawFeedMediaRequestSuccessAction(
    private val base: ModuleMediaCacheBase,  //内容素材缓存控制器
    private val positionId: String,  //配置ID
    private val mobDrawFeedMedia: MobDrawFeedMedia,  //内容素材
    private val moduleMediaPreload: ModuleMediaPreload  //内容素材缓存配置
) : () -> Unit {
    /**
     * Binds the success result to its controller so it can be passed around as a plain () -> Unit.
     */
    override fun invoke() {
        base.handleMobDrawFeedMediaRequestSuccess(
            positionId,
            mobDrawFeedMedia,
            moduleMediaPreload
        )
    }
}
