package cn.callerio.news.core.base

/**
 * The module screens' base activity is the app's own (page subscriptions, loading dialog, status
 * bar from getImmersiveBarInfo()).
 */
typealias BaseActivity = cn.callerio.news.basic.base.BaseActivity
