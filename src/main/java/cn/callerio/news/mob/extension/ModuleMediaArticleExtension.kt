@file:JvmMultifileClass
@file:JvmName("ModuleMediaExtensionKt")

package cn.callerio.news.mob.extension

import cn.callerio.news.mob.common.bean.MediaArticleExtra
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo

/**
 * What the read article gives the ad targeting. The article's detail config carries no keywords,
 * category or reading history, so those stay empty.
 */
fun ArticleDetailConfigInfo?.toMediaArticleExtra(): MediaArticleExtra = MediaArticleExtra()
