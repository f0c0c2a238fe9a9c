/*
 * Offers seven static greeters that each print Hello regardless of input. The instance helpers
 * return new Date objects, throw wrapped exceptions, run empty loops or print how clock reads
 * compare. No fields exist, so calls never affect one another.
 */
package cn.callerio.news.clockdemo2;

import java.util.Date;

public class GreetingHelper {

    /**
     * args is unused; a null or empty array still prints exactly one Hello line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloLastly(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloLater(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNow(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Creates a new Date on each call, capturing the current time to the millisecond.
     */
    public Date getCurrentDate() {
        return new Date();
    }


    /**
     * Throws every time: the checked Exception is caught and rethrown as the cause of a
     * RuntimeException.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runEmptyLoop() {
        for(int i = 0; i < 10; i ++) {
            // Don't do anything
        }
    }

    public Date getSystemDate() {
        return new Date();
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void checkTimeFlow() {
        // Reference reading; the conditions below call the clock again instead of comparing
        // against one stored second value.
        long before = System.currentTimeMillis();
        // Example: with before at 10, reads of 11 and 11 print the forward message. A system clock
        // set back below 10 before this read would print the first one.
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else { // System.currentTimeMillis() > before
            System.out.println("Ok, time still moving forward");
        }
    }



    public void spinEmptyLoop() {
        for(int i = 0; i < 10; i ++) {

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


    public void signalFailure() {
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


    public Date getNowDate() {
        return new Date();
    }


    public Date getTodayDate() {
        return new Date();
    }


    /**
     * Counts to ten with no body; nothing is returned or changed.
     */
    public void runIdleLoop() {
        for(int i = 0; i < 10; i ++) {
            // No work
        }
    }
}
