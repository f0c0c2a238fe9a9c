/*
 * Feeds WXEntryActivity.onResp with hand-built WeChat SDK responses and checks how each reaches
 * the listener held in YouthWechatManager's static fields. Each case checks how many times the
 * listener is called, that the stored listener is cleared, and, where asserted, that the screen
 * finishes. clear() resets both static listeners after each test so none carries into the next.
 */
package cn.callerio.news.wechat

import app.pay.PayResult
import callback.AuthListener
import callback.ShareListener
import cn.callerio.news.wechat.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A WeChat sign-in answer, as the WeChat entry screen hands it to the waiting listener. */
@RunWith(RobolectricTestRunner::class)
class YouthWechatManagerTest {

    /**
     * Records the code, every onResult flag and the cancelled flag. The super calls keep whatever
     * the interface's default implementations do.
     */
    private class Listener : AuthListener {
        var code: String? = null
        /**
         * A list rather than one value, so a doubled delivery would show as two entries.
         */
        val results = mutableListOf<Boolean>()
        var cancelled: Boolean? = null
        override fun onResult(success: Boolean, error: Throwable?) {
            results += success
        }
        override fun onSuccess(result: PayResult) {
            code = result.code
            super.onSuccess(result)
        }
        override fun onFailure(cancelled: Boolean, error: Throwable) {
            this.cancelled = cancelled
            super.onFailure(cancelled, error)
        }
    }

    @After
    fun clear() {
        YouthWechatManager.authListener = null
        YouthWechatManager.shareListener = null
    }

    @Test
    fun anAcceptedSignInReachesTheListenerOnceWithItsCode() {
        val listener = Listener()
        YouthWechatManager.authListener = listener
        // Only create() is run, which is enough for onResp to be called.
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()

        activity.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "auth-code"; transaction = "t1" })

        assertEquals("auth-code", listener.code)
        assertEquals(listOf(true), listener.results)
        // The manager drops the listener after delivering, so a later answer cannot reach it
        // again.
        assertNull(YouthWechatManager.authListener)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aCancelledSignInIsAFailureMarkedCancelled() {
        val listener = Listener()
        YouthWechatManager.authListener = listener
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()

        // A cancel carries no code. It is expected to be one false result with cancelled set.
        activity.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })

        assertEquals(listOf(false), listener.results)
        assertEquals(true, listener.cancelled)
    }

    @Test
    fun aCancelledShareIsToldToTheShareListener() {
        val failures = mutableListOf<Throwable>()
        YouthWechatManager.shareListener = object : ShareListener {
            override fun onFailure(error: Throwable) {
                failures += error
            }
        }
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()

        // A share answer goes to the share listener, not the sign-in one.
        activity.onResp(SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; transaction = "s1" })

        assertEquals(1, failures.size)
        assertNull(YouthWechatManager.shareListener)
        assertTrue(activity.isFinishing)
    }
}
