package cn.callerio.news.basic.event;

import android.util.Log;

import androidx.lifecycle.Lifecycle;

import cn.callerio.news.basic.application.BaseApplication;
import cn.callerio.news.basic.ext.LifecycleExtKt;
import cn.callerio.news.basic.utils.YouthJsonUtils;
import cn.callerio.news.basic.utils.logger.AppLogger;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide event bus built on one PublishSubject. Events posted here reach only the
 * subscribers registered at the time of posting; an event posted with postSticky is also kept
 * (the latest per class) and handed to toObservableSticky subscribers that come later.
 */
public class RxStickyBus {

    /**
     * A PublishSubject replays nothing, so a subscriber never sees events posted before it
     * subscribed.
     */
    public final Subject subject = PublishSubject.create().toSerialized();
    public static volatile RxStickyBus instance;
    public final Map<Class<?>, Object> stickyEvents = new HashMap<>();

    public static RxStickyBus getInstance() {
        // Double-checked locking. The volatile field lets other threads see the fully built
        // instance without taking the lock.
        if(instance == null) {
            synchronized (RxStickyBus.class) {
                if(instance == null) {
                    instance = new RxStickyBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        // A failure while logging or serializing the event is swallowed, so delivery below still
        // happens.
        try {
            AppLogger.log("RxStickyBus", "RxBus post: " + event.getClass() + "   " + YouthJsonUtils.INSTANCE.toJson(event));
        } catch (Throwable e) {
            AppLogger.logError("RxStickyBus", e);
        }
        subject.onNext(event);
    }

    public Disposable register(Class eventType, Consumer action) {
        return subscribe(eventType, AndroidSchedulers.mainThread(), action);
    }

    /**
     * The subscription is disposed when the lifecycle is destroyed. A null lifecycle leaves
     * disposal to the caller.
     */
    public Disposable registerWithLifecycle(Lifecycle lifecycle, Class eventType, Consumer action) {
        Disposable d = subscribe(eventType, AndroidSchedulers.mainThread(), action);
        if(lifecycle != null) {
            LifecycleExtKt.doOnDestroy(lifecycle, d::dispose);
        }
        return d;
    }

    public Disposable registerWithDisposables(CompositeDisposable disposables, Class eventType, Consumer action) {
        Disposable d = subscribe(eventType, AndroidSchedulers.mainThread(), action);
        disposables.add(d);
        return d;
    }

    public final Disposable subscribe(Class eventType, Scheduler scheduler, Consumer action) {
        // ofType matches by instanceof, so subclasses of eventType are delivered too. Delivery
        // runs on the given scheduler.
        return toObservable(eventType).observeOn(scheduler).subscribe(o -> dispatch(action, o));
    }

    public final Observable toObservable(Class eventType) {
        return subject.ofType(eventType);
    }

    public static RxStickyBus defaultBus() {
        return getInstance();
    }

    /**
     * Delivered on the main thread until the lifecycle is destroyed.
     */
    public <T> Disposable toObservable(Lifecycle lifecycle, Class<T> eventType, Consumer<T> action) {
        return registerWithLifecycle(lifecycle, eventType, action);
    }

    /**
     * Delivered on the main thread until the disposables are cleared.
     */
    public <T> Disposable toObservable(CompositeDisposable disposables, Class<T> eventType, Consumer<T> action) {
        return registerWithDisposables(disposables, eventType, action);
    }

    /**
     * Delivered on the main thread for the life of the process (or until the caller disposes).
     */
    public <T> Disposable toGlobalObservable(Class<T> eventType, Consumer<T> action) {
        return register(eventType, action);
    }

    /**
     * Posts the event and keeps it as the sticky event of its class, replacing the one before.
     */
    public void postSticky(Object event) {
        synchronized (stickyEvents) {
            stickyEvents.put(event.getClass(), event);
        }
        post(event);
    }

    /**
     * Like toObservable(Class), but a subscriber first gets the sticky event of this class, if one
     * is kept at the time it subscribes.
     */
    public <T> Observable<T> toObservableSticky(Class<T> eventType) {
        return Observable.defer(() -> {
            Observable<T> events = toObservable(eventType);
            Object event;
            synchronized (stickyEvents) {
                event = stickyEvents.get(eventType);
            }
            return event == null ? events : events.startWith(eventType.cast(event));
        });
    }

    public <T> Disposable toObservableSticky(Lifecycle lifecycle, Class<T> eventType, Consumer<T> action) {
        Disposable d = toObservableSticky(eventType).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> dispatch(action, o));
        if(lifecycle != null) {
            LifecycleExtKt.doOnDestroy(lifecycle, d::dispose);
        }
        return d;
    }

    public <T> T removeStickyEvent(Class<T> eventType) {
        synchronized (stickyEvents) {
            return eventType.cast(stickyEvents.remove(eventType));
        }
    }

    // Errors from a subscriber are rethrown in debug builds and only logged otherwise
    public static void dispatch(Consumer consumer, Object value) throws Exception {
        // A throw that escapes here ends this subscriber's stream, so in release builds the
        // subscriber keeps getting later events.
        try {
            consumer.accept(value);
        } catch (Throwable e) {
            if(BaseApplication.isDebug()){
                throw e;
            }else {
                Log.d("RxStickyBus", "toObservable: ", e);
            }
        }
    }

}
