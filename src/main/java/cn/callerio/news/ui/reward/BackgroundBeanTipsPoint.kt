/*
 * Supplies a fresh zeroed two-int array each time it is invoked.
 */
package cn.callerio.news.ui.reward

internal val BackgroundBeanTipsPoint = { intArrayOf(0, 0) }
