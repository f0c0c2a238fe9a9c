/*
 * Shows an article detail page from an Article passed in the intent extra "item" by
 * Launcher.start. Articles with local content get a layout and content fragment at once. Articles
 * with only a web URL first fetch the detail through ArticleApiService, copy summary, author and
 * publish time from the passed article, and then attach a fragment chosen by webType and richType.
 * A loading flag held in the companion StateFlow is shared by all instances. showStatusTemporarily
 * sets it and posts a reset after 5 seconds, and onPause resets it at once.
 */
package cn.callerio.news.module.article.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import cn.callerio.news.basic.ext.findViewOrNull
import cn.callerio.news.basic.ext.isNotNullOrEmpty
import cn.callerio.news.basic.utils.logger.AppLogger
import cn.callerio.news.core.base.BaseActivity
import cn.callerio.news.core.network.request
import cn.callerio.news.core.reward.PageInfoProvider
import cn.callerio.news.module.article.R
import cn.callerio.news.module.article.fragment.ArticleDetailFragment
import cn.callerio.news.module.article.fragment.ArticleDetailLocalFragment
import cn.callerio.news.module.article.fragment.BaseArticleFragment
import cn.callerio.news.module.article.model.Article
import cn.callerio.news.module.article.network.ArticleApiService
import databinding.ArticleDetailBinding
import databinding.ArticleLocalBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.sensor.params.AppSensorParams
import app.article.state.ArticleStateHolder

class ArticleDetailActivity : BaseActivity(),
    PageInfoProvider {

    @JvmField
    @Volatile
    var finishedOnPause = false

    private val pageTracker: AppSensorParams = AppSensorParams("article_detail_page", "文章详情")
    /**
     * Resets the shared loading flag to false. Both the delayed post in showStatusTemporarily and
     * onPause use this one instance, so removeCallbacks can cancel the pending post.
     */
    private val hideStatusRunnable = Runnable { mutableLoadingState.value = false }

    private fun loadArticleDetail(binding: ArticleDetailBinding, oldArticle: Article) {
        // A null webUrl ends the call without a request or any status change.
        val url = oldArticle.webUrl ?: return
        ArticleApiService.instance().detail(url).request(
            doOnSubscribe = {
                compositeDisposable.add(it)
                binding.statusView.showLoading()
            },
            doOnSuccess = { res ->
                val detail = res.items
                detail.summary = oldArticle.summary
                detail.author = oldArticle.author
                detail.publishTime = oldArticle.publishTime
                attachContentFragment(detail)
                binding.statusView.setBackgroundResource(android.R.color.transparent)
                binding.statusView.hideLoading()
            },
            doOnError = { e ->
                if (e.isNoNetwork) {
                    binding.statusView.showContent()
                } else {
                    binding.statusView.showError()
                }
            }
        )
    }

    private fun attachContentFragment(article: Article) {
        val fragment = chooseContentFragment(article)
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, fragment)
            .commitNowAllowingStateLoss()
    }

    /**
     * A value of 1 in either field picks ArticleDetailFragment. For example, webType 0 with
     * richType 1 still picks it, and 0 with 0 picks ArticleDetailLocalFragment.
     */
    private fun chooseContentFragment(article: Article): BaseArticleFragment =
        if (article.webType == 1 || article.richType == 1) {
            ArticleDetailFragment.create(article)
        } else {
            ArticleDetailLocalFragment.create(article)
        }

    override fun getPageInfo(): AppSensorParams = pageTracker

    override fun getRecommendList(): Collection<*> =
        ArticleStateHolder.feedItems

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra, or one that is not an Article, becomes null via the safe cast, and the
        // activity finishes without a layout.
        val article = intent.getParcelableExtra<Parcelable>("item") as? Article
        if (article == null) {
            finish()
            return
        }
        when {
            // Local content is checked first, so an article with both local content and a web URL
            // never makes a network request.
            article.localContent.isNotNullOrEmpty() -> {
                val binding = ArticleLocalBinding.inflate(layoutInflater)
                setContentView(binding.root)
                // After recreation the fragment manager has already restored the fragment, so this
                // check keeps a second copy from being added.
                if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
                    attachContentFragment(article)
                }
            }

            article.webUrl.isNotNullOrEmpty() -> {
                val binding = ArticleDetailBinding.inflate(layoutInflater)
                setContentView(binding.root)
                binding.statusView.setBackgroundResource(android.R.color.white)
                binding.statusView.setOnDefaultClickListener { loadArticleDetail(binding, article) }
                if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
                    loadArticleDetail(binding, article)
                } else {
                    binding.statusView.setBackgroundResource(android.R.color.transparent)
                    binding.statusView.hideLoading()
                }
            }

            else -> AppLogger.info("ArticleDetailActivity", "预期不会执行,兜底操作")
        }
    }

    override fun onPause() {
        super.onPause()
        // Any pending delayed reset is cancelled and then run at once, so the flag is false
        // whenever the page is paused.
        findViewOrNull(R.id.fragment_container)?.apply {
            removeCallbacks(hideStatusRunnable)
        }
        hideStatusRunnable.run()
        if (!finishedOnPause && isFinishing) {
            finishedOnPause = true
        }
    }

    // 标记加载状态，5 秒后自动重置
    fun showStatusTemporarily() {
        mutableLoadingState.value = true
        // Removing before posting restarts the 5-second window on repeated calls. If the container
        // is absent, nothing is posted and the flag stays true until onPause.
        findViewOrNull(R.id.fragment_container)?.apply {
            removeCallbacks(hideStatusRunnable)
            postDelayed(hideStatusRunnable, 5000L)
        }
    }

    companion object Launcher {

        /**
         * Held in the companion, so it outlives any single activity. Null means no instance has
         * set it yet.
         */
        private val mutableLoadingState = MutableStateFlow<Boolean?>(null)
        val loadingState = mutableLoadingState.asStateFlow()

        /**
         * @param article 详情数据
         */
        fun start(
            context: Context?,
            article: Article
        ) {
            // A null context is ignored silently and no activity starts.
            if (context == null) return
            val intent = Intent(context, ArticleDetailActivity::class.java)
            intent.putExtra("item", article)
            context.startActivity(intent)
        }
    }

}
