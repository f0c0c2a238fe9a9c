/*
 * Shows today's reading schedule in a single RecyclerView built in code. onActivityCreated
 * requests getReadToday and flattens the response into rows in a fixed order: the score, the
 * tasks, the activity banners, then the notes. It then passes the schedule and the task count to
 * ReadScheduleAdapter, which holds the same rows list. A failed request only shows its message as
 * a toast.
 */
package cn.callerio.news.ui.homearticle.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.base.TitleBarFragment
import cn.callerio.news.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Today's reading ("read_schedule"): the coins today's reading can bring, the reading tasks with
 * their progress and reward buttons, then the activity banners and the notes
 * ([ReadScheduleAdapter]).
 */
class ReadScheduleFragment : TitleBarFragment() {

    private var adapter: ReadScheduleAdapter? = null
    /**
     * The same list object is handed to the adapter, so it is filled here in place and the adapter
     * is then told through setDatas.
     */
    private val rows = ArrayList<Any>()

    override fun onCreateView(context: Context, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        // The adapter gets the fragment's disposables, so its requests end with the fragment.
        val scheduleAdapter = ReadScheduleAdapter(context, rows, getCompositeDisposable())
        list.adapter = scheduleAdapter
        adapter = scheduleAdapter
        return list
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTitle("阅读进度")
        getCompositeDisposable().add(
            ApiService.getInstance().getReadToday()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val schedule = response.items ?: return@subscribe
                    // A response without items returns before this point and leaves the old rows
                    // in place.
                    rows.clear()
                    // The score row always comes first and is "0" when the server sends none.
                    rows.add(schedule.score ?: "0")
                    val tasks = schedule.tasks.orEmpty()
                    rows.addAll(tasks)
                    rows.addAll(schedule.huodong.orEmpty())
                    rows.addAll(schedule.desc.orEmpty())
                    // The task count lets the adapter tell tasks from later rows; with 3 tasks
                    // they fill rows 1 to 3, and the banners start at row 4.
                    adapter?.setDatas(schedule, tasks.size)
                }, {
                    ToastUtils.showToast(it.message)
                })
        )
    }
}
