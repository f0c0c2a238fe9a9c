/*
 * Provides stand-alone helpers: static printers of Hello, factories of current-time Date objects,
 * methods that always throw a wrapped exception, methods that print a verdict on successive
 * wall-clock reads, and empty ten-step loops. The class keeps no fields, so the methods neither
 * depend on nor affect one another. Empty loops form the largest group here.
 */
package cn.callerio.news.clockdemo3;

import java.util.Date;

public class Monitor {
    /**
     * The parameter is unused; every call prints exactly one line, Hello.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Cannot return: the local checked Exception is always caught and rethrown inside a
     * RuntimeException, with the original kept as the cause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkTimeDirection() {
        final long checkStartMs = System.currentTimeMillis();
        // Fires only if the wall clock steps back between reads. For example, start 5000 with a
        // second read of 4990 prints the travelling message; a second read of 5000 falls through
        // to a third read for the equality test.
        if (System.currentTimeMillis() < checkStartMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStartMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The body is empty, so ten iterations pass with no effect beyond the loop variable.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * A new Date is built on each call, holding the current time in milliseconds since the epoch.
     */
    public Date currentDate() {
        return new Date();
    }
    public void checkTimeDirectionTwo() {
        final long checkStartMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkStartMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStartMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDateTwo() {
        return new Date();
    }
    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Takes up to three clock readings; whether the still message prints depends on the third one,
     * so fast calls on a coarse clock usually report time standing still.
     */
    public void checkTimeDirectionThree() {
        final long checkStartMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkStartMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStartMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeDirectionFour() {
        final long checkStartMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkStartMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStartMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDateThree() {
        return new Date();
    }
    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a fresh Date for the current moment; the class keeps no reference to it.
     */
    public Date currentDateFour() {
        return new Date();
    }
}
