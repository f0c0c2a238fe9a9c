/*
 * Checks that two back-to-back init2 calls each invoke their callback once, with success and an
 * empty message.
 */
package app.ad.mdad

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The task-wall SDK is set up once; later calls answer at once. */
@RunWith(RobolectricTestRunner::class)
class MdadSdkInitializerTest {

    @Test
    fun initReportsSuccessAndLaterCallsAnswerAtOnce() {
        val results = mutableListOf<Pair<Boolean, String>>()
        val context = RuntimeEnvironment.getApplication()
        MdadSdkInitializer.init2(context, "u1", "d1") { ok, msg -> results.add(ok to msg) }
        MdadSdkInitializer.init2(context, "u1", "d1") { ok, msg -> results.add(ok to msg) }
        // Asserted right after the calls, so both callbacks must have run before init2 returned,
        // and in call order.
        assertEquals(listOf(true to "", true to ""), results)
    }
}
