/*
 * Shares one static map from int keys to long values, with no synchronization.
 */
package app.deviceid;

import java.util.HashMap;
import java.util.Map;

public abstract class CounterStore {
  public static Map counters = new HashMap();

  public static void put(int key, long value) {
    ((HashMap) counters).put(key, value);
  }
}
