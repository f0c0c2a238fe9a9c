/*
 * Holds hot search words as LiveData behind one lazily created shared instance. fetchHotSearch
 * loads words from the API, keeps them and the optional "more" model in memory, saves them as JSON
 * in preferences and posts them to observers. getHotSearch reads memory first, then the saved
 * JSON, so words from an earlier run are used until a fetch succeeds.
 */
package cn.callerio.news.ui.homearticle.helper

import android.text.TextUtils

import androidx.lifecycle.LiveData

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.legacy.common.utils.PrefernceUtils
import cn.callerio.news.model.home.HotSearchInfo
import cn.callerio.news.model.home.HotSearchMore
import cn.callerio.news.model.home.HotSearchResponse
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.JsonUtils

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import java.util.ArrayList

/**
 * <pre>
 *  @desc   : 热搜辅助类
 *
 *    这里的热搜词是本地缓存采用，接口采用refresh 生效

 * </pre>
 */
class HotSearchHelper : LiveData<List<HotSearchInfo>>() {

    private var mHotSearchDatas: List<HotSearchInfo>? = null
    private var mMoreModel: HotSearchMore? = null

    companion object {
        private var sInstans:HotSearchHelper? = null
        @JvmStatic
        fun get():HotSearchHelper{
            // Created on the first call and reused on every call after that.
            if(sInstans == null){
                sInstans = HotSearchHelper()
            }
            return sInstans!!
        }
    }

    fun fetchHotSearch(){
        ApiService.instance.searchSuggest().subscribe(object : SingleObserver<HotSearchResponse>{
            override fun onSuccess(response: HotSearchResponse) {
                YouthLogger.i("HotSearchHelper","response: $response")
                mMoreModel = response.more
                // Null items become an empty list, which is still saved and posted, replacing any
                // earlier words.
                mHotSearchDatas = response.items ?: ArrayList()
                PrefernceUtils.setString(601,JsonUtils.toJson(mHotSearchDatas))
                // postValue is used because onSuccess is not guaranteed to run on the main thread.
                postValue(mHotSearchDatas!!)
            }

            override fun onSubscribe(d: Disposable) {

            }

            // Errors are only logged; the words in memory and in preferences stay as they were.
            override fun onError(e: Throwable) {
                YouthLogger.e("HotSearchHelper",e)
            }
        })
    }

    /**
     * 统一内容类型
     */
    fun getHotSearchString():List<String>{
        val datasString = ArrayList<String>()
        getHotSearch().forEach {
            datasString.add(it.name)
        }
        return datasString
    }

    fun getHotSearch():List<HotSearchInfo> {
        return mHotSearchDatas ?: PrefernceUtils.getString(601,"").run {
            //缓存获取，缓存为空时不记录
            if (!TextUtils.isEmpty(this)) {
                // Parsed words are cached in memory only when the saved string is non-empty. The
                // empty case returns a fresh list and caches nothing, so the next call reads
                // preferences again.
                JsonUtils.getLists(this, HotSearchInfo::class.java).also { mHotSearchDatas = it }
            } else {
                ArrayList<HotSearchInfo>()
            }
        }
    }

    /**
     * True once a fetch returned a non-null more model; getMoreUrl falls back to an empty string
     * otherwise.
     */
    fun isMore() = mMoreModel != null

    fun getMoreUrl():String{
        return mMoreModel?.url ?: ""
    }
}
