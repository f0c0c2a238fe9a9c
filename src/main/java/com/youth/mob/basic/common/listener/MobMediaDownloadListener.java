/*
 * Callbacks pass byte counts together with the file and app names. downloadFinished drops
 * currBytes and appInstalled drops both counts. Progress is currBytes over totalBytes, e.g. 512 of
 * 2048 is 25%.
 */
package com.youth.mob.basic.common.listener;

/** Download progress of an app-download media; every callback is optional. */
public interface MobMediaDownloadListener {
    default void downloadIdle() { }

    default void downloadActive(long totalBytes, long currBytes, String fileName, String appName) { }

    default void downloadPaused(long totalBytes, long currBytes, String fileName, String appName) { }

    default void downloadFailed(long totalBytes, long currBytes, String fileName, String appName) { }

    default void downloadFinished(long totalBytes, String fileName, String appName) { }

    default void appInstalled(String fileName, String appName) { }
}
