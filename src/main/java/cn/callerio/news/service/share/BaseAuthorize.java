/*
 * Base of the platform objects that AuthorizeManager caches. It holds the context and app key
 * passed to the two-argument constructor. AuthorizeManager calls that constructor by reflection,
 * so subclasses need a public constructor with this signature. Results reach callers through the
 * auth and request listeners, which removeAllListener clears.
 */
package cn.callerio.news.service.share;

import android.app.Activity;
import android.content.Context;

import cn.callerio.news.service.share.listener.AuthListener;

/** A sign-in and share platform (WeChat): authorize, share, and the listeners for their results. */
public abstract class BaseAuthorize {

    /** Parameters of a platform request handed back to the app. */
    public interface ResponseParamsListener {
        void onResponse(Object... params);
    }

    /**
     * AuthorizeManager reassigns this each time it hands out a cached instance, so it refers to
     * the latest requesting activity.
     */
    protected Context mContext;
    protected String mKey;

    public BaseAuthorize() {
    }

    public BaseAuthorize(Activity activity, String appId) {
        mContext = activity;
        mKey = appId;
    }

    public abstract void authorize(Activity activity);

    public abstract void bindAccount(Activity activity, Object... objects);

    public abstract void requestUserInfo(Activity activity, Object... objects);

    public abstract void share(Activity activity, int target, ShareInfo info, Runnable shareSuccessRunnable, Runnable errorRunnable);

    public abstract void setAuthListener(AuthListener listener);

    public abstract void setRequestListener(ResponseParamsListener listener);

    public abstract void removeAllListener();
}
