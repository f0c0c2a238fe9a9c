/*
 * Exercises the ad layer's preload cache and its mixed reward-video request on a Robolectric
 * activity, with the offline fill switch deciding whether the SDK fills a request. Before each
 * test, setUp initialises the mediation SDK, sets the activity as the preload activity and turns
 * fill on. Two tests turn fill off, and tearDown turns it back on because the switch outlives a
 * test. Each test starts a load, polls with await until the asynchronous callbacks have landed on
 * the main looper, and then checks what the cache or the callbacks report.
 */
package cn.callerio.news.mob

import android.app.Activity
import android.os.Looper
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.config.bean.ModuleMediaPreload
import cn.callerio.news.mob.constants.ModuleMediaConstants
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import com.bytedance.sdk.openadsdk.TTAdNative
import com.youth.mob.basic.bean.params.PlatformInitialParams
import com.youth.mob.media.YouthMobMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The ad layer through the offline mediation stand-in: the preload cache and the mixed
 * (reward-video) request.
 */
@RunWith(RobolectricTestRunner::class)
class ModuleMediaAdLayerTest {

    private lateinit var activity: Activity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        YouthMobMedia.initialize("test-app", PlatformInitialParams())
        ModuleMediaConstants.forceInsertPreloadActivity(activity)
        // Fill is turned on for every test; the failure tests turn it off again after this step.
        TTAdNative.setOfflineFill(true)
    }

    @After
    fun tearDown() {
        TTAdNative.setOfflineFill(true)
    }

    /** Waits (idling the main looper) until the condition holds or 5 s pass. */
    private fun await(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            // Robolectric runs posted callbacks only when the main looper is idled, so each round
            // drains it before the check; the 20 ms sleep lets loading work off the main thread
            // move on.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        // One last check after the deadline, so a condition that came true during the final sleep
        // still counts.
        return condition()
    }

    @Test
    fun cacheLoadsListFlowMediaAndHandsItOut() {
        // Each test uses its own position id (9101, 9102, 9103), so a cache entry left by one test
        // can't satisfy another.
        val positionId = "9101"
        ModuleMediaCacheManager.preloadMobListFlowMedia(positionId, ModuleMediaPreload(1, "ListFlowMedia", positionId))

        assertTrue(await { ModuleMediaCacheManager.checkMobListFlowMediaCache(positionId) })
        // Four available permits means the load has given its permit back; a load still holding
        // one would leave three.
        assertTrue(await { ModuleMediaCacheManager.mediaRequestSemaphore.availablePermits() == 4 })
        val media = ModuleMediaCacheManager.loadCachedMobListFlowMedia(positionId, false)
        assertNotNull(media)
        assertEquals(positionId, media!!.getPositionId())
        assertEquals("GM", media.getPlatform())
        assertTrue(media.getMediaValidity())
        // Handing the media out takes it from the cache, so the same position reports empty
        // afterwards.
        assertFalse(ModuleMediaCacheManager.checkMobListFlowMediaCache(positionId))
    }

    @Test
    fun failedLoadFreesItsPermit() {
        TTAdNative.setOfflineFill(false)
        val positionId = "9102"
        ModuleMediaCacheManager.preloadMobListFlowMedia(positionId, ModuleMediaPreload(1, "ListFlowMedia", positionId))

        // Every failure gives its permit back, so more loads than permits never block.
        assertTrue(await { ModuleMediaCacheManager.mediaRequestSemaphore.availablePermits() == 4 })
        // With no fill nothing was cached, so the check is false and loading the position gives
        // null.
        assertFalse(ModuleMediaCacheManager.checkMobListFlowMediaCache(positionId))
        assertNull(ModuleMediaCacheManager.loadCachedMobListFlowMedia(positionId, false))
    }

    @Test
    fun mixedMediaEndsWithAwardVerifyAndMediaExtra() {
        var result: Pair<Boolean, YouthMediaExtra?>? = null
        var failed: Int? = null
        MobMixedMediaLoaderHelper().requestMixedMedia(
            activity = activity,
            sceneId = "task_sign",
            positionId = "375",
            failedCallback = { code, _ -> failed = code },
            awardVerifyCallback = { awardVerify, extra -> result = awardVerify to extra }
        )

        // Either callback ends the wait, so a failure is seen as a failure and not as a timeout.
        assertTrue(await { result != null || failed != null })
        assertNull(failed)
        val (awardVerify, extra) = result!!
        assertTrue(awardVerify)
        assertEquals("375", extra!!.position_id)
        assertEquals("task_sign", extra.media_scene_id)
        assertEquals("GM", extra.slot_platform)
        // The slot price is the offline ECPM written as a decimal string; an ECPM of 500 would
        // read "500".
        assertEquals(TTAdNative.OFFLINE_ECPM.toString(), extra.slot_price)
    }

    @Test
    fun mixedMediaWithoutFillReportsTheFailure() {
        TTAdNative.setOfflineFill(false)
        var failed: Int? = null
        var verified: Boolean? = null
        MobMixedMediaLoaderHelper().requestMixedMedia(
            activity = activity,
            sceneId = "task_sign",
            positionId = "9103",
            failedCallback = { code, _ -> failed = code },
            awardVerifyCallback = { awardVerify, _ -> verified = awardVerify }
        )

        assertTrue(await { failed != null })
        // Without fill the failure callback receives 20001 and the award callback never runs, so
        // verified stays null.
        assertEquals(20001, failed)
        assertNull(verified)
    }
}
