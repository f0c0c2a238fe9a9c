/*
 * Shows one hot-rank list whose type comes from the ARG_TYPE argument and defaults to
 * HotRankHelper.RANK_TYPE_YOUTH. onViewCreated requests the list from HotRankHelper and hands the
 * results, on the main thread, to the private RankAdapter. RankAdapter binds each entry's rank,
 * title and heat and opens its article on tap. A failed request shows an empty list.
 */
package cn.callerio.news.ui.homearticle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseFragment
import cn.callerio.news.model.home.HotFeedBean
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.homearticle.helper.HotRankHelper
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * One hot list ([HotRankHelper] rank type): rank, title and heat of each entry; a row opens its
 * article.
 */
class HotRankListFragment : BaseFragment() {

    /**
     * Created with the fragment rather than with its view, so the rows outlive a recreated view.
     * The request is still sent again in every onViewCreated.
     */
    private val adapter = RankAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_hot_rank_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list: RecyclerView = view.findViewById(R.id.rv_hot_rank)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // Missing arguments or a missing key both give RANK_TYPE_YOUTH.
        val type = arguments?.getInt(ARG_TYPE, HotRankHelper.RANK_TYPE_YOUTH) ?: HotRankHelper.RANK_TYPE_YOUTH
        // Only observeOn is applied here, so the thread that does the request is whatever
        // requestRankList sets up.
        getCompositeDisposable().add(
            HotRankHelper.requestRankList(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ adapter.setData(it) }, { adapter.setData(emptyList()) })
        )
    }

    private class RankAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val data = ArrayList<HotFeedBean>()

        fun setData(list: List<HotFeedBean>) {
            data.clear()
            data.addAll(list)
            // Each result replaces the whole list and redraws every row.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_hot_rank_row, parent, false)
            // The holder keeps no view references, so onBindViewHolder looks up its views on every
            // bind.
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bean = data[position]
            val view = holder.itemView
            // The rank comes from the row order, not from the data, so the first row shows 1.
            view.findViewById<TextView>(R.id.tv_rank_index).text = (position + 1).toString()
            view.findViewById<TextView>(R.id.tv_rank_title).text = bean.title
            view.findViewById<TextView>(R.id.tv_rank_hot).text = bean.hot_value
            // Opens the entry's own article, always as an article and never as a video.
            view.setOnClickListener { ContentCommonActivity.newInstanceForArticle(it.context, bean.article) }
        }

        override fun getItemCount(): Int = data.size
    }

    companion object {
        private const val ARG_TYPE = "rank_type"

        @JvmStatic
        fun newInstance(type: Int): HotRankListFragment {
            val fragment = HotRankListFragment()
            fragment.arguments = Bundle().apply { putInt(ARG_TYPE, type) }
            return fragment
        }
    }
}
