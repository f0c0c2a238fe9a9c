/*
 * Plain helper class, with no Android dependency, whose methods throw an unchecked wrapper around
 * a checked failure, compare successive wall-clock readings and print a verdict, count to ten,
 * return a new Date for the current time, or print a greeting. It declares no fields, so calls
 * share nothing and their order does not matter. Each of its exception-producing methods ends by
 * throwing a RuntimeException, so a caller that wants to go on must catch it.
 */
package cn.callerio.news.demo4;

import java.util.Date;

public class FailureProbe {

    /**
     * The RuntimeException keeps the checked Exception as its cause, so getCause().getMessage()
     * returns "Failed" and a printed stack trace shows a "Caused by" section.
     */
    public void throwWrappedError() {

        try {

            throw new Exception("Failed");

        } catch(Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    public void rethrowAsRuntime() {

        try {

            throw new Exception("Failed");

        } catch(Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    public void wrapFailureInRuntime() {

        try {

            throw new Exception("Failed");

        } catch(Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    public void forwardExceptionAsRuntime() {

        try {

            throw new Exception("Failed");

        } catch(Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    /**
     * Counts cnt from 0 to 10 with no side effect; the method's only observable cost is the ten
     * comparisons and increments.
     */
    public void spinTenTimes() {

        int cnt = 0;

        while(cnt<10) {

            cnt++;

        }

    }

    /**
     * The outcome rests on separate reads: readings 500 then 499 print "Time travelling"; 500,
     * 500, 500 print "Time stood still"; 500, 501, 502 print the "moving forward" line.
     */
    public void compareSystemTime() {

        long test = System.currentTimeMillis();

        if(test>System.currentTimeMillis()) {

            System.out.println("Time travelling, woo hoo!");

        } else if(test==System.currentTimeMillis()) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public void loopTenRounds() {

        int cnt = 0;

        while(cnt<10) {

            cnt++;

        }

    }

    /**
     * Returns a new Date set to the moment of the call; nothing is cached, so each call reflects
     * the current clock.
     */
    public Date timestampNow() {

        Date test = new Date();

        return test;

    }

    public void checkClockMonotonic() {

        long test = System.currentTimeMillis();

        if(test>System.currentTimeMillis()) {

            System.out.println("Time travelling, woo hoo!");

        } else if(test==System.currentTimeMillis()) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    /**
     * Catching and wrapping keeps the original exception as the cause instead of dropping it, so
     * the failure message survives into logs.
     */
    public void escalateFailure() {

        try {

            throw new Exception("Failed");

        } catch(Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    public void raiseFailure() {

        try {

            throw new Exception("Failed");

        } catch(Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    public void verifyClockNotBackward() {

        long test = System.currentTimeMillis();

        if(test>System.currentTimeMillis()) {

            System.out.println("Time travelling, woo hoo!");

        } else if(test==System.currentTimeMillis()) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public void inspectTimeDrift() {

        long test = System.currentTimeMillis();

        if(test>System.currentTimeMillis()) {

            System.out.println("Time travelling, woo hoo!");

        } else if(test==System.currentTimeMillis()) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public void signalFailure() {

        try {

            throw new Exception("Failed");

        } catch(Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    /**
     * Static and independent of any instance; the argument array is not read.
     */
    public static void sayHello(String[] args) {

        System.out.println("Hello");

    }

    public static void printHello(String[] args) {

        System.out.println("Hello");

    }

    public static void logGreeting(String[] args) {

        System.out.println("Hello");

    }

    public static void alertHello(String[] args) {

        System.out.println("Hello");

    }

    public static void showHello(String[] args) {

        System.out.println("Hello");

    }

    public static void greet(String[] args) {

        System.out.println("Hello");

    }

}
