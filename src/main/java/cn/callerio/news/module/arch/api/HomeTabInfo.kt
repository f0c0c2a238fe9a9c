/*
 * Describes one home tab: its fragment class, three icon values with repeat counts, status-bar
 * style and optional badge.
 */
package cn.callerio.news.module.arch.api

data class HomeTabInfo(
	val clazz: Class<*>,
	val selectIcon: Int,
	val blackIcon: Int,
	val normalIcon: Int,
	val selectRepeatCount: Int = 0,
	val blackRepeatCount: Int = 0,
	val normalRepeatCount: Int = 0,
	val isBlackIcon: Boolean,
	val isLightStatusBar: Boolean = true,
	val showBadge: Boolean = false,
	val badgeDesc: String = ""
)
