/*
 * Runs the app's Retrofit and youthSubscribe path against the test back end that @BeforeClass
 * starts. Api repeats the endpoints the tests need, and call records what each youthSubscribe
 * callback received. Each test reads those records, or the OnResponseCallback arguments, after the
 * request has run. LoginInvalidEvent posts are collected from the RxStickyBus singleton for the
 * life of one test. tearDown resets the shared server state that the tests change.
 */
package cn.callerio.news.basic.network

import cn.callerio.news.basic.event.LoginInvalidEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.network.exception.YouthNetworkException
import cn.callerio.news.basic.network.bean.YouthResponse
import cn.callerio.news.model.SystemInitModel
import cn.callerio.news.model.UserInfo
import cn.callerio.news.network.api.OnResponseCallback
import cn.callerio.news.network.model.YouthResponseFailReason
import cn.callerio.news.network.model.youthSubscribe
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import stubs.backend.BackendServer
import java.net.ServerSocket

/**
 * The app's answer handling as its subscribers see it, over the Retrofit that
 * [YouthApiServiceConfig] builds (the host setting pointed at the replacement back end): the
 * envelope on success, the server's errors with their code and message, the account / device
 * codes 199998 and 199999 that also post LoginInvalidEvent (the home screen logs out on it), and a
 * host that can't be reached.
 */
@RunWith(RobolectricTestRunner::class)
class YouthResponseHandlingTest {

    /** Endpoints of ApiService, declared as it does (its BaseResponseModel is a YouthResponse). */
    private interface Api {
        /**
         * Sends the device id as a form field; the answer's items are the device's
         * SystemInitModel.
         */
        @FormUrlEncoded
        @POST("v6/system/init.json")
        fun init(@Field("androidid") androidid: String): Observable<YouthResponse<SystemInitModel>>

        /**
         * The tests use this endpoint both to produce a server error, with a malformed mobile, and
         * to make the server store a login code.
         */
        @FormUrlEncoded
        @POST("v3/user/sms_send.json")
        fun sendSms(@Field("mobile") mobile: String, @Field("action") action: String,
                    @Field("sms_type") type: String, @Field("recode") reCode: String): Observable<YouthResponse<Map<String, String>>>

        /**
         * Logs in with the code that sendSms made the server store; the tests read that code back
         * from the store.
         */
        @FormUrlEncoded
        @POST("v3/user/mobile/login.json")
        fun loginByPhone(@Field("mobile") mobile: String?, @Field("password") password: String?,
                         @Field("code") code: String?, @Field("inviteCode") inviteCode: String?,
                         @Field("validate") validate: String?): Observable<YouthResponse<UserInfo>>

        /**
         * A GET with no fields whose answer depends on the login made earlier in the same test.
         */
        @GET("v3/user/userinfo.json")
        fun getUserInfo(): Observable<YouthResponse<UserInfo>>

        /**
         * tearDown calls this with an empty platform to end any login a test has made.
         */
        @FormUrlEncoded
        @POST("v3/user/logout/put.json")
        fun logout(@Field("platform") platform: String?): Observable<YouthResponse<Unit>>
    }

    /** What a youthSubscribe subscriber received. */
    private class Calls<R> {
        var started = false
        var success: R? = null
        var fail: YouthResponseFailReason? = null
        /**
         * Counts onComplete calls; the tests expect exactly one, after a success and after a
         * failure alike.
         */
        var completed = 0
    }

    /**
     * Subscribes with every youthSubscribe callback writing into a fresh Calls, and returns that
     * Calls once the request has run.
     */
    private fun <T> call(request: Observable<out YouthResponse<T>>): Calls<YouthResponse<T>> {
        val calls = Calls<YouthResponse<T>>()
        // Retrofit's Rx adapter runs the call on the subscribing thread, so this returns after it.
        request.youthSubscribe(
            onStart = { calls.started = true },
            onSuccess = { calls.success = it },
            onFail = { calls.fail = it },
            onComplete = { calls.completed++ }
        )
        return calls
    }

    /**
     * Built per test instance after pointTheAppAtTheBackEnd has run, so it uses the host that the
     * back end set.
     */
    private val api: Api = YouthApiServiceConfig.retrofit().create(Api::class.java)

    private val invalidEvents = mutableListOf<LoginInvalidEvent>()
    /**
     * Subscribed at construction without a lifecycle, so it sees every LoginInvalidEvent posted
     * during this test; tearDown disposes it so that later events stop reaching this instance's
     * list.
     */
    private val eventSubscription: Disposable = RxStickyBus.getInstance()
        .toObservable(LoginInvalidEvent::class.java)
        .subscribe { invalidEvents.add(it as LoginInvalidEvent) }

    @After
    fun tearDown() {
        eventSubscription.dispose()
        // The ban and the replaced login stay in the shared server: leave it on an unbanned
        // device with nobody logged in, as other tests expect.
        api.init(DEVICE).blockingSubscribe({}, {})
        // The empty error handlers keep a failed reset call from failing the test.
        api.logout("").blockingSubscribe({}, {})
    }

    @Test
    fun answerReachesTheSubscriberAsItsEnvelope() {
        // init needs no login, so a device that is not banned gets a successful answer.
        val calls = call(api.init(DEVICE))

        assertTrue(calls.started)
        val response = calls.success!!
        assertTrue(response.isSuccess)
        val items: SystemInitModel = response.items
        // The server assigns a device id, which the envelope's items carry back.
        assertFalse(items.device_id.isNullOrEmpty())
        assertNull(calls.fail)
        assertEquals(1, calls.completed)
    }

    @Test
    fun serverErrorReachesTheFailCallbacksWithItsCodeAndMessage() {
        // "123" is not a valid mobile, so the server rejects it with code 202203 and its message.
        val calls = call(api.sendSms("123", "login", "sms", ""))

        assertNull(calls.success)
        val reason = calls.fail!!
        // isApiException marks an error sent by the server, as opposed to a failure in the
        // network.
        assertTrue(reason.isApiException)
        assertEquals(202203, reason.errorCode)
        assertEquals("手机号格式不正确", reason.message)
        // onComplete still runs once after onFail.
        assertEquals(1, calls.completed)

        var failure: Pair<Int, String>? = null
        // The same request through OnResponseCallback receives the code and message as arguments,
        // with isNetError false.
        api.sendSms("123", "login", "sms", "")
            .subscribe(object : OnResponseCallback<YouthResponse<Map<String, String>>>() {
                override fun onSuccess(response: YouthResponse<Map<String, String>>) = Unit

                override fun onFailure(code: Int, message: String, isNetError: Boolean) {
                    assertFalse(isNetError)
                    failure = code to message
                }
            })
        assertEquals(202203 to "手机号格式不正确", failure)
        // An ordinary server error posts no LoginInvalidEvent; only 199998 and 199999 do.
        assertTrue(invalidEvents.isEmpty())
    }

    @Test
    fun bannedDeviceFailsWith199999AndPostsLoginInvalid() {
        // Banning this device in the server's store makes its init fail; it has its own id, so
        // DEVICE stays usable.
        BackendServer.get().store().banDevice(BANNED_DEVICE)

        val calls = call(api.init(BANNED_DEVICE))

        assertNull(calls.success)
        assertEquals(199999, calls.fail!!.errorCode)
        // Exactly one event is posted, carrying the same code and message that the subscriber
        // received.
        assertEquals(listOf(199999), invalidEvents.map { it.code })
        assertEquals(calls.fail!!.message, invalidEvents.single().message)
    }

    @Test
    fun loginTakenOverElsewhereFailsWith199998AndPostsLoginInvalid() {
        // Registers the device, logs in with the SMS code the server stored, and then checks that
        // the login works before it is taken over.
        api.init(DEVICE).blockingSubscribe({}, {})
        api.sendSms(MOBILE, "login", "sms", "").blockingSubscribe({}, {})
        val code = BackendServer.get().store().lastSmsCode(MOBILE)
        assertNotNull(call(api.loginByPhone(MOBILE, "", code, "", "")).success)
        assertNotNull(call(api.getUserInfo()).success)

        // Marks the login as replaced in the server, so the next user call fails with 199998.
        BackendServer.get().store().loginElsewhere()
        val calls = call(api.getUserInfo())

        assertNull(calls.success)
        assertEquals(199998, calls.fail!!.errorCode)
        assertEquals(listOf(199998), invalidEvents.map { it.code })
    }

    @Test
    fun hostThatCannotBeReachedIsANetworkError() {
        // Opens a socket on a free port and closes it at once, leaving a port on which nothing
        // listens.
        val port = ServerSocket(0).use { it.localPort }
        // The host property is changed only while this Retrofit is built and is then restored, so
        // the shared api and later tests keep the back end's host while the instance built here
        // keeps the unreachable one.
        val saved = System.getProperty(YouthApiServiceConfig.API_HOST_PROPERTY)
        val unreachable = try {
            System.setProperty(YouthApiServiceConfig.API_HOST_PROPERTY, "http://127.0.0.1:$port")
            YouthApiServiceConfig.retrofit().create(Api::class.java)
        } finally {
            System.setProperty(YouthApiServiceConfig.API_HOST_PROPERTY, saved)
        }

        val reason = call(unreachable.init(DEVICE)).fail!!
        // A connection failure is not an API exception, and its cause is a YouthNetworkException.
        assertFalse(reason.isApiException)
        assertTrue(reason.cause is YouthNetworkException)

        var error: Throwable? = null
        var netError: Boolean? = null
        // A plain subscriber's error handler receives the YouthNetworkException itself, and
        // OnResponseCallback reports the failure with isNetError true.
        unreachable.init(DEVICE).subscribe({}, { error = it })
        unreachable.init(DEVICE).subscribe(object : OnResponseCallback<YouthResponse<SystemInitModel>>() {
            override fun onSuccess(response: YouthResponse<SystemInitModel>) = Unit

            override fun onFailure(code: Int, message: String, isNetError: Boolean) {
                netError = isNetError
            }
        })
        assertTrue(error is YouthNetworkException)
        assertEquals(true, netError)
        // Network failures post no LoginInvalidEvent.
        assertTrue(invalidEvents.isEmpty())
    }

    companion object {
        /**
         * BANNED_DEVICE is kept apart from DEVICE, so the ban never touches the device that the
         * other tests and tearDown use.
         */
        private const val DEVICE = "net-test-device"
        private const val BANNED_DEVICE = "net-test-banned"
        private const val MOBILE = "13800000042"

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheBackEnd() {
            BackendServer.startForApp()
        }
    }
}
