/*
 * Reads this app's PackageInfo through the application context for the version name and code, and
 * checks other packages with getPackageInfo. It opens this app's market page, falling back to its
 * system settings page. A NameNotFoundException turns into false, null, "" or 0 instead of
 * reaching the caller.
 */
package cn.callerio.news.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import cn.callerio.news.basic.application.BaseApplication;

/** This app's version and package, and other apps' installation. */
public final class PackageUtils {

    private PackageUtils() {
    }

    /**
     * The application context serves every lookup, so callers need not pass one.
     */
    private static Context context() {
        return BaseApplication.getApplication();
    }

    /** True when an app with this package name is installed. */
    public static boolean appIsInstall(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, which is the
            // not-installed answer; from Android 11, packages hidden by package visibility also
            // read as not installed.
            context().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static PackageInfo packageInfo() {
        try {
            return context().getPackageManager().getPackageInfo(context().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The version name ("1.0"). */
    public static String getAppVersoin() {
        PackageInfo info = packageInfo();
        // A null versionName becomes "", so callers can join it into text without a null check.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** The version code. */
    public static int getAppCode() {
        PackageInfo info = packageInfo();
        // A missing PackageInfo gives version code 0.
        return info == null ? 0 : info.versionCode;
    }

    /** The inner (build) version: the version code as text. */
    public static String getInnerVersion() {
        return String.valueOf(getAppCode());
    }

    public static String getAppPackage() {
        return context().getPackageName();
    }

    /** Opens this app's page in the app market; the app's details page when there is no market. */
    public static void customInstallFromMarket(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showInstalledAppDetails(context);
        }
    }

    /** Opens the system settings page of this app. */
    public static void showInstalledAppDetails(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // The failure is dropped here because there is no further fallback.
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
