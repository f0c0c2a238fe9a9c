/*
 * Turns any object into text, expanding a Throwable into its full stack trace.
 */
package app.deviceid;

import java.io.PrintWriter;
import java.io.StringWriter;

public abstract class Throwables {
    /**
     * null maps to null, a String passes through unchanged, and any other object uses toString.
     */
    public static String toText(Object obj) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof String) {
            return (String) obj;
        }
        return obj instanceof Throwable ? stackTraceOf((Throwable) obj) : obj.toString();
    }

    public static String stackTraceOf(Throwable th) {
        if (th == null) {
            // A null Throwable gives a fixed placeholder, not null.
            return "(Null stack trace)";
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        th.printStackTrace(pw);
        pw.flush();
        String traceString = sw.toString();
        pw.close();
        return traceString;
    }
}
