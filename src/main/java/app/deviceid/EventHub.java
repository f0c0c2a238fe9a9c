/*
 * Sorts incoming events into two shared queues, each built with 3 as its size. Events of type 2 or
 * 3 go straight to stateEvents. Other events are kept only if they carry data and pass a
 * one-second throttle against lastEventTime. Each add locks the queue itself.
 */
package app.deviceid;

import com.tencent.turingfd.sdk.ams.ad.Peach;

public abstract class EventHub {

    public static final BoundedQueue dataEvents = new BoundedQueue(3);
    public static final BoundedQueue stateEvents = new BoundedQueue(3);

    public static final Event[] EMPTY_EVENTS = new Event[0];
    public static long lastEventTime = 0;
    public static final EventListener listener = new EventListener() {
        @Override
        public void onEvent(Event event) {
            int i = event.type;
            // Types 2 and 3 skip both the null-data check and the throttle.
            if (i == 2 || i == 3) {
                synchronized (EventHub.stateEvents) {
                    EventHub.stateEvents.add(event);
                }
                return;
            }
            Peach peach = event.data;
            if (peach == null) {
                return;
            }
            // Drop events arriving within one second of the previous one
            long abs = Math.abs(peach.a - EventHub.lastEventTime);
            // The stored time is refreshed before the check, so a dropped event still moves the
            // window forward.
            EventHub.lastEventTime = System.currentTimeMillis();
            if (abs < 1000) {
                return;
            }
            synchronized (EventHub.dataEvents) {
                EventHub.dataEvents.add(event);
            }
        }
    };

}
