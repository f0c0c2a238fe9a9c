/*
 * Unrelated probe methods without shared state: static printers each output Hello, loop methods
 * spin ten empty iterations, clock checks print a message by comparing a first millisecond reading
 * with two later ones, Date methods return the current time, and failure methods throw
 * RuntimeException.
 */
package cn.callerio.news.diagnostics;

import java.util.Date;

public class MixedProbe {
    /**
     * Output is the fixed line Hello; args, even null, has no effect.
     */
    public static void printSeeYou(String[] args) {
        System.out.println("Hello");
    }
    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }
    public static void printReply(String[] args) {
        System.out.println("Hello");
    }
    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }
    public void countEmpty() {
        // Counts i from 0 to 9 with nothing in the body.
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinFirst() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void checkClockStatus() {
        long before = System.currentTimeMillis();
        // A second reading is used for the less-than test and a third for the equality test; with
        // before 2000, readings of 2000 then 2001 fall through to the forward message.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockNow() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockMoving() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date recentTimestamp() {
        // Each call creates a new Date for the current millisecond.
        return new Date();
    }
    public void throwWrappedError() {
        try {
            // Always leaves through the catch: the checked Exception becomes the cause of a
            // RuntimeException whose message is java.lang.Exception: Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date snapshotDate() {
        return new Date();
    }
    public Date timeNow() {
        return new Date();
    }
    public void loopTwenty() {
        // The bound is 10, so the loop makes ten empty passes.
        for (int i = 0; i < 10; i++) {
        }
    }
    public Date buildDate() {
        return new Date();
    }
    public void throwRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwFailureChain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwLoggedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void loopQuiet() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
