/*
 * Shows the task-center banner carousel for an item's item_data list. It sets the height from the
 * screen width, loads each page's logo, and reports a display event for the first page and for
 * every page selected later. Clicking a page tags the item as "task_top_banner" and passes it to
 * the listener. An empty list skips all of this.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import cn.bingoogolapple.bgabanner.BGABanner
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.utils.ListUtils

import com.chad.library.adapter.base.util.getItemView

/**
 * des:  广告条
 */
class TaskCenterBannerHolder(parentView: ViewGroup, private val action: CallBackParamListener?) :
    TaskCenterBaseHolder(parentView.getItemView(R.layout.item_taskcenter_banner)) {

    /**
     * Height keeps a 720:120 ratio to the width minus 20dp. For example, a 1080px screen with 20dp
     * = 60px gives (1080 - 60) / 720 * 120 = 170px.
     */
    private val bannerHeight: Int = ((YouthResUtils.screenWidth - YouthResUtils.dp2px(20f)) / 720f * 120).toInt()
    override fun convertData(item: TaskCenterItemInfo) {
        // On an empty list the method returns early. The banner keeps whatever it showed before.
        if(ListUtils.isEmpty(item.item_data)){
            return
        }
        val view = getView<BGABanner>(R.id.banner_guide_content)
        val bannerLp = getView<BGABanner>(R.id.banner_guide_content)
        val layoutParams = bannerLp.layoutParams
        layoutParams.height = bannerHeight
        // With a single page, auto-play is turned off so the banner does not cycle to itself.
        view.setAutoPlayAble(item.item_data.size > 1)
        view.setData(R.layout.item_task_center_banner_ceil, item.item_data, emptyList())
        view.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The position indexes item_data directly, so it relies on the banner having been
                // given this same list.
                val bannerItem = item.item_data[position]
                SensorsUtils.trackElementShowEventWithAd(
                    "task_page", "task_top_banner",
                    if (!TextUtils.isEmpty(bannerItem.title)) bannerItem.title else "", "", bannerItem.ad_id
                )
            }
        })
        view.setAdapter<View, Any> { _: BGABanner?, itemView: View?, model: Any?, _: Int ->
            val banner: TaskCenterItemInfo? = model as? TaskCenterItemInfo
            val imageView = itemView as ImageView
            ImageLoaderHelper.get().load(imageView, banner?.logo)
        }
        view.setDelegate<View, Any> { _, _, model: Any?, _ ->
            val itemInfo = model as? TaskCenterItemInfo
            // The event field is set on the shared model before the callback, so the listener sees
            // "task_top_banner" on the item.
            itemInfo?.event = "task_top_banner"
            action?.onCallBack(model)
        }

        // The first page is reported here on each bind, which covers the initial page as well as
        // later pages selected by swiping.
        if (item.item_data != null && item.item_data.size > 0) {
            val bannerItem = item.item_data[0]
            val title = if (!TextUtils.isEmpty(bannerItem.title)) bannerItem.title else ""
            SensorsUtils.trackElementShowEventWithAd("task_page", "task_top_banner", title, "", bannerItem.ad_id)
        }

    }

}
