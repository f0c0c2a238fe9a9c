/*
 * Stateless class of clock-order checks, current-Date factories, empty ten-pass loops, and methods
 * that rethrow a checked Exception as a RuntimeException. There are no fields, so every result
 * comes from the system clock at call time or from fixed strings.
 */
package cn.callerio.news.benchmark;

import java.util.Date;

public class TimerProbe {

    /**
     * Loops ten times over an empty statement; it has no result and no side effect.
     */
    public void idleTurns() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    /**
     * Creates a Date for the current instant; each call returns a different object.
     */
    public Date getDateNow() {
        return new Date();
    }

    public Date stampDate() {
        return new Date();
    }

    /**
     * Reads the wall clock once into start and then again for each comparison. Because
     * System.currentTimeMillis follows the system clock, a backward adjustment between reads is
     * the case that prints the first line.
     */
    public void verifyClockFlow() {
        long start = System.currentTimeMillis();

        // The equality test below makes its own read. If this read gives exactly start but the
        // next one has moved on by a millisecond, neither of the first two branches matches and
        // the forward line prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception with message Failed is caught right away and becomes
     * the cause of the RuntimeException that leaves the method.
     */
    public void wrapError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations, then return; no time is slept and no state changes.
     */
    public void pauseCycles() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    public void delayLoop() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    public void skipLoop() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    public void holdLoop() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    public void compareClockRun() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void emptySpin() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    public void probeClock() {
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
     * Returns a newly constructed Date, so callers can modify it freely.
     */
    public Date currentDateValue() {
        return new Date();
    }

    /**
     * No code path returns normally; the RuntimeException it throws wraps an Exception whose
     * message is Failed.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public void spinWait() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    public void failWithWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void countCycles() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    /**
     * Prints exactly one of three lines per call, chosen by comparing the start reading with up to
     * two later clock reads.
     */
    public void scanClock() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
