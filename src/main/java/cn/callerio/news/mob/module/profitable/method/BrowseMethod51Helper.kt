package cn.callerio.news.mob.module.profitable.method

/**
 * 看看赚5.1模式: browses as 5.0 does (the task starts when an article is opened from the loaded
 * page). Nothing in the app tells 5.1 apart from 5.0.
 */
class BrowseMethod51Helper : BrowseMethod5Helper()
