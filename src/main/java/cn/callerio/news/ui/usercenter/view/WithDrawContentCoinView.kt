/*
 * A withdrawal panel that shows the coin balance, a two-tab choice between payment channels, and a
 * grid of withdrawal amounts. setData stores the pay models and then runs setHeaderView,
 * setSelectViewState and setListView in that order. The tab flag picks moneyModels[0] or [1] into
 * currentSelectMoney, and the list then shows that model's payList. Item taps and tab switches
 * report the chosen model and item through callback. The bind row starts WeChat binding on the
 * left tab or Alipay binding on the right, and each tab change posts a sticky
 * WithDrawChangeTypeEvent.
 */
package cn.callerio.news.ui.usercenter.view

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.ext.getCastActivityOrNull
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.databinding.WithDarwRedPacketCoinViewBinding
import cn.callerio.news.extensions.getScreenWidth
import cn.callerio.news.extensions.loadImageUrl
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.legacy.blankj.util.ActivityUtils
import cn.callerio.news.model.ActiveInfo
import cn.callerio.news.model.MoneyUser
import cn.callerio.news.model.RedPacketItemPay
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.WithDrawChangeTypeEvent
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorElementShowParam
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.usercenter.adapter.WithDrawRedPacketAdapter
import cn.callerio.news.ui.usercenter.dialog.WithdrawRuleDialog
import cn.callerio.news.ui.usercenter.utils.WithDrawUtils
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.StringUtilsExt

class WithDrawContentCoinView constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(
    context, attrs
) {

    /**
     * Inflated without a parent, so initView must attach the root with addView before anything
     * shows.
     */
    val binding: WithDarwRedPacketCoinViewBinding by lazy {
        WithDarwRedPacketCoinViewBinding.inflate(LayoutInflater.from(context))
    }

    val adapter: WithDrawRedPacketAdapter by lazy {
        // The item is always recorded, but callback hears about it only once a pay model has been
        // chosen, so taps before setData reach no listener.
        WithDrawRedPacketAdapter(context) { item ->
            currentSelectItem = item
            currentSelectMoney?.let { callback?.onItemClick(it, item) }
        }
    }

    private var user: MoneyUser? = null
    private var moneyModels: List<MoneyPayModel> = mutableListOf()
    var currentSelectMoney: MoneyPayModel? = null
    var currentSelectItem: RedPacketItemPay? = null
    var activity: Activity? = null

    /**
     * True selects the left tab, which is index 0 with the WeChat logo; false selects the right
     * tab, which is index 1 with the Alipay logo.
     */
    private var isSelectLeft = true
    private var isShowTab = true
    var callback: WithDrawViewCallback? = null

    init {
        initView()
    }

    fun initView() {
        addView(binding.root)

        binding.textTabRight.layoutParams?.let {
            // Each tab is given 52% of the screen width, so a 1080 px screen gives 1080 * 52 / 100
            // = 561 px. Multiplying before dividing keeps integer precision.
            it.width = getScreenWidth() * 52 / 100
            binding.textTabRight.layoutParams = it
        }
        binding.textTabLeft.layoutParams?.let {
            it.width = getScreenWidth() * 52 / 100
            binding.textTabLeft.layoutParams = it
        }

        binding.rcy.layoutManager = CustomStaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        binding.rcy.adapter = adapter


        // After the fast-click guard, a logged-out user goes to WeChat login. Otherwise nothing
        // happens while currentSelectMoney is null, and the Alipay branch also does nothing while
        // activity is null. onBindPerpare fires before the bind flow starts, and
        // onTiredWithDrawBind fires from its completion lambda.
        binding.imgArrow.setOnClickListener {
            if (NClick.isNotFastClick()) {
                if (!MyApp.isLogin()) {
                    ZqModel.getLoginModel().toWxLoginPage(getContext(), null, "my_feed", "auto_jump_login")
                } else {
                    currentSelectMoney?.let {
                        if (isSelectLeft) {
                            callback?.onBindPerpare()
                            WithDrawUtils.toWechat(it.payType) {
                                callback?.onTiredWithDrawBind()
                            }
                        } else {
                            activity?.let { act ->
                                callback?.onBindPerpare()
                                WithDrawUtils.toBindAlipay(act, it.payType) {
                                    callback?.onTiredWithDrawBind()
                                }
                            }
                        }
                    }
                }
            }
        }

        binding.textName.setOnClickListener {
            // Delegating to the arrow makes both views share the same guard and login checks.
            binding.imgArrow.performClick()
        }

        binding.textTabLeft.setOnClickListener {
            // The left tab needs at least one model and the right tab at least two, because the
            // right tab reads index 1. setSelectViewState must run before setListView, since the
            // list reads the currentSelectMoney it assigns.
            if (!isSelectLeft && moneyModels.isNotEmpty()) {
                isSelectLeft = true
                setSelectViewState()
                setListView(true)
            }
        }
        binding.textTabRight.setOnClickListener {
            if (isSelectLeft && moneyModels.size > 1) {
                isSelectLeft = false
                setSelectViewState()
                setListView(true)
            }
        }

        binding.imgRule.setOnClickListener {
            currentSelectMoney?.payType?.notice?.let { notice ->
                WithdrawRuleDialog(context, notice).show()
            }
        }
    }

    fun setData(model: WithDrawViewBean, jumpConfig: ActiveInfo?) {
        this.user = model.user
        binding.textMoney.text = model.money
        binding.textMoneyFlag.text = model.moneyFlag

        // The show event is tracked only when the banner goes from hidden to visible, so repeated
        // setData calls with a config don't track it again.
        if (binding.lottieAction.visibility == View.GONE && jumpConfig != null) {
            SensorElementShowParam(
                    page = "my_withdraw_page",
                    element_id = "my_withdraw_click_receive_coin",
                    title = jumpConfig.title,
                    ad_id = jumpConfig.ad_id,
                    scene_id = jumpConfig.scene_id
            ).track()
        }

        binding.lottieAction.visibility = if (null != jumpConfig) View.VISIBLE else View.GONE
        binding.lottieAction.loadImageUrl(jumpConfig)
        binding.lottieAction.setOnNotFastClickListener {
            SensorElementClickParam(
                    page = "my_withdraw_page",
                    element_id = "my_withdraw_click_receive_coin",
                    title = jumpConfig?.title,
                    ad_id = jumpConfig?.ad_id,
                    scene_id = jumpConfig?.scene_id
            ).track()

            // Prefers the activity behind this view's context and falls back to the top activity.
            NavHelper.nav(context.getCastActivityOrNull() ?: ActivityUtils.getTopActivity(), jumpConfig)
        }

        // An empty list leaves the earlier models, tab and list as they were.
        if (model.moneyModels.isNotEmpty()) {
            moneyModels = model.moneyModels
            setHeaderView()
            setSelectViewState()
            setListView(false)
        }
        binding.textFirstExtra.visibility = if (TextUtils.isEmpty(model.user.rule)) View.GONE else View.VISIBLE
        binding.textFirstExtra.text = model.user.rule

        // Keeps the previous selection when no item of the current pay type is selected
        currentSelectMoney?.payList?.firstOrNull {
            it.isSelected
        }?.let {
            this.currentSelectItem = it
        }

    }

    fun restNoticeView(currentSelectMoney: MoneyPayModel?) {
        // The notice appears only when the config flag is 0 and a model is given. If that model
        // has no notice, the view is made visible but keeps its old text. LinkMovementMethod makes
        // links in the HTML clickable.
        if (AppConfigHelper.getNewsContentConfig().is_withdraw_exchange_show == 0 && currentSelectMoney != null) {
            binding.withDrawNotice.visibility = View.VISIBLE
            currentSelectMoney.payType.notice?.let {
                binding.withDrawNotice.movementMethod = LinkMovementMethod.getInstance()
                binding.withDrawNotice.text = StringUtilsExt.fromHtmlWithWeb(activity, "温馨提示 <br />$it")
            }
        } else {
            binding.withDrawNotice.visibility = View.GONE
        }
    }

    /**
     * With isRestList true, the old item is unflagged, the first payList entry becomes selected
     * and callback is told. With false, the list is only shown and keeps its existing flags. Both
     * paths throw if currentSelectMoney is null, and the reset path also throws on an empty
     * payList.
     */
    private fun setListView(isRestList: Boolean) {
        if (isRestList) {
            if (currentSelectItem != null) {
                currentSelectItem?.isSelected = false
            }
            currentSelectItem = this.currentSelectMoney!!.payList[0]
            currentSelectItem!!.isSelected = true

            callback?.onItemClick(currentSelectMoney!!, currentSelectItem!!)
        }
        adapter.setList(currentSelectMoney!!.payList)
    }

    private fun setHeaderView() {
        // With a single model the left tab is forced, so getSelectedPosition returns 0, the only
        // valid index.
        if (isShowTab && moneyModels.size > 1) {
            binding.tab.visibility = View.VISIBLE
        } else {
            isSelectLeft = true
            binding.tab.visibility = View.GONE
        }
    }

    fun selectAlipay() {
        // Runs through the right tab's listener, so it has no effect unless there are at least two
        // models and the left tab is currently selected.
        binding.textTabRight.performClick()
    }

    fun setSelectViewState() {
        // The selected tab has its background cleared and the other tab gets a tab drawable. The
        // text colours swap in the same way.
        currentSelectMoney = moneyModels[getSelectedPosition()]
        binding.textTabLeft.background =
                if (isSelectLeft) null
        else YouthResUtils.getDrawable(R.drawable.bg_with_draw_tab_left)
        binding.textTabRight.background =
                if (isSelectLeft) YouthResUtils.getDrawable(R.drawable.bg_with_draw_tab_right)
        else null
        binding.textTabLeft.setTextColor(
                if (isSelectLeft) YouthResUtils.getColor(R.color.color_222222)
                else YouthResUtils.getColor(R.color.color_888888)
        )
        binding.textTabRight.setTextColor(
                if (isSelectLeft) YouthResUtils.getColor(R.color.color_888888)
                else YouthResUtils.getColor(R.color.color_222222)
        )
        binding.withDrawLogo.setImageResource(if (isSelectLeft) R.drawable.icon_with_draw_wx else R.drawable.icon_with_draw_ali)
        // On the right tab the account name gets a fixed label prefix, and an unbound pay type
        // shows a bind prompt instead of the name.
        var cardNumber = currentSelectMoney!!.payType.name
        if (!isSelectLeft) {
            cardNumber = "收款账号:" + cardNumber
        }
        binding.textName.text = if (currentSelectMoney!!.payType.isBindPay) {
            cardNumber
        } else {
            "立即去绑定"
        }
        // Posted as a sticky event, so subscribers that register later still receive the latest
        // pay type.
        RxStickyBus.getInstance().post(WithDrawChangeTypeEvent(currentSelectMoney))
    }

    fun getSelectedPosition(): Int {
        return if (!isSelectLeft) 1 else 0
    }

    fun clearAllSelect() {
        // Only the adapter's selection is cleared, and currentSelectItem keeps its value.
        adapter.clearLastSelected()
    }


}
