package cn.callerio.news.business

import android.Manifest
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.R
import cn.callerio.news.basic.download.DownloadManager
import cn.callerio.news.basic.utils.YouthFileUtils
import cn.callerio.news.mob.AdsTestSupport
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.ui.base.MoreActivity
import com.sun.net.httpserver.HttpServer
import com.youth.business.BusinessJSInterface
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * A business page that the router opens (ctype 12): its container loads the back end's page, and
 * a call of the page through the "YouthBusiness" bridge reaches its handler, which answers the
 * page (here: whether an app is installed).
 */
@RunWith(RobolectricTestRunner::class)
class BusinessWebViewJobTest {

    @Test
    fun theRouterOpensTheBusinessPageAndItsBridgeAnswersThePage() {
        val pageUrl = BackendServer.startForApp() + "h5/activity.html"
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        NavHelper.nav(from, NavInfo.getWapInfo(pageUrl, "活动", "{\"ctype\":\"12\"}"))
        val screen = Robolectric.buildActivity(MoreActivity::class.java, shadowOf(from).nextStartedActivity).create().start()
        shadowOf(Looper.getMainLooper()).idle()
        val more = screen.get()

        val fragment = more.supportFragmentManager.fragments.first { it is BusinessWebViewFragment }
        val web = fragment.requireView().findViewById<WebView>(R.id.wbBusinessWebViewContent)
        assertEquals(pageUrl, shadowOf(web).lastLoadedUrl)
        // Shown, the container tells the page (javascript:reportViewResume()).
        screen.postCreate(null).resume().visible()
        shadowOf(Looper.getMainLooper()).idle()

        // The page calls window.YouthBusiness.checkInstall(json); the answer comes back as a page call.
        val bridge = shadowOf(web).getJavascriptInterface("YouthBusiness") as BusinessJSInterface
        bridge.checkInstall("{\"packageName\":\"${more.packageName}\"}")
        shadowOf(Looper.getMainLooper()).idle()

        val answer = shadowOf(web).lastLoadedUrl
        assertTrue(answer, answer.startsWith("javascript:reportCheckInstall("))
        assertTrue(answer, answer.contains("\"installed\":true"))
        assertTrue(answer, answer.contains("\"packageName\":\"${more.packageName}\""))
    }

    /** The page open and shown as in the test above, with storage granted; its web view. */
    private fun openPage(): WebView {
        val pageUrl = BackendServer.startForApp() + "h5/activity.html"
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        shadowOf(from.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        NavHelper.nav(from, NavInfo.getWapInfo(pageUrl, "活动", "{\"ctype\":\"12\"}"))
        val more = Robolectric.buildActivity(MoreActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val fragment = more.supportFragmentManager.fragments.first { it is BusinessWebViewFragment }
        return fragment.requireView().findViewById(R.id.wbBusinessWebViewContent)
    }

    /**
     * Serves [body] (ranges too) at the returned URL: an answer sends its bytes up to the 1000th at
     * once and the rest once [rest] opens; one from the 1000th on is sent at once.
     */
    private fun serve(body: ByteArray, rest: CountDownLatch): String {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.executor = Executors.newCachedThreadPool()
        server.createContext("/app.apk") { exchange ->
            val from = exchange.requestHeaders.getFirst("Range")?.removePrefix("bytes=")?.removeSuffix("-")?.toInt() ?: 0
            if (from > 0) exchange.responseHeaders.add("Content-Range", "bytes $from-${body.size - 1}/${body.size}")
            exchange.sendResponseHeaders(if (from > 0) 206 else 200, (body.size - from).toLong())
            exchange.responseBody.use { out ->
                val split = maxOf(from, 1000)
                out.write(body, from, split - from)
                out.flush()
                if (from < split) rest.await(10, TimeUnit.SECONDS)
                out.write(body, split, body.size - split)
            }
        }
        server.start()
        return "http://127.0.0.1:${server.address.port}/app.apk"
    }

    /** Whether a download's worker still runs. */
    private fun downloading() = Thread.getAllStackTraces().values.any { trace -> trace.any { it.className == DownloadManager::class.java.name } }

    @Test
    fun aDownloadPausedAndStartedAgainAtOnceIsWrittenOnce() {
        val body = ByteArray(65536) { (it % 251).toByte() }
        val rest = CountDownLatch(1)
        val url = serve(body, rest)
        val bridge = shadowOf(openPage()).getJavascriptInterface("YouthBusiness") as BusinessJSInterface
        val file = YouthFileUtils.loadApplicationDownloadFile(url)!!
        // A download resumed from an earlier part.
        val part = File(file.path + ".part").apply { writeBytes(body.copyOf(500)) }
        val download = "{\"downloadUrl\":\"$url\",\"appPackageName\":\"example.app\"}"
        bridge.downloadApplication(download)
        assertTrue(AdsTestSupport.waitUntil { part.length() == 1000L })

        // The page pauses and downloads again before the first download has read on.
        bridge.downloadApplicationAction("{\"downloadUrl\":\"$url\",\"handleAction\":\"pause\"}")
        bridge.downloadApplication(download)
        assertTrue(AdsTestSupport.waitUntil { file.length() == body.size.toLong() })
        rest.countDown()
        assertTrue(AdsTestSupport.waitUntil { !downloading() })
        assertArrayEquals(body, file.takeIf { it.isFile }?.readBytes())
    }

    @Test
    fun aDownloadCancelledWhileItRunsIsLastToldTheCancel() {
        val rest = CountDownLatch(1)
        val url = serve(ByteArray(65536), rest)
        val web = openPage()
        val bridge = shadowOf(web).getJavascriptInterface("YouthBusiness") as BusinessJSInterface
        val part = File(YouthFileUtils.loadApplicationDownloadFile(url)!!.path + ".part")
        bridge.downloadApplication("{\"downloadUrl\":\"$url\",\"appPackageName\":\"example.app\",\"reportProgress\":true}")
        assertTrue(AdsTestSupport.waitUntil { part.length() == 1000L })

        bridge.downloadApplicationAction("{\"downloadUrl\":\"$url\",\"handleAction\":\"cancel\"}")
        rest.countDown()
        assertTrue(AdsTestSupport.waitUntil { !downloading() })
        // The page's last news is the cancel's answer (after "failed"), not a later "paused".
        val last = shadowOf(web).lastLoadedUrl
        assertTrue(last, last.startsWith("javascript:reportDownloadApplicationAction("))
    }
}
