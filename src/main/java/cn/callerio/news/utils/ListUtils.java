/*
 * One null-tolerant emptiness check for any collection.
 */
package cn.callerio.news.utils;

import java.util.Collection;

public final class ListUtils {

    /**
     * It holds static helpers only, so it is never instantiated.
     */
    private ListUtils() {
    }

    /** True for null or an empty collection. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
