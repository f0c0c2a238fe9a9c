/*
 * Runs the withdrawal screen. It draws the cached payout configuration at once, then on each
 * resume fetches a fresh one from the server, stores it and redraws. initView links the first
 * Alipay (type 1) and first WeChat (type 2) config entries to two tabs, and initContent fills the
 * account line and amount grid for the chosen entry. The confirm button runs sureWithdrawal, which
 * checks the choice and the account binding before requestWithdrawal posts the matching withdraw
 * call; getResponse and getError report the outcome. These steps share currentMoneyUser,
 * currentMoneyItem and currentMoneyItemValue, and isWxBind holds off reloads while WeChat
 * authorization runs.
 */
package cn.callerio.news.ui.usercenter.fragment

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.ext.castActivityOrNull
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.config.AppCons
import cn.callerio.news.databinding.FragmentWithdrawalBinding
import cn.callerio.news.extensions.loadImageUrl
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.helper.ExchangeHelper
import cn.callerio.news.legacy.blankj.util.ActivityUtils
import cn.callerio.news.legacy.common.utils.PrefernceUtils
import cn.callerio.news.model.Money
import cn.callerio.news.model.MoneyItem
import cn.callerio.news.model.MoneyItemValue
import cn.callerio.news.model.MoneyUser
import cn.callerio.news.model.WithDrawResult
import cn.callerio.news.model.event.HomeExitEvent
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.IFragmentSensorsTrackerListener
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorWithDrawParam
import cn.callerio.news.service.share.config.ShareConstants
import cn.callerio.news.service.webview.X5WebViewFragment
import cn.callerio.news.third.pay.bindAlipay
import cn.callerio.news.ui.base.MoreActivity
import cn.callerio.news.ui.base.TitleBarFragment
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.usercenter.activity.BindPhone1Activity
import cn.callerio.news.ui.dialog.WithdrawWarnDialog
import cn.callerio.news.ui.usercenter.utils.WithDrawUtils
import cn.callerio.news.ui.usercenter.view.CustomStaggeredGridLayoutManager
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.ListUtils
import cn.callerio.news.utils.SP2Util
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.view.adapter.MoneyAdapter
import cn.callerio.news.view.dialog.CustomDialog
import cn.callerio.news.view.dialog.RedPacketDialog
import app.decor.GridSpacingItemDecoration

import io.reactivex.disposables.Disposable

/**
 * Serves the sensors tracker by returning page_name and page_title. Both are set only in
 * onActivityCreated, so any tracking before that sees empty strings.
 */
class WithDrawFragment : TitleBarFragment(), IFragmentSensorsTrackerListener {

    private var page_name = ""
    private var page_title = ""

    /**
     * Set in onCreateView. initView returns early while this is null.
     */
    private var binding: FragmentWithdrawalBinding? = null
    /**
     * Copied from the last rendered Money. While it is null, sureWithdrawal shows a
     * parameter-error toast and reloads.
     */
    private var currentMoneyUser: MoneyUser? = null
    /**
     * The payout method whose tab is showing, set by initContent. Its type picks the withdraw API
     * in requestWithdrawal and the label in trackSensors.
     */
    private var currentMoneyItem: MoneyItem? = null
    /**
     * The amount at the adapter's selected position, set by choiceState. It is null when that
     * position has no item, and then sureWithdrawal returns without a message.
     */
    private var currentMoneyItemValue: MoneyItemValue? = null

    /**
     * True from the start of WeChat authorization in toWechat until its callback runs. While it is
     * true, onResume skips loadData, so coming back from the authorization screen does not start a
     * reload.
     */
    private var isWxBind = false

    override fun onCreateView(
        context: Context, inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWithdrawalBinding.inflate(inflater, container, false)
        // Three-column grid for the amount options. The decoration also uses a span count of 3,
        // with 5dp spacing, so the two counts must change together.
        binding?.fgMoney?.layoutManager = CustomStaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
        binding?.fgMoney?.addItemDecoration(GridSpacingItemDecoration(3, 5.dp2px, false, 0))

        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTitle("兑换提现")
        page_name = "my_withdraw_page"
        page_title = "提现兑换页"
        titleBar.setBackgroundResource(R.color.transparent)
        titleBar.setDivideColor(0)
        // Opens the self_record URL from app config in a web view fragment hosted by MoreActivity,
        // with an empty title, after logging the tab click.
        titleBar.addTextMenu(R.id.menu_more, R.string.withdraw_record, R.color.main_font_color) {
            val extras = Bundle()
            extras.putString("from", "duiba")
            extras.putString(AppCons.WEBVIEW_TITLE, "")
            extras.putString("url", AppConfigHelper.getConfig().self_record)
            SensorsUtils.trackElementClickEvent(
                page_name,
                "my_withdraw_record_tab",
                "提现记录"
            )
            MoreActivity.toActivity(activity, X5WebViewFragment::class.java, extras)
        }
        //先展示缓存的数据
        val money =
            JsonUtils.getObject(SP2Util.getString(CACHE, ""), Money::class.java)
        // Draws the cached copy first. initView changes nothing when the cached Money or its
        // config is null or empty, so a first launch stays blank until loadData succeeds.
        initView(money)
        // ADJUST_PAN pans the window instead of resizing the layout when the keyboard opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    /**
     * 获取网络数据
     */
    override fun onResume() {
        super.onResume()
        // Runs after onActivityCreated, so the cached data is already drawn and the network result
        // redraws over it.
        if (!isWxBind) {
            loadData()
        }
    }

    /**
     * 获取网络数据
     */
    private fun loadData() {
        // When offline nothing happens: the cached screen stays and no loading indicator is shown.
        if (!YouthNetworkUtils.isAvailable()) {
            return
        }
        ApiService.getInstance()
            .payMethodList(ShareConstants.getWithdrawWxId())
            .youthSubscribe(onStart = {
                run {
                    showLoading()
                    // Registered in the same composite disposable as the bind and withdraw
                    // requests.
                    getCompositeDisposable().add(it)
                }
            }, onSuccess = {
                run {
                    val vMoney = it.getItems()
                    // The fresh response overwrites the cache before rendering, so the next launch
                    // starts from it.
                    SP2Util.putString(CACHE, JsonUtils.toJson(vMoney))
                    initView(vMoney)
                }
            }, onFail = {
                run {
                    // A failed load empties the cache, so the next launch starts blank, while the
                    // current screen keeps what it already shows.
                    SP2Util.putString(CACHE, "")
                }
            }, onComplete = {
                hideLoading()
            }

            )
    }

    private fun initView(money: Money?) {
        // Together with the config checks below, these guards make initView do nothing until the
        // view exists and the response carries a non-empty config.
        val binding = binding ?: return
        val config = money?.config ?: return
        if (ListUtils.isEmpty(config)) {
            return
        }
        //提现搞活动气泡
        val score_jump_conf = money.score_jump_conf
        // The exposure event fires only when the bubble goes from hidden to shown, so reloads
        // while it is already visible do not log it again.
        if (binding.lottieAction.isGone && score_jump_conf != null) {
            //曝光
            SensorsUtils.trackElementShowEvent(
                page_name,
                "my_withdraw_click_receive_coin",
                score_jump_conf.title,
                score_jump_conf.scene_id
            )
        }

        binding.lottieAction.isVisible = score_jump_conf !== null
        binding.lottieAction.loadImageUrl(score_jump_conf)
        // Listeners are replaced on every call, so after a reload they use the new score_jump_conf
        // and money.
        binding.lottieAction.setOnNotFastClickListener {
            SensorsUtils.trackElementClickEvent(
                page_name,
                "my_withdraw_click_receive_coin",
                score_jump_conf?.title,
                score_jump_conf?.scene_id
            )
            // Falls back to the top activity when the fragment's context is missing or is not an
            // activity.
            NavHelper.nav(context?.castActivityOrNull ?: ActivityUtils.getTopActivity(), score_jump_conf)
        }
        //点击提现按钮
        binding.tvSure.setOnClickListener { sureWithdrawal(money) }
        currentMoneyUser = money.user
        val user = currentMoneyUser
        binding.textMoney.text = YouthSpanString.apply { moneySpan(user) }

        //支付宝
        val alipayMoneyItem = config.find { it.type == 1 }
        //微信
        val wechatMoneyItem = config.find { it.type == 2 }

        // The left tab is bound to the first type 2 entry and the right tab to the first type 1
        // entry. Other entries of the same type, and other types, get no tab. A tap does nothing
        // when its entry is missing or its tab is already selected, so the grid is not rebuilt for
        // the tab already showing.
        binding.textTabLeft.setOnNotFastClickListener {
            if (wechatMoneyItem != null && !binding.textTabLeftLabel.isVisible) {
                binding.textTabLeftLabel.isVisible = true
                binding.textTabRightLabel.isGone = true
                // The selected tab gets a tinted fill and the highlight stroke, the other tab a
                // clear fill and a grey stroke. The right-tab handler mirrors this.
                binding.textTabLeft.delegate.backgroundColor = Color.parseColor("#FFFFFCF9")
                binding.textTabLeft.delegate.strokeColor =
                    YouthResUtils.getColor(R.color.ew_normaw_selected)
                binding.textTabRight.delegate.backgroundColor = Color.TRANSPARENT
                binding.textTabRight.delegate.strokeColor =
                    YouthResUtils.getColor(R.color.color_e5e5e5)
                initContent(binding, money, wechatMoneyItem)
            }
        }

        binding.textTabRight.setOnNotFastClickListener {
            if (alipayMoneyItem != null && !binding.textTabRightLabel.isVisible) {
                binding.textTabLeftLabel.isGone = true
                binding.textTabRightLabel.isVisible = true
                binding.textTabLeft.delegate.backgroundColor = Color.TRANSPARENT
                binding.textTabLeft.delegate.strokeColor =
                    YouthResUtils.getColor(R.color.color_e5e5e5)
                binding.textTabRight.delegate.backgroundColor = Color.parseColor("#FFFFFCF9")
                binding.textTabRight.delegate.strokeColor =
                    YouthResUtils.getColor(R.color.ew_normaw_selected)
                initContent(binding, money, alipayMoneyItem)
            }
        }

        // The tab chosen before a reload is kept by checking which label is visible. On the first
        // render neither label is visible, so a simulated left-tab click selects WeChat and
        // renders it, or a right-tab click selects Alipay when WeChat is not offered.
        if (binding.textTabLeftLabel.isVisible && wechatMoneyItem != null) {
            //微信
            initContent(binding, money, wechatMoneyItem)
        } else if (binding.textTabRightLabel.isVisible && alipayMoneyItem != null) {
            initContent(binding, money, alipayMoneyItem)
        } else if (wechatMoneyItem != null) {
            binding.textTabLeft.callOnClick()
        } else {
            // If the config holds neither type, this click does nothing, because the right-tab
            // handler checks alipayMoneyItem. The account line and grid then stay empty.
            binding.textTabRight.callOnClick()
        }

    }

    /**
     * Shows one payout method: it records the method as current, fills in the account line and its
     * bind or switch action, and rebuilds the amount grid with a new adapter.
     */
    private fun initContent(binding: FragmentWithdrawalBinding, money: Money, vData: MoneyItem) {
        currentMoneyItem = vData

        //红包弹窗
        if ((vData.type == 1) && money.alipay_dialog?.alipay_dialog != null && PrefernceUtils.getBoolean(
                373,
                true
            )
        ) {
            // Runs each time the Alipay entry is rendered, on a tab switch and on every reload, as
            // long as the response has a dialog and the stored preference flag read above is true
            // (true by default).
            RedPacketDialog(requireActivity()).showDialog(money.alipay_dialog!!.alipay_dialog)
        }

        if (vData.type == 1) {                                           //支付宝
            // Status 1 means no account is bound: the action reads as a bind prompt in red. Any
            // other status shows the bound name and the switch label in grey. In both cases the
            // action opens the binding flow below.
            if (vData.status == 1) {
                binding.withdrawUserName.text = "未绑定支付宝"
                binding.withdrawSwitchMethod.text = "立即绑定"
                binding.withdrawSwitchMethod.setTextColor(YouthResUtils.getColor(R.color.red))
            } else {
                binding.withdrawUserName.text = "收款账号：${money.alipay.name}"
                binding.withdrawSwitchMethod.text = YouthSpanString.apply { switchMethodSpan() }
                binding.withdrawSwitchMethod.setTextColor(YouthResUtils.getColor(R.color.c999999))
            }
            binding.withdrawSwitchMethod.setOnClickListener { toAlipay(money) }
        } else if (vData.type == 2) {                                    //微信
            if (vData.status == 1) {
                binding.withdrawUserName.text = "未绑定微信"
                binding.withdrawSwitchMethod.text = "立即绑定"
                binding.withdrawSwitchMethod.setTextColor(YouthResUtils.getColor(R.color.red))
            } else {
                binding.withdrawUserName.text = "收款账号：${money.getWechatName()}"
                binding.withdrawSwitchMethod.text = YouthSpanString.apply { switchMethodSpan() }
                binding.withdrawSwitchMethod.setTextColor(YouthResUtils.getColor(R.color.c999999))
            }
            binding.withdrawSwitchMethod.setOnClickListener { toWechat(money) }
        }
        binding.fgMoney.let { fg ->
            val adapter = MoneyAdapter(vData.moneyList)
            // The selection comes from the fresh adapter's selectPosition, not from the previous
            // adapter. choiceState runs at once so currentMoneyItemValue and the notice match the
            // grid before any tap.
            choiceState(binding, adapter, adapter.selectPosition)
            adapter.setOnItemClickListener { _, _, position ->
                val item = vData.moneyList.getOrNull(position)
                // Items with an action are links rather than amounts. Tapping one navigates and
                // leaves the current selection unchanged.
                if (item?.action != null) {
                    NavHelper.nav(activity, vData.moneyList[position].action)
                    return@setOnItemClickListener
                }
                adapter.selectPosition = position
                // Redraws every cell so that both the old and the new selection highlights update.
                adapter.notifyDataSetChanged()
                choiceState(binding, adapter, position)
            }
            fg.adapter = adapter
        }
    }

    /**
     * Stores the amount at position, then shows the current method's HTML notice only when the
     * config flag is_withdraw_exchange_show is 0, the fragment has an activity and the notice is
     * non-null. When position has no item, the notice view is left as it was.
     */
    private fun choiceState(
        binding: FragmentWithdrawalBinding,
        wxMoneyAdapter: MoneyAdapter,
        position: Int
    ) {
        currentMoneyItemValue = wxMoneyAdapter.getItemOrNull(position)
        currentMoneyItemValue?.let {
            if (AppConfigHelper.getNewsContentConfig().is_withdraw_exchange_show == 0) {
                if (activity != null) {
                    val notice = currentMoneyItem?.notice
                    if (notice != null) {
                        binding.withDrawNotice.text = StringUtils.fromHtml(notice)
                        binding.withDrawNotice.isVisible = true
                    } else
                        binding.withDrawNotice.isGone = true
                } else {
                    binding.withDrawNotice.isGone = true
                }
            } else {
                binding.withDrawNotice.isGone = true
            }
        }
    }

    /**
     * 绑定支付宝
     */
    private fun toAlipay(money: Money) {
        // While the account may not be changed yet, the server's edit_next_date text is shown and
        // binding does not start. After a successful bind, loadData refreshes the status; the
        // failure callback does nothing.
        if (!money.alipay.isModify) {
            YouthToastUtils.showToast(money.alipay.edit_next_date)
            return
        }
        bindAlipay(requireActivity(), {
            loadData()
        }, {})
    }

    /**
     * 绑定微信
     */
    private fun toWechat(money: Money) {
        // The same change lock as Alipay, but a missing wechat object lets binding go ahead.
        if (money.wechat != null && !money.wechat.isModify) {
            YouthToastUtils.showToast(money.wechat.edit_next_date)
            return
        }
        isWxBind = true
        YouthToastUtils.showToast(YouthResUtils.getString(R.string.wechat_bind_user_wechat_open))
        val helper = ExchangeHelper()
        helper.init(activity)
        // The callback result becomes the code string, empty when null. The code is sent and
        // isWxBind is cleared on the UI thread, in that order.
        helper.bindWx {
            runOnUiThread {
                val wxOpenId = it?.toString() ?: ""
                bindWxNet(wxOpenId)
                isWxBind = false
            }
        }
    }

    /**
     * 微信授权成功后将code提交到服务端绑定
     */
    private fun bindWxNet(code: String) {
        // Shows no loading indicator. On success it reloads the whole payout list so the tab shows
        // the new binding; on failure it shows the error message as a toast.
        ApiService.getInstance()
            .bindWx(1, ShareConstants.getWxId(), code)
            .youthSubscribe(onStart = {
                getCompositeDisposable().add(it)
            }, onSuccess = {
                run {
                    loadData()
                }
            }, onFail = {
                run {
                    YouthToastUtils.showToast(it.message)
                }
            })
    }

    /**
     * Checks run in order. A method and an amount must be chosen, then a user and a non-empty
     * amount must be present, then the method must be bound (type 3 skips this), and last the
     * phone-binding rule decides between submitting and opening phone binding.
     */
    private fun sureWithdrawal(money: Money) {
        SensorsUtils.trackElementClickEvent(
            page_name,
            "my_withdraw_promptly_button",
            "立即提现"
        )
        val currentValuesItem =
            currentMoneyItem ?: return
        val selectedMoneyItem = currentMoneyItemValue ?: return
        val selectedMoney = selectedMoneyItem.money
        selectedMoneyItem.getExtra()

        //提现
        if (currentMoneyUser == null || TextUtils.isEmpty(selectedMoney)) {
            // A missing user or an empty amount is treated as stale data and triggers a reload.
            YouthToastUtils.showToast("参数错误~")
            loadData()
            return
        }
        //判断是否绑定了提现账号
        if (currentValuesItem.type != 3 && currentValuesItem.status == 1) {
            // The dialog button starts Alipay or WeChat binding, according to the current entry's
            // isAlipay.
            WithdrawWarnDialog(
                requireActivity(),
                "提现失败",
                "提现账号未绑定，无法完成打款呦~",
                "立即去绑定"
            ) {
                if (currentValuesItem.isAlipay) {
                    toAlipay(money)
                } else {
                    toWechat(money)
                }
            }.show()
            return
        }

        // Any one of these lets the request go out: a first withdrawal, a bound phone, or a skip
        // setting that is still valid. Otherwise the phone-binding screen opens and nothing is
        // submitted.
        if (money.isFirstWithdrawal || MyApp.getUser().isBindPhone || WithDrawUtils.isSkipBindValid()) {
            //跳过绑定手机号流程
            requestWithdrawal(money)
            return
        }
        //跳转到绑定手机号页
        BindPhone1Activity.newIntent(activity, 2)
    }

    /**
     * 提现
     */
    private fun requestWithdrawal(money: Money) {
        val currentValuesItem =
            currentMoneyItem ?: return
        val selectedMoneyItem = currentMoneyItemValue ?: return
        // For an Alipay amount marked isPop 2 that has an image, a popup with that image and its
        // redirect URL is shown instead of sending the request.
        if (currentValuesItem.type == 1 && selectedMoneyItem.isPop == 2 &&
            !TextUtils.isEmpty(selectedMoneyItem.imgUrl)
        ) {
            CustomDialog.getInstance(activity).alipayPopupDialog(
                selectedMoneyItem.imgUrl, selectedMoneyItem.redirectUrl
            )
            return
        }
        val selectedMoney = selectedMoneyItem.money
        val trueName =
            selectedMoneyItem.getExtra()

        // The success and error callbacks both dismiss this progress dialog.
        val dialog = ProgressDialog(activity)
        dialog.setMessage("提交中...")
        dialog.show()
        var disposable: Disposable? = null
        if (currentValuesItem.type == 1) {                             //支付宝
            disposable = ApiService.getInstance()
                .alipay_withdraw(
                    2, money.alipay.username, money.alipay.account,
                    selectedMoney, trueName
                )
                .subscribe(
                    {
                        // The raw body is parsed into a map. A success value that cannot be read
                        // as a Boolean counts as failure, and the items entry is mapped to a
                        // WithDrawResult.
                        val json = JsonUtils.getResponseParams(it.string())
                        var success: Boolean
                        success = try {
                            json["success"].toBoolean()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            false
                        }
                        val vData = JsonUtils.getObject(
                            json["items"],
                            WithDrawResult::class.java
                        )
                        // The progress dialog closes before the outcome is handled.
                        RunUtils.run { dialog.dismiss() }
                        getResponse(vData, success, selectedMoney)
                    }) { getError(dialog, selectedMoney) }
        } else if (currentValuesItem.type == 2) {                      //微信
            // Same flow as the Alipay branch, but it sends the WeChat name in place of the Alipay
            // username and account.
            disposable = ApiService.getInstance()
                .wechat_withdraw(
                    2,
                    money.wechat.name,
                    selectedMoney,
                    trueName
                )
                .subscribe(
                    {
                        val json = JsonUtils.getResponseParams(it.string())
                        var success: Boolean
                        success = try {
                            json["success"].toBoolean()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            false
                        }
                        val vData =
                            JsonUtils.getObject(json["items"], WithDrawResult::class.java)
                        RunUtils.run { dialog.dismiss() }
                        getResponse(vData, success, selectedMoney)
                    }) { getError(dialog, selectedMoney) }
        }
        // Stays null for any type other than 1 or 2, and then nothing is registered.
        if (disposable != null) {
            getCompositeDisposable().add(disposable)
        }
    }

    /**
     * 处理请求失败
     */
    private fun getError(dialog: ProgressDialog?, selectedMoney: String) {
        // When offline, the error only shows a toast and is not tracked. Other errors are recorded
        // as a failed withdrawal.
        RunUtils.run { dialog?.dismiss() }
        if (!YouthNetworkUtils.isAvailable()) {
            YouthToastUtils.showToast("请检查网络")
        } else {
            YouthToastUtils.showToast("提现失败")
            trackSensors(false, selectedMoney, "提现失败")
        }
    }

    /**
     * 处理服务器返回的响应
     */
    private fun getResponse(
        vData: WithDrawResult?,
        success: Boolean,
        selectedMoney: String
    ) {
        // A missing result object counts as failure even when success was true.
        if (vData == null) {
            YouthToastUtils.showToast("提现失败")
            trackSensors(false, selectedMoney, "提现失败")
            return
        }
        if (success) {
            // Posted on the sticky bus after each successful withdrawal, before the result page or
            // toast.
            RxStickyBus.getInstance().post(HomeExitEvent())
            //成功跳转到提现成功界面
            val url =
                vData.url?.ifEmpty { AppConfigHelper.getConfig().withdraw_success_record }
            // Only a non-empty url from the response opens the result page; otherwise a toast
            // confirms the request.
            if (!TextUtils.isEmpty(vData.url)) {
                NavHelper.toWebFrom(requireActivity(), url, null)
            } else {
                YouthToastUtils.showToast("充值申请成功，请耐心等待。")
            }
            trackSensors(true, selectedMoney, "")
        } else {
            // On failure, the server's is_wap, action, url and button build the target for the
            // warning dialog's button. The dialog's text and button label default to empty.
            val info = NavInfo.getInfo(
                vData.is_wap,
                vData.action,
                vData.url,
                vData.button,
                "",
                "",
                null
            )
            trackSensors(false, selectedMoney, "提现失败")
            WithdrawWarnDialog(
                requireActivity(), "提现失败", vData.text ?: "", vData.button ?: ""
            ) {
                NavHelper.nav(activity, info)
            }.show()
        }
    }

    private fun trackSensors(success: Boolean, selectedMoney: String, msg: String) {
        // Maps the current method type to the label sent with the event. Type 3 has its own label,
        // and unknown types or no method give an empty label.
        val type = when (currentMoneyItem?.type) {
            1 -> "支付宝"
            2 -> "微信"
            3 -> "话费"
            else -> ""
        }

        SensorsUtils.track(
            SensorWithDrawParam(
                type,
                selectedMoney,
                if (success) "成功" else "失败",
                msg
            )
        )
    }

    override fun getSensorsPageName(): String = page_name

    override fun getSensorsPageTitle(): String = page_title

    override fun statusBarColor() = R.color.color_f5f5f5

    companion object {
        const val TAG = "WithDrawFragment"
        /**
         * Key for the cached payout response JSON, written by loadData and read in
         * onActivityCreated.
         */
        const val CACHE = "ew_json2"  //提现缓存数据
    }
}

/** The balance line: the coins and what they are worth, e.g. "1200金币≈0.12元". */
private fun YouthSpanString.moneySpan(user: MoneyUser?) {
    // A null user, or null fields, shows 0 coins and 0 yuan.
    append(user?.score ?: "0") { }
    append("金币") { }
    append("≈" + (user?.money ?: "0") + "元") { }
}

/** The label of the account switch. */
private fun YouthSpanString.switchMethodSpan() {
    // Used as the account action text once the method is bound.
    append("更换账号") { }
}
