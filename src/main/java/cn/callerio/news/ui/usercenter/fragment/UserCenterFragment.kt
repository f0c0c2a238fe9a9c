/*
 * Inflates the mine layout, binds the header views and the entry list, and keeps both in step with
 * the login state. refresh is the common path: it redraws the header from the stored user, loads
 * the balance for a signed-in user, and reloads the entries when asked to or when the list is
 * empty. It runs on view creation, on login and logout events, and in a lighter form when the tab
 * is shown again. onResume also redraws the header and reloads the balance, and every request goes
 * into disposables, which are cleared with the view.
 */
package cn.callerio.news.ui.usercenter.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseFragment
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.UserAccountChangeEvent
import cn.callerio.news.model.mytab.UserCenterDataInfo
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.ui.usercenter.adapter.UserCenterItemAdapter
import cn.callerio.news.utils.UserUtil
import io.reactivex.disposables.CompositeDisposable

/**
 * The mine tab: the user's header (name, coins, balance) from v15/user/userdata.json and the
 * entries the server lists for this page (v14/user/center.json). An entry opens through the
 * router, which asks for a login first when the entry says is_login 1.
 */
open class UserCenterFragment : BaseFragment() {

    /**
     * Holds the requests made for this fragment's views; it is cleared in onDestroyView.
     */
    private val disposables = CompositeDisposable()

    /**
     * A tap hands the entry to NavHelper together with the hosting activity.
     */
    private val adapter = UserCenterItemAdapter { item -> NavHelper.nav(activity, item) }

    /**
     * Found in onViewCreated and null until then, so every use goes through ?.
     */
    private var avatarView: ImageView? = null
    private var nameView: TextView? = null
    private var descView: TextView? = null
    private var scoreView: TextView? = null
    private var moneyView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.user_fragment_user_center, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        avatarView = view.findViewById(R.id.user_center_avatar)
        nameView = view.findViewById(R.id.user_center_name)
        descView = view.findViewById(R.id.user_center_desc)
        scoreView = view.findViewById(R.id.user_center_score)
        moneyView = view.findViewById(R.id.user_center_money)
        val list = view.findViewById<RecyclerView>(R.id.user_center_list)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        // The header tap opens toWxLoginPage, with my_page and my_top_login, only when signed out;
        // for a signed-in user the tap does nothing.
        view.findViewById<View>(R.id.user_center_header).setOnClickListener {
            if (!UserUtil.isLogin()) {
                ZqModel.getLoginModel().toWxLoginPage(activity, null, "my_page", "my_top_login")
            }
        }
        // The view's lifecycle, not the fragment's, so these subscriptions follow the view.
        val lifecycle = viewLifecycleOwner.lifecycle
        // A login or logout redraws the header and forces the entries to reload, because the
        // request for them depends on the login state.
        RxStickyBus.getInstance().toObservable(lifecycle, LoginEvent::class.java) { refresh(true) }
        RxStickyBus.getInstance().toObservable(lifecycle, LoginOutEvent::class.java) { refresh(true) }
        // An account change only redraws the header from the stored user, without a request.
        RxStickyBus.getInstance().toObservable(lifecycle, UserAccountChangeEvent::class.java) { showUser() }
        refresh(true)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // view is null when the hidden state changes before the view exists. refresh(false) keeps
        // the entries on screen and reloads them only if the list is empty.
        if (!hidden && view != null) {
            refresh(false)
        }
    }

    override fun onResume() {
        super.onResume()
        showUser()
        loadAccount()
    }

    override fun onDestroyView() {
        // Disposes every request still running, so their callbacks do not reach the old views.
        disposables.clear()
        super.onDestroyView()
    }

    /** Shows the stored user, reloads the balance and, when [forceItems] or none are shown, the entries. */
    private fun refresh(forceItems: Boolean) {
        showUser()
        loadAccount()
        if (forceItems || adapter.itemCount == 0) {
            loadItems()
        }
    }

    /**
     * Asks for the entries with 1 when signed in and 0 when signed out. A response without items,
     * or an error, leaves the current rows.
     */
    private fun loadItems() {
        disposables.add(
            ApiService.instance.userCenterEntrance(if (UserUtil.isLogin()) 1 else 0)
                .compose(RxSchedulers.io_main())
                .subscribe({ response ->
                    response.items?.let { adapter.setItems(it) }
                }, { })
        )
    }

    /** A signed-out user has no balance to load: the header keeps its zeros. */
    private fun loadAccount() {
        if (!UserUtil.isLogin()) {
            return
        }
        // score and red_account from the response overwrite the header; a response without items,
        // or an error, leaves the header as it was.
        disposables.add(
            ApiService.instance.getMyTabData()
                .compose(RxSchedulers.io_main())
                .subscribe({ response ->
                    response.items?.let { showAccount(it) }
                }, { })
        )
    }

    /**
     * Signed in: the name, the ID, a round avatar and the stored score, with the balance left to
     * loadAccount. Signed out: the login prompt, the default avatar and zeros.
     */
    private fun showUser() {
        if (UserUtil.isLogin()) {
            val user = UserUtil.getUser()
            nameView?.text = user.nickname
            descView?.text = "ID: " + user.getUserId()
            ImageLoaderHelper.get().loadCircle(avatarView, user.avatar, R.drawable.user_center_avatar_default)
            // A null score shows as 0.
            scoreView?.text = user.score ?: "0"
        } else {
            nameView?.setText(R.string.user_center_login)
            descView?.setText(R.string.user_center_login_desc)
            avatarView?.setImageResource(R.drawable.user_center_avatar_default)
            scoreView?.text = "0"
            moneyView?.text = "0"
        }
    }

    private fun showAccount(data: UserCenterDataInfo) {
        // Checked again because the user may sign out while the request runs, and the signed-out
        // header keeps its zeros.
        if (UserUtil.isLogin()) {
            scoreView?.text = data.score ?: "0"
            moneyView?.text = data.red_account ?: "0"
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): UserCenterFragment = UserCenterFragment()
    }
}
