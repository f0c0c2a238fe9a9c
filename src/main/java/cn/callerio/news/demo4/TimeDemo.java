/*
 * Provides independent demo routines with no fields or shared state. Its many TimeStatus methods
 * each take a starting system-clock reading, compare it against further readings and print one of
 * three messages. The other methods print a greeting, run an empty loop, return a new Date for the
 * current moment, or always throw an unchecked exception wrapping a checked one. None calls
 * another, so they run in any order.
 */
package cn.callerio.news.demo4;

import java.util.Date;

public class TimeDemo {
   /**
    * The args array is ignored; any value, null included, prints "Hello".
    */
   public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

   public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new mutable Date holding the time of this call, so repeated calls give distinct
     * objects.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void displayTimeStatus() {
        // startTime is the only stored reading; each branch test below reads the clock anew, so
        // the tests can disagree about the time.
        long startTime = System.currentTimeMillis();
        // System.currentTimeMillis tracks the wall clock, so this is true only if the system time
        // was set back after startTime was read.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Printed when the second fresh read still equals startTime, meaning both reads fell
            // in the same millisecond; later reads go to the else branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinEmptyLoop() {
        // i counts from 0 to 9 with an empty body and no result.
        for (int i = 0; i < 10; i++) {}
    }

    public void reportTimeStatus() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeStatus() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure() {
        try {
            // This throw runs on every call, so the method never completes normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping is required because the method declares no throws clause; the
            // RuntimeException keeps the original, with the message "Failed", as its cause.
            throw new RuntimeException(e);
        }
    }

    public void inspectTimeStatus() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void showTimeStatus() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void traceTimeStatus() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void checkTimeStatus() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same behavior as throwWrappedFailure: always a RuntimeException caused by an Exception.
     */
    public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical in logic to displayTimeStatus; exactly one message prints per call.
     */
    public void examineTimeStatus() {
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
     * Same as getCurrentDate: a fresh Date for the moment of the call.
     */
    public Date getNowDate() {
        return new Date();
    }
}
