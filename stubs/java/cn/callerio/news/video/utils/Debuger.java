/* Stand-in for the GSYVideoPlayer library copy (cn.callerio.news.video): debug log. */
package cn.callerio.news.video.utils;

import android.util.Log;

public class Debuger {
    private static boolean debug = false;

    public static void enable() {
        debug = true;
    }

    public static void printfLog(String log) {
        if (debug && log != null) {
            Log.i("GSYVideoPlayer", log);
        }
    }
}
