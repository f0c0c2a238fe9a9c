/*
 * Binds DJXDrama items into DramaItemHolder rows for a list that supports load-more. sceneId is
 * passed to every holder for show tracking.
 */
package cn.callerio.news.ui.playlet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.callerio.news.databinding.ItemDramaVideoBinding
import cn.callerio.news.view.adapter.QuickAdapter
import cn.callerio.news.view.adapter.QuickViewHolder
import com.bytedance.sdk.djx.model.DJXDrama
import com.chad.library.adapter.base.module.LoadMoreModule

class DramaItemAdapter(context: Context, val sceneId: String) : QuickAdapter<DJXDrama>(context, ArrayList()), LoadMoreModule {
    override fun newView(viewType: Int, parent: ViewGroup?): QuickViewHolder {
        val binding = ItemDramaVideoBinding.inflate(LayoutInflater.from(context))
        return DramaItemHolder(binding, sceneId)
    }

    /**
     * The cast holds because newView returns a DramaItemHolder for every view type.
     */
    override fun newConvert(holder: QuickViewHolder, item: DJXDrama, position: Int) {
        (holder as DramaItemHolder).setData(item)
    }

    fun hideLoadMore() {
        // Ends load-more with the gone flag set, so no end-of-list footer stays visible.
        loadMoreModule.loadMoreEnd(true)
    }
}
