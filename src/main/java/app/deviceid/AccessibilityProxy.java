/*
 * Provides a dynamic-proxy handler that passes every call on to the object in target. A void
 * method whose name equals the decoded callbackMethod, and whose first argument is an
 * AccessibilityEvent, is screened before that. The event type is ANDed with the shared mask in
 * AccessibilityEventFilter. A non-zero result swallows the call and returns null; otherwise the
 * call is forwarded.
 */
package app.deviceid;

import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** accessibility 事件代理 */
public abstract class AccessibilityProxy {

  public final static AtomicReference handlerRef = new AtomicReference(null);

  public static class AccessibilityHandler implements InvocationHandler {
    public final static String callbackMethod;
    /**
     * Receives the forwarded calls; while it is null every call returns null, whether it was
     * screened or not.
     */
    public final AtomicReference target = new AtomicReference();

    @Override
    public Object invoke(Object proxy, Method method, Object[] objArr) throws IllegalAccessException, InvocationTargetException {
      // If decoding produced an empty name, no call is screened and all of them go straight to
      // target.
      if (!TextUtils.isEmpty(callbackMethod) ) {
        if(callbackMethod.equals(method.getName()) && void.class.equals(method.getReturnType())){
          if (objArr != null && objArr.length > 0 && (objArr[0] instanceof AccessibilityEvent)) {
            AccessibilityEvent event = (AccessibilityEvent) objArr[0];
            int eventType = event.getEventType();
            boolean filtered = false;
            // Type 0 can never match the mask, so such events are always forwarded.
            if (eventType != 0) {
              AtomicInteger eventMask = AccessibilityEventFilter.eventMask;
              int mask;
              synchronized (eventMask) {
                mask = eventMask.get();
              }
              // Example: type 0x20 with mask 0x21 gives 0x20, so the call is dropped; with mask
              // 0x01 it gives 0 and the call is forwarded.
              filtered = (eventType & mask) != 0;
            }
            if (filtered) {
              AccessibilityEvent.obtain(event);
              return null;
            }
            AccessibilityEvent.obtain(event);
          }
        }
      }
      Object obj = target.get();
      if (obj != null) {
        // An exception thrown by the target reaches the caller wrapped in
        // InvocationTargetException.
        return method.invoke(obj, objArr);
      }
      return null;
    }

    static {
      // Decoded once, when the handler class loads.
      callbackMethod = StringCodec.decode(StringCodec.CALLBACK_METHOD_NAME);
    }
  }
}
