/*
 * Runs the mob SDK against a TTAdNative whose offline fill can be switched. setUp initializes
 * YouthMobMedia and requires MobMediaDispatcher's platform to report a successful start; each test
 * then loads a MobMixedMedia slot on a plain activity. The load listeners are asserted without any
 * idling, so loading completes within loadMixedMedia. Showing needs one looper pass before the
 * award and close callbacks have run. tearDown turns fill back on because the switch is static and
 * would otherwise carry into later tests.
 */
package com.youth.mob.media

import android.app.Activity
import android.os.Looper
import com.bytedance.sdk.openadsdk.TTAdNative
import com.youth.mob.basic.bean.params.PlatformInitialParams
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.media.type.mixed.MobMixedMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The mob SDK's loads end in a listener, and a rewarded ad reports its award when it closes. */
@RunWith(RobolectricTestRunner::class)
class YouthMobMediaTest {

    private lateinit var activity: Activity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val reported = ArrayList<String>()
        // The callback reports each platform with its start result; only platforms that started
        // are collected.
        YouthMobMedia.initialize("test-app", PlatformInitialParams().apply {
            setPlatformInitialCallback { platform, state -> if (state) reported.add(platform) }
        })
        assertTrue(reported.contains(MobMediaDispatcher.PLATFORM_NAME))
    }

    @After
    fun tearDown() {
        TTAdNative.setOfflineFill(true)
    }

    @Test
    fun mixedMediaLoadsPlaysAndReportsItsAward() {
        val media = MobMixedMedia("375")
        var loaded = false
        media.setRequestSuccessListener { loaded = true }
        media.loadMixedMedia(activity, SlotRequestParams())
        // No idling has happened, so the success listener ran within the load call.
        assertTrue(loaded)
        assertTrue(media.getMediaValidity())
        assertEquals(MobMediaDispatcher.PLATFORM_NAME, media.getPlatform())

        var award: Boolean? = null
        var closed = false
        media.setMediaAwardListener { award = it }
        media.setMediaCloseListener { closed = true }
        // show succeeds here because the ad is loaded and has not been shown yet.
        assertTrue(media.show(activity))
        shadowOf(Looper.getMainLooper()).idle()

        // After the looper pass, the award is reported as granted and the close listener has run.
        assertEquals(true, award)
        assertTrue(closed)
        // A shown ad cannot be shown again.
        assertFalse(media.getMediaValidity())
        assertFalse(media.show(activity))
    }

    @Test
    fun loadWithoutFillEndsInTheFailedListener() {
        // With fill switched off, the load must end in the failed listener, which receives the
        // error code.
        TTAdNative.setOfflineFill(false)
        val media = MobMixedMedia("375")
        var failedCode: Int? = null
        var loaded = false
        media.setRequestSuccessListener { loaded = true }
        media.setRequestFailedListener { code, _ -> failedCode = code }
        media.loadMixedMedia(activity, SlotRequestParams())

        assertEquals(20001, failedCode)
        // The success listener never ran, and no ad is held that could be shown.
        assertFalse(loaded)
        assertFalse(media.getMediaValidity())
    }
}
