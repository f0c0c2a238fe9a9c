/*
 * Builds a value on the first get() and caches it, using double-checked locking on the instance; a
 * null from create() is not cached and is retried.
 */
package app.deviceid;

public abstract class LazyValue {
    public volatile Object value;

    public abstract Object create();

    public final Object get() {
        Object result = this.value;
        if (result == null) {
            synchronized (this) {
                result = this.value;
                if (result == null) {
                    result = create();
                    this.value = result;
                }
            }
        }
        return result;
    }
}
