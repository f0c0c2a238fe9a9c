/*
 * Collects independent helpers: static methods printing Hello, methods printing a verdict on
 * successive wall-clock reads, methods returning a new current-time Date, methods that always
 * throw a wrapped exception, and empty loops. There are no fields, so every method works alone and
 * none needs another to run first. The clock-comparison methods are the largest group, and each
 * reads System.currentTimeMillis up to three times.
 */
package cn.callerio.news.clockdemo3;

import java.util.Date;

public class Tracker {
    /**
     * Static; args is never read, so the call behaves the same for null or any array.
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
    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Raises a checked Exception and immediately wraps it in a RuntimeException; the method never
     * returns normally.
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
        // True only when system time moves backward between the first and second reads, as after a
        // manual or network clock correction.
        if (System.currentTimeMillis() < checkStartMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStartMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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
    /**
     * Returns a freshly built Date holding the time at construction.
     */
    public Date currentDate() {
        return new Date();
    }
    public Date currentDateTwo() {
        return new Date();
    }
    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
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

public void checkTimeDirectionFive() {
    final long checkStartMs = System.currentTimeMillis();
    // Each comparison reads the clock anew: with start 2000, a second read of 2000 skips this
    // branch, and a third read of 2000 prints the still message while 2001 prints the forward one.
    if (System.currentTimeMillis() < checkStartMs) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == checkStartMs) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}
    /**
     * Ten iterations with an empty body; no value is computed or kept.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public Date currentDateThree() {
        return new Date();
    }
    /**
     * Another empty ten-step loop with no side effects.
     */
    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
