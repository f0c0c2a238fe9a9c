/*
 * Lists accounts whose name matches the search word, using a single request for page 1 of
 * searchUser. The parent page calls doSearchData. Until onViewCreated sets created, the word is
 * kept in pendingWord and run from there; otherwise the parent's search_text argument is used.
 * Results replace the rows of the private UserAdapter, toggle the empty view and report completion
 * or failure to SearchResultFragment. Each row shows the account's name, round avatar and follow
 * state, and opens the account's home page when tapped.
 */
package cn.callerio.news.ui.homearticle.fragment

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
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.model.SearchUser
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.listener.ISearchChildPage
import cn.callerio.news.ui.usercenter.activity.UserHomeActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The accounts tab of the search page: accounts whose name matches; a row opens the account.
 */
class SearchUserFragment : BaseFragment(), ISearchChildPage {

    private var word = ""
    /**
     * Created with the fragment rather than its view, so results and itemCount survive a recreated
     * view.
     */
    private val adapter = UserAdapter()
    private var emptyView: TextView? = null
    private var pendingWord: String? = null
    /**
     * Set in onViewCreated; doSearchData checks it to know whether the list is ready for results.
     */
    private var created = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        created = true
        emptyView = view.findViewById(R.id.tv_search_empty)
        val list: RecyclerView = view.findViewById(R.id.rv_search_list)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        (pendingWord ?: (parentFragment as? SearchResultFragment)?.arguments?.getString("search_text"))?.let {
            // Cleared before searching so the kept word runs only once.
            pendingWord = null
            doSearchData(it)
        }
    }

    override fun doSearchData(text: String, isRetry: Boolean) {
        if (!created) {
            pendingWord = text
            return
        }
        // An empty word is ignored. Searching "news" again while results are shown is ignored
        // unless isRetry is set; with no results it searches again.
        if (text.isEmpty() || (text == word && !isRetry && adapter.itemCount > 0)) return
        word = text
        getCompositeDisposable().add(
            ApiService.getInstance()
                .searchUser(SearchResultFragment.USER_TAB, text, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    adapter.setData(response.items ?: emptyList())
                    // The empty view shows only when the new result list has no rows.
                    emptyView?.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                    (parentFragment as? SearchResultFragment)?.loadComplete()
                }, {
                    (parentFragment as? SearchResultFragment)?.loadFailed()
                })
        )
    }

    private class UserAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val data = ArrayList<SearchUser>()

        fun setData(list: List<SearchUser>) {
            data.clear()
            data.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_search_user, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val user = data[position]
            val view = holder.itemView
            view.findViewById<TextView>(R.id.tv_search_user_name).text = user.name
            ImageLoaderHelper.get().loadCircle(view.findViewById<ImageView>(R.id.iv_search_user_avatar), user.avatar, false)
            // Only is_follow equal to 1 shows the followed text; every other value shows the
            // follow text.
            view.findViewById<TextView>(R.id.tv_search_user_follow).setText(
                if (user.is_follow == 1) R.string.home_followed else R.string.home_follow
            )
            // Opens the account's home page by its media_id, with 0 as the second argument.
            view.setOnClickListener { UserHomeActivity.start(it.context, user.media_id, 0) }
        }

        override fun getItemCount(): Int = data.size
    }

    companion object {
        @JvmStatic
        fun newInstance(): SearchUserFragment = SearchUserFragment()
    }
}
