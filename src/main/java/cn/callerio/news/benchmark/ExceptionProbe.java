/*
 * Stateless utility class whose members print Hello, compare clock readings, return the current
 * Date, spin through empty loops, or throw a RuntimeException that wraps a checked one. No state
 * is shared between calls, and nothing requires one method to run before another.
 */
package cn.callerio.news.benchmark;

import java.util.Date;

public class ExceptionProbe {

    /**
     * Prints Hello on standard output and returns; the argument is not consulted.
     */
    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    public static void printAnnounce(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    public static void printFlash(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop counter stays local and the body is an empty statement, so the method's only effect
     * is ten iterations.
     */
    public void spinOnce() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    /**
     * The three outcomes come from separate clock reads. Equal readings are common because
     * currentTimeMillis has millisecond granularity, and two reads made within the same
     * millisecond compare equal.
     */
    public void compareClockTicks() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a newly allocated Date for the current instant; the caller owns it and can change it
     * without affecting later calls.
     */
    public Date buildDate() {
        return new Date();
    }

    public void checkClockSkew() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void loopIdle() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * Always ends in a RuntimeException; getCause() on it gives the original Exception, whose
     * message is Failed.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void emptyLoop() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    public void runLoop() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    public void watchClock() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateSnapshot() {
        return new Date();
    }

    public void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
