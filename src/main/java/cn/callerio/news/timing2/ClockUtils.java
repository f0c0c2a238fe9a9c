/*
 * Groups helpers that share no fields and do not call one another. The static printers write a
 * fixed greeting. The clock probes compare one System.currentTimeMillis reading with later
 * readings and print which way time moved. The failure methods always throw, the empty loops count
 * to ten, and the date accessors return a new Date, so the methods can be called in any order.
 */
package cn.callerio.news.timing2;

import java.util.Date;

public class ClockUtils {

    /**
     * The args array is never read, so null, empty or filled input all print the same single line
     * "Hello".
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public void failWrapped() {
        // The checked Exception is caught and passed on as the cause of an unchecked
        // RuntimeException, so no throws clause is needed and the method never returns normally;
        // getCause() gives back the "Failed" exception.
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


    public void checkTimeOrder() {
        // Each comparison below re-reads the clock. For example, with current at 1000, a first
        // re-read of 1000 skips the backward branch, and a second re-read of 1001 then fails the
        // equality test, printing the forward message.
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        // Each call builds a fresh mutable Date holding the current time in milliseconds, so
        // changing one returned object leaves the others untouched.
        return new Date();
    }

    public Date currentStamp() {
        return new Date();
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

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }


    public void idleSpin() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    /* spin wait */

    public void idleCount() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    /* spin wait */

    public void idleTick() {
        for (int i = 0; i < 10; i++) {
            // nothing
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

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /* wrap exception */

    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleStep() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    public void idleHold() {
        // The body is empty; i runs from 0 to 9 and the method returns without touching any state.
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    /* date fetch */

    public Date todayDate() {
        return new Date();
    }

    public Date currentMoment() {
        return new Date();
    }

}
