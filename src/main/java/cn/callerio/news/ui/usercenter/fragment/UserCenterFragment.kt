package cn.callerio.news.ui.usercenter.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseFragment
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.ui.usercenter.adapter.UserCenterItemAdapter
import cn.callerio.news.ui.usercenter.viewmodel.UserCenterEvent
import cn.callerio.news.ui.usercenter.viewmodel.UserCenterViewModel
import cn.callerio.news.utils.UserUtil
import kotlinx.coroutines.launch
import uistate.UserCenterUiState

/**
 * The mine tab: the user's header (name, coins, balance) and the entries the server lists for
 * this page; an entry opens through the router, after a login when it needs one.
 */
open class UserCenterFragment : BaseFragment() {

    private val viewModel: UserCenterViewModel by viewModels()

    private val adapter = UserCenterItemAdapter { viewModel.onItemClick(it) }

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
        view.findViewById<View>(R.id.user_center_header).setOnClickListener {
            if (!UserUtil.isLogin()) {
                ZqModel.getLoginModel().toWxLoginPage(activity, null, "my_page", "my_top_login")
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            launch { viewModel.uiState.collect { showAccount(it) } }
            launch { viewModel.menuItems.collect { adapter.setItems(it) } }
            launch { viewModel.events.collect { onEvent(it) } }
        }
        RxStickyBus.getInstance().toObservable(viewLifecycleOwner.lifecycle, LoginEvent::class.java) {
            refresh(true)
        }
        RxStickyBus.getInstance().toObservable(viewLifecycleOwner.lifecycle, LoginOutEvent::class.java) {
            refresh(true)
        }
        refresh(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refresh(false)
        }
    }

    override fun onResume() {
        super.onResume()
        showUser()
        viewLifecycleOwner.lifecycleScope.launch { viewModel.refreshData() }
    }

    private fun refresh(forceItems: Boolean) {
        showUser()
        viewModel.refreshMenuItems(forceItems || adapter.itemCount == 0)
        viewLifecycleOwner.lifecycleScope.launch { viewModel.refreshData() }
    }

    private fun showUser() {
        if (UserUtil.isLogin()) {
            val user = UserUtil.getUser()
            nameView?.text = user.nickname
            descView?.text = "ID: " + user.getUserId()
            ImageLoaderHelper.get().loadCircle(avatarView, user.avatar, R.drawable.user_center_avatar_default)
            scoreView?.text = user.score ?: "0"
        } else {
            nameView?.setText(R.string.user_center_login)
            descView?.setText(R.string.user_center_login_desc)
            avatarView?.setImageResource(R.drawable.user_center_avatar_default)
            scoreView?.text = "0"
            moneyView?.text = "0"
        }
    }

    private fun showAccount(state: UserCenterUiState) {
        if (state is UserCenterUiState.Success && UserUtil.isLogin()) {
            scoreView?.text = state.data.score ?: "0"
            moneyView?.text = state.data.red_account ?: "0"
        }
    }

    private fun onEvent(event: UserCenterEvent) {
        when (event) {
            is UserCenterEvent.ItemClickEvent -> NavHelper.nav(activity, event.item)
            is UserCenterEvent.LoginRequiredEvent -> {
                ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
                    override fun onSuccess() {
                        viewModel.onLoginSuccess(event.pendingEvent)
                    }
                }, "my_page", event.from)
            }
            UserCenterEvent.LoginSuccessEvent -> refresh(true)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): UserCenterFragment = UserCenterFragment()
    }
}
