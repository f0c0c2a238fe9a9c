/*
 * Checks YouthSpUtils preference entries under Robolectric, which gives each test empty shared
 * preferences. Reading value on an entry that was never written yields its declared default.
 * Writes through value, updateTimestamp or count read back, and clear returns each entry to its
 * default.
 */
package cn.callerio.news.utils.sputils

import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's typed preferences: what screens read before anything is stored, and round trips. */
@RunWith(RobolectricTestRunner::class)
class YouthSpUtilsTest {

    @Test
    fun unstoredKeysGiveTheDefaultsTheScreensRelyOn() {
        // The read-reward ad gate: at least ecpm 10, at most 5 a day, until the server says more.
        assertEquals(10, YouthSpUtils.READ_REWARD_AD_ECPM_LIMIT.value)
        assertEquals(5, YouthSpUtils.READ_REWARD_AD_COUNT_LIMIT.value)
        // Guides that show once start switched on; the rest start off.
        assertTrue(YouthSpUtils.showMarketGuide.value)
        assertTrue(YouthSpUtils.remindOpenThird.value)
        assertFalse(YouthSpUtils.cvrExitDialog.value)
        // The wait width defaults to the WRAP_CONTENT layout constant, not to a pixel size.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, YouthSpUtils.newTaskWaitWidth.value)
        assertEquals(0, YouthSpUtils.globalAdShowCountToday.value)
        // The last exit-dialog date has no default and reads as null.
        assertNull(YouthSpUtils.home_exit_dialog_last_date.value)
        assertEquals("", YouthSpUtils.configHomeStyle.value)
    }

    @Test
    fun writtenValuesReadBackAndClearingRestoresTheDefault() {
        YouthSpUtils.myTaskSign.value = "sign-1"
        YouthSpUtils.taskCenterScoreCache.value = 1200
        YouthSpUtils.splashAdShowTime.value = 1_700_000_000_000L
        YouthSpUtils.REWARD_TIME_PERCENT.value = 0.75f
        YouthSpUtils.IS_REPORT_ACTIVE.value = true
        // updateTimestamp stores the current time, which isToday then reports as today.
        YouthSpUtils.taskCenterMoneyChangePromptTime.updateTimestamp()
        // Each count adds one to today's counter, so two calls read back as 2.
        YouthSpUtils.taskRewardAdShowCountToday.count()
        YouthSpUtils.taskRewardAdShowCountToday.count()

        assertEquals("sign-1", YouthSpUtils.myTaskSign.value)
        assertEquals(1200, YouthSpUtils.taskCenterScoreCache.value)
        assertEquals(1_700_000_000_000L, YouthSpUtils.splashAdShowTime.value)
        assertEquals(0.75f, YouthSpUtils.REWARD_TIME_PERCENT.value)
        assertTrue(YouthSpUtils.IS_REPORT_ACTIVE.value)
        assertTrue(YouthSpUtils.taskCenterMoneyChangePromptTime.isToday())
        assertEquals(2, YouthSpUtils.taskRewardAdShowCountToday.value)

        // Clearing removes the stored values, so the reads below must match never-written entries.
        YouthSpUtils.taskCenterScoreCache.clear()
        YouthSpUtils.REWARD_TIME_PERCENT.clear()
        YouthSpUtils.taskCenterMoneyChangePromptTime.clear()
        YouthSpUtils.taskRewardAdShowCountToday.clear()
        assertEquals(0, YouthSpUtils.taskCenterScoreCache.value)
        assertEquals(0f, YouthSpUtils.REWARD_TIME_PERCENT.value)
        // Once its timestamp is cleared, the prompt time no longer counts as today.
        assertFalse(YouthSpUtils.taskCenterMoneyChangePromptTime.isToday())
        assertEquals(0, YouthSpUtils.taskRewardAdShowCountToday.value)
    }
}
