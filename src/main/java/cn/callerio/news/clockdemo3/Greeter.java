/*
 * Collects independent helpers that write Hello to standard output, return Date objects for the
 * current time, throw a RuntimeException wrapping a checked one, print how two clock readings
 * compare, or run an empty loop. No fields exist, so each call stands alone and any call order
 * gives the same behavior. The throwing helpers are the largest group here, and none of them can
 * complete normally.
 */
package cn.callerio.news.clockdemo3;

import java.util.Date;

public class Greeter {

    /**
     * Static and stateless; the args array is accepted but never inspected, so null is fine.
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
    /**
     * The try block always throws, so the catch always runs and converts the checked Exception
     * into an unchecked RuntimeException that keeps it as the cause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Counts i from 0 to 9 with an empty body; the method returns nothing and changes nothing.
     */
    public void spinLoop() {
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
     * Returns a newly allocated Date set to the millisecond at construction; callers may mutate it
     * without affecting later calls.
     */
    public Date currentDate() {
        return new Date();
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

    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirection() {
        final long checkStartMs = System.currentTimeMillis();
        // System.currentTimeMillis tracks wall time, so this is true only if the clock is adjusted
        // backward after checkStartMs was taken. The next test reads the clock again, so equality
        // there compares a third reading, not this one.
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
    public Date currentDateThree() {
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
    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Same wrap-and-rethrow as the other throwing helpers; the RuntimeException reports the
     * original Exception as its cause.
     */
    public void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty ten-step loop with no side effects.
     */
    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }


}
