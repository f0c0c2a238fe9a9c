/*
 * Runs a check once per process that compares the app's current uid with the value stored under
 * key "502" in UidStore. With no stored value, the first run records the uid and stops, and a
 * matching uid does nothing. A different uid is passed to UidStore, and then two log files under
 * the app's private directory are deleted. Any error is logged, not thrown.
 */
package app.deviceid;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 用于旧Log缓存清理
 */
public abstract class LegacyCleaner {
    public static final AtomicBoolean started = new AtomicBoolean(false);

    public static final String cacheDirName = StringCodec.decode(StringCodec.CACHE_DIR_NAME);
    public static final String logFileName = StringCodec.decode(StringCodec.LOG_FILE_NAME);

    /**
     * 检查 uid 变化并清理旧文件
     */
    public static void run() {
        // getAndSet lets only the first caller proceed, even if that call later fails.
        if (started.getAndSet(true)) {
            return;
        }
        try {
            UidStore sp = new UidStore(null);
            Context context;
            synchronized (AppContextHolder.class) {
                context = AppContextHolder.appContext;
            }
            long kv = sp.getLong(context, "502");
            int myUid = android.os.Process.myUid();
            // A stored 0 is treated as no record yet, so the current uid is saved as a string and
            // the check ends.
            if (kv == 0) {
                Context context2;
                synchronized (AppContextHolder.class) {
                    context2 = AppContextHolder.appContext;
                }
                sp.putString(context2, "502", myUid + "", false);
                return;
            }
            // Compares the int uid with the stored long. Example: 10123 stored and 10123 now
            // returns early.
            if (myUid == kv) {
                return;
            }
            // 当前 uid 与记录的不一致
            sp.handleUidChange(kv);
            deleteLegacyFiles();
        } catch (Throwable e) {
            Log.w("Turing", e);
        }
    }

    /**
     * Deletes the log file in subdirectory "1" and then .t.log in "log"; if the first file is
     * absent, the second is not checked. AppContextHolder.appContext must already be set, or
     * getDir throws NullPointerException.
     */
    public static void deleteLegacyFiles() {
        Context context;
        synchronized (AppContextHolder.class) {
            context = AppContextHolder.appContext;
        }
        // getDir creates the directory if it is missing.
        File cacheDir = context.getDir(cacheDirName, Context.MODE_PRIVATE);
        if (cacheDir == null || !cacheDir.exists()) {
            return;
        }
        File logDir = new File(cacheDir, "1");
        File logFile = new File(logDir, logFileName);
        if (!logFile.exists()) {
            return;
        }
        logFile.delete();
        File oldLogDir = new File(cacheDir, "log");
        File oldLogFile = new File(oldLogDir, ".t.log");
        if (!oldLogFile.exists()) {
            return;
        }
        oldLogFile.delete();
    }
}
