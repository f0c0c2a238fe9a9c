/*
 * Records when each tracked fragment pauses, in a map keyed by the fragment's hashCode and shared
 * by all fragments. On the next resume it compares the time away with a configured threshold and
 * then either claims a share reward or shows a failure tip. The check runs only while the
 * isCheckOtherShareKey flag of ArticleDetailsShareCallBack is set. A fragment's entry is removed
 * when it is destroyed.
 */
package cn.callerio.news.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import cn.callerio.news.R
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.ui.homearticle.listener.ArticleDetailsShareCallBack
import cn.callerio.news.ui.splash.helper.AppConfigHelper

object YouthShareCheckUtils{
    /**
     * Maps a fragment's hashCode to the time of its last pause in milliseconds.
     */
    private val PAGE_TIME = LinkedHashMap<Int, Long>()
    @JvmStatic
    fun tackShareTime(fragment:Fragment){
       fragment.lifecycle.addObserver(object :LifecycleEventObserver{
           override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
               when(event){
                   Lifecycle.Event.ON_RESUME -> {
                       checkOtherShareKey(fragment)
                   }
                   Lifecycle.Event.ON_PAUSE -> {
                       PAGE_TIME.put(fragment.hashCode(), System.currentTimeMillis())
                   }
                   Lifecycle.Event.ON_DESTROY -> {
                       PAGE_TIME.remove(fragment.hashCode())
                   }
                   else ->{

                   }
               }
           }
       })
    }

    private fun checkOtherShareKey(fragment:Fragment){
        // There is no entry on the first resume, because nothing is recorded before the first
        // pause.
        if (!PAGE_TIME.containsKey(fragment.hashCode())) {
            return
        }
        val startTime: Long = PAGE_TIME[fragment.hashCode()]!!
        val endTime = System.currentTimeMillis()
        if (ArticleDetailsShareCallBack.getInstance().isCheckOtherShareKey) {
            val effectTime: Long = AppConfigHelper.getNewsContentConfig().share_effect_time.toLong()
            // The flag is cleared before the decision, so each time it is set gives only one
            // outcome.
            ArticleDetailsShareCallBack.getInstance().isCheckOtherShareKey = false
            // Uses whole seconds and a strict comparison: 12 500 ms away gives 12, which earns the
            // reward when share_effect_time is 10 but not when it is 12.
            if ((endTime - startTime) / 1000 > effectTime) {
                ArticleDetailsShareCallBack.getInstance().getShareArticleReward()
            } else {
                // Posts the failure tip to the main thread one second later.
                RunUtils.runByMainThreadDelayed({
                    ToastUtils.showShareTips(AppConfigHelper.getNewsContentConfig().share_fail_tip, R.drawable.ic_share_fail)
                }, 1000)
            }
        }
    }
}
