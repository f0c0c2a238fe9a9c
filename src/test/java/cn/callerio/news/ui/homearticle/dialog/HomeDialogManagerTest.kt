/*
 * Robolectric tests of the home page dialogs. HomeDialogManager's queue is given dialogs whose
 * isCanShow answer is fixed. It must show the first one that can show, move to the next only when
 * that one is dismissed, and show none over a finishing activity. Two more tests drive real
 * dialogs: DjGuideDialog's close button must stop its delayed hand, and NewGlobalAdDialog must
 * stay hidden until the home style config names it, then pay that config's reward when its layout
 * is tapped. Each step idles the main looper, so posted work has run before the asserts.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.mob.AdsTestSupport
import cn.callerio.news.model.config.GlobalPopDialog
import cn.callerio.news.ui.homearticle.HomeScreens
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import com.bytedance.sdk.djx.model.DJXDrama
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The home page's dialog queue: one dialog at a time, those that cannot show are skipped. */
@RunWith(RobolectricTestRunner::class)
class HomeDialogManagerTest {

    /**
     * A bare HomeBaseDialog whose isCanShow answer is fixed when it is built, so the manager's
     * skip rule can be driven. It counts how many times it reached onStart.
     */
    private class QueuedDialog(context: Context, private val canShow: Boolean) : HomeBaseDialog(context) {
        /**
         * The number of onStart calls; it stays 0 for a dialog that never showed.
         */
        var shown = 0

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Hands the base dialog a plain TextView as its content, so no layout resource is
            // needed.
            initDialog(TextView(context))
        }

        override fun onStart() {
            super.onStart()
            shown++
        }

        override fun isCanShow(): Boolean = canShow
    }

    @Test
    fun skipsDialogsThatCannotShowAndShowsTheNextWhenOneCloses() {
        // setupActivity returns a resumed activity, which gives the dialogs a window to attach to.
        val activity = Robolectric.setupActivity(Activity::class.java)
        val skipped = QueuedDialog(activity, false)
        val first = QueuedDialog(activity, true)
        val second = QueuedDialog(activity, true)

        // The order matters: the dialog that cannot show is queued first, so the test proves it is
        // passed over rather than shown in turn.
        HomeDialogManager.Builder().with(activity)
            .addDialog(skipped).addDialog(first).addDialog(second)
            .show()
        ShadowLooper.idleMainLooper()
        assertTrue(first.isShowing)
        assertFalse(second.isShowing)
        assertFalse(skipped.isShowing)

        // Dismissing the current dialog is the only thing here that brings on the next. The
        // skipped one must still have 0 starts after the queue has moved past it.
        first.dismiss()
        ShadowLooper.idleMainLooper()
        assertTrue(second.isShowing)
        assertTrue(skipped.shown == 0)
    }

    @Test
    fun showsNothingOverAFinishingActivity() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        val dialog = QueuedDialog(activity, true)
        // The activity is finished before show() is called, so the manager meets a finishing
        // activity and must show nothing.
        activity.finish()

        HomeDialogManager.Builder().with(activity).addDialog(dialog).show()
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theDramaGuideHandDoesNotShowOnceTheGuideIsClosed() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        // Gives the guide a drama before it is shown.
        val guide = DjGuideDialog(activity).apply { mDjData = DJXDrama().apply { id = 1; title = "小镇来信" } }
        guide.show()
        ShadowLooper.idleMainLooper()
        assertTrue(guide.isShowing)
        val hand = guide.findViewById<View>(R.id.dialog_check_hand)

        // Closed within the half second before its hand shows: the hand never shows.
        guide.findViewById<View>(R.id.dialog_close).performClick()
        // Running the clock a full second goes past the half-second delay. Had the close not
        // cancelled that delayed step, the hand would be VISIBLE here.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(guide.isShowing)
        assertEquals(View.INVISIBLE, hand.visibility)
    }

    @Test
    fun theGlobalAdClaimsTheRewardOfTheConfigThatShowedIt() {
        // Signs in a numbered test user whose score the reward must raise. The finally block calls
        // stop() even when an assert fails, so the next test starts from a clean state.
        val user = AdsTestSupport.start("13900000341")
        try {
            val activity = Robolectric.setupActivity(Activity::class.java)
            AdsTestSupport.adsLoadWith(activity)
            // An ad cached before the config names the dialog: nothing shows.
            assertFalse(NewGlobalAdDialog.tryShowDialog(activity, ""))

            // The config now names it, with the reward a watched video claims.
            AppConfigHelper.getHomeStyleConfig().high_price_cache_show_config = YouthJsonUtils.fromJson(
                "{\"times_limit\": 5, \"reward_action\": \"video_ad_reward\", " +
                    "\"media_gm_scene_config\": {\"scene_id\": \"task_video_ad\", \"mixed_position_id\": \"p-reward\"}}",
                GlobalPopDialog::class.java
            )
            // The same call now returns true, but the dialog appears later, so the test waits for
            // the latest dialog to be a NewGlobalAdDialog that is showing.
            assertTrue(NewGlobalAdDialog.tryShowDialog(activity, ""))
            AdsTestSupport.waitUntil { (ShadowDialog.getLatestDialog() as? NewGlobalAdDialog)?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog() as NewGlobalAdDialog
            val before = user.score

            // Moves past the app's fast-click guard so the tap below is not dropped.
            HomeScreens.passClickGuard()
            dialog.findViewById<View>(R.id.home_global_lay).performClick()
            // waitUntil returns whether the score rose in time. The assert uses that result, with
            // the latest toast text as its failure message.
            val paid = AdsTestSupport.waitUntil { user.score > before }
            assertTrue(AdsTestSupport.latestToastText(), paid)
            // The gain must be exactly the score of video_ad_reward, the action the config named,
            // and no other amount.
            assertEquals(before + VIDEO_AD_REWARD, user.score)
        } finally {
            // Dismisses any ad dialog still open, so it does not show through into later tests.
            NewGlobalAdDialog.mDialog?.dismiss()
            AdsTestSupport.stop()
        }
    }

    private companion object {
        /** rewards.json's actions.video_ad_reward.score. */
        const val VIDEO_AD_REWARD = 50
    }
}
