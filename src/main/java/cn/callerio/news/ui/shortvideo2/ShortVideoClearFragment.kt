/*
 * Builds a black root that holds only a hidden retry text. Once the SDK reports ready, either at
 * once or through an initialize listener, it adds the SDK feed layout beneath that text. The
 * feed's resume, pause and destroy follow the view lifecycle through an observer registered when
 * the feed is added. showFeed runs at most once per view, because it returns when feedLayout is
 * set. It also does nothing once onDestroyView has cleared content, which covers a listener that
 * fires after the view is gone.
 */
package cn.callerio.news.ui.shortvideo2

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.extensions.LifecycleEventObserverExt
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import com.bytedance.android.dy.sdk.DouYinSDK
import com.bytedance.android.dy.sdk.api.InitializeListener
import com.bytedance.android.dy.sdk.api.feed.FeedLayoutConfig
import com.bytedance.android.dy.sdk.api.feed.IFeedLayout

/**
 * The short-video tab of the clean version: the content SDK's feed alone, without the reward
 * timer, the account line or the login banner. Until the SDK is ready it waits for it; a failed
 * start shows a retry text that starts the SDK again.
 */
class ShortVideoClearFragment : HomeBaseFragment() {

    private var content: FrameLayout? = null
    private var errorView: TextView? = null
    private var feedLayout: IFeedLayout? = null

    companion object {
        @JvmStatic
        fun newInstance(): Fragment = ShortVideoClearFragment()
    }

    override fun getFragmentName(): String = YouthResUtils.getString(R.string.main_tab_little_video)

    override fun isHomeFragment(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context).apply { setBackgroundColor(Color.BLACK) }
        errorView = TextView(inflater.context).apply {
            text = "加载失败，点击重试"
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            visibility = View.GONE
            // The text hides itself before the restart, so it appears again only when the next
            // failure reaches onInitializeFail.
            setOnClickListener {
                visibility = View.GONE
                DouyinSDKInitUtil.restart()
            }
        }
        root.addView(errorView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        content = root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (DouYinSDK.getInstance().isSVideoReady) {
            showFeed()
        } else {
            DouYinSDK.getInstance().registerInitializeListener(object : InitializeListener() {
                override fun onInitializeSuccess() {
                    showFeed()
                    feedLayout?.onResume()
                }

                override fun onInitializeFail(errorCode: Int) {
                    errorView?.visibility = View.VISIBLE
                }
            })
        }
    }

    private fun showFeed() {
        if (feedLayout != null || content == null) return
        // A null layout from the SDK leaves only the black root, with feedLayout still null so a
        // later call can try again.
        val layout = DouYinSDK.getInstance().createSVideoFeedLayout(activity, FeedLayoutConfig.Builder().bottomOffset(0).build()) ?: return
        // Index 0 puts the feed under the retry text.
        content?.addView(layout.view, 0, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        feedLayout = layout
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserverExt(onResume = {
            layout.onResume()
        }, onPause = {
            layout.onPause()
        }, onDestroy = {
            layout.onDestroy()
        }))
    }

    /**
     * The layout's own onDestroy comes from the lifecycle observer; here only the references are
     * dropped.
     */
    override fun onDestroyView() {
        content = null
        errorView = null
        feedLayout = null
        super.onDestroyView()
    }
}
