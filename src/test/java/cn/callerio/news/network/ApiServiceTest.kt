package cn.callerio.news.network

import cn.callerio.news.model.SystemInitModel
import cn.callerio.news.network.api.ApiService
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/**
 * One request through ApiService itself, with the host setting pointed at the replacement back
 * end. The answer handling behind it is covered by basic.network.YouthResponseHandlingTest.
 */
@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {

    @Test
    fun requestGoesToTheHostSetAndItsAnswerComesBack() {
        val response = ApiService.getInstance().init("net-test-device").blockingFirst()

        assertTrue(response.isSuccess)
        val items: SystemInitModel = response.items
        assertFalse(items.device_id.isNullOrEmpty())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheBackEnd() {
            BackendServer.startForApp()
        }
    }
}
