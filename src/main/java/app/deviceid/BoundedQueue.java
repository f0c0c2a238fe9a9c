/*
 * Keeps the most recent objects in FIFO order and evicts the oldest when full.
 */
package app.deviceid;

import java.util.LinkedList;

public class BoundedQueue {
    public final int capacity;
    public final LinkedList items = new LinkedList();

    public BoundedQueue(int maxCapacity) {
        this.capacity = maxCapacity;
    }

    public void add(Object obj) {
        // With capacity 3 holding a,b,c, add(d) polls a and leaves b,c,d; a capacity of 0 still
        // keeps one item.
        if (items.size() >= capacity) {
            items.poll();
        }
        items.offer(obj);
    }

}
