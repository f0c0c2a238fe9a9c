/*
 * Adapter for the full history list that starts empty. It makes a DramaHistory2Holder for every
 * view type and forwards each item to its convertData. It implements LoadMoreModule so the
 * fragment can page through the list.
 */
package cn.callerio.news.ui.playlet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.callerio.news.databinding.ItemDramaHistoryBinding
import cn.callerio.news.view.adapter.QuickAdapter
import cn.callerio.news.view.adapter.QuickViewHolder
import com.bytedance.sdk.djx.model.DJXDrama
import com.chad.library.adapter.base.module.LoadMoreModule
import java.util.ArrayList

class DramaHistoryDetailAdapter(
    context: Context,
) : QuickAdapter<DJXDrama>(context, ArrayList()), LoadMoreModule {
    override fun newView(viewType: Int, parent: ViewGroup?): QuickViewHolder {
        // Inflating with the parent and false applies the RecyclerView's layout params without
        // attaching the view itself.
        return DramaHistory2Holder(
            ItemDramaHistoryBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun newConvert(holder: QuickViewHolder, item: DJXDrama, position: Int) {
        // This cast holds because newView creates only DramaHistory2Holder.
        val binding = holder as DramaHistory2Holder
        binding.convertData(item)
    }
}
