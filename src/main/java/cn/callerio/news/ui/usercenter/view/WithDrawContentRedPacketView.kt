/*
 * Shows the red-packet withdrawal panel: balance text, a three-column grid of payout options, a
 * pay-method row with a bind prompt, an optional notice and an optional top banner. setData takes
 * the first pay method, fills the adapter with its options and records the preselected option,
 * while restNoticeView is called separately with the chosen method. activity is read only by
 * restNoticeView, and callback only by the arrow click, which starts the WeChat binding flow.
 * Every animator in animators is cancelled when the view is detached.
 */
package cn.callerio.news.ui.usercenter.view

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cn.callerio.news.basic.ext.getCastActivityOrNull
import cn.callerio.news.databinding.WithDarwRedPacketItemViewBinding
import cn.callerio.news.extensions.loadImageUrl
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.legacy.blankj.util.ActivityUtils
import cn.callerio.news.model.ActiveInfo
import cn.callerio.news.model.MoneyUser
import cn.callerio.news.model.RedPacketItemPay
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.usercenter.adapter.WithDrawRedPacketAdapter
import cn.callerio.news.ui.usercenter.utils.WithDrawUtils
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.StringUtilsExt

class WithDrawContentRedPacketView constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    var activity: Activity? = null
    var callback: WithDrawViewCallback? = null
    /**
     * Option picked from the current pay method's list; setData sets it to the first item flagged
     * isSelected and leaves it unchanged when none is flagged.
     */
    var currentSelectItem: RedPacketItemPay? = null
    /**
     * Pay method whose options are shown; it stays null until setData receives a non-empty
     * moneyModels, and while it is null the arrow click does nothing.
     */
    var currentSelectMoney: MoneyPayModel? = null
    private var user: MoneyUser? = null
    private var moneyModels: MutableList<MoneyPayModel> = mutableListOf()
    val animators: MutableList<Animator> = mutableListOf()

    // region 懒加载
    val binding: WithDarwRedPacketItemViewBinding by lazy { WithDarwRedPacketItemViewBinding.inflate(LayoutInflater.from(context)) }
    val adapter: WithDrawRedPacketAdapter by lazy { WithDrawRedPacketAdapter(context, this) }
    // endregion

    init {
        addView(binding.root)
        // Three columns, scrolling vertically.
        binding.rcy.layoutManager = CustomStaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        binding.rcy.adapter = adapter
        // NClick drops repeated taps. With a current pay method, onBindPerpare runs first, and
        // onTiredWithDrawBind runs only from inside the toWechat callback, so it comes after
        // toWechat's own work.
        binding.imgArrow.setOnClickListener {
            if (NClick.isNotFastClick()) {
                currentSelectMoney?.run {
                    callback?.onBindPerpare()
                    WithDrawUtils.toWechat(payType) {
                        callback?.onTiredWithDrawBind()
                    }
                }
            }
        }
        // The name label forwards to the arrow, so both go through the same fast-click guard and
        // binding flow.
        binding.textName.setOnClickListener {
            binding.imgArrow.performClick()
        }
    }

    /**
     * Shows the notice only when is_withdraw_exchange_show is 0, rendering the pay type's notice
     * as HTML under a 温馨提示 heading with a line break. LinkMovementMethod makes its links tappable.
     * If the notice is null, the view still becomes visible but keeps its previous text.
     */
    fun restNoticeView(currentSelectMoney: MoneyPayModel?) {
        if (AppConfigHelper.getNewsContentConfig().is_withdraw_exchange_show == 0) {
            binding.withDrawNotice.visibility = View.VISIBLE
            currentSelectMoney?.payType?.notice?.let {
                var notice: String = "温馨提示 <br />${it}"
                binding.withDrawNotice.movementMethod = LinkMovementMethod.getInstance()
                binding.withDrawNotice.text = StringUtilsExt.fromHtmlWithWeb(activity, notice)
            }
        } else {
            binding.withDrawNotice.visibility = View.GONE
        }
    }


    fun setData(model: WithDrawViewBean, jumpConfig: ActiveInfo?) {
        user = model.user
        // The rule line is hidden when rule is null or empty.
        binding.textFirstExtra.visibility = if (TextUtils.isEmpty(model.user.rule)) View.GONE else View.VISIBLE
        binding.textFirstExtra.text = model.user.rule
        binding.textMoney.text = model.money
        binding.textMoneyFlag.text = model.moneyFlag

        // With an empty list, moneyModels, currentSelectMoney and the grid keep the values from
        // any earlier call.
        if (model.moneyModels.isNotEmpty()) {
            moneyModels = model.moneyModels
            currentSelectMoney = moneyModels[0]
            val name = currentSelectMoney!!.payType.name
            // An unbound pay type shows the 立即去绑定 prompt in place of its name.
            binding.textName.text = if (currentSelectMoney!!.payType.isBindPay) name else "立即去绑定"
            adapter.setList(currentSelectMoney!!.payList)
            currentSelectMoney?.payList?.firstOrNull { it.isSelected }?.let {
                currentSelectItem = it
            }
        }

        // This is checked before the visibility is updated below. The show event therefore fires
        // only when the banner goes from hidden to shown, not on every refresh while it stays
        // visible.
        if (binding.lottieAction.visibility == GONE && jumpConfig != null) {
            SensorsUtils.trackElementShowEvent(
                "my_withdraw_page",
                "my_withdraw_top_picture_icon",
                jumpConfig.title,
                jumpConfig.scene_id
            )
        }
        binding.lottieAction.visibility = if (jumpConfig != null) View.VISIBLE else View.GONE
        binding.lottieAction.loadImageUrl(jumpConfig)
        // The listener is replaced on each setData. It navigates from the view's own activity, or
        // from the top activity when getCastActivityOrNull gives null.
        binding.lottieAction.setOnNotFastClickListener {
            SensorsUtils.trackElementClickEvent(
                "my_withdraw_page",
                "my_withdraw_top_picture_icon",
                jumpConfig?.title,
                jumpConfig?.scene_id
            )
            NavHelper.nav(context.getCastActivityOrNull() ?: ActivityUtils.getTopActivity(), jumpConfig)
        }
    }

    fun clearAllSelect(){
        adapter.clearLastSelected()
    }


    /**
     * Cancels every stored animator before the normal detach handling runs.
     */
    override fun onDetachedFromWindow() {
        animators.forEach {
            it.cancel()
        }
        super.onDetachedFromWindow()
    }
}
