/*
 * Shows the withdrawal page: it loads the user's payout options, lists the red_payment amounts in
 * a two-column grid and, when the response has mini_payment entries, adds two extra WeChat tabs. A
 * successful loadData passes the response to initView, which stores it in newWithDrawData, fills
 * the labels, rebuilds the grid adapter and wires the tabs. Tapping a grid item or a tab writes
 * currentMoneyItemValue, and the confirm button reads it. sureWithdrawal checks login, WeChat
 * binding and phone binding, then calls requestWithdrawal, which either shows a prompt dialog or
 * submits the withdrawal and hands the outcome to getResponse or getError. The grid and the tabs
 * clear each other's selected look, so only one choice appears selected.
 */
package cn.callerio.news.ui.newtask

import android.animation.ValueAnimator
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.view.isVisible
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.config.AppCons
import cn.callerio.news.databinding.FragmentWithdrawNewBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.helper.ExchangeHelper
import cn.callerio.news.model.NewWithDrawData
import cn.callerio.news.model.NewWithDrawItem
import cn.callerio.news.model.WithDrawRedPacketResult
import cn.callerio.news.model.event.HomeExitEvent
import cn.callerio.news.model.event.HomeWithdrawRefreshEvent
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.IFragmentSensorsTrackerListener
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorWithDrawParam
import cn.callerio.news.service.share.config.ShareConstants
import cn.callerio.news.service.webview.X5WebViewFragment
import cn.callerio.news.ui.base.MoreActivity
import cn.callerio.news.ui.base.TitleBarFragment
import cn.callerio.news.ui.homearticle.IGlobalFloatWindowConfig
import cn.callerio.news.ui.homearticle.dialog.HomeLoginDialogDrawer
import cn.callerio.news.ui.homearticle.helper.LoginDialogHelper
import cn.callerio.news.ui.newtask.dialog.TaskPromptDialog
import cn.callerio.news.ui.newtask.dialog.WithDrawDialog
import cn.callerio.news.ui.newtask.dialog.WithDrawMiniAccountDialog
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.usercenter.activity.BindPhone1Activity
import cn.callerio.news.ui.dialog.WithdrawWarnDialog
import cn.callerio.news.ui.usercenter.view.CustomStaggeredGridLayoutManager
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import app.decor.GridSpacingItemDecoration

/**
 * 提现页面
 */
class WithDrawFragmentNew : TitleBarFragment(), IFragmentSensorsTrackerListener, IGlobalFloatWindowConfig {

    companion object {
        const val TAG = "WithDrawFragment"
    }

    //提现到微信-------------------------开始
    private var handMoneyAnimation: ValueAnimator? = null
    /**
     * Title and name used for sensors tracking and as the page of click events; both stay empty
     * until onActivityCreated assigns them.
     */
    private var page_title: String = ""
    private var page_name: String = ""

    /**
     * Set in onCreateView; other methods read it null-safely, so callbacks that arrive after the
     * view is gone do nothing.
     */
    private var binding: FragmentWithdrawNewBinding? = null
    /**
     * Rebuilt on every successful load; null when the response has no red_payment list.
     */
    private var moneyAdapterNew: MoneyAdapterNew? = null
    /**
     * True while WeChat authorization is running, so onResume does not reload on the way back from
     * WeChat; the bind callback clears it, and bindWxNet reloads on success.
     */
    private var isWxBind: Boolean = false
    /**
     * Last successful response; null before the first load, which is why the record menu falls
     * back to the app config URL.
     */
    private var newWithDrawData: NewWithDrawData? = null
    /**
     * Kept so that both buttons of checkSelfMsgDialog can dismiss the dialog they belong to.
     */
    private var alertDialog: Dialog? = null
    //提现到微信--------------------------结束


    //小程序方式提现----------------------开始
    var isShowWechatWithDraw = false  //是否显示微信提现
    /**
     * The option the confirm button acts on, set by a grid tap (choiceState) or a tab tap; when
     * null, confirm only checks login and tracks the click.
     */
    private var currentMoneyItemValue: NewWithDrawItem? = null  //当前选择的
    //小程序方式提现----------------------结束


    override fun onCreateView(context: Context, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWithdrawNewBinding.inflate(inflater, container, false)
        // Two-column vertical grid for the red_payment amounts.
        binding?.fgMoney?.layoutManager = CustomStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding?.fgMoney?.addItemDecoration(GridSpacingItemDecoration(2, 9.dp2px, false, 0))
        return binding!!.root
    }


    /**
     * Sets the page identity, adds the record menu and subscribes to login changes; the title bar
     * and layout from the base class are already available here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTitle("提现")
        layout.setBackgroundResource(R.color.transparent)
        page_name = "my_withdraw_page"
        page_title = "提现兑换页"

        titleBar.setDivideColor(Color.TRANSPARENT)
        // The record menu needs a login; it opens a web page at the last response's balance_url,
        // or at the config's self_record when nothing has loaded yet or that URL is empty.
        titleBar.addTextMenu(R.id.menu_more, R.string.withdraw_record_new, R.color.main_font_color, {
            if (checkNotLogin()) {
                return@addTextMenu
            }
            val intent = Bundle()
            intent.putString(AppCons.WEBVIEW_TITLE, "")
            val balanceUrl = newWithDrawData?.balance_url
            if (balanceUrl.isNullOrEmpty()) {
                intent.putString("url", AppConfigHelper.getConfig().self_record)
            } else {
                intent.putString("url", balanceUrl)
            }

            //记录"提现记录"按钮的点击事件
            SensorsUtils.trackElementClickEvent(
                    page_name, "my_withdraw_record_tab", "提现记录")

            MoreActivity.toActivity(activity, X5WebViewFragment::class.java, intent)
        })

        // Pan mode moves the window when the soft keyboard opens, instead of resizing the layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        //用于用户已经登录或未登录的状态切换页面刷新
        RxStickyBus.getInstance().toObservable(lifecycle, LoginEvent::class.java, {
            // Reloads whenever a LoginEvent arrives, so the page refreshes when the user logs in
            // or out; the subscription is bound to the fragment lifecycle.
            loadData()
        })

    }

    /**
     * Reloads on every resume except during WeChat binding, when bindWxNet triggers the reload
     * instead.
     */
    override fun onResume() {
        super.onResume()
        if (!isWxBind) {
            loadData()
        }
    }

    /**
     * Returns at once when offline, so no request and no loading view. Otherwise the first
     * callback shows loading and registers the disposable so it is disposed with the fragment;
     * success rebuilds the page, success and error both stop the pull-to-refresh indicator, and
     * the last callback hides loading.
     */
    private fun loadData() {
        if (!YouthNetworkUtils.isAvailable()) {
            return
        }
        val withdrawWxId = ShareConstants.getWithdrawWxId()
        ApiService.getInstance()
                .payMethodListNew(withdrawWxId)
                .youthSubscribe(
                        {
                            showLoading()
                            compositeDisposable.add(it)
                        },
                        {
                            initView(it.items)
                            binding?.refreshView?.finishRefresh()
                        },
                        {
                            binding?.refreshView?.finishRefresh()
                        },
                        {
                            hideLoading()
                        })
    }

    /**
     * Returns when the view no longer exists. Each call rebinds every label and listener from the
     * new response, so repeated loads replace earlier state rather than adding to it.
     */
    private fun initView(money: NewWithDrawData) {
        val binding = this.binding ?: return
        binding.apply {
            notice.text = money.tip
            // The notice row is hidden when the tip text is empty or null.
            noticeGroup.isVisible = notice.text.isNotNullOrEmpty()
            // The customer-service entry shows only when the app config has a
            // global_withdraw_rule.
            userService.isVisible = AppConfigHelper.getConfig().global_withdraw_rule != null
            userService.setOnClickListener {
                //客服入口点击-神策埋点
                SensorsUtils.trackElementClickEvent(page_name, "my_withdrawal_user_service", "我的客服")
                //获取当前的url
                val navInfo = NavInfo()
                navInfo.action = ""
                navInfo.is_login = "0"
                navInfo.jumpType = "1"
                // The response's service URL is used when present; otherwise a fixed fallback URL
                // is opened through NavHelper with the fields set above.
                navInfo.url = money.withdrawal_user_service_url ?: "https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER"
                //处理跳转
                NavHelper.nav(activity, navInfo)
            }
        }
        // Stored before initMiniLayout runs, because that method reads the mini_payment entries
        // from this field.
        newWithDrawData = money
        // Rebound on each load; it always acts on the current currentMoneyItemValue.
        binding.tvSure.setOnClickListener { sureWithdrawal() }
        binding.textMoney.text = money.red
        binding.textMoneyRed.text = money.mini
        // choiceState inside initContent runs before isShowWechatWithDraw is updated below, so it
        // sees the flag from the previous load.
        initContent(binding, money)
        
        //是否显示微信提现方式的  红包增加和 微信红包tab
        isShowWechatWithDraw = money.mini_payment.isNotNullOrEmpty()
        // The tabs appear only when mini_payment is non-empty; with an empty or null list all tab
        // views are hidden.
        initMiniLayout(binding)
    }

    /**
     * 初始化是显示微信提现 还是显示红包提现
     */
    private fun initMiniLayout(binding: FragmentWithdrawNewBinding) {
        // Reached only when mini_payment is non-empty, so index 0 below exists.
        if (isShowWechatWithDraw) {
            binding.withdrawMethod.isVisible = true
            binding.textMoneyYuanPlus.isVisible = true
            binding.textMoneyRed.isVisible = true
            binding.textMoneyYuanS.isVisible = true
            binding.textMoneyRedHint.isVisible = true
            newWithDrawData?.mini_payment?.let {
                // The first entry drives the left tab; tapping it makes that entry current, shows
                // the left tab selected, clears the right tab and stops the hand guide.
                val miniPayment = it[0]
                miniPayment?.let {
                    //提现文案需要变一下
                    binding.withDrawNewWechatScoreText.text = miniPayment.money
                    binding.withDrawNewTextTabLeft.setOnClickListener {
                        //选择门槛小 余额
                        currentMoneyItemValue = newWithDrawData?.mini_payment?.get(0)
                        selectMimiLayLeft(binding)
                        unSelectMimiLayRight(binding)
                        cancelHandMoneyAnimation()
                    }
                }
            }

            newWithDrawData?.mini_payment?.let {
                // The right tab is filled and wired only when there are at least two entries; with
                // exactly one entry it is not touched here.
                if (it.size >= 2) {
                    val miniPayment = it[1]
                    miniPayment?.let {
                        //提现文案需要变一下
                        binding.withDrawNewWechatScoreTextRight.text = miniPayment.money
                        binding.tvScoreDescRight.text = miniPayment.desc

                        binding.withDrawNewTextTabRight.setOnClickListener {
                            //选择只能 更多现金 余额
                            currentMoneyItemValue = newWithDrawData?.mini_payment?.get(1)
                            selectMimiLayRight(binding)
                            unSelectMimiLayLeft(binding)
                            cancelHandMoneyAnimation()
                        }
                    }
                }
            }

            //刷新选中态
            unSelectMimiLayLeft(binding)
            // Both tabs start unselected after each load, which matches initContent having just
            // pointed currentMoneyItemValue at the grid item.
            unSelectMimiLayRight(binding)
            //显示手
            if (!YouthSpUtils.IS_SHOW_WITHDRAW_GUIDE.value) {
                // The hand guide appears 300 ms after layout; the preference flag is set right
                // away, so later loads skip the guide even if it was cancelled before it showed.
                binding.rootView.postDelayed(showMoneyHandRunnable, 300)
                YouthSpUtils.IS_SHOW_WITHDRAW_GUIDE.value = true
            }
        } else {
            // Without mini entries the tabs and the second balance labels are hidden.
            binding.withdrawMethod.isVisible = false
            binding.textMoneyYuanPlus.isVisible = false
            binding.textMoneyRed.isVisible = false
            binding.textMoneyYuanS.isVisible = false
            binding.textMoneyRedHint.isVisible = false
        }
    }

    /**
     * Hides the hand, stops its animation and removes a pending show callback, so a guide still
     * inside its 300 ms delay cannot appear after a tab tap or after destruction.
     */
    private fun cancelHandMoneyAnimation() {
        binding?.newTaskTopMoenyHand?.isVisible = false
        handMoneyAnimation?.cancel()
        binding?.rootView?.removeCallbacks(showMoneyHandRunnable)
    }

    private val showMoneyHandRunnable = Runnable {
        // Skips showing when the activity is finishing.
        if (activity?.isFinishing == true) {
            return@Runnable
        }
        binding?.newTaskTopMoenyHand?.isVisible = true
        handMoneyAnimation = AnimUtils.showGuideHeadAnim(binding?.newTaskTopMoenyHand, -8, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the guide so the posted runnable and the animation do not outlive the fragment.
        cancelHandMoneyAnimation()
    }

    /**
     * Sets the grid selection to -1 so no amount looks selected, then gives the left tab its
     * selected look. It does not change currentMoneyItemValue; the click handler sets that.
     */
    private fun selectMimiLayLeft(binding: FragmentWithdrawNewBinding) {
        moneyAdapterNew?.selectPosition = -1
        moneyAdapterNew?.notifyDataSetChanged()
        //选中门槛小
        binding.withDrawNewTextTabLeft.delegate.backgroundColor = YouthResUtils.getColor(R.color.new_task_with_draw_green)
        binding.withDrawNewTextTabLeft.delegate.strokeWidth = 2
        binding.withDrawNewTextTabLeft.delegate.strokeColor = YouthResUtils.getColor(R.color.new_task_with_draw_green_border)
        binding.withDrawNewWechatLab.visibility = View.VISIBLE
        val colorRed = YouthResUtils.getColor(R.color.new_task_with_draw_red)
        binding.withDrawNewWechatScoreText.setTextColor(colorRed)
        binding.withDrawNewWechatScoreUnit.setTextColor(colorRed)
    }

    /**
     * Mirror of selectMimiLayLeft for the right tab and its labels.
     */
    private fun selectMimiLayRight(binding: FragmentWithdrawNewBinding) {
        moneyAdapterNew?.selectPosition = -1
        moneyAdapterNew?.notifyDataSetChanged()
        //选中更多现金
        binding.withDrawNewTextTabRight.delegate.backgroundColor = YouthResUtils.getColor(R.color.new_task_with_draw_green)
        binding.withDrawNewTextTabRight.delegate.strokeWidth = 2
        binding.withDrawNewTextTabRight.delegate.strokeColor = YouthResUtils.getColor(R.color.new_task_with_draw_green_border)
        binding.withDrawNewWechatLabRight.visibility = View.VISIBLE
        val colorRed = YouthResUtils.getColor(R.color.new_task_with_draw_red)
        binding.withDrawNewWechatScoreTextRight.setTextColor(colorRed)
        binding.withDrawNewWechatScoreUnitRight.setTextColor(colorRed)
    }

    /**
     * Resets the left tab to the normal background with no stroke, hides its label and turns its
     * texts dark.
     */
    private fun unSelectMimiLayLeft(binding: FragmentWithdrawNewBinding) {
        //未选中门槛小
        binding.withDrawNewTextTabLeft.delegate.backgroundColor = YouthResUtils.getColor(R.color.new_task_with_draw_normal)
        binding.withDrawNewTextTabLeft.delegate.strokeWidth = 0
        binding.withDrawNewTextTabLeft.delegate.strokeColor = YouthResUtils.getColor(R.color.new_task_with_draw_normal)
        binding.withDrawNewWechatLab.visibility = View.GONE

        val colorNormal = YouthResUtils.getColor(R.color.dark)

        binding.withDrawNewWechatScoreText.setTextColor(colorNormal)
        binding.withDrawNewWechatScoreUnit.setTextColor(colorNormal)
    }

    /**
     * Mirror of unSelectMimiLayLeft for the right tab.
     */
    private fun unSelectMimiLayRight(binding: FragmentWithdrawNewBinding) {
        //未选中更多现金
        binding.withDrawNewTextTabRight.delegate.backgroundColor = YouthResUtils.getColor(R.color.new_task_with_draw_normal)
        binding.withDrawNewTextTabRight.delegate.strokeWidth = 0
        binding.withDrawNewTextTabRight.delegate.strokeColor = YouthResUtils.getColor(R.color.new_task_with_draw_normal)
        binding.withDrawNewWechatLabRight.visibility = View.GONE

        val colorNormal = YouthResUtils.getColor(R.color.dark)
        binding.withDrawNewWechatScoreTextRight.setTextColor(colorNormal)
        binding.withDrawNewWechatScoreUnitRight.setTextColor(colorNormal)
    }

    /**
     * Builds the grid adapter only when red_payment is non-null; otherwise the grid is given a
     * null adapter and shows nothing.
     */
    private fun initContent(binding: FragmentWithdrawNewBinding, money: NewWithDrawData) {
        moneyAdapterNew = money.red_payment?.let { MoneyAdapterNew(it) }?.apply {
            // Points currentMoneyItemValue at whatever getItemOrNull returns for the adapter's
            // initial selectPosition, so confirm has a default choice right after a load.
            choiceState(binding, this, selectPosition)
            // A grid tap moves the selection, redraws every item so the old highlight clears, and
            // makes that item current.
            setOnItemClickListener { _, _, position ->
                selectPosition = position
                notifyDataSetChanged()
                choiceState(binding, this, position)
            }
        }
        binding.fgMoney.adapter = moneyAdapterNew
        // Pull-to-refresh runs the same loadData; loadData stops the indicator when a request
        // finishes.
        binding.refreshView.setOnRefreshListener {
            loadData()
        }
    }

    /**
     * Makes the grid item at position current; when the tabs are visible it clears both, so the
     * grid and the tabs never show a selection at the same time.
     */
    private fun choiceState(binding: FragmentWithdrawNewBinding, wxMoneyAdapter: MoneyAdapterNew, position: Int) {
        currentMoneyItemValue = wxMoneyAdapter.getItemOrNull(position)
        if (isShowWechatWithDraw) {
            //选中红包之后 要消除另外tab的选中态
            unSelectMimiLayLeft(binding)
            unSelectMimiLayRight(binding)
        }
    }

    private fun toWechat() {
        // When the wechat info says it cannot be modified, the toast shows edit_next_date and
        // binding does not start.
        newWithDrawData?.wechat?.let {
            if (!it.isModify!!) {
                YouthToastUtils.showToast(it.edit_next_date)
                return
            }
        }

        // Set before WeChat opens, so the onResume that follows the trip to WeChat skips its
        // reload.
        isWxBind = true
        YouthToastUtils.showToast(YouthResUtils.getString(R.string.wechat_bind_user_wechat_open))
        ExchangeHelper().apply {
            init(activity)
            // The authorization result is turned into a string (empty when null) and sent to the
            // server on the UI thread; then the flag is cleared.
            bindWx {
                runOnUiThread {
                    bindWxNet(it?.toString() ?: "")
                    isWxBind = false
                }
            }
        }
    }

    /**
     * Sends the authorization code together with getWxId, not the withdraw id used by loadData.
     * Success reloads the page to show the bound account; failure shows the server message.
     */
    private fun bindWxNet(code: String) {
        val withdrawWxId = ShareConstants.getWxId()
        ApiService.getInstance()
                .bindWx(1, withdrawWxId, code)
                .youthSubscribe(
                        { compositeDisposable.add(it) },
                        {
                            loadData()
                        },
                        { YouthToastUtils.showToast(it.message) })
    }

    //立即提现--------------------------开始
    private fun sureWithdrawal() {
        // Login comes first, so only logged-in users' clicks are tracked.
        if (checkNotLogin()) {
            return
        }
        //记录"立即提现"按钮的点击事件
        SensorsUtils.trackElementClickEvent(
                page_name, "my_withdraw_promptly_button", "立即提现")

        // Nothing happens past tracking when no option is selected.
        currentMoneyItemValue?.let {
            // An option without a money value is rejected with a toast before any binding check.
            if (TextUtils.isEmpty(it.money)) {
                YouthToastUtils.showToast("参数错误~")
                return
            }
            // 微信红包  没有微信绑定信息  弹框引导  让用户去绑定
            if (newWithDrawData?.wechat?.status == 1) {
                // When wechat.status equals 1, a warning dialog offers toWechat and no withdrawal
                // is sent.
                WithdrawWarnDialog(requireActivity(), "提现失败", "提现账号未绑定，无法完成打款啦~", "立即去绑定",
                        Runnable { toWechat() }).show()
                return
            }
            // 手机号  绑定和检测
            if (it.need_bind_mobile == 1 && !MyApp.getUser().isBindPhone) {
                // When the option requires a phone and the user has none, the bind-phone screen
                // opens; the withdrawal is not resumed from here afterwards.
                BindPhone1Activity.newIntent(activity, 2)
            } else {
                requestWithdrawal()
            }
        }
    }
    //立即提现----------------------结束

    private fun checkNotLogin(): Boolean {
        // Returns true after showing the login dialog, so callers can stop with one check.
        if (!MyApp.isLogin()) {
            showLoginDialog()
            return true
        }
        return false
    }

    private fun showLoginDialog() {
        // The login drawer is shown only while the fragment is attached to an activity.
        activity?.let {
            HomeLoginDialogDrawer.showDialog(it, false, 
                { LoginDialogHelper.showUserAgreementDialog(activity, "", "") },
                { //条款拒绝
                }, "task_page", "task_page_login")
        }
    }

    /**
     * The checks run in order and the first match wins. For example, is_tomorrow=1 with status=0
     * shows WithDrawDialog mode 1; is_tomorrow=0, status=0, type=61 shows mode 4; is_tomorrow=0
     * with status=1 submits the request.
     */
    private fun requestWithdrawal() {
        val currentMoneyItemValue = currentMoneyItemValue  ?: return
        if (currentMoneyItemValue.dialog != null) {
            // If the fragment is detached, the let block does not run and the checks below
            // continue.
            activity?.let {
                TaskPromptDialog.showDialog(it, currentMoneyItemValue.dialog)
                return
            }
        }

        if (currentMoneyItemValue.is_tomorrow == 1 && currentMoneyItemValue.status == 1) {
            // Requests the extra-reward data and shows it in WithDrawMiniAccountDialog; the last
            // callback reloads the page and hides loading.
            ApiService.getInstance().miniExtraReward()
                    .youthSubscribe(
                            { showLoading() },
                            { WithDrawMiniAccountDialog.showDialog(activity, it.items) },
                            { ToastUtils.showToast(it.message) },
                            { loadData()
                                hideLoading()})
            return
        }

        if (currentMoneyItemValue.is_tomorrow == 1) {
            WithDrawDialog.tryShowDialog(activity, 1, currentMoneyItemValue)
            return
        }

        //状态为0时不能立即提现，弹框提示
        if (currentMoneyItemValue.status == 0) {
            //判断提现类型
            if (currentMoneyItemValue.type == 61) {
                WithDrawDialog.tryShowDialog(activity, 4, currentMoneyItemValue)
            } else {
                WithDrawDialog.tryShowDialog(activity, 2, currentMoneyItemValue)
            }
            return
        }

        // Kept for the tracking calls on both the success and failure paths.
        val mSelectedMoney = currentMoneyItemValue.money

        // The progress dialog stays up during the request; the success path and getError both
        // dismiss it.
        val dialog = ProgressDialog(activity)
        dialog.setMessage("提交中...")
        dialog.show()

        // Submits the option's type and score with the bound WeChat username; the home page gets a
        // refresh event as soon as any response body arrives.
        ApiService.getInstance()
                .wechatWithdrawNew(currentMoneyItemValue.type, newWithDrawData?.wechat?.username, currentMoneyItemValue.score)
                ?.subscribe({ body ->
                    //通知首页刷新
                    RxStickyBus.getInstance().post(HomeWithdrawRefreshEvent())

                    // The body is read as raw text and split into top-level fields by JsonUtils.
                    val result = body.string()
                    val responseParams = JsonUtils.getResponseParams(result)
                    // parseBoolean is true only for the text "true" in any letter case; a missing
                    // value gives false, and a value that is not a String fails the cast and is
                    // caught as false, e.g. "TRUE" is true and "1" is false.
                    val success: Boolean = try {
                        java.lang.Boolean.parseBoolean(responseParams["success"] as String?)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }
                    // The items field becomes the result object, and the top-level message is
                    // copied onto it for onWithDrawFail.
                    val withDrawResult = JsonUtils.getObject(responseParams["items"] as String?,
                            WithDrawRedPacketResult::class.java)
                    withDrawResult.message = responseParams["message"] as String?
                    RunUtils.run { dialog.dismiss() }
                    getResponse(withDrawResult, success, mSelectedMoney)
                }, { e ->
                    getError(dialog, mSelectedMoney)
                })
                ?.let {
                    // Registered so the request is disposed together with the fragment.
                    compositeDisposable.add(it)
                }
    }

    /**
     * Offline errors get a network toast and are not tracked; other errors get a generic toast and
     * are tracked as failures.
     */
    private fun getError(progressDialog: ProgressDialog?, selectedMoney: String) {
        RunUtils.run { progressDialog?.dismiss() }
        if (!YouthNetworkUtils.isAvailable()) {
            YouthToastUtils.showToast("请检查网络")
            return
        }
        YouthToastUtils.showToast("提现失败")
        trackSensors(false, selectedMoney, "提现失败")
    }

    /**
     * On success it posts HomeExitEvent, shows WithDrawDialog mode 3 with the result, tracks the
     * success and reloads the balances. On failure it tracks the failure and lets onWithDrawFail
     * choose the message.
     */
    private fun getResponse(withDrawResult: WithDrawRedPacketResult, success: Boolean, selectedMoney: String) {
        if (success) {
            //提现成功后发送退出事件
            RxStickyBus.getInstance().post(HomeExitEvent())
            activity?.let {
                WithDrawDialog.tryShowDialog(it, 3, null, withDrawResult)
            }
            trackSensors(true, selectedMoney, "")
            loadData()
        } else {
            trackSensors(false, selectedMoney, "提现失败")
            onWithDrawFail(withDrawResult)
        }
    }

    /**
     * A detached fragment shows nothing.
     */
    private fun onWithDrawFail(result: WithDrawRedPacketResult) {
        if (activity == null) {
            return
        }
        if (result.message != null) {
            //显示服务器响应失败Message
            if (result.jumpType == "1" && !TextUtils.isEmpty(result.url)) {
                // A server message with jumpType "1" and a URL, or with jumpType "0" and an
                // action, gets a dialog that offers navigation; any other message is only toasted.
                checkSelfMsgDialog(result)
            } else if (result.jumpType == "0" && !TextUtils.isEmpty(result.action)) {
                checkSelfMsgDialog(result)
            } else {
                ToastUtils.toast(result.message)
            }
        } else if (!YouthNetworkUtils.isAvailable()) {
            ToastUtils.toast("请检查网络")
        } else {
            ToastUtils.toast("提现失败")
        }
    }

    /**
     * The positive button passes the whole result to NavHelper.nav, which uses its jump fields;
     * either button dismisses the stored dialog.
     */
    private fun checkSelfMsgDialog(result: WithDrawRedPacketResult) {
        alertDialog = AlertDialog.Builder(activity)
                .setMessage(result.message)
                .setNegativeButton("取消") { _, _ -> alertDialog?.dismiss() }
                .setPositiveButton("去认证") { _, _ ->
                    NavHelper.nav(activity, result)
                    alertDialog?.dismiss()
                }
                .show()
    }

    private fun trackSensors(success: Boolean, selectedMoney: String, msg: String) {
        // The channel label is fixed; only the outcome label and the message change per call.
        SensorsUtils.track(SensorWithDrawParam("微信", selectedMoney,
                if (success) "成功" else "失败", msg))
    }
    //提现到微信---------------------------结束


    override fun getSensorsPageName(): String {
      // Empty until onActivityCreated sets it.
      return page_name
    }

    override fun getSensorsPageTitle(): String {
        return page_title
    }

    override fun currentPageName(): String {
        // Fixed value, the same one onActivityCreated assigns to page_name.
        return "my_withdraw_page"
    }
}
