/*
 * Makes three independent RxJava requests (text, channels, images) on the io scheduler, applies
 * each result on the main thread and adds every subscription to compositeDisposable. Loading the
 * channels drives loading the images: showChannels builds one TextView per channel and selects the
 * first, and each selection refetches images into the shared list that ImageAdapter reads. Errors
 * are ignored, so a failed request leaves the views as they were.
 */
package cn.callerio.news.ui.sentence

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.base.MoreActivity
import cn.callerio.news.ui.homearticle.fragment.ShowWebImageFragment
import cn.callerio.news.ui.sentence.model.SentenceChannelItem
import cn.callerio.news.ui.sentence.model.SentenceImageItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The sentence posters ("gold sentences"): a sentence of the day, the poster channels, and the
 * posters of the chosen channel; a poster opens full screen.
 */
class SentenceActivity : BaseActivity() {

    /**
     * The grid's backing list; each channel response replaces its whole contents.
     */
    private val images = ArrayList<SentenceImageItem>()
    private val adapter = ImageAdapter()
    /**
     * Follows the order of the last channel list, so an index from showChannels picks the matching
     * tab for highlighting.
     */
    private val channelViews = ArrayList<TextView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sentence)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        val list = findViewById<RecyclerView>(R.id.rv_sentence_images)
        // Shows the posters in two columns.
        list.layoutManager = GridLayoutManager(this, 2)
        list.adapter = adapter
        loadText()
        loadChannels()
    }

    /**
     * Only the first text of the response is shown. A missing or empty list sets the text to null,
     * which clears it.
     */
    private fun loadText() {
        compositeDisposable.add(
            ApiService.getInstance().getGoldText()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    findViewById<TextView>(R.id.tv_sentence_text).text = response.items?.list?.firstOrNull()?.text
                }, { })
        )
    }

    private fun loadChannels() {
        compositeDisposable.add(
            ApiService.getInstance().getGoldChannel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> showChannels(response.items.orEmpty()) }, { })
        )
    }

    /**
     * Old tabs are removed first, so a repeated response does not duplicate them. An empty list
     * leaves the row empty and loads no images.
     */
    private fun showChannels(channels: List<SentenceChannelItem>) {
        val group = findViewById<LinearLayout>(R.id.ll_sentence_channels)
        group.removeAllViews()
        channelViews.clear()
        channels.forEachIndexed { index, channel ->
            val view = LayoutInflater.from(this).inflate(R.layout.item_sentence_channel, group, false) as TextView
            view.text = channel.name
            // Each view captures its own index and channel, so a tap reselects exactly that
            // channel.
            view.setOnClickListener { selectChannel(index, channel) }
            group.addView(view)
            channelViews.add(view)
        }
        channels.firstOrNull()?.let { selectChannel(0, it) }
    }

    /**
     * The highlight changes at once, before the images arrive. Each tap starts its own request,
     * and the grid shows whichever response arrives last.
     */
    private fun selectChannel(index: Int, channel: SentenceChannelItem) {
        channelViews.forEachIndexed { i, view -> view.isSelected = i == index }
        // A null channel id is sent as an empty string.
        compositeDisposable.add(
            ApiService.getInstance().getGoldImage(channel.id ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    images.clear()
                    images.addAll(response.items.orEmpty())
                    // Rebinds everything because the whole list was replaced.
                    adapter.notifyDataSetChanged()
                }, { })
        )
    }

    private inner class ImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sentence_image, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val imageView = holder.itemView.findViewById<ImageView>(R.id.iv_sentence_image)
            ImageLoaderHelper.get().load(imageView, images[position].image)
            holder.itemView.setOnClickListener {
                val bundle = Bundle()
                // Passes every poster URL, with a null one as an empty string, so the full-screen
                // viewer can page through the whole channel starting at the tapped poster.
                bundle.putStringArray("urls", images.map { it.image ?: "" }.toTypedArray())
                // Reads adapterPosition at click time rather than the bound position, so the index
                // still matches if items shift after binding.
                bundle.putInt("position", holder.adapterPosition)
                MoreActivity.toActivity(this@SentenceActivity, ShowWebImageFragment::class.java, bundle)
            }
        }

        override fun getItemCount(): Int = images.size
    }

    companion object {
        @JvmStatic
        fun toActivity(context: Context?) {
            // A null context does nothing.
            context ?: return
            val intent = Intent(context, SentenceActivity::class.java)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
            // otherwise startActivity throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
