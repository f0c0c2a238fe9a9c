/*
 * Hosts one detail page in a bare FrameLayout: the intent extras decide which fragment it is, and
 * the same extras become that fragment's arguments. The companion's entry points only build those
 * extras and start the activity. onCreate reads them back, records the content id and adds the
 * page unless one is already there. A video page that fails to instantiate finishes the activity.
 */
package cn.callerio.news.ui.homearticle.articledetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.articledetail.local.ArticleByteDanceDetailFragment
import cn.callerio.news.ui.homearticle.articledetail.local.ArticleLocalDetailOldFragment

/**
 * The content detail screen. Articles open in an article detail page: ByteDance and open-by-URL
 * articles in [ArticleByteDanceDetailFragment], which loads the page URL from the detail config;
 * the site's own articles in [ArticleLocalDetailOldFragment], which renders them into the local
 * template. Videos open in the video detail page.
 */
class ContentCommonActivity : BaseActivity() {

    /** The id of the content shown here. */
    var currentArticleId: String? = null
        private set

    /** The article this screen was opened with. */
    fun getCurrentArticle(): Article? = intent.extras?.getParcelable(KEY_ITEM)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        // The id lets findFragmentById find a page the system restored into this container.
        container.id = R.id.content_activity_container
        setContentView(container)

        val args = intent.extras
        val article: Article? = args?.getParcelable(KEY_ITEM)
        // Set before the restore check, so the id is known after a recreation too.
        currentArticleId = article?.id
        // After a recreation the fragment manager has already put the old page back; adding
        // another would stack a second copy.
        if (supportFragmentManager.findFragmentById(R.id.content_activity_container) != null) {
            return
        }
        val fragment = createFragment(article, intent.getBooleanExtra(KEY_IS_VIDEO, false))
        if (fragment == null) {
            finish()
            return
        }
        // The page gets every extra, including is_comment, is_auto_play and video_from_type for
        // videos.
        fragment.arguments = args
        // commitAllowingStateLoss does not throw if the activity state is already saved; the
        // transaction can be lost in that case.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_activity_container, fragment)
            .commitAllowingStateLoss()
    }

    private fun createFragment(article: Article?, isVideo: Boolean): Fragment? {
        return try {
            when {
                // The video flag is checked first. The video page is named by string and built by
                // the fragment factory; if that throws, the exception is logged and the null
                // result makes onCreate finish. A non-video whose article is null or plain goes to
                // the local page.
                isVideo -> supportFragmentManager.fragmentFactory.instantiate(classLoader, VIDEO_DETAIL_FRAGMENT)
                article != null && (article.isByteDanceArticle || article.isOpenWithUrl) -> ArticleByteDanceDetailFragment()
                else -> ArticleLocalDetailOldFragment()
            }
        } catch (e: Exception) {
            YouthLogger.e(TAG, e)
            null
        }
    }

    companion object {
        private const val TAG = "ContentCommonActivity"
        private const val KEY_ITEM = "item"
        private const val KEY_FROM_ITEM = "from_item"
        private const val KEY_IS_VIDEO = "content_is_video"

        /** The video detail page, hosted by name. */
        private const val VIDEO_DETAIL_FRAGMENT = "cn.callerio.news.ui.shortvideo.fragment.VideoDetailsV2Fragment"

        /**
         * Opens an article.
         */
        @JvmStatic
        fun newInstanceForArticle(context: Context?, article: Article?) {
            newInstanceForArticle(context, null, article)
        }

        /**
         * Opens [article], reached from the page of [fromArticle] (for example a related item).
         */
        @JvmStatic
        fun newInstanceForArticle(context: Context?, fromArticle: Article?, article: Article?) {
            // A null context or article opens nothing.
            context ?: return
            article ?: return
            val bundle = Bundle()
            bundle.putParcelable(KEY_ITEM, article)
            if (fromArticle != null) {
                bundle.putParcelable(KEY_FROM_ITEM, fromArticle)
            }
            start(context, bundle, false)
        }

        /**
         * Opens a video: [isComment] opens it at its comments, [options] adds further page
         * arguments, [isAutoPlay] starts playing at once and [fromType] tells where it came from.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstanceForVideo(
            context: Context?,
            article: Article?,
            isComment: Boolean = false,
            options: Bundle? = null,
            isAutoPlay: Boolean = false,
            fromType: Int = 0
        ) {
            context ?: return
            article ?: return
            val bundle = Bundle()
            // Options go in first, so item and the three flags below overwrite any keys of the
            // same name.
            if (options != null) {
                bundle.putAll(options)
            }
            bundle.putParcelable(KEY_ITEM, article)
            bundle.putBoolean("is_comment", isComment)
            bundle.putBoolean("is_auto_play", isAutoPlay)
            bundle.putInt("video_from_type", fromType)
            start(context, bundle, true)
        }

        private fun start(context: Context, bundle: Bundle, isVideo: Boolean) {
            val intent = Intent(context, ContentCommonActivity::class.java)
            intent.putExtras(bundle)
            // Set after the bundle, so a content_is_video key inside the bundle cannot override
            // it.
            intent.putExtra(KEY_IS_VIDEO, isVideo)
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
