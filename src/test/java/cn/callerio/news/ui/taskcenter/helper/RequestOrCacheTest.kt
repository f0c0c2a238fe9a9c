/*
 * Tests a RequestOrCache built from a counting Observable factory. The counter shows how often the
 * factory ran, so each assertion tells whether an answer came from the cache or from a new
 * request, across a logout and a failed request.
 */
package cn.callerio.news.ui.taskcenter.helper

import android.os.Looper
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The request-or-cache rule behind the newcomer guide config of the first withdrawal. */
@RunWith(RobolectricTestRunner::class)
class RequestOrCacheTest {

    @Test
    fun theCacheServesUntilLogout() {
        var calls = 0
        // Each call bumps calls before building the text, so the answers are numbered by request:
        // config 1, config 2, config 3.
        val source = RequestOrCache { Observable.just("config ${++calls}") }

        assertEquals("config 1", source.requestOrCache().blockingFirst())
        assertEquals("config 1", source.requestOrCache().blockingFirst())
        assertEquals(1, calls)

        // request() always asks again and keeps the newer answer.
        assertEquals("config 2", source.request().blockingFirst())
        assertEquals("config 2", source.requestOrCache().blockingFirst())

        // The logout event travels on the sticky bus, and the main looper is idled so that it is
        // delivered before the next call; that call then has to request again.
        RxStickyBus.getInstance().post(LoginOutEvent())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("config 3", source.requestOrCache().blockingFirst())
        assertEquals(3, calls)
    }

    @Test
    fun aFailedRequestIsNotCached() {
        var calls = 0
        val source = RequestOrCache {
            calls++
            if (calls == 1) Observable.error(IllegalStateException("offline")) else Observable.just("config")
        }

        // The error is passed to the empty error handler, so the test goes on; the failure leaves
        // cache at null, and the next call asks again.
        source.requestOrCache().blockingSubscribe({}, {})
        assertEquals(null, source.cache)
        assertEquals("config", source.requestOrCache().blockingFirst())
        assertEquals(2, calls)
    }
}
