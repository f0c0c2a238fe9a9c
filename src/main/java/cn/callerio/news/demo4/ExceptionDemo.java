/*
 * Holds demo routines with no fields or shared state. Several methods always end by throwing a
 * RuntimeException that wraps a checked Exception, so a caller that needs to continue must catch
 * it. The other methods print a greeting, compare successive system-clock readings, spin an empty
 * loop or return the current Date. None calls another, so the order of calls does not matter.
 */
package cn.callerio.news.demo4;

import java.util.Date;

public class ExceptionDemo {
   /**
    * Prints one fixed line; the args parameter is ignored, so its contents and whether it is null
    * make no difference.
    */
   public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrappedFailure() {
        try {
            // The throw is unconditional, so the method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // A checked Exception cannot leave this method because it declares no throws clause;
            // wrapping makes it unchecked, and the original stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

   public static void welcome(String[] args) {
        System.out.println("Hello");
    }

   public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public void reportTimeStatus() {
        // Holds the first clock reading; the two comparisons below each take a new reading rather
        // than reusing one.
        long startTime = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, so this branch prints only if the
        // system time moved backward after the first read.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Printed when the second comparison's read is still in the starting millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

   public static void hey(String[] args) {
        System.out.println("Hello");
    }

   public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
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

   public static void salute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Behaves like throwWrappedFailure: every call throws a RuntimeException caused by an
     * Exception with the message "Failed".
     */
    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Iterates ten times, with i from 0 to 9, doing nothing and returning nothing.
     */
    public void countLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void displayTimeStatus() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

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

    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    /**
     * Returns a fresh Date built at call time, holding the current time to the millisecond.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock check as reportTimeStatus; exactly one of the three messages is printed
     * per call.
     */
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
}
