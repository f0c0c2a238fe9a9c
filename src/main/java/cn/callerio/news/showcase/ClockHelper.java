/*
 * Utility methods with no shared state. Greetings print a fixed line, and clock loggers sort
 * successive System.currentTimeMillis() reads into one of three messages. Date getters return a
 * new Date, loop methods count to ten doing nothing, and wrapper methods always end in a
 * RuntimeException. No method here calls another.
 */
package cn.callerio.news.showcase;

import java.util.Date;

public class ClockHelper {

    /**
     * Static, so no ClockHelper instance is needed, and its output is the same whatever args
     * holds.
     */
    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The counter runs 0 through 9 over an empty body, so the method has no visible result.
     */
    public void spinLoopFifth() {
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
            // spin
        }
    }

    /**
     * Returns a newly allocated Date set to the current time in milliseconds since the epoch, and
     * a second call gives a distinct object.
     */
    public Date getDateValue() {
        final Date time = new Date();
        return time;
    }

    public void logClockDrift() {
        // Baseline reading taken once, while each test below performs its own fresh read.
        final long now = System.currentTimeMillis();
        // Reached only when the system clock moved backward between reads, for example after a
        // manual or network time adjustment.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            // Covers a forward tick, including the case where the read at the less-than test
            // equalled the baseline but this one did not, e.g. baseline 500 with reads 500 then
            // 501.
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateStamp() {
        final Date current = new Date();
        return current;
    }

    public void logClockTrend() {
        final long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopTwice() {
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
            // spin
        }
    }

    public void logClockPhase() {
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockCheck() {
        final long nowCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The thrown Exception carries the message "Failed" and becomes the cause of the
     * RuntimeException, so the stack trace shows both, and the method has no return path.
     */
    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockMood() {
        // Same three-way classification as logClockDrift, keyed on the local then.
        final long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateNow() {
        final Date now = new Date();
        return now;
    }

    public void spinLoopThrice() {
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
            // spin
        }
    }

    public void logClockShift() {
        // Each logClock method in this class holds its own copy of the comparison and messages, so
        // editing one leaves the others unchanged.
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
