package cn.callerio.news.model.event

/**
 * Show the new-user first dialog on the home page.
 */
class ShowFirstLoginEvent
