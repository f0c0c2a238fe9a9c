/*
 * Stateless helpers that print a fixed greeting, report the order of successive wall-clock
 * readings, return new Date objects, run empty ten-step loops, or throw a wrapped checked
 * exception. No fields are declared, so no call depends on an earlier one and the methods can be
 * called in any order.
 */
package cn.callerio.news.benchmark;

import java.util.Date;

public class ClockProbe {

    /**
     * The args array is never read, so a null or empty array still just prints Hello followed by a
     * line separator.
     */
    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date set to the moment of the call, so two results are separate
     * objects even when their times match.
     */
    public Date readDate() {
        return new Date();
    }

    /**
     * Takes one reading of System.currentTimeMillis as the start and compares it with later
     * readings. A wall clock that is set backward between reads is what makes the first message
     * print.
     */
    public void monitorClockFlow() {
        long start = System.currentTimeMillis();

        // Each test takes a fresh reading, so the branches do not share a value. With start 1000,
        // a read of 1000 here fails the less-than test; if the clock reaches 1001 before the next
        // read, the equality test fails too and the forward message prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateValue() {
        return new Date();
    }

    /**
     * Runs ten passes over an empty statement and returns; it does not sleep, yield or touch any
     * state.
     */
    public void pauseLoop() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    /**
     * Never returns normally: the checked Exception with message Failed is caught at once and
     * rethrown as the cause of an unchecked RuntimeException, so callers need no throws clause.
     */
    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date readTimestamp() {
        return new Date();
    }

    public void cycleEmpty() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    public Date provideNow() {
        return new Date();
    }

    public void evaluateClockTime() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public void evaluateClock() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void monitorClock() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void examineClock() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date provideDate() {
        return new Date();
    }

    public void tickLoop() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    public void runCounter() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    public void throwRuntimeWrapper() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
