package cn.callerio.news.model.event

/**
 * Switch the playlet tab to the recommend page.
 */
class LittleVideoRecommendEvent
