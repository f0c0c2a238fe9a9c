/*
 * Provides independent instance and static helpers with no fields, so nothing is shared between
 * calls and no call order matters. The static printers ignore their arguments and print "Hello".
 * Several methods read the wall clock twice or three times and report whether it moved back,
 * stayed or moved forward. Others return a new Date or throw a RuntimeException around a checked
 * one.
 */
package cn.callerio.news.timing2;

import java.util.Date;

public class DateUtils {

    /**
     * The argument is ignored; each call prints exactly one "Hello" line to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public void idleStep() {
        // The loop runs ten times with no body and produces no result or side effect.
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    public Date currentDate() {
        // A new Date is created per call, so two calls in the same millisecond still return
        // distinct objects that compare equal.
        return new Date();
    }

    public void checkTimeOrder() {
        // The first reading is kept, and each branch test calls currentTimeMillis again. As a
        // result, "Time stood still!" prints only when the second re-read still matches current.
        // The backward message needs the wall clock itself to be set back between reads, since
        // currentTimeMillis follows the system clock.
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWrapped() {
        // The throw is always caught at once and rethrown wrapped, so the caller always receives a
        // RuntimeException whose cause carries the message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirection() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentStamp() {
        return new Date();
    }

    public void idleSpin() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    /* clock comparison */

    public void compareClock() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleCount() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    public void idleTick() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentMoment() {
        // Like the other date accessors here, this returns the current instant in a freshly
        // allocated Date.
        return new Date();
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void probeTimeFlow() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyMonotonic() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
