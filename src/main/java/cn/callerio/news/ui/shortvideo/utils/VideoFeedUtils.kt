/*
 * Static helpers for the short-video feed: they find an Article in a list by id or account id,
 * flip the like and collect flags while keeping their counters non-negative, shorten large counts,
 * and decide whether feed videos may play, auto-play or keep playing. The play decisions read the
 * remote news-content config and two stored preferences on every call, and nothing is cached.
 * isCanAutoPlay builds on isVideoFeedPlay, which defers to isHomeVideoFeedPlay while on the home
 * tab.
 */
package cn.callerio.news.ui.shortvideo.utils

import android.text.TextUtils

import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.helper.CtHelper
import cn.callerio.news.legacy.common.utils.PrefernceUtils
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.StringUtils

import java.text.DecimalFormat
import kotlin.math.max

class VideoFeedUtils {

    companion object {

        /**
         * Calls run once, for the first article whose id equals id. The return inside
         * forEachIndexed is non-local and leaves the whole function. If id is null, the list is
         * null or empty, or nothing matches, run is never called.
         */
        @JvmStatic
        fun checkArticleIdPosition(id: String?, list: MutableList<Article>?, run: (Int, Article) -> Unit) {
            if (null != id && null != list && list.isNotEmpty()) {
                list.forEachIndexed { index, article ->
                    if (article.id == id) {
                        run(index, article)
                        return
                    }
                }
            }
        }

        /**
         * Works like checkArticleIdPosition but matches on account_id, so only the first article
         * of that account is reported even when the list holds several.
         */
        @JvmStatic
        fun checkArticleAccountPosition(id: String?, list: MutableList<Article>?, run: (Int, Article) -> Unit) {
            if (null != id && null != list && list.isNotEmpty()) {
                list.forEachIndexed { index, article ->
                    if (article.account_id == id) {
                        run(index, article)
                        return
                    }
                }
            }
        }

        /**
         * Mutates the given article in place and returns the same instance. collect_num is parsed
         * with CtHelper.parseInt, moved by one and stored back as a string; uncollecting clamps at
         * 0, so "0" stays "0".
         */
        fun changeArticleCollect(article: Article, isCollect: Boolean): Article {
            article.apply {
                if (isCollect) {
                    is_collect = 1
                    collect_num = (CtHelper.parseInt(collect_num) + 1).toString()
                } else {
                    is_collect = 0
                    collect_num = (max((CtHelper.parseInt(collect_num) - 1), 0)).toString()
                }
            }
            return article
        }

        /**
         * Works like changeArticleCollect but for thumbs-up; digg_num is numeric and a decrement
         * from 0 stays 0. Calling twice with the same flag changes the count twice.
         */
        fun changeArticleLike(article: Article, isLike: Boolean): Article {
            article.apply {
                if (isLike) {
                    is_thumbs_up = 1
                    digg_num++
                } else {
                    is_thumbs_up = 0
                    digg_num = if (digg_num - 1 < 0) 0 else digg_num - 1
                }
            }
            return article
        }


        /**
         * Returns null for null or empty input, and the input unchanged when it is not numeric or
         * is below 10000. Larger values are divided by 10000 and formatted with at most one
         * decimal: "25000" -> "2.5万", "120000" -> "12万".
         */
        fun formatCount(count: String?): String? {
            if (TextUtils.isEmpty(count)) {
                return null
            }
            var output = count
            if (StringUtils.isNumeric(count)) {
                val inputNum = count!!.toDouble()
                if (inputNum >= 10000) {
                    val result = inputNum / 10000
                    output = DecimalFormat("#.#").format(result) + "万"
                }
            }
            return output
        }


        /**
         * On the home tab only the home flag decides; elsewhere the general is_feed_play flag
         * does, and each must equal 1 to allow play.
         */
        @JvmStatic
        fun isVideoFeedPlay(): Boolean {
            if (HomeActivity.IS_HOME_TAB) {
                YouthLogger.d("VideoFeedUtils", "HomeActivity.IS_HOME_TAB ${isHomeVideoFeedPlay()}")
                return isHomeVideoFeedPlay()
            }
            return AppConfigHelper.getNewsContentConfig().video_feed_conf.is_feed_play == 1
        }

        @JvmStatic
        fun isHomeVideoFeedPlay() = AppConfigHelper.getNewsContentConfig().video_feed_conf.is_home_feed_play == 1


        /**
         * Needs feed play and is_auto_play == 1 first. Then the stored preference chooses between
         * Wi-Fi only, never and always, and its default of 0 means always.
         */
        @JvmStatic
        fun isCanAutoPlay(isHome: Boolean? = false): Boolean {
            if (!isVideoFeedPlay()) return false
            if ((AppConfigHelper.getNewsContentConfig().video_feed_conf.is_auto_play != 1)) return false
            // 1: only on Wi-Fi, 2: never, anything else: always
            return when (PrefernceUtils.getInt(133, 0)) {
                1 -> {
                    YouthNetworkUtils.isWifiConnected()
                }
                2 -> {
                    false
                }
                else -> {
                    true
                }
            }
        }

        /**
         * Both the remote is_continue_play flag and the stored preference, which defaults to true,
         * must allow it.
         */
        @JvmStatic
        fun isCanContinuePlay(): Boolean {
            return AppConfigHelper.getNewsContentConfig().video_feed_conf.is_continue_play == 1 && PrefernceUtils.getBoolean(134, true)
        }

        /**
         * Returns the index of the first entry with a non-null id equal to article.id, or -1 when
         * article is null, data is null or empty, or nothing matches. An article with a null id
         * never matches.
         */
        fun getArticleIndex(data: MutableList<Article>?, article: Article?): Int {
            val videoPlayIndex = -1
            if (article != null) {
                if (data == null || data.isEmpty()) {
                    return videoPlayIndex
                }
                data.forEachIndexed { index, it ->
                    if (it.id != null && it.id == article.id) {
                        return index
                    }
                }
            }
            return videoPlayIndex
        }
    }

}
