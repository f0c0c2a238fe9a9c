package cn.callerio.news.mob.cache

import cn.callerio.news.mob.config.bean.ModuleMediaPreload

import com.youth.mob.media.type.drawFeed.MobDrawFeedMedia

/**
 * 加载失败监听回调实现类
 * @param base 内容素材缓存控制器
 * @param positionId 配置ID
 * @param mobDrawFeedMedia 内容素材
 * @param moduleMediaPreload 内容素材缓存配置
 * @param code 失败code
 * @param message 请求失败错误信息
 */
internal class DrawFeedMediaRequestFailedAction(
    private val base: ModuleMediaCacheBase,  //内容素材缓存控制器
    private val positionId: String,  //配置ID
    private val mobDrawFeedMedia: MobDrawFeedMedia,  //内容素材
    private val moduleMediaPreload: ModuleMediaPreload,  //内容素材缓存配置
    private val code: Int,  //失败code
    private val message: String  //请求失败错误信息
) : () -> Unit {
    /**
     * Every argument is fixed when the action is built, so a later invoke reports that request's
     * code and message.
     */
    override fun invoke() {
        // All failure handling lives in base; this class only forwards.
        base.handleMobDrawFeedMediaRequestFailed(
            positionId,
            mobDrawFeedMedia,
            moduleMediaPreload,
            code,
            message
        )
    }
}
