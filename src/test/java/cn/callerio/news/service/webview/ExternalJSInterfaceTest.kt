/*
 * Calls ExternalJSInterface methods directly, as the page's JavaScript would, against a WebView
 * that is set as the activity's content. Whether an app is installed is controlled through the
 * shadow package manager. checkInstall answers by loading a javascript: URL into the WebView,
 * which is read back from its shadow, while openAPP returns its answer as 1 or 0.
 */
package cn.callerio.news.service.webview

import android.content.pm.PackageInfo
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The page's app bridge: it tells the page whether an app is installed and opens installed apps. */
@RunWith(RobolectricTestRunner::class)
class ExternalJSInterfaceTest {

    private val activity = Robolectric.setupActivity(FragmentActivity::class.java)
    private val webView = WebView(activity).also { activity.setContentView(it) }
    private val bridge = ExternalJSInterface(activity, webView, CompositeDisposable())

    private fun install(pkg: String) {
        // Registering a bare PackageInfo with only a package name is enough for the package
        // manager to report that package as installed.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = pkg })
    }

    @Test
    fun checkInstallCallsThePageBackWithTheAnswer() {
        bridge.checkInstall("com.example.absent")
        // Idling the main looper runs anything the bridge posted before lastLoadedUrl is read.
        ShadowLooper.idleMainLooper()
        assertEquals("javascript:CheckInstall_Return(0)", shadowOf(webView).lastLoadedUrl)

        install("com.example.present")
        bridge.checkInstall("com.example.present")
        ShadowLooper.idleMainLooper()
        assertEquals("javascript:CheckInstall_Return(1)", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun openAppAnswersWhetherTheAppIsThere() {
        assertEquals(0, bridge.openAPP("com.example.absent"))
        install("com.example.present")
        assertEquals(1, bridge.openAPP("com.example.present"))
    }
}
