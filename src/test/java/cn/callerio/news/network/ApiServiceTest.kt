/*
 * Calls one ApiService endpoint in each area against the back end that BackendServer starts once
 * for the class, reads each answer with blockingFirst and checks the parsed model. Login state is
 * shared by every request, so logOut runs after each test. Tests that need a user call logIn,
 * which sends a code and reads it from the back end's store.
 */
package cn.callerio.news.network

import cn.callerio.news.model.Article
import cn.callerio.news.model.SystemInitModel
import cn.callerio.news.model.config.AppVersionConfig
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.YouthResponseFailReason
import cn.callerio.news.network.model.youthSubscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/**
 * Requests through ApiService itself, with the host setting pointed at the replacement back end:
 * one endpoint of each area (start and config, feed, user, comments, task centre, withdraw), each
 * parsed into the app's own model. The answer handling behind them is covered by
 * basic.network.YouthResponseHandlingTest.
 */
@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {

    /**
     * A getter, so every use asks ApiService for its instance at that moment instead of holding
     * one from when the test object was built.
     */
    private val api get() = ApiService.getInstance()

    @After
    fun logOut() {
        // Logout errors are ignored, so a test that never logged in still tears down without
        // failing.
        api.logout("").blockingSubscribe({}, {})
    }

    @Test
    fun startAndConfigComeFromTheHostSet() {
        val init = api.init(DEVICE).blockingFirst()
        assertTrue(init.isSuccess)
        val items: SystemInitModel = init.items
        // init must return a device id, and an empty or null one fails the test.
        assertFalse(items.device_id.isNullOrEmpty())

        val config: AppVersionConfig = api.getAppConfig().blockingFirst().items
        // The back end names itself as the server: the app's next requests stay on the host set.
        assertEquals(BackendServer.get().url().trimEnd('/'), config.server_url.trimEnd('/'))
    }

    @Test
    fun feedPageParsesIntoArticles() {
        val page: List<Article> = api.getArticleList("v3/article/lists.json", "0", null, null, "", "0", 1)
            .blockingFirst().items

        assertTrue(page.isNotEmpty())
        assertTrue(page.all { !it.id.isNullOrEmpty() })
        assertTrue(page.any { !it.title.isNullOrEmpty() })
    }

    @Test
    fun loggedOutUserEndpointFailsAndLoginOpensIt() {
        var fail: YouthResponseFailReason? = null
        api.payMethodList("app").youthSubscribe(onFail = { fail = it })
        // Before logIn the request fails with 200001 through the onFail path; the same call
        // succeeds once a user is logged in.
        assertEquals(200001, fail!!.errorCode)

        logIn(MOBILE)
        val user = api.getUserInfo().blockingFirst().items
        assertEquals(MOBILE, user.mobile)
        val money = api.payMethodList("app").blockingFirst().items
        assertFalse(money.config.isNullOrEmpty())
    }

    @Test
    fun postedCommentComesBackInTheArticlesCommentList() {
        logIn()
        val articleId = api.getArticleList("v3/article/lists.json", "0", null, null, "", "0", 1)
            .blockingFirst().items.first { !it.id.isNullOrEmpty() && it.ctype != 3 }.id

        val posted = api.postComment(articleId, 1, null, null, null, "这篇文章写得很好", 1).blockingFirst()
        assertTrue(posted.isSuccess)
        // The id the post returns is what the comment list is searched for below.
        assertNotNull(posted.items.id)

        val list = api.getComment(articleId, 1, null, null, 1).blockingFirst()
        assertTrue(list.success)
        // The list must hold a new comment with that id and with the exact text posted.
        assertTrue(list.new_comment.any { it.id == posted.items.id && it.content == "这篇文章写得很好" })
    }

    @Test
    fun taskCentreListParsesIntoItsSections() {
        logIn()
        val info = api.getTaskCenterTaskInfo("").blockingFirst().items

        assertFalse(info.daily.isNullOrEmpty())
        // Every daily task needs a status of 0 or more and a title, and an empty daily section
        // fails the test.
        assertTrue(info.daily.all { it.status >= 0 && !it.title_total.isNullOrEmpty() })
    }

    /** Logs in by phone as a user of its own (a code is sent to each number once). */
    private fun logIn(mobile: String = "1380000" + (4400 + logins++)) {
        api.init(DEVICE).blockingSubscribe({}, {})
        api.sendSms(mobile, "login", "sms", "").blockingSubscribe({}, {})
        // The code is read from the back end's store instead of an SMS, so the login uses the code
        // sent just before.
        val code = BackendServer.get().store().lastSmsCode(mobile)
        assertTrue(api.loginByPhone(mobile, "", code, "", "").blockingFirst().isSuccess)
    }

    companion object {
        private const val DEVICE = "net-api-device"
        private const val MOBILE = "13800000043"
        /**
         * Kept in the companion, so the count survives JUnit building a new test instance for each
         * test and the numbers stay unique across the class.
         */
        private var logins = 0

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheBackEnd() {
            // Runs once before any test in the class, so every request above goes to the back
            // end's host.
            BackendServer.startForApp()
        }
    }
}
