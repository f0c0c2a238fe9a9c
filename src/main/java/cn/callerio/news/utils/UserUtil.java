/*
 * Keeps one cached UserInfo in sUser. It is filled from the stored JSON the first time getUser
 * runs, and replaced by setUserInfo, clearUserInfo or clearAppData, which write storage at the
 * same time. isLogin, isSelf and isNewMember all read through getUser. The checkIsLogin family
 * runs the action at once when signed in. Otherwise it hands the action, wrapped by
 * successCallBack, to a ZqModel login flow so it runs only after that login succeeds.
 */
package cn.callerio.news.utils;

import android.app.Activity;
import android.text.TextUtils;

import java.io.File;

import cn.callerio.news.basic.application.BaseApplication;
import cn.callerio.news.model.UserInfo;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.model.login.AbLoginCallBack;
import cn.callerio.news.utils.sputils.YouthSafeSpUtils;
import cn.callerio.news.utils.sputils.YouthSpUtils;

/**
 * The signed-in user: held in memory, read back from YouthSafeSpUtils.userInfo (JSON) on first
 * use, and the login checks that run an action only once a user is signed in.
 */
public final class UserUtil {

    /**
     * Read and written only inside code synchronized on the UserUtil class.
     */
    private static UserInfo sUser;

    private UserUtil() {
    }

    /** The current user; an empty user (no id) when nobody is signed in. */
    public static synchronized UserInfo getUser() {
        if (sUser == null) {
            UserInfo stored = JsonUtils.getObject(YouthSafeSpUtils.INSTANCE.getUserInfo().getValue(), UserInfo.class);
            // A null parse result is replaced by an empty UserInfo, so getUser never returns null.
            sUser = stored != null ? stored : new UserInfo();
        }
        return sUser;
    }

    /**
     * Signed in when the current user has an id and a login token (a guest account made by device
     * registration has an id only).
     */
    public static boolean isLogin() {
        UserInfo user = getUser();
        // Both the id and the token must be non-empty, and TextUtils treats null and "" alike.
        return !TextUtils.isEmpty(user.getUserId()) && !TextUtils.isEmpty(user.token);
    }

    public static synchronized void setUserInfo(UserInfo userInfo) {
        sUser = userInfo;
        // A null user empties the stored JSON and leaves sUser null, so the next getUser loads
        // again from storage.
        YouthSafeSpUtils.INSTANCE.getUserInfo().setValue(userInfo == null ? "" : JsonUtils.toJson(userInfo));
    }

    /** Signs the user out locally: the stored user is removed. */
    public static synchronized void clearUserInfo() {
        // An empty UserInfo rather than null, so getUser does not reload the cleared storage.
        sUser = new UserInfo();
        YouthSafeSpUtils.INSTANCE.getUserInfo().setValue("");
    }

    /** Starts again from an empty user, as on a fresh install. */
    public static synchronized void resetUserInfo() {
        clearUserInfo();
    }

    /** True when the id belongs to the signed-in user. */
    public static boolean isSelf(Object uid) {
        // String.valueOf lets numeric ids match: a Long 42 equals a stored "42".
        return isLogin() && uid != null && String.valueOf(uid).equals(getUser().getUserId());
    }

    public static boolean isNewMember() {
        // Only a signed-in user whose is_newuser is exactly 1 counts.
        return isLogin() && getUser().is_newuser == 1;
    }

    /** Clears the app's stored preferences and its cache folder. */
    public static void clearAppData() {
        YouthSpUtils.INSTANCE.getYouthSp().clearAll();
        YouthSafeSpUtils.INSTANCE.clearAll();
        synchronized (UserUtil.class) {
            // The preferences are wiped before the cached user is reset, so a later getUser cannot
            // read back the old JSON.
            sUser = new UserInfo();
        }
        // Only the contents are deleted; the cache folder itself stays.
        deleteChildren(BaseApplication.getApplication().getCacheDir());
    }

    private static void deleteChildren(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Children go before their folder because File.delete fails on a non-empty
                // directory. Delete results are ignored, so files that cannot be deleted simply
                // stay.
                deleteChildren(file);
            }
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }
    }

    /** Runs the action when signed in; otherwise WeChat login starts and the action runs once it succeeds. */
    public static void checkIsLogin(Runnable runnable) {
        checkIsLogin(runnable, "", "");
    }

    public static void checkIsLogin(Runnable runnable, String sceneId, String loginPosition) {
        if (isLogin()) {
            run(runnable);
            return;
        }
        // Passes false as wxLogin's last argument. checkLoginDialogGoTaskCenter differs only by
        // passing true.
        ZqModel.getLoginModel().wxLogin(successCallBack(runnable), sceneId, loginPosition, false);
    }

    /** As {@link #checkIsLogin(Runnable)}, but a fast repeat click is dropped. */
    public static void checkIsLoginNoFast(Runnable runnable) {
        // A click that NClick judges too fast is dropped: no action and no login.
        if (NClick.isNotFastClick()) {
            checkIsLogin(runnable);
        }
    }

    /**
     * Runs the action when signed in; otherwise the login dialog opens and the action runs after
     * the login it starts succeeds.
     */
    public static void checkLoginDialogGoTaskCenter(Activity activity, Runnable runnable, String sceneId, String loginPosition) {
        if (isLogin()) {
            run(runnable);
            return;
        }
        ZqModel.getLoginModel().wxLogin(successCallBack(runnable), sceneId, loginPosition, true);
    }

    /**
     * Runs the action when signed in; otherwise the WeChat login page opens and the action runs
     * after the login there succeeds.
     */
    public static void checkLoginGoTaskCenter(Activity activity, Runnable runnable, String sceneId, String loginPosition) {
        if (isLogin()) {
            run(runnable);
            return;
        }
        // This route passes the activity on to toWxLoginPage. The action still runs only through
        // successCallBack.
        ZqModel.getLoginModel().toWxLoginPage(activity, successCallBack(runnable), sceneId, loginPosition);
    }

    private static AbLoginCallBack successCallBack(Runnable runnable) {
        return new AbLoginCallBack() {
            // Only onSuccess is overridden, so the action runs only when the login reports
            // success.
            @Override
            public void onSuccess() {
                run(runnable);
            }
        };
    }

    private static void run(Runnable runnable) {
        // A null action is allowed on every path and does nothing.
        if (runnable != null) {
            runnable.run();
        }
    }
}
