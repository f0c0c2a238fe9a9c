/*
 * A closed set of events: the click carries its entry, and the login request carries its source
 * and the event to replay. Success carries nothing, so it is a single object.
 */
package cn.callerio.news.ui.usercenter.viewmodel

import cn.callerio.news.model.mytab.UserCenterItemInfo

/**
 * The mine tab's one-off events: an entry to open, a login the entry needs first (with the
 * event to replay after it), and a first login.
 */
sealed class UserCenterEvent {
    class ItemClickEvent(val item: UserCenterItemInfo) : UserCenterEvent()
    class LoginRequiredEvent(val from: String, val pendingEvent: UserCenterEvent?) : UserCenterEvent()
    object LoginSuccessEvent : UserCenterEvent()
}
