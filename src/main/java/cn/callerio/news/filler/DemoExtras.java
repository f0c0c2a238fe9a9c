/*
 * Groups standalone helper methods that print a fixed "Hello" line, compare wall-clock readings
 * and print which of three outcomes occurred, wrap a checked exception in an unchecked one, run a
 * ten-pass loop with an empty body, or return the current time as a Date. The class has no fields
 * and no method calls another, so no state is shared and calls may come in any order. Methods with
 * matching stems behave identically; only the suffix differs.
 */
package cn.callerio.news.filler;

import java.util.Date;

public class DemoExtras {
    /**
     * Prints "Hello" and a line break to standard output; the output does not depend on args, so a
     * null or empty array prints the same line.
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
    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Takes a baseline reading and then calls the clock again for each test, so the two conditions
     * compare two separate later readings against one baseline.
     */
    public void checkClockOne() {
        long timeInMillis = System.currentTimeMillis();
        // Only true if the system clock was set back between the reads, because currentTimeMillis
        // follows wall time rather than a monotonic counter.
        if (System.currentTimeMillis() < timeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeInMillis) {
            // Reached when the third reading equals the baseline: with a baseline of 1000, a
            // second read of 1000 fails the first test and a third read of 1000 lands here, while
            // a third read of 1001 falls through to the last branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Throws on every call: the inner Exception with message "Failed" is caught and rethrown as
     * its cause inside a RuntimeException, which lets the method omit a throws clause.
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
    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Counts i from 0 to 9, ten passes with an empty body, and returns with no visible effect.
     */
    public void runEmptyLoopOne() {
        for (int i = 0; i < 10; i++) {
            //no operation
        }
    }
    public void runEmptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
            //no operation
        }
    }
    /**
     * Returns a new Date set to the current time in milliseconds; each call builds a separate
     * object, so changing one result leaves others untouched.
     */
    public Date makeDateOne() {
        return new Date();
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
    public Date makeDateTwo() {
        return new Date();
    }
    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
    public void checkClockSix() {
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
     * Callers that catch RuntimeException can reach the original "Failed" exception through
     * getCause.
     */
    public void throwWrappedFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Two calls within the same millisecond return equal but distinct Date objects.
     */
    public Date makeDateThree() {
        return new Date();
    }
}
