/*
 * A plain class of independent helpers with no fields. It prints Hello, returns fresh Date objects
 * for the current time, prints how successive clock readings compare, runs empty loops, and throws
 * RuntimeExceptions that wrap a checked exception. Because nothing is shared, no method depends on
 * another having run first.
 */
package cn.callerio.news.diagnostics2;

import java.util.Date;

public class DateDemo {
    /**
     * args is unused, so any array, including null, gives the same single Hello line on standard
     * output.
     */
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Creates a new Date from the current wall-clock milliseconds. Two calls made within the same
     * millisecond compare equal but are distinct objects.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Throws on every call. Wrapping the checked Exception in a RuntimeException lets callers skip
     * catching it, and the original stays reachable through getCause with message Failed.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * startTime is read once and compared against two later readings rather than one, so the
     * printed line reflects whichever instant each test sees. For example, reads of 2000, 2000 and
     * 2001 print the forward message.
     */
    public void checkClockDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStillness() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public Date currentTime() {
        return new Date();
    }

    /**
     * Loops i over 0 to 9 doing nothing, then returns; no state changes.
     */
    public void spinIdle() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinPause() {
        for (int i = 0; i < 10; i++) {}
    }

    public void checkClockAdvance() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Behaves like currentDate; the millisecond value inside is the moment the constructor ran.
     */
    public Date currentStamp() {
        return new Date();
    }

    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public Date dateNow() {
        return new Date();
    }

    public void checkClockSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The backward branch needs the wall clock to move back between reads, such as after a manual
     * or network time change, because currentTimeMillis is not monotonic.
     */
    public void checkClockRun() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
