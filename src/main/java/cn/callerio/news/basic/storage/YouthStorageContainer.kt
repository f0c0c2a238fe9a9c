/*
 * Gives a subclass typed items, each bound to a key in youthSp, that read and write through the
 * container's repository. Items are inner classes so they can reach youthSp. Reading value goes
 * through readValue() to read() and the repository; writing goes through writeValue() to write()
 * and then to observers bound to a lifecycle. Cache items put a memory copy in front of read(),
 * while YouthSpDate and YouthSpTodayCount compare stored epoch millis by local calendar day. Items
 * also implement ReadWriteProperty, so a subclass can expose one as a plain var with by.
 */
package cn.callerio.news.basic.storage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import cn.callerio.news.utils.old.YouthDateUtils
import java.util.Calendar
import java.util.Date
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A group of typed stored values over one repository. Each item is bound to a key; reading a
 * key that was never written gives the item's default.
 */
open class YouthStorageContainer(val youthSp: YouthStorageRepository) {

    companion object {
        private const val DEFAULT_STORAGE_NAME = "YouthDefaultStorage"

        /**
         * Each call makes a new repository object over the same YouthDefaultStorage file.
         */
        @JvmStatic
        fun defaultStorage(): YouthStorageRepository = YouthStorageSharedPreferencesRepository(DEFAULT_STORAGE_NAME)

        /**
         * Compares year and day of year in the device's default time zone: 23:59 and 00:01 the
         * next morning are different days, and the same date a year apart is not the same day.
         */
        private fun isSameDay(first: Long, second: Long): Boolean {
            val a = Calendar.getInstance().apply { timeInMillis = first }
            val b = Calendar.getInstance().apply { timeInMillis = second }
            return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) &&
                    a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
        }
    }

    /**
     * Subclasses supply read() and write() for one type; read() falls back to defaultValue when
     * the key is absent.
     */
    abstract inner class YouthSpItem<T>(val key: String, val defaultValue: T) : ReadWriteProperty<Any?, T> {

        protected abstract fun read(): T

        protected abstract fun write(value: T)

        /**
         * YouthSpCacheItem overrides these hooks to keep a memory copy; plain items go straight to
         * the store.
         */
        protected open fun readValue(): T = read()

        protected open fun writeValue(value: T) = write(value)

        @get:JvmName("currentValue")
        @set:JvmName("currentValue")
        var value: T
            get() = readValue()
            set(value) {
                // The store is written before observers run, so an observer that reads value sees
                // the new one.
                writeValue(value)
                // A copy is iterated, so an observer that registers or unregisters during the call
                // cannot disturb the loop. Only writes through value notify observers; clear() and
                // writes from other item objects on the same key do not.
                observers.toList().forEach { it(value) }
            }

        private val observers = mutableListOf<(T) -> Unit>()

        /**
         * Calls [observer] with each value written from now on, until [lifecycle] is destroyed.
         */
        fun addObserver(lifecycle: Lifecycle, observer: (T) -> Unit) {
            // A destroyed lifecycle never sends ON_DESTROY again, so an observer added now would
            // never be removed.
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
            observers.add(observer)
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
                    // Both registrations are dropped together, so the item no longer holds the
                    // observer once the lifecycle ends.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        observers.remove(observer)
                        lifecycle.removeObserver(this)
                    }
                }
            })
        }

        /**
         * Java sees value as currentValue(); get/set and getValue/setValue are further names for
         * it, and all of them go through readValue/writeValue and the observers.
         */
        fun get(): T = value

        fun set(value: T) {
            this.value = value
        }

        fun getValue(): T = value

        fun setValue(value: T) {
            this.value = value
        }

        /**
         * Removes the key; the next read gives the default.
         */
        open fun clear() {
            // Observers are not told; YouthSpCacheItem and YouthSpTodayCount extend this to reset
            // their own state or their extra key.
            youthSp.remove(key)
        }

        fun remove() = clear()

        val delegate: ReadWriteProperty<Any?, T>
            get() = this

        override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            this.value = value
        }

        /**
         * Reads the value, so this touches the store or the cache.
         */
        override fun toString(): String = "$key=${value}"
    }

    /**
     * Keeps the value in memory after the first read; writes go to memory and the store.
     */
    abstract inner class YouthSpCacheItem<T>(key: String, defaultValue: T) : YouthSpItem<T>(key, defaultValue) {
        /**
         * A separate flag is needed because the stored value can equal defaultValue, so the cache
         * alone cannot show whether the store has been read.
         */
        private var loaded = false
        private var cache: T = defaultValue

        /**
         * The store is read only once; later writes to the key made outside this object are not
         * seen.
         */
        override fun readValue(): T {
            if (!loaded) {
                cache = read()
                loaded = true
            }
            return cache
        }

        override fun writeValue(value: T) {
            cache = value
            loaded = true
            write(value)
        }

        /**
         * After clearing, reads give defaultValue from memory without going back to the store.
         */
        override fun clear() {
            super.clear()
            cache = defaultValue
            loaded = true
        }
    }

    inner class YouthSpString @JvmOverloads constructor(key: String, defaultValue: String = "") :
        YouthSpItem<String>(key, defaultValue) {
        /**
         * getString's result is typed nullable, so the default is substituted to keep the value
         * non-null.
         */
        override fun read(): String = youthSp.getString(key, defaultValue) ?: defaultValue
        override fun write(value: String) = youthSp.putString(key, value)
    }

    inner class YouthSpStringNullable @JvmOverloads constructor(key: String, defaultValue: String? = null) :
        YouthSpItem<String?>(key, defaultValue) {
        /**
         * The form Java callers write for an entry whose default is left to the class: bit 2 of
         * defaultMask marks defaultValue as left out (marker is unused).
         */
        constructor(key: String, defaultValue: String?, defaultMask: Int, marker: Any?) :
            this(key, if (defaultMask and 2 != 0) null else defaultValue)

        override fun read(): String? = youthSp.getString(key, defaultValue)
        /**
         * Writing null removes the key, so the next read gives defaultValue: with a default of
         * "a", setting null and then reading gives "a".
         */
        override fun write(value: String?) = if (value == null) youthSp.remove(key) else youthSp.putString(key, value)
    }

    inner class YouthSpBoolean @JvmOverloads constructor(key: String, defaultValue: Boolean = false) :
        YouthSpItem<Boolean>(key, defaultValue) {
        /** As YouthSpStringNullable's: bit 2 of defaultMask leaves the default to the class. */
        constructor(key: String, defaultValue: Boolean, defaultMask: Int, marker: Any?) :
            this(key, if (defaultMask and 2 != 0) false else defaultValue)

        override fun read(): Boolean = youthSp.getBoolean(key, defaultValue)
        override fun write(value: Boolean) = youthSp.putBoolean(key, value)
    }

    open inner class YouthSpInt @JvmOverloads constructor(key: String, defaultValue: Int = 0) :
        YouthSpItem<Int>(key, defaultValue) {
        /** As YouthSpStringNullable's: bit 2 of defaultMask leaves the default to the class. */
        constructor(key: String, defaultValue: Int, defaultMask: Int, marker: Any?) :
            this(key, if (defaultMask and 2 != 0) 0 else defaultValue)

        override fun read(): Int = youthSp.getInt(key, defaultValue)
        override fun write(value: Int) = youthSp.putInt(key, value)

        /**
         * Adds step to the stored number and returns the new number.
         */
        @JvmOverloads
        fun count(step: Int = 1): Int {
            // Reads and then writes through value, so observers see the new number: with 3 stored,
            // count() gives 4, then count(-2) gives 2.
            val next = value + step
            value = next
            return next
        }
    }

    inner class YouthSpLong @JvmOverloads constructor(key: String, defaultValue: Long = 0L) :
        YouthSpItem<Long>(key, defaultValue) {
        /** As YouthSpStringNullable's: bit 2 of defaultMask leaves the default to the class. */
        constructor(key: String, defaultValue: Long, defaultMask: Int, marker: Any?) :
            this(key, if (defaultMask and 2 != 0) 0L else defaultValue)

        override fun read(): Long = youthSp.getLong(key, defaultValue)
        override fun write(value: Long) = youthSp.putLong(key, value)
    }

    inner class YouthSpFloat @JvmOverloads constructor(key: String, defaultValue: Float = 0f) :
        YouthSpItem<Float>(key, defaultValue) {
        override fun read(): Float = youthSp.getFloat(key, defaultValue)
        override fun write(value: Float) = youthSp.putFloat(key, value)
    }

    inner class YouthSpCacheString @JvmOverloads constructor(key: String, defaultValue: String = "") :
        YouthSpCacheItem<String>(key, defaultValue) {
        override fun read(): String = youthSp.getString(key, defaultValue) ?: defaultValue
        override fun write(value: String) = youthSp.putString(key, value)
    }

    inner class YouthSpCacheBoolean @JvmOverloads constructor(key: String, defaultValue: Boolean = false) :
        YouthSpCacheItem<Boolean>(key, defaultValue) {
        override fun read(): Boolean = youthSp.getBoolean(key, defaultValue)
        override fun write(value: Boolean) = youthSp.putBoolean(key, value)
    }

    inner class YouthSpCacheInt @JvmOverloads constructor(key: String, defaultValue: Int = 0) :
        YouthSpCacheItem<Int>(key, defaultValue) {
        override fun read(): Int = youthSp.getInt(key, defaultValue)
        override fun write(value: Int) = youthSp.putInt(key, value)
    }

    inner class YouthSpCacheLong @JvmOverloads constructor(key: String, defaultValue: Long = 0L) :
        YouthSpCacheItem<Long>(key, defaultValue) {
        override fun read(): Long = youthSp.getLong(key, defaultValue)
        override fun write(value: Long) = youthSp.putLong(key, value)
    }

    inner class YouthSpCacheFloat @JvmOverloads constructor(key: String, defaultValue: Float = 0f) :
        YouthSpCacheItem<Float>(key, defaultValue) {
        override fun read(): Float = youthSp.getFloat(key, defaultValue)
        override fun write(value: Float) = youthSp.putFloat(key, value)
    }

    /** A stored moment read and written as a Date; null until written. */
    inner class YouthSpTime(key: String) : YouthSpItem<Date?>(key, null) {
        /**
         * contains() keeps a stored 0 (Date(0)) apart from nothing stored, which reads as null.
         */
        override fun read(): Date? = if (youthSp.contains(key)) Date(youthSp.getLong(key, 0L)) else null
        override fun write(value: Date?) = if (value == null) youthSp.remove(key) else youthSp.putLong(key, value.time)
    }

    /**
     * A stored moment (epoch millis); null until written.
     */
    inner class YouthSpDate @JvmOverloads constructor(key: String, defaultValue: Long? = null) :
        YouthSpItem<Long?>(key, defaultValue) {
        /**
         * As in YouthSpTime, contains() separates a stored 0 from an absent key, and an absent key
         * gives defaultValue.
         */
        override fun read(): Long? = if (youthSp.contains(key)) youthSp.getLong(key, 0L) else defaultValue
        override fun write(value: Long?) = if (value == null) youthSp.remove(key) else youthSp.putLong(key, value)

        /** The stored moment, 0 when nothing is stored (so any interval since then has passed). */
        val timeStamp: Long
            get() = value ?: 0L

        /** Whole calendar days from the stored moment to time; null when nothing is stored. */
        fun differentDaysOrNull(time: Long): Int? = value?.let { YouthDateUtils.differentDays(it, time) }

        /**
         * Whether the stored moment falls on today's date; ifEmpty when nothing is stored.
         */
        @JvmOverloads
        fun isToday(ifEmpty: Boolean = false): Boolean {
            // Compared by local calendar day through isSameDay, not by a 24-hour distance.
            val stored = value ?: return ifEmpty
            return isSameDay(stored, System.currentTimeMillis())
        }

        fun updateTimestamp() {
            // Goes through value, so observers of this item see the new time.
            value = System.currentTimeMillis()
        }

        fun setToday() = updateTimestamp()

        /**
         * now minus the stored moment, or null when nothing is stored.
         */
        fun differentMillisOrNull(now: Long): Long? {
            // Stored 1000 and now 4000 give 3000; a stored moment later than now gives a negative
            // result.
            val stored = value ?: return null
            return now - stored
        }
    }

    /**
     * A number that counts for the current day: read on another day it is the default again.
     */
    inner class YouthSpTodayCount @JvmOverloads constructor(key: String, defaultValue: Int = 0) :
        YouthSpInt(key, defaultValue) {
        /**
         * The day of the last write is kept under a second key; the key "sign" gives "sign_date".
         */
        private val dateKey = key + "_date"

        /**
         * A count written on an earlier day, or with no date stored, reads as defaultValue, while
         * the old number stays stored until the next write. A 5 written yesterday reads as 0
         * today, and count() then stores 1.
         */
        override fun read(): Int {
            val date = if (youthSp.contains(dateKey)) youthSp.getLong(dateKey, 0L) else return defaultValue
            return if (isSameDay(date, System.currentTimeMillis())) youthSp.getInt(key, defaultValue) else defaultValue
        }

        /**
         * Every write stamps the current time, so the count belongs to the day of its latest
         * write.
         */
        override fun write(value: Int) {
            youthSp.putInt(key, value)
            youthSp.putLong(dateKey, System.currentTimeMillis())
        }

        /**
         * Removes both keys, because super.clear() would leave the date key behind.
         */
        override fun clear() {
            youthSp.remove(key)
            youthSp.remove(dateKey)
        }
    }
}
