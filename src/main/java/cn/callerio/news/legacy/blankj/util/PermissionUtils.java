/*
 * Each name is mapped to its permissions by permissionsOf, and every one is checked against the
 * application context. The first permission not granted makes the answer false.
 */
package cn.callerio.news.legacy.blankj.util;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import cn.callerio.news.basic.application.BaseApplication;

/**
 * Whether permissions are granted. A group name (CALENDAR, CAMERA, PHONE, STORAGE, LOCATION) is
 * granted when all of its permissions are; anything else is taken as a permission name.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * Group names must match exactly in upper case: "camera" falls to the default and is checked
     * as a permission with that name.
     */
    private static String[] permissionsOf(String name) {
        switch (name) {
            case "CALENDAR":
                return new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
            case "CAMERA":
                return new String[]{Manifest.permission.CAMERA};
            case "PHONE":
                return new String[]{Manifest.permission.READ_PHONE_STATE};
            case "STORAGE":
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            case "LOCATION":
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            default:
                return new String[]{name};
        }
    }

    /**
     * With no names the loop does nothing and the result is true.
     */
    public static boolean isGranted(String... names) {
        for (String name : names) {
            for (String permission : permissionsOf(name)) {
                // The check is made against the application, so it tells whether the app holds the
                // permission; e.g. STORAGE needs both read and write granted.
                if (ContextCompat.checkSelfPermission(BaseApplication.instance(), permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
}
