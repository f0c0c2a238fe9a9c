/*
 * Caches platform objects in a process-wide singleton, so one instance is reused per platform
 * class and app id. getInstance creates the instance by reflection on the first request. On later
 * requests it drops the old listeners and rebinds the instance to the calling activity, so callers
 * must set their listeners after each getInstance call.
 */
package cn.callerio.news.service.share;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Keeps one platform instance per platform class and app id. */
public final class AuthorizeManager {

    private static final AuthorizeManager INSTANCE = new AuthorizeManager();

    private final Map<String, BaseAuthorize> instances = new HashMap<>();

    private AuthorizeManager() {
    }

    public static AuthorizeManager get() {
        return INSTANCE;
    }

    /**
     * The platform of class {@code cls} for {@code appId}, made with its (Activity, String)
     * constructor on first use; the same instance afterwards, with its listeners cleared.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T extends BaseAuthorize> T getInstance(Activity activity, Class<T> cls, String appId) {
        // The class name plus the app id form the key, so the same class with two app ids yields
        // two separate instances.
        String key = cls.getName() + "#" + appId;
        BaseAuthorize authorize = instances.get(key);
        if (authorize == null) {
            try {
                // If the class has no public (Activity, String) constructor, or that constructor
                // throws, the IllegalStateException below is thrown with the cause attached.
                authorize = cls.getConstructor(Activity.class, String.class).newInstance(activity, appId);
            } catch (Exception e) {
                throw new IllegalStateException("Cannot create " + cls.getName(), e);
            }
            instances.put(key, authorize);
        } else {
            // Listeners an earlier caller set are removed, so results of the new request reach
            // only those set afterwards.
            authorize.removeAllListener();
            authorize.mContext = activity;
        }
        return (T) authorize;
    }
}
