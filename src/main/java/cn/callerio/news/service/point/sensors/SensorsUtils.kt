/*
 * Turns every analytics call into an Event. Param objects are serialised whole by Gson in track,
 * while the event helper builds properties from key-value pairs. Both end in record, which holds
 * events in cache until init has run and otherwise hands them to send, where they join the bounded
 * sent deque and the log. trackAppViewEvent and trackExitPageEvent share pageStart to time a
 * page's visit. cache and sent are touched only inside synchronized(this), and events copies sent
 * under the same lock.
 */
package cn.callerio.news.service.point.sensors

import android.content.Context
import android.os.SystemClock
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.Article
import cn.callerio.news.service.point.sensors.bean.base.SensorBaseAppViewParam
import cn.callerio.news.service.point.sensors.bean.base.SensorBaseParam
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorElementShowParam
import cn.callerio.news.service.point.sensors.bean.base.SensorLoginParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.service.point.sensors.bean.content.SensorContentCommonParam
import cn.callerio.news.service.point.sensors.bean.content.SensorContentShowParam
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Collections
import java.util.WeakHashMap

/**
 * The app's analytics events. Each event is an event name with JSON properties; events are
 * logged and kept, in the order sent, in [events] (the most recent [MAX_EVENTS]). Events sent
 * before [init] wait in a cache that [reportCacheList] sends.
 */
object SensorsUtils {

    private const val TAG = "SensorsUtils"
    /**
     * Caps sent: the 501st event pushes out the oldest, so events never holds more than 500.
     */
    private const val MAX_EVENTS = 500

    /** One event as sent. */
    data class Event(val name: String, val properties: JsonObject)

    private val gson = Gson()
    /**
     * Set by init and never reset; record checks it on every event.
     */
    private var initialized = false
    private val cache = mutableListOf<Event>()
    private val sent = ArrayDeque<Event>()
    /**
     * Weak keys let a page that never reports its exit be collected together with its start time;
     * the synchronized wrapper covers views and exits from different threads.
     */
    private val pageStart = Collections.synchronizedMap(WeakHashMap<Any, Long>())

    /** Params made but not yet tracked (filled in debug builds by SensorBaseParam). */
    @JvmStatic
    val waitUsedList: MutableMap<SensorBaseParam, Throwable> = Collections.synchronizedMap(LinkedHashMap())

    /** The events sent so far, oldest first. */
    @JvmStatic
    val events: List<Event>
        get() = synchronized(this) { sent.toList() }

    @JvmStatic
    fun init(context: Context?) {
        // The context isn't used, and cached events stay cached until reportCacheList runs.
        initialized = true
    }

    @JvmStatic
    fun reportCacheList() {
        // Copies and empties the cache in one locked step, so an event cached meanwhile is neither
        // lost nor sent twice; events recorded after init but before this call are already in
        // events, ahead of these.
        val pending = synchronized(this) { cache.toList().also { cache.clear() } }
        pending.forEach { send(it) }
    }

    @JvmStatic
    fun track(param: SensorBaseParam?) {
        param ?: return
        // A param counts as used once it is tracked, whatever happens when it is serialised.
        waitUsedList.remove(param)
        // A failure to serialise, or a result that isn't a JSON object, leaves the event with
        // empty properties.
        val properties = runCatching { gson.toJsonTree(param).asJsonObject }.getOrElse { JsonObject() }
        // The param's own event name wins, and baseEventName is used when it is null.
        record(Event(param.event ?: param.baseEventName, properties))
    }

    /** An event whose properties come as a JSON object string (a plugin's payload). */
    @JvmStatic
    fun track(eventName: String, properties: String) {
        // Malformed text or a non-object such as "[1]" gives empty properties rather than dropping
        // the event.
        val json = runCatching { JsonParser.parseString(properties).asJsonObject }.getOrElse { JsonObject() }
        record(Event(eventName, json))
    }

    private fun record(event: Event) {
        if (!initialized) {
            synchronized(this) { cache.add(event) }
            return
        }
        send(event)
    }

    private fun send(event: Event) {
        // Only the deque change is locked; the log line is written outside the lock.
        synchronized(this) {
            sent.addLast(event)
            // The deque is trimmed back to MAX_EVENTS after each add, oldest first.
            while (sent.size > MAX_EVENTS) sent.removeFirst()
        }
        YouthLogger.d(TAG, "${event.name}: ${event.properties}")
    }

    private fun event(name: String, vararg pairs: Pair<String, Any?>) {
        val properties = JsonObject()
        pairs.forEach { (key, value) ->
            when (value) {
                // Null values are omitted, not written as JSON null.
                null -> Unit
                is Number -> properties.addProperty(key, value)
                is Boolean -> properties.addProperty(key, value)
                else -> properties.addProperty(key, value.toString())
            }
        }
        record(Event(name, properties))
    }

    /** pageTitle is the page (or pop window) the element is on, e.g. "task_page". */
    @JvmStatic
    @JvmOverloads
    fun trackElementClickEvent(
        pageTitle: String?,
        elementName: String?,
        elementTitle: String?,
        elementStatus: String? = "",
        sourceType: String? = ""
    ) {
        // Status and source default to "", so Java callers may pass only three arguments.
        track(SensorElementClickParam(pageTitle, elementName, elementTitle, elementStatus, sourceType))
    }

    @JvmStatic
    @JvmOverloads
    fun trackElementShowEvent(pageName: String?, elementName: String?, elementTitle: String?, elementStatus: String? = "") {
        track(SensorElementShowParam(pageName, elementName, elementTitle, elementStatus))
    }

    @JvmStatic
    fun trackElementClickEventWithAd(pageName: String?, elementName: String?, elementTitle: String?, elementStatus: String?, adId: String?) {
        // Passes "", "" and null for the parameters between status and adId.
        track(SensorElementClickParam(pageName, elementName, elementTitle, elementStatus, "", "", null, adId))
    }

    @JvmStatic
    fun trackElementShowEventWithAd(pageName: String?, elementName: String?, elementTitle: String?, elementStatus: String?, adId: String?) {
        track(SensorElementShowParam(pageName, elementName, elementTitle, elementStatus, null, adId))
    }

    /** A pop-up shown: its id, title and type. */
    @JvmStatic
    @JvmOverloads
    fun trackShowEventByPop(windowName: String?, windowTitle: String?, windowType: String? = "") {
        track(SensorPopWindowParam(window_name = windowName, window_title = windowTitle, window_type = windowType))
    }

    /** A click in a pop-up: the pop-up id, the element and its title and status. */
    @JvmStatic
    @JvmOverloads
    fun trackElementClickEventByPop(windowName: String?, elementName: String?, elementTitle: String?, elementStatus: String? = "") {
        track(SensorPopWindowElementClickParam(0, windowName, elementName, elementTitle, elementStatus))
    }

    @JvmStatic
    @JvmOverloads
    fun trackLogin(
        loginMethod: String?,
        isSuccess: String?,
        failReason: String?,
        sceneId: String?,
        loginPosition: String?,
        throwable: Throwable? = null
    ) {
        // A null scene or position becomes "", and the throwable is recorded as its toString, or
        // "" when absent.
        track(SensorLoginParam(loginMethod, isSuccess, failReason, sceneId ?: "", loginPosition ?: "", throwable?.toString() ?: ""))
    }

    @JvmStatic
    fun trackArticleShowEvent(article: Article?) {
        // A null article sends nothing.
        article ?: return
        track(SensorContentShowParam(article))
    }

    @JvmStatic
    fun trackArticleClickEvent(article: Article?) {
        article ?: return
        // Same properties as a show, under the click event name.
        track(SensorContentCommonParam("contentClick", "内容点击", article))
    }

    /** A page (activity or fragment that is an IPageTrackerListener) shown; its exit is timed from here. */
    @JvmStatic
    fun trackAppViewEvent(page: Any?) {
        val listener = page as? IPageTrackerListener ?: return
        // Stamped before the event goes out; elapsedRealtime ignores wall-clock changes, so a
        // clock change can't distort the exit duration.
        pageStart[page] = SystemClock.elapsedRealtime()
        track(SensorBaseAppViewParam(listener.getSensorsPageName(), listener.getSensorsPageTitle()))
    }

    /** A page left, with the time since it was shown. */
    @JvmStatic
    fun trackExitPageEvent(page: Any?) {
        val listener = page as? IPageTrackerListener ?: return
        // Removing the stamp means a second exit without a new view reports 0; a page shown at
        // 10000 ms and left at 13500 ms gives 3500.
        val start = pageStart.remove(page)
        val duration = if (start == null) 0L else SystemClock.elapsedRealtime() - start
        event(
            "AppViewScreenEnd", "page_name" to listener.getSensorsPageName(),
            "page_title" to listener.getSensorsPageTitle(), "event_duration" to duration
        )
    }

    /** Time spent in a home module (tab). */
    @JvmStatic
    fun trackModuleDurationEvent(moduleName: String?, duration: Long) {
        // The duration is recorded as the caller passes it, with no unit change.
        event("moduleDuration", "module_name" to moduleName, "event_duration" to duration)
    }

    /** Time spent in a key module (screen). */
    @JvmStatic
    fun reportKeyModuleDuration(moduleName: String?, duration: Long) {
        event("keyModuleDuration", "module_name" to moduleName, "event_duration" to duration)
    }

    /** A video's play ended (page left). */
    @JvmStatic
    fun sensorEndPlayVideoParam(article: Article?) {
        article ?: return
        track(SensorContentCommonParam("endPlayVideo", "结束播放", article))
    }
}
