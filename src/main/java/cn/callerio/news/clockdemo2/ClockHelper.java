/*
 * Groups clock and failure utilities that have no fields, so every method works alone and call
 * order never matters. Instance methods return a new Date for the current instant, print which way
 * two clock readings compare, or always end in a RuntimeException wrapping a checked Exception.
 * The two static greeters only print Hello.
 */
package cn.callerio.news.clockdemo2;

import java.util.Date;

public class ClockHelper {

    /**
     * args is never read, so null is accepted; output goes to System.out.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }


    public void reportClockFlow() {
        // Timestamp taken before the comparisons; each condition below calls currentTimeMillis
        // again rather than reusing one second sample.
        long before = System.currentTimeMillis();
        // Example: with before at 5000, a read of 5000 here and 5001 in the next test sends
        // control to the else branch. If both later reads return 5000, the middle message prints
        // instead.
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else { // System.currentTimeMillis() > before
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the catch block turns the checked Exception into an unchecked one, so no
     * throws clause is needed and getCause() returns the original with message Failed.
     */
    public void throwWrappedFailure() {
      try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    public void throwWrappedError() {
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

    /**
     * A new Date per call, holding the current time in milliseconds since the epoch; getSystemDate
     * and the other Date getters here build theirs the same way.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getSystemDate() {
        return new Date();
    }

    public void reportTimeDirection() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else { // System.currentTimeMillis() > before
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getNowDate() {
        return new Date();
    }


    public void checkTimeFlow() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else { // System.currentTimeMillis() > before
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeFlow() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else { // System.currentTimeMillis() > before
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getTodayDate() {
        return new Date();
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateValue() {
        return new Date();
    }


    public void printTimeFlow() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else { // System.currentTimeMillis() > before
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getTimestampDate() {
        return new Date();
    }


    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never completes normally; a caller that catches RuntimeException can read
     * getCause().getMessage(), which is Failed.
     */
    public void abortWithFailure() {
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

}
