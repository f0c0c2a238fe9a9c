/*
 * Shows a bottom sheet that lists a drama's episodes in a three-column grid so one can be picked
 * for playback. onCreateView fills the header and asks the DJX service for episode statuses. The
 * callback holds the sheet through a SoftReference and passes the list to onDataGet. onDataGet
 * sets up the grid, selects and scrolls to the current episode, and registers a click handler.
 * That handler reports the chosen status, marks it selected and dismisses the sheet.
 */
package cn.callerio.news.ui.playlet.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import cn.callerio.news.R
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogDramaPlayMoreListBinding
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.view.recyclerview.DividerGridItemDecoration
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXEpisodeStatus
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.ref.SoftReference

/**
 * playDrawIndex is a 1-based episode number, and listener receives the status of the tapped
 * episode.
 */
open class DramaPlayMoreListDialog(
    context: Context,
    var drama: DJXDrama,
    var playDrawIndex: Int,
    var listener: PlayClickItemDramaListener
) : BottomSheetDialogFragment() {

    /** For the fragment manager, which re-creates a shown sheet after rotation or process restore. */
    constructor() : this(BaseApplication.application, DJXDrama(), 0, {})

    /**
     * Shows the sheet under the class's fixed TAG.
     */
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }

    /**
     * Assigned in onCreateView. initData and onDataGet both read it, so neither may run earlier.
     */
    lateinit var binding: DialogDramaPlayMoreListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet)
        // A restored sheet has neither its drama nor its listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogDramaPlayMoreListBinding.inflate(layoutInflater)
        initData()
        initListener()
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Created with the fragment, so setCurrentSelectPosition works even before the episode list
     * arrives.
     */
    private var moreAdapter = ChoosePlayletAdapter()
    /**
     * notifyDataSetChanged rebinds every cell, because each cell's highlight depends on
     * currentSelectPosition.
     */
    fun setCurrentSelectPosition(index: Int) {
        moreAdapter.currentSelectPosition = index
        moreAdapter.notifyDataSetChanged()
    }

    fun getCurrentSelectPosition(): Int {
        return moreAdapter.currentSelectPosition;
    }

    private fun initData() {
        binding.title.text = drama.title
        // Status 0 is shown as finished: with total 80 the text is "已完结 共80集", otherwise "更新至
        // 80集".
        val isOver = if (drama.status == 0) "已完结 共" else "更新至 "
        binding.desc.text = "${isOver}${drama.total}集"

        // Passes free_drama_size from the app config along with the drama id. The result arrives
        // later through the callback, not as a return value.
        DJXSdk.service().getEpisodesStatus(
            drama.id, AppConfigHelper.getConfig().free_drama_size,
            DramaPlayMoreListDialogCallback(SoftReference(this))
        )
    }

    private fun onDataGet(djxEpisodeStatuses: List<DJXEpisodeStatus>?) {
        binding.recyclerView.let {
            it.layoutManager = GridLayoutManager(it.context, 3)
            it.addItemDecoration(DividerGridItemDecoration(7, 7))
            it.adapter = moreAdapter
        }

        moreAdapter.setList(djxEpisodeStatuses)

        ImageLoaderHelper.get().load(binding.cover, drama.coverImage)
        // Converts the 1-based episode to a 0-based position: episode 3 becomes position 2, which
        // is both scrolled to and highlighted.
        binding.recyclerView.scrollToPosition(playDrawIndex - 1)
        setCurrentSelectPosition(playDrawIndex - 1)
        // position indexes the same list given to setList, so the clicked cell maps to the
        // matching status. The list is non-null here because the callback filters out null.
        moreAdapter.setOnItemClickListener { _, _, position ->
            listener.clickItem(djxEpisodeStatuses!![position])
            setCurrentSelectPosition(position)
            dismiss()
        }
    }

    fun interface PlayClickItemDramaListener {
        fun clickItem(status: DJXEpisodeStatus)
    }

    private fun initListener() {
    }

    /**
     * The SoftReference lets the sheet be collected while the request is pending. In that case the
     * result is simply dropped.
     */
    class DramaPlayMoreListDialogCallback(private var weakDialog: SoftReference<DramaPlayMoreListDialog>) :
        IDJXService.IDJXCallback<List<DJXEpisodeStatus>> {

        /**
         * A null list is ignored, so the grid stays empty.
         */
        override fun onSuccess(djxEpisodeStatuses: List<DJXEpisodeStatus>?, djxOthers: DJXOthers?) {
            djxEpisodeStatuses?.let { weakDialog.get()?.onDataGet(it) }
        }

        /**
         * Errors are only logged, which leaves the grid empty and shows no message.
         */
        override fun onError(p0: DJXError?) {
            YouthLogger.d(TAG, "getEpisodesStatus: error code: $p0")
        }

    }

    companion object {
        private const val TAG = "DramaPlayMoreListDialog"
    }
}
