/*
 * Two file-system helpers: making sure a directory exists and reading the free space of a volume.
 */
package cn.callerio.news.legacy.blankj.util;

import android.os.StatFs;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    /** true when file is a directory afterwards (it existed or was made). */
    public static boolean createOrExistsDir(File file) {
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }

    /** Free bytes on the file system holding path; 0 when it cannot be read. */
    public static long getFsAvailableSize(String path) {
        try {
            StatFs statFs = new StatFs(path);
            // Free blocks times block size, e.g. 1000 blocks of 4096 bytes gives 4,096,000; a bad
            // path throws and the result is 0.
            return statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
        } catch (Exception e) {
            return 0;
        }
    }
}
