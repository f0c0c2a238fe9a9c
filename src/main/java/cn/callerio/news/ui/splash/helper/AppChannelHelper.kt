/*
 * Keeps the home and video channel lists in memory, backed by SP2Util storage that falls back to
 * defaults parsed from AppCons JSON. The request methods fetch fresh lists at most once every two
 * minutes unless forced. They number each item, post a sticky NotifyChannelEvent, then hand the
 * list to refreshSPChannelBy, which updates both the cache and storage. selectChannelBy loads each
 * cache lazily on first read.
 */
package cn.callerio.news.ui.splash.helper

import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.config.AppCons
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.ChannelItem
import cn.callerio.news.model.event.NotifyChannelEvent
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.SP2Util
import io.reactivex.internal.observers.BlockingBaseObserver

/**
 * Desc: 处理栏目
 */
object AppChannelHelper {

    const val HOME_CHANNEL = 0
    const val VIDEO_CHANNEL = 1


    /**
     * Null means not loaded yet; selectChannelBy fills it on first access, and refreshSPChannelBy
     * replaces it whenever a server response arrives.
     */
    var mCurrentHomeChannel: List<ChannelItem>? = null
    var mCurrentVideoChannel: List<ChannelItem>? = null


    @JvmStatic
    fun selectChannelBy(channelType: Int): List<ChannelItem> {
        // Any type other than the two constants yields an empty list and leaves both caches
        // untouched.
        return when (channelType) {
            HOME_CHANNEL -> {
                if (mCurrentHomeChannel == null) {
                    mCurrentHomeChannel = selectSPHomeChannel()
                }
                mCurrentHomeChannel!!
            }
            VIDEO_CHANNEL -> {
                if (mCurrentVideoChannel == null) {
                    mCurrentVideoChannel = selectSPVideoChannel()
                }
                mCurrentVideoChannel!!
            }
            else -> {
                emptyList()
            }
        }


    }

    @JvmStatic
    fun refreshSPChannelBy(
            channels: List<ChannelItem>,
            channelType: Int) {
        // Unknown channel types are ignored, so nothing is cached or stored for them.
        when (channelType) {
            HOME_CHANNEL -> {
                mCurrentHomeChannel = channels
                SP2Util.putList("home_channel", channels)
            }
            VIDEO_CHANNEL -> {
                mCurrentVideoChannel = channels
                SP2Util.putList("video_channel", channels)
            }
        }

    }

    @JvmStatic
    fun filterChannelBy(
            channels: List<ChannelItem>?,
            isAdded: Boolean = true): List<ChannelItem> {
        return channels?.filter {
            // With the default isAdded = true, only items whose isNew is false are kept; passing
            // false keeps only the isNew ones. A null input gives an empty list.
            it.isNew != isAdded
        } ?: emptyList<ChannelItem>()
    }

    private fun selectSPHomeChannel(): List<ChannelItem> {
        var sp = SP2Util.getList("home_channel", ChannelItem::class.java)
        // Stored lists keep the sort values they were saved with, while the fallback defaults get
        // fresh sort values from their position, so default order is file order.
        if (sp.isEmpty()) {
            sp = JsonUtils.fromJsonList(AppCons.HOME_CHANNEL, ChannelItem::class.java)
            sp?.run {
                if (isNotEmpty()) {
                    //sp长度大于0 写入默认排序编号
                    withIndex().forEach {
                        it.value.sort = it.index
                    }
                }
            }

        }
        // Returns a sorted copy, so the cached list is in sort order even if storage held items
        // out of order.
        return sp.sortedBy {
            it.sort
        }
    }


    private fun selectSPVideoChannel(): List<ChannelItem> {
        var sp = SP2Util.getList("video_channel", ChannelItem::class.java)
        if (sp.isEmpty()) {
            sp = JsonUtils.fromJsonList(AppCons.VIDEO_CHANNEL, ChannelItem::class.java)
            sp?.run {
                if (isNotEmpty()) {
                    withIndex().forEach {
                        it.value.sort = it.index
                    }
                }
            }

        }
        return sp.sortedBy {
            it.sort
        }
    }


    /**
     * 更新首页栏目 每2分钟更新 可强制更新
     */
    @JvmStatic
    fun requestHomeChannel(isForceRefresh: Boolean) {
        val spRefreshTime = SP2Util.getLong("home_channel_refresh_time")
        // Example: with the last refresh 90 s ago, 90000 is not more than 120000, so nothing is
        // sent. The timestamp is written before the request, so a failed request still counts
        // toward the window.
        if (isForceRefresh || System.currentTimeMillis() - spRefreshTime > 2 * 60 * 1000) {
            SP2Util.putLong("home_channel_refresh_time", System.currentTimeMillis())
            ApiService
                    .getInstance()
                    .getChannel()
                    .compose(RxSchedulers.io_io())
                    .subscribe(object : BlockingBaseObserver<BaseResponseModel<ArrayList<ChannelItem>>>() {
                        override fun onNext(t: BaseResponseModel<ArrayList<ChannelItem>>) {
                            t.items?.run {
                                // Prepends a locally built item before numbering, so it gets sort
                                // 0 and each server item shifts up by one.
                                add(0, ChannelItem(0, "推荐", 0, true))
                                forEachIndexed { index, channelItem ->
                                    channelItem.sort = index
                                    channelItem.ctype = HOME_CHANNEL
                                }
                                // Subscribers are notified before the cache and storage are
                                // updated; a listener that calls selectChannelBy at once may still
                                // read the previous list.
                                RxStickyBus.getInstance().post(NotifyChannelEvent(HOME_CHANNEL, this))
                                refreshSPChannelBy(this, HOME_CHANNEL)
                            }

                        }

                        override fun onError(e: Throwable) {
                            YouthLogger.e("ChannelHelper", e)
                        }

                    })

        }


    }


    /**
     * 更新视频栏目 每2分钟更新 可强制更新
     */

    @JvmStatic
    fun requestVideoChannel(isForceRefresh: Boolean) {
        val spRefreshTime = SP2Util.getLong("video_channel_refresh_time")
        if (isForceRefresh || System.currentTimeMillis() - spRefreshTime > 2 * 60 * 1000) {
            SP2Util.putLong("video_channel_refresh_time", System.currentTimeMillis())
            ApiService.getInstance()
                    .getVideoChannel()
                    .youthSubscribe(onSuccess = { response ->
                        (response.items as ArrayList<ChannelItem>?)?.run {
                            forEachIndexed { index, channelItem ->
                                channelItem.sort = index
                                // Only the item with id 1 is marked fixed, and every other item is
                                // unmarked even if the server sent it fixed.
                                channelItem.isFixed = channelItem.id == 1
                                channelItem.ctype = VIDEO_CHANNEL

                            }
                            RxStickyBus.getInstance().post(NotifyChannelEvent(VIDEO_CHANNEL, this))
                            refreshSPChannelBy(this, VIDEO_CHANNEL)
                        }
                    }, onFail = {
                        YouthLogger.e("ChannelHelper", it.cause)
                    })

        }
    }

    @JvmStatic
    fun init() {
        // Forcing bypasses the two-minute check, so both lists are fetched on every init call.
        requestHomeChannel(true)
        requestVideoChannel(true)
    }


}
