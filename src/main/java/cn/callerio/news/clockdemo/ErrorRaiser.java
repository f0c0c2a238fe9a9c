/*
 * Holds stateless helpers. Greeting printers ignore their argument, some methods return a new Date
 * per call, and several end by throwing a RuntimeException that wraps a checked Exception with
 * message "Failed". The rest compare clock readings or run empty loops. No fields exist, so no
 * call depends on another.
 */
package cn.callerio.news.clockdemo;

import java.util.Date;

public class ErrorRaiser {

    /**
     * Output goes to System.out with a trailing line separator; the array argument is ignored.
     */
    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    public Date timestampValue() {
        return new Date();
    }

    public void throwChained() {
        try {
            // The checked Exception never escapes on its own. The catch turns it into an unchecked
            // RuntimeException whose getCause() returns it and whose message is the cause's
            // toString(), "java.lang.Exception: Failed", so the method never returns normally.
            throw new Exception("Failed");
        } catch (Exception innerException) {
            throw new RuntimeException(innerException);
        }
    }

    public void inspectTimeline() {
        long firstTime = System.currentTimeMillis();
        // This first test holds only if the wall clock stepped backwards, as after a system time
        // adjustment. The second test re-reads the clock, so equality is judged on a newer
        // reading.
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void assertClockAdvance() {
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void repeatLoop() {
        for (int iVal = 0; iVal < 10; iVal++) {

        }
    }

    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception exOut) {
            throw new RuntimeException(exOut);
        }
    }

    public void loopIdle() {
        for (int sz = 0; sz < 10; sz++) {

        }
    }

    public Date dateNow() {
        // Returns a new Date on each call, so callers can change it without affecting later
        // results.
        Date out = new Date();
        return out;
    }

    public void failRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception out) {
            throw new RuntimeException(out);
        }
    }

    public void raiseChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception q) {
            throw new RuntimeException(q);
        }
    }

    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception u) {
            throw new RuntimeException(u);
        }
    }

    public Date currentDateValue() {
        return new Date();
    }

    public void verifyTimeOrder() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void countSilently() {
        // Runs the counter from 0 to 9 and returns; the loop body is empty, so no state changes.
        for (int eee = 0; eee < 10; eee++) {

        }
    }

    public void throwWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception thr) {
            throw new RuntimeException(thr);
        }
    }

    public Date dateAtCall() {
        return new Date();
    }
}
