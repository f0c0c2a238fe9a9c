/*
 * Subclasses supply loadPage and markRead; this base lays out a list with an empty-state text over
 * it. Opening the view loads page 1 and marks the kind as read, and reaching the bottom of the
 * list loads the next page. The loading and hasMore flags keep at most one request in flight and
 * stop paging once the server has nothing more. Each result is appended to notices, which the
 * inner adapter draws.
 */
package cn.callerio.news.ui.usercenter.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseFragment
import cn.callerio.news.model.ListResponseModel
import cn.callerio.news.model.SystemNotice
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.utils.ToastUtils
import io.reactivex.Observable

/**
 * A page of the message centre: the messages of one kind, newest first, a page at a time while
 * the server says there is more. Opening it marks its kind as read.
 */
abstract class MessageListFragment : BaseFragment() {

    /** The messages of [page] (from 1), asked for at [requestTime]. */
    protected abstract fun loadPage(page: Int, requestTime: Long): Observable<ListResponseModel<List<SystemNotice>>>

    /** Marks this kind of message as read. */
    protected abstract fun markRead()

    private val notices = ArrayList<SystemNotice>()
    private val adapter = NoticeAdapter()
    /**
     * Seconds since the epoch, taken once when the fragment is created, so every page is asked for
     * with the same time.
     */
    private val requestTime = System.currentTimeMillis() / 1000
    /**
     * The next page to ask for. It advances only after a page arrives, so a failed page is asked
     * for again on the next scroll.
     */
    private var page = 1
    private var hasMore = true
    private var loading = false
    private var emptyView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This fires on every scroll step at the bottom; load's guards drop the repeats.
                if (!recyclerView.canScrollVertically(1)) load()
            }
        })
        root.addView(list)
        val empty = TextView(inflater.context)
        empty.gravity = Gravity.CENTER
        empty.text = "暂无消息"
        empty.visibility = View.GONE
        root.addView(empty, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        emptyView = empty
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        load()
        // markRead runs right after the first load starts, without waiting for its result.
        markRead()
    }

    private fun load() {
        // Skips while a request is running or after the last page has arrived.
        if (loading || !hasMore) return
        loading = true
        // loading is cleared in doFinally, whether the request succeeds, fails or is disposed.
        loadPage(page, requestTime)
            .compose(RxSchedulers.io_main())
            .doOnSubscribe { getCompositeDisposable().add(it) }
            .doFinally { loading = false }
            .subscribe({ response ->
                val list = response.items ?: emptyList()
                notices.addAll(list)
                adapter.notifyDataSetChanged()
                // Paging stops on any hasnext other than 1 or on an empty page: page 3 with
                // hasnext 1 but no items still ends paging.
                hasMore = response.hasnext == 1 && list.isNotEmpty()
                page++
                emptyView?.visibility = if (notices.isEmpty()) View.VISIBLE else View.GONE
            }, {
                ToastUtils.toast(it.message)
                // A failure keeps what was already loaded; the empty text shows only when nothing
                // has been loaded.
                emptyView?.visibility = if (notices.isEmpty()) View.VISIBLE else View.GONE
            })
    }

    private inner class NoticeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.user_item_user_center, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Title and content go on separate lines, and a null one is dropped, so a notice with
            // only a title shows one line.
            val notice = notices[position]
            (holder.itemView as TextView).text = listOfNotNull(notice.title, notice.content).joinToString("\n")
        }

        override fun getItemCount(): Int = notices.size
    }
}
