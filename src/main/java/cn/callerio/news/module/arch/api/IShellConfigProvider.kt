/*
 * Declares the provider that supplies a default tab, static resources and the tab list as a
 * StateFlow. initConfig registers claimable task entries with the short-video holder, the article
 * holders and the task list. parseTabInfo maps an action string to a fragment class, asking
 * resolveActionFragmentClass for unknown actions. It then returns the first tab in the current
 * list whose class is that class or a subclass.
 */
package cn.callerio.news.module.arch.api

import android.app.Application
import app.article.state.ArticleStateHolder
import cn.callerio.news.mob.fragments.ShoppingFragment
import cn.callerio.news.module.article.fragment.ArticleFeedFragment
import cn.callerio.news.module.task.views.TaskCenterFragment
import cn.callerio.news.module.video.ui.ShortVideoFragment
import cn.callerio.news.ui.usercenter.fragment.UserCenterFragment
import kotlinx.coroutines.flow.StateFlow
import draviro.TaskDraviRo
import draviro.WechatWithdrawDraviRo
import app.video.state.ShortVideoStateHolder
import app.task.TaskListStore

interface IShellConfigProvider {

	val config: ShellStaticResourceConfig

	val provideDefaultTab: HomeTabInfo

	/**
	 * tab数据提供方法
	 * 主要使用 StateFlow 方式的数据流
	 */
	val provideTabConfig: StateFlow<List<HomeTabInfo>>

	/**
	 * Hook for extra actions; the default null makes parseTabInfo return null for any action not
	 * handled there.
	 */
	fun resolveActionFragmentClass(action: String): Class<*>? {
		return null
	}

	/**
	 * The lambdas read the holders' state flows each time they are called, not once at
	 * registration.
	 */
	fun initConfig() {
		// 注册小视频相关可领取的任务
		ShortVideoStateHolder.setCachedItems(
			listOf(
				TaskDraviRo(
					"short_video"
				) { ShortVideoStateHolder.videoState.value == true },
				WechatWithdrawDraviRo(
					"short_video",
					provideReward = true
				) { true }
			)
		)
		
		// 注册文章页相关可领取的任务
		ArticleStateHolder.setDetailItems(
			listOf(
				TaskDraviRo("article_detail") {
					// Only exactly true passes, so false or null fails.
					ArticleStateHolder.detailState.value == true
				},
				WechatWithdrawDraviRo(
					"article_detail",
					provideReward = true
				) { true },
			)
		)
		ArticleStateHolder.setFeedItems(
			listOf(
				TaskDraviRo("article_feed") {
					ArticleStateHolder.feedState.value == true
				},
				WechatWithdrawDraviRo(
					"article_feed",
					provideReward = true
				) { true }
			)
		)
		
		// 注册通用任务列表中的可领取的任务
		TaskListStore.setTasks(
			listOf(
				WechatWithdrawDraviRo(
					"task_page",
					provideReward = false
				) { true }
			)
		)
	}
	
	/**
	 * 根据 action 解析对应的 Tab
	 */
	fun parseTabInfo(action: String): HomeTabInfo? {
		// 回到首页时直接使用默认 Tab
		if (action == "to_home_page") {
			// This skips the tab list, so the default is returned even if provideTabConfig does
			// not contain it.
			return provideDefaultTab
		}
		// Example: "read_article" gives ArticleFeedFragment, and the lookup returns the first tab
		// whose clazz is it or a subclass, or null.
		val clazz: Class<*> = when (action) {
			"tab_task_center" -> TaskCenterFragment::class.java
			"to_mine_page" -> UserCenterFragment::class.java
			"to_short_video_page" -> ShortVideoFragment::class.java
			"to_article_page", "read_article" -> ArticleFeedFragment::class.java
			"to_shopping_page" -> ShoppingFragment::class.java
			else -> resolveActionFragmentClass(action) ?: return null
		}
		// 根据 clazz 从 provideTabConfig 中查找
		return provideTabConfig.value.firstOrNull { clazz.isAssignableFrom(it.clazz) }
	}

	/**
	 * 将要切换 Tab 回调
	 */
	fun onTabWillSwitch(tabInfo: HomeTabInfo, application: Application) {
	}
}
