/*
 * Compares today's insert counters in ModuleMediaCacheBase with the show limit in each ad config;
 * a missing config means no chance.
 */
package cn.callerio.news.mob.cache

import cn.callerio.news.mob.config.ModuleMediaConfigHelper

/**
 * 特殊广告 (browse / task-wall / voice ads the app offers in place of a position's own ad):
 * whether today's chances for them remain.
 */
object SpecialMediaManager {

    /** The browse ad is configured and has not reached today's show count. */
    @JvmStatic
    fun handleCheckBrowseSpecialMediaChance(): Boolean {
        val config = ModuleMediaConfigHelper.loadBrowseMediaConfig() ?: return false
        // The comparison is strict: with a limit of 3, a count of 3 returns false.
        return ModuleMediaCacheBase.browseMediaInsertCount < config.mediaInsertCount
    }

    /** The task-wall ad is configured and has not reached today's show count. */
    @JvmStatic
    fun handleCheckMarketSpecialMediaChance(): Boolean {
        val config = ModuleMediaConfigHelper.loadMarketMediaConfig() ?: return false
        return ModuleMediaCacheBase.marketMediaInsertCount < config.mediaInsertCount
    }
}
