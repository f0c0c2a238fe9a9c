/*
 * Reads a view's vertical scroll offset and range by calling View's protected compute methods
 * through reflection. The search starts at the view's own class and climbs through its
 * superclasses, so an override is found before the base method. A null view gives 0. If no class
 * declares the method, or the call fails in any other way, the fallback is used: the view's
 * scrollY for the offset and its height for the range.
 */
package cn.callerio.news.view.consecutivescroller;

import android.view.View;

import java.lang.reflect.Method;

/** A view's vertical scroll offset and range, read through View's protected compute methods. */
public final class ScrollUtils {

    private ScrollUtils() {
    }

    public static int computeVerticalScrollOffset(View view) {
        return invoke(view, "computeVerticalScrollOffset", view == null ? 0 : view.getScrollY());
    }

    public static int computeVerticalScrollRange(View view) {
        return invoke(view, "computeVerticalScrollRange", view == null ? 0 : view.getHeight());
    }

    private static int invoke(View view, String name, int fallback) {
        if (view == null) {
            return 0;
        }
        Class<?> cls = view.getClass();
        while (cls != null) {
            try {
                Method method = cls.getDeclaredMethod(name);
                method.setAccessible(true);
                return (int) method.invoke(view);
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            } catch (Exception e) {
                return fallback;
            }
        }
        return fallback;
    }
}
