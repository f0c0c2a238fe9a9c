/*
 * Provides self-contained helpers: console printers that write "Hello", clock checks that compare
 * later readings with a baseline and print the result, methods that throw a RuntimeException
 * around a checked Exception, empty ten-pass loops, and current-time Date factories. No fields
 * exist and no method calls another, so nothing is shared between calls and any call order gives
 * the same behaviour. Each group of same-stem methods repeats one body.
 */
package cn.callerio.news.filler;

import java.util.Date;

public class DemoWorkload {
    /**
     * Writes "Hello" plus a newline to standard output; the same line appears for a null, empty or
     * filled args array.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Iterates exactly ten times, from 0 to 9, with an empty body, leaving no trace.
     */
    public void runEmptyLoopOne() {
        for (int i = 0; i < 10; i++) {
            //no operation
        }
    }
    /**
     * The catch is always entered because the try block throws unconditionally; the rethrow turns
     * the checked failure into an unchecked one so the method needs no throws clause.
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Uses the first reading as a fixed reference and compares fresh readings against it to decide
     * which line to print.
     */
    public void checkClockOne() {
        long timeInMillis = System.currentTimeMillis();
        // True only when the wall clock was moved backwards after the baseline was read.
        if (System.currentTimeMillis() < timeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeInMillis) {
            // Printed when the equality test's reading equals the baseline, for example 2000 for
            // both reads.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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
    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a fresh Date whose time is the millisecond of the call.
     */
    public Date makeDateOne() {
        return new Date();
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
    public void runEmptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
            //no operation
        }
    }
    public void runEmptyLoopThree() {
        for (int i = 0; i < 10; i++) {
            //no operation
        }
    }
    public void runEmptyLoopFour() {
        for (int i = 0; i < 10; i++) {
            //no operation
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
    /**
     * Another fixed ten-pass loop whose body does nothing.
     */
    public void runEmptyLoopFive() {
        for (int i = 0; i < 10; i++) {
            //no operation
        }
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
    /**
     * Exactly one message is printed per call, since the three branches are exclusive and the last
     * has no condition.
     */
    public void checkClockSix() {
        long timeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeInMillis) {
            // Falls through here whenever the equality read is later than the baseline, such as
            // baseline 2000 and read 2003.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
