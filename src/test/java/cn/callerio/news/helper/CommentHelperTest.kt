/*
 * Checks the rows that CommentHelper hands its listener for an article the tests treat as having
 * no comments. It also checks the toast shown when a post answer carries nothing. The listener
 * records rows, the empty flag and any failure in fields. load starts the request and waits until
 * one of those fields is set.
 */
package cn.callerio.news.helper

import android.app.Activity
import cn.callerio.news.listener.CommentLoadListener
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.model.BaseResponseModel
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/** The comment list of an article as CommentHelper builds it from v2/comment/lists/get.json. */
@RunWith(RobolectricTestRunner::class)
class CommentHelperTest {

    /**
     * Null until the listener is called.
     */
    private var rows: List<ArticleComment>? = null
    private var empty: Boolean? = null
    private var failure: Throwable? = null

    /**
     * Only onLoadSuccess and onLoadFail record anything, and these tests look at nothing else.
     */
    private val listener = object : CommentLoadListener {
        override fun onLoadSuccess(comments: ArrayList<ArticleComment>, isEmpty: Boolean) {
            rows = comments
            empty = isEmpty
        }

        override fun onLoadDetailSuccess(comments: ArrayList<ArticleComment>) {}
        override fun onLoadFail(throwable: Throwable) {
            failure = throwable
        }

        override fun onPostCommentSuccess(comment: ArticleComment) {}
        override fun onPostChildCommentSuccess(parentId: String, child: ArticleComment) {}
        override fun onRemoveCommentSuccess(comment: ArticleComment, replay: ArticleComment?) {}
        override fun onCommentUpdate(comment: ArticleComment) {}
    }

    private lateinit var activity: Activity

    @Before
    fun setUp() {
        BackendServer.startForApp()
        activity = Robolectric.setupActivity(Activity::class.java)
    }

    private fun load(lastId: String?) {
        val article = Article().apply { id = "no-such-article-comments" }
        // Cleared so that rows from an earlier load cannot end the wait.
        rows = null
        CommentHelper(article, activity, CompositeDisposable(), listener)
            .requestArticleComment(article.id, 0, lastId)
        // At most 50 rounds of a 20 ms sleep plus a main-looper run, about one second. The request
        // runs off the main thread, and idling lets its result reach the listener.
        for (i in 0 until 50) {
            if (rows != null || failure != null) break
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun firstPageWithoutCommentsIsTheTitleAndTheEmptyRow() {
        load(null)
        assertEquals(null, failure)
        // On a first page (no last id) the expected rows are types 39 then 43, and isEmpty is
        // true.
        assertEquals(listOf(39, 43), rows!!.map { it.type })
        assertTrue(empty!!)
    }

    @Test
    fun aLaterEmptyPageOnlySaysAllIsShown() {
        load("last-id")
        // Given a last id, the expected result is a single row of type 55, with isEmpty false.
        assertEquals(listOf(55), rows!!.map { it.type })
        assertFalse(empty!!)
    }

    @Test
    fun aPostAnsweredWithoutItemOrScoreShowsAToast() {
        val article = Article().apply { id = "no-such-article-comments" }
        val helper = CommentHelper(article, activity, CompositeDisposable(), listener)
        // The observer is fed an empty response directly; no request is made.
        PostCommentObserver(null, helper, null, false, null, null, null)
            .onNext(BaseResponseModel<ArticleComment>())
        ShadowLooper.idleMainLooper()
        // Only the presence of a toast is checked, not its text.
        assertTrue(ShadowToast.getLatestToast() != null)
    }
}
