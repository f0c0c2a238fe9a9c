/*
 * Feeds MessageListFragment with the user's own messages. On opening, it zeroes the stored
 * unread_msg_message count and tells the server that the "message" kind has been read.
 */
package cn.callerio.news.ui.usercenter.fragment

import cn.callerio.news.model.ListResponseModel
import cn.callerio.news.model.SystemNotice
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.SP2Util
import io.reactivex.Observable

/**
 * The user's own messages (v6/message/notice.json): replies and likes.
 */
class UserMessageListFragment : MessageListFragment() {

    override fun loadPage(page: Int, requestTime: Long): Observable<ListResponseModel<List<SystemNotice>>> =
        ApiService.instance.userMessage(page, requestTime)

    override fun markRead() {
        SP2Util.putInt("unread_msg_message", 0)
        // Both the result and any error are ignored, and the subscription is not tied to the page,
        // so it finishes even if the page closes.
        ApiService.instance.usermessageRead("message").compose(RxSchedulers.io_main())
            .subscribe({}, {})
    }
}
