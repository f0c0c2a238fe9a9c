/*
 * Provides independent helpers with no shared state: ten-iteration loops with empty bodies,
 * getters that each return a new Date for the current instant, clock-comparison printers, methods
 * that always throw, and static greeters that print Hello.
 */
package cn.callerio.news.clockdemo2;

import java.util.Date;

public class LoopHelper {

    /**
     * Ignores args and prints one Hello line.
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

    /**
     * The loop bounds give exactly ten iterations, i from 0 through 9, with no side effects.
     */
    public void runEmptyLoop() {
        for(int i = 0; i < 10; i ++) {
            // Do nothing.
        }
    }

    /**
     * Every Date getter in this class builds a fresh Date the same way, so results differ only by
     * the moment of the call.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void checkTimeFlow() {
        // Saved timestamp; each test below does its own clock read.
        long before = System.currentTimeMillis();
        // Example: with before at 300, reads of 300 then 300 print the middle message, while reads
        // of 300 then 301 print the last one.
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

    public Date getSystemDate() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    public Date getTodayDate() {
        return new Date();
    }

    public void reportTimeFlow() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else { // System.currentTimeMillis() > before
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns: the checked Exception becomes the cause of a thrown RuntimeException, keeping
     * the Failed message.
     */
    public void raiseFailure() {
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

    public Date getDateValue() {
        return new Date();
    }

    public void spinEmptyLoop() {
        for(int i = 0; i < 10; i ++) {
            // Don't do anything
        }
    }

    public Date getTimestampDate() {
        return new Date();
    }

    public Date getCurrentTime() {
        return new Date();
    }

    /**
     * Same ten empty iterations as runEmptyLoop and spinEmptyLoop.
     */
    public void runIdleLoop() {
        for (int i = 0; i < 10; i++) {
            // Do nothing.
        }
    }

    public Date getDateTime() {
        return new Date();
    }

    public Date getDateStamp() {
        return new Date();
    }

}
