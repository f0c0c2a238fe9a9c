/*
 * Holds the user center screen's state and turns taps into one-time events. refreshData, a suspend
 * call, fetches user center data through the repository, pushes score and balances to
 * UserAccountHelper and moves uiState to Success or Error. refreshMenuItems fetches menu items in
 * viewModelScope when the cache is empty or a refresh is forced. onItemClick emits either a click
 * event or, for a user who is not logged in and not exempt, a login-required event wrapping that
 * click, which the screen can pass back to onLoginSuccess to replay.
 */
package cn.callerio.news.ui.usercenter.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.usersettings.UserDeviceSettings
import uistate.UserCenterUiState
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.core.api.UserAccountHelper
import cn.callerio.news.model.mytab.UserCenterItemInfo
import cn.callerio.news.module.user.impl.UserManager
import cn.callerio.news.network.UserApiService
import cn.callerio.news.repository.UserRepository
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 个人中心 ViewModel
 *
 * 负责管理个人中心页面的状态和业务逻辑
 */
class UserCenterViewModel : ViewModel() {

    /**
     * Each ViewModel instance builds its own repository, and every fetch here goes through it.
     */
    private val repository = UserRepository(UserApiService.create())

    // ==================== UI 状态 ====================

    /**
     * UI 状态
     */
    private val mutableUiState = MutableStateFlow<UserCenterUiState>(UserCenterUiState.Loading)
    val uiState: StateFlow<UserCenterUiState> = mutableUiState.asStateFlow()

    /**
     * 菜单项列表
     */
    private val mutableMenuItems = MutableStateFlow<List<UserCenterItemInfo>>(emptyList())
    val menuItems: StateFlow<List<UserCenterItemInfo>> = mutableMenuItems.asStateFlow()

    /**
     * 刷新耗时
     */
    private val mutableRefreshTime = MutableStateFlow(0L)
    /**
     * Milliseconds from the start of refreshData to a successful result; a failed refresh leaves
     * the previous value.
     */
    val refreshTime: StateFlow<Long> = mutableRefreshTime.asStateFlow()

    // ==================== 事件流 ====================

    /**
     * 一次性事件流
     */
    private val mutableEvents = MutableSharedFlow<UserCenterEvent>()
    /**
     * With no replay, an event emitted while nothing collects is dropped, so the screen must be
     * collecting before it taps or logs in.
     */
    val events: SharedFlow<UserCenterEvent> = mutableEvents.asSharedFlow()

    // ==================== 公开方法 ====================

    /**
     * 刷新用户数据
     *
     * 刷新成功后更新用户账户信息
     */
    suspend fun refreshData() {
        // A logged-out call returns at once and leaves uiState untouched, so it can stay at its
        // initial Loading.
        if (!UserAccountHelper.isLogin()) {
            return
        }

        val startRefreshTime = System.currentTimeMillis()
        // Finished is set before the request, so the state reads Finished while waiting and then
        // turns into Success or Error.
        mutableUiState.value = UserCenterUiState.Finished

        val result = repository.getUserCenterData()

        // Fields are parsed leniently: a score of "12.5" fails toIntOrNull and is passed on as
        // null.
        result.onSuccess { data ->
            // 更新刷新时间
            mutableRefreshTime.value = System.currentTimeMillis() - startRefreshTime

            // 更新用户账户信息
            UserAccountHelper.updateUserAccountAll(
                data.score?.toIntOrNull(),
                data.red_account?.toFloatOrNull(),
                data.mini_account?.toFloatOrNull()
            )

            // 更新 UI 状态
            mutableUiState.value = UserCenterUiState.Success(data)
        }

        // The fixed fallback text is used when the exception carries no message.
        result.onFailure { error ->
            mutableUiState.value = UserCenterUiState.Error(
                error.message ?: "未知错误",
                error
            )
        }
    }

    /**
     * 刷新菜单项
     *
     * @param forceRefresh 是否强制刷新
     */
    fun refreshMenuItems(forceRefresh: Boolean) {
        // The cache is checked through UserCenterHelper, but fetched items only update menuItems;
        // a failed fetch is ignored and the list stays as it was.
        if (UserCenterHelper.getCachedItems().isEmpty() || forceRefresh) {
            viewModelScope.launch {
                val result = repository.getUserCenterItems()
                result.onSuccess { items ->
                    mutableMenuItems.value = items
                }
            }
        }
    }

    /**
     * 菜单项点击
     *
     * 菜单点击事件
     */
    fun onItemClick(item: Any?) {
        // A click on anything other than a UserCenterItemInfo, null included, does nothing.
        if (item is UserCenterItemInfo) {
            // 未登录时先要求登录，点击事件留待登录后处理
            if (!UserManager.isLoggedIn() && !BaseApplication.isLoginExempt()) {
                // An item with itemType 6 gets one source label and every other type gets the
                // other.
                val from = if (item.itemType == 6) {
                    "我的其余位置"
                } else {
                    "我的金刚区"
                }

                viewModelScope.launch {
                    mutableEvents.emit(
                        UserCenterEvent.LoginRequiredEvent(
                            from,
                            UserCenterEvent.ItemClickEvent(item)
                        )
                    )
                }
            } else {
                viewModelScope.launch {
                    mutableEvents.emit(UserCenterEvent.ItemClickEvent(item))
                }
            }
        }
    }

    /**
     * 处理登录成功后的待执行操作
     */
    fun onLoginSuccess(pendingEvent: UserCenterEvent?) {
        viewModelScope.launch {
            val loginCount = UserDeviceSettings.instance.loginCount.value
            // On a count of 0 the pending click is dropped and LoginSuccessEvent is sent instead;
            // otherwise the pending event is replayed, and a null one sends nothing.
            if (loginCount == 0) {
                mutableEvents.emit(UserCenterEvent.LoginSuccessEvent)
            } else {
                pendingEvent?.let {
                    mutableEvents.emit(it)
                }
            }
        }
    }
}
