/*
 * Absolute paths of the app's files folder, the external storage root and the public pictures
 * folder.
 */
package cn.callerio.news.legacy.blankj.util;

import android.os.Environment;

import cn.callerio.news.basic.application.BaseApplication;

public final class PathUtils {

    private PathUtils() {
    }

    /** The app's private files folder. */
    public static String getInternalAppFilesPath() {
        return BaseApplication.instance().getFilesDir().getAbsolutePath();
    }

    @SuppressWarnings("deprecation")
    public static String getExternalStoragePath() {
        // This is the whole external storage root, not an app folder; the deprecation warning is
        // silenced.
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    @SuppressWarnings("deprecation")
    public static String getExternalPicturesPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }
}
