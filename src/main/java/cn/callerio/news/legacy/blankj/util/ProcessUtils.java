/*
 * Tells whether the code runs in the app's main process, as AppUtils decides it.
 */
package cn.callerio.news.legacy.blankj.util;

import cn.callerio.news.basic.utils.AppUtils;

public final class ProcessUtils {

    private ProcessUtils() {
    }

    public static boolean isMainProcess() {
        return AppUtils.isMainProcess();
    }
}
