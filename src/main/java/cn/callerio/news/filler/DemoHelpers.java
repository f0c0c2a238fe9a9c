/*
 * Holds independent helpers that each do one fixed thing: print "Hello", report how three clock
 * readings compare, throw a wrapped failure, loop ten times doing nothing, or hand back a fresh
 * current-time Date. There are no fields, so nothing carries over between calls and the methods
 * may run in any order. Variants with the same stem and a different suffix have identical bodies.
 */
package cn.callerio.news.filler;

import java.util.Date;

public class DemoHelpers {
    /**
     * Static, so it can be called without an instance; it writes one "Hello" line whatever args
     * holds, including null.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Prints exactly one of three messages, chosen by comparing later clock readings with a
     * baseline taken at the start.
     */
    public void checkClockOne() {
        // The baseline must come first; each comparison below makes its own fresh call instead of
        // sharing one second reading.
        long timeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeInMillis) {
            // Printed only when the reading in the equality test matches the baseline to the
            // millisecond, which needs that read to fall within the same millisecond as the first.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Loop bound is fixed at ten iterations and the body is empty, so the method finishes with no
     * output and no state change.
     */
    public void runEmptyLoopOne() {
        for (int i = 0; i < 10; i++) {
            //no operation
        }
    }
    public void checkClockTwo() {
        long timeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeInMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Never returns normally; the checked Exception is converted into a RuntimeException that
     * keeps it as the cause.
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Builds a new Date from the current system time on each call.
     */
    public Date makeDateOne() {
        return new Date();
    }
    public void runEmptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
            //no operation
        }
    }
    public Date makeDateTwo() {
        return new Date();
    }
    public void checkClockThree() {
        long timeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeInMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Runs the same ten empty passes as the other loop methods.
     */
    public void runEmptyLoopThree() {
        for (int i = 0; i < 10; i++) {
            //no operation
        }
    }
    public Date makeDateThree() {
        return new Date();
    }
    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockFour() {
        long timeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeInMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date makeDateFour() {
        return new Date();
    }
    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date makeDateFive() {
        return new Date();
    }
    public void checkClockFive() {
        long timeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeInMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each call allocates its own Date, so holding on to one result does not tie it to later
     * calls.
     */
    public Date makeDateSix() {
        return new Date();
    }
}
