/*
 * Drives the withdraw page of the new task system against the back end. setUp gives each test a
 * fresh account, signed in by SMS and bound for withdrawal. The first test asks for the first
 * amount while the balance is empty and is refused. It then checks in to earn the amount and is
 * paid out. The second test reaches the same page from the task centre's button. Dialogs are found
 * through ShadowDialog, and the balance is read from the API each time.
 */
package cn.callerio.news.ui.newtask

import cn.callerio.news.ui.homearticle.HomeScreens
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.mob.AdsTestSupport
import cn.callerio.news.model.ChannelItem
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.ui.base.MoreActivity
import cn.callerio.news.ui.newtask.dialog.WITHDRAW_DIALOG_MORE_MONEY_HOME
import cn.callerio.news.ui.newtask.dialog.WITHDRAW_DIALOG_SUCCESS
import cn.callerio.news.ui.newtask.dialog.WithDrawDialog
import cn.callerio.news.ui.splash.helper.SplashDataHelper
import cn.callerio.news.utils.SP2Util
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.sputils.YouthSpUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import java.time.Duration

/**
 * The withdraw page of the new task system (WithDrawFragmentNew), opened after the start's config
 * by the router action that its "去提现" buttons carry ("exchange"), against the replacement back
 * end: an amount the balance does not cover shows the dialog that tells what is still to earn and
 * submits nothing; a covered amount is paid out and shows the success dialog. The task centre's
 * "去提现", after the start's config, opens that page.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawJobTest {

    @Before
    fun setUp() {
        BackendServer.startForApp()
        // a new account for each test (a phone gets one code a minute, a WeChat code binds once)
        val n = accounts++
        val phone = PHONE + n
        ApiService.instance.sendSms(phone, "login", "sms", "1").blockingFirst()
        val code = BackendServer.get().store().lastSmsCode(phone)
        UserUtil.setUserInfo(ApiService.instance.loginByPhone(phone, null, code, null, null).blockingFirst().items)
        // The bind name carries n too, so no two accounts use the same one.
        ApiService.instance.bindWx(1, "app", "withdrawer.$n").blockingFirst()
        YouthSpUtils.taskCenterType.value = 1
    }

    @After
    fun tearDown() {
        ApiService.instance.logout("").blockingSubscribe({}, {})
        UserUtil.clearUserInfo()
    }

    private fun waitUntil(done: () -> Boolean) = HomeScreens.waitUntil(done)

    /** The withdraw dialog on screen (the page's loading dialogs come and go around it). */
    private fun withDrawDialog(): WithDrawDialog? =
        ShadowDialog.getShownDialogs().filterIsInstance<WithDrawDialog>().lastOrNull { it.isShowing }

    /**
     * The back end's cash balance as a two-decimal string.
     */
    private fun balance(): String = ApiService.instance.payMethodListNew("").blockingFirst().items.red

    @Test
    fun aWithdrawalFollowsItsRule() {
        // the start's data step (its config), then "去提现"
        SplashDataHelper.init()
        // Waits until the start's config has been saved (its channel list is not empty) before the
        // page is opened.
        HomeScreens.settle { SP2Util.getList("home_channel", ChannelItem::class.java).isNotEmpty() }
        val activity = AdsTestSupport.openByRouter(NavInfo.EXCHANGE, MoreActivity::class.java).get()
        val grid = activity.findViewById<RecyclerView>(R.id.fg_money)
        waitUntil { (grid.adapter?.itemCount ?: 0) > 0 }
        // Lays out the amount grid so its children exist and can be tapped.
        grid.measure(0, 0)
        grid.layout(0, 0, 1080, 2000)

        // 0.3元 (the first amount) needs 0.30元; the new account has nothing yet.
        grid.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Submits the amount that was chosen in the grid.
        activity.findViewById<View>(R.id.tv_sure).performClick()
        waitUntil { withDrawDialog() != null }
        val refused = withDrawDialog()!!
        assertEquals(WITHDRAW_DIALOG_MORE_MONEY_HOME, refused.dialogType)
        // The amount needs 0.30 and the balance is 0.00, so 0.30 is still to earn.
        assertEquals("再赚0.30元可微信提现", refused.findViewById<TextView>(R.id.dialogWithDrawDes).text.toString())
        // The refusal sent nothing: the balance is unchanged.
        assertEquals("0.00", balance())
        refused.dismiss()

        // Today's check-in pays 0.30元, which covers it: the withdrawal goes through.
        ApiService.instance.newSign().blockingFirst()
        assertEquals("0.30", balance())
        MoreActivity.toWithDraw(RuntimeEnvironment.getApplication(), null)
        // toWithDraw only starts an intent; the next started activity is built here from that
        // intent.
        val again = Robolectric.buildActivity(MoreActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val grid2 = again.findViewById<RecyclerView>(R.id.fg_money)
        waitUntil { (grid2.adapter?.itemCount ?: 0) > 0 }
        grid2.measure(0, 0)
        grid2.layout(0, 0, 1080, 2000)
        grid2.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        again.findViewById<View>(R.id.tv_sure).performClick()
        waitUntil { withDrawDialog()?.dialogType == WITHDRAW_DIALOG_SUCCESS }
        assertEquals(WITHDRAW_DIALOG_SUCCESS, withDrawDialog()?.dialogType)
        // 0.30 minus the 0.30 paid out leaves 0.00.
        assertEquals("0.00", balance())
    }

    @Test
    fun goToWithdrawInTheTaskCentreOpensTheWithdrawPage() {
        val home = HomeScreens.openHome()
        // Called before each tap on the home screen.
        HomeScreens.passClickGuard()
        home.findViewById<View>(R.id.rl_tab_task).performClick()
        // Waits until the task tab's withdraw button is shown.
        HomeScreens.settle { home.findViewById<View>(R.id.tv_extract)?.isShown == true }

        HomeScreens.passClickGuard()
        home.findViewById<View>(R.id.tv_extract).performClick()
        // Builds the activity that the tap started.
        val page = HomeScreens.openNext()
        assertTrue(page is MoreActivity)
        val grid = page.findViewById<RecyclerView>(R.id.fg_money)
        waitUntil { (grid?.adapter?.itemCount ?: 0) > 0 }
        assertTrue(grid.adapter!!.itemCount > 0)
    }

    private companion object {
        const val PHONE = "1390000030"
        var accounts = 1
    }
}
