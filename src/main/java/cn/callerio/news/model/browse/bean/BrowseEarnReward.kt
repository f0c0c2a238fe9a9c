package cn.callerio.news.model.browse.bean

/**
 * A browse-earn reward.
 */
class BrowseEarnReward
