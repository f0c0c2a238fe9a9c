/*
 * Sends debug messages and a throwable to YouthLogger under one fixed tag; the private constructor
 * keeps the class static-only.
 */
package logging;

import cn.callerio.news.basic.utils.logger.YouthLogger;

/** Debug lines of the small helpers outside the app's packages, written through YouthLogger. */
public final class Logger {

    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void debug(String message, Throwable throwable) {
        YouthLogger.d(TAG, message, throwable);
    }
}
