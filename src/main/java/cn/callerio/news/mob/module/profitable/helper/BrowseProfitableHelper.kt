/*
 * Chooses a browse-method helper from a mode string and forwards task setup, prompt views, URL
 * loads, page-load events and countdown control to it. Stay time, click count and slide count are
 * read back from that helper, falling back to 0. The constructor also puts a touch listener on the
 * internal web view that sorts gestures into clicks and vertical slides once the helper reports
 * the page loaded. The listener always returns false, so the web view still receives every touch.
 */
package cn.callerio.news.mob.module.profitable.helper

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import cn.callerio.news.mob.module.browse.bean.BrowseTaskDetail
import cn.callerio.news.mob.module.profitable.method.BrowseMethod25Helper
import cn.callerio.news.mob.module.profitable.method.BrowseMethod3Helper
import cn.callerio.news.mob.module.profitable.method.BrowseMethod4Helper
import cn.callerio.news.mob.module.profitable.method.BrowseMethod51Helper
import cn.callerio.news.mob.module.profitable.method.BrowseMethod5Helper
import cn.callerio.news.mob.module.profitable.method.BrowseMethod6Helper
import cn.callerio.news.mob.module.profitable.method.BrowseMethodHelper
import cn.callerio.news.mob.module.profitable.view.BrowseProfitableProgressView
import cn.callerio.news.view.webview.game.IWebView
import kotlin.math.abs

class BrowseProfitableHelper(browseTaskMode: String, iWebView: IWebView) {

    /**
     * 用于区分手势点击与滑动事件
     */
    @Suppress("DEPRECATION")
    private val scaledTouchSlop: Int by lazy {
        // The static form, which takes no Context and so does not depend on a particular display.
        ViewConfiguration.getTouchSlop()
    }

    /**
     * 浏览方式帮助类
     */
    private var browseMethodHelper: BrowseMethodHelper? = null

    /**
     * 插入浏览任务状态监听
     * @param browseTaskStateListener   监听回调
     */
    fun insertBrowseTaskStateListener(browseTaskStateListener:(String)->Unit){
        browseMethodHelper?.setBrowseTaskStateListener(browseTaskStateListener)
    }

    /**
     * 插入浏览任务界面提示控件
     * @param tipsView  提示文字
     * @param messageView   提示消息
     */
    fun insertBrowseTaskPromptView(tipsView:TextView,messageView:TextView,progressView: BrowseProfitableProgressView){
        browseMethodHelper?.insertBrowseTaskPromptView(tipsView,messageView,progressView)
    }

    /**
     * 初始化浏览任务参数
     * @param browseTaskDetail  浏览任务实体
     */
    fun initialBrowseTaskParams(browseTaskDetail: BrowseTaskDetail){
        browseMethodHelper?.initialBrowseTaskParams(browseTaskDetail)
    }

    /**
     * 插入URL的加载
     * @param url   加载的URL
     */
    fun insertOverrideUrlLoading(url:String?){
        // Null or empty URLs stop here and never reach the method helper.
        if (url.isNullOrEmpty()){
            return
        }
        browseMethodHelper?.insertOverrideUrlLoading(url)
    }

    /**
     * 插入浏览任务详情
     */
    fun insertBrowseTaskDetail(browseTaskDetail: BrowseTaskDetail) {
        browseMethodHelper?.insertBrowseTaskDetail(browseTaskDetail)
    }

    /**
     * 插入webView加载回调
     */
    @Synchronized
    fun insertWebViewPageLoaded(){
        // Calls on the same instance run one at a time.
        browseMethodHelper?.insertBrowsePageLoaded()
    }

    /**
     * 释放任务的倒计时
     */
    fun recycleBrowseTaskCountDown(){
        browseMethodHelper?.recycleBrowseTaskCountDown()
    }

    /**
     * 重新开启任务的倒计时
     */
    fun restartBrowseTaskCountDown(){
        browseMethodHelper?.restartBrowseTaskCountDown()
    }

    /**
     * 加载浏览任务的页面停留时间
     * @return 返回浏览任务的停留时间
     */
    fun loadWebViewPageStayTime():Int {
        return browseMethodHelper?.singleTaskStayTime?:0
    }

    /**
     * 加载单个任务点击次数
     */
    fun loadWebViewPageClickCount():Int{
        return browseMethodHelper?.singleTaskClickCount?:0
    }

    /**
     * 加载单个任务滑动次数
     */
    fun loadWebViewPageSlideCount():Int{
        return browseMethodHelper?.singleTaskSlideCount?:0
    }

    /**
     * 释放资源
     */
    fun recycleResource(){

    }

    /**
     * Runs after the property initialisers above; the touch slop is still only read on first use
     * inside the listener.
     */
    init {
        //初始化浏览任务方式
        browseMethodHelper = when(browseTaskMode){
            "2.5" -> {
                BrowseMethod25Helper()
            }
            "3.0" -> {
                BrowseMethod3Helper()
            }
            "4.0" -> {
                BrowseMethod4Helper()
            }
            "5.0" -> {
                BrowseMethod5Helper()
            }
            "5.1" -> {
                BrowseMethod51Helper()
            }
            "6.0" -> {
                BrowseMethod6Helper()
            }
            else -> {
                // Any unlisted mode string gets the same helper as "5.0".
                BrowseMethod5Helper()
            }
        }
        //滑动与点击事件监听
        iWebView.getInternalWebView()?.setOnTouchListener(object :View.OnTouchListener{

            private var downTime = 0L
            private var clickState = false
            private var downX = 0F
            private var downY = 0F

            override fun onTouch(v: View, event: MotionEvent): Boolean {

                //只有页面加载完成后才开启滑动点击事件监听
                if (browseMethodHelper?.browseTaskPageLoaded?.not()==true){
                    return false
                }

                when(event.action){
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.rawX
                        downY = event.rawY
                        clickState = true
                        // Start time of the press, compared on each move to rule out long presses.
                        downTime = event.eventTime
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val moveTime = event.eventTime - downTime
                        // Only checked on move events, so a press held still for longer than 500
                        // ms can still count as a click.
                        if (moveTime > 500){
                            clickState = false
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        val moveX = event.rawX - downX
                        val moveY = event.rawY - downY
                        // With a slop of 8 px: an up after moving 5 px across and 6 px up counts
                        // as a click; 30 px up exceeds 24 and is a slide passing -30; 20 px
                        // vertical is neither.
                        if (clickState && abs(moveX) <= scaledTouchSlop && abs(moveY) <= scaledTouchSlop){
                            browseMethodHelper?.handleBrowsePageClick()
                        }else if (abs(moveY) > 3 * scaledTouchSlop){
                            browseMethodHelper?.handleBrowsePageSlide(moveY)
                        }
                    }
                }
                // Not consuming the event leaves scrolling and link taps to the web view.
                return false
            }
        })
    }
}
