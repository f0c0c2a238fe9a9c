/*
 * Probe methods with no fields: two static methods print a fixed greeting, several compare
 * successive System.currentTimeMillis readings and print which way time appeared to move, others
 * run ten empty iterations, return a new current Date, or always throw a RuntimeException wrapping
 * a checked one. Calls do not affect one another.
 */
package cn.callerio.news.diagnostics;

import java.util.Date;

public class LoopProbe2 {
    /**
     * Prints Hello for any args value, null included.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    public void checkClockSkew() {
        // before is the baseline; the clock is read again inside each condition instead of once
        // into a variable.
        long before = System.currentTimeMillis();
        // Only a backward clock adjustment can make a later reading smaller; e.g. before 5000 and
        // a reading of 4990 prints the time travelling line.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Reached when the second reading matches the baseline, which happens when both calls
            // fall within the same millisecond tick.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void detectClockStall() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void runEmptyLoop() {
        // The loop bound is 10 and the body is empty, so the method returns after ten steps with
        // no effect.
        for (int i = 0; i < 10; i++) {
        }
    }
    public void busyWaitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void probeClockOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date lastDate() {
        // A new mutable Date set to the call time; separate calls give separate objects.
        return new Date();
    }
    public void spinCounter() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void failWrapped() {
        try {
            // Throwing inside try and wrapping in catch turns the checked Exception into an
            // unchecked one whose cause is the original with message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
    public void compareTimeOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date lastStamp() {
        return new Date();
    }
    public void assertClockProgress() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void iterateTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void loopNoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void stepCounter() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void pauseCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public Date futureDate() {
        return new Date();
    }
}
