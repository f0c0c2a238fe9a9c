/*
 * A header for the floating task center that shows the coin balance and the combined cash total
 * from the user account, plus a withdraw button. The header is padded below the status bar, and
 * taps on its root are consumed. Whenever overlay visibility or account state emits, the balances
 * are redrawn with animation. Emissions that arrive while an overlay is visible are dropped.
 */
package cn.callerio.news.module.task.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import cn.callerio.news.basic.ext.collectFlows
import cn.callerio.news.basic.ext.findActivity
import cn.callerio.news.basic.ext.onViewClick
import cn.callerio.news.basic.ext.safeFloat
import cn.callerio.news.basic.ext.safeInt
import cn.callerio.news.basic.overlay.OverlayLayerManager
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.core.api.TrackPage
import cn.callerio.news.core.api.UserAccount
import cn.callerio.news.core.api.UserAccountHelper
import cn.callerio.news.core.api.YouthNavService
import cn.callerio.news.core.utils.CoinConverter
import cn.callerio.news.core.utils.formatCount
import cn.callerio.news.core.utils.formatMoney
import task.binding.TaskCenterFloatHeaderBinding

internal class TaskCenterFloatHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TaskCenterHeaderView(context, attrs, defStyle) {

    private val binding: TaskCenterFloatHeaderBinding = TaskCenterFloatHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // An empty listener makes the root clickable, so taps here do not reach views beneath it.
        binding.root.setOnClickListener {
            // Do nothing
        }

        binding.btnWithdraw.onViewClick {
            TrackPage.trackElementClick(
                "task_page",
                "task_withdrawal_icon",
                "任务页提现"
            )
            // Navigation to "exchange" runs only inside the requireLogin callback.
            UserAccountHelper.requireLogin(context.findActivity()) {
                YouthNavService.navigate(context, "exchange")
            }
        }

        // Status-bar height and flow collection are skipped in the layout editor preview.
        if (!isInEditMode) {
            binding.floatHeader.setPadding(0, YouthResUtils.getStatusBarHeight(), 0, 0)

            collectFlows(
                OverlayLayerManager.overlayVisibleFlow(),
                UserAccountHelper.userAccountState
            ) { overlayVisible, userAccount ->
                if (overlayVisible) {
                    // An update that arrives while an overlay is visible is dropped, not deferred.
                    // The old balances stay until the next emission with the overlay hidden.
                    return@collectFlows
                }
                updateAccountView(userAccount, true)
            }
        }
    }

    /**
     * An empty override, so enable changes have no effect on this header.
     */
    override fun onEnableChanged(enable: Boolean) {

    }

    private fun updateAccountView(userAccount: UserAccount?, animation: Boolean) {
        // userAccount may be null. The ?. chain then passes null into safeInt and safeFloat.
        val coinBalance = userAccount?.coinBalance.safeInt()
        val cashBalance = userAccount?.cashBalance.safeFloat()
        val yuanBalance = userAccount?.yuanBalance.safeFloat()
        // The shown money figure is the cash and yuan balances merged by CoinConverter.total, not
        // either one alone.
        val totalCash = CoinConverter.total(cashBalance, yuanBalance)

        binding.coinCountView.setText(coinBalance.formatCount(""), animation)
        binding.moneyView.setText(totalCash.formatMoney("元"), animation)
    }
}
