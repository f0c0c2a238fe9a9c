/*
 * Holds small independent helpers that print to standard output, create Date objects for the
 * current moment, raise a wrapped exception, compare readings of the wall clock, or run an empty
 * counted loop. The class has no fields, so its methods share no state and need no setup or call
 * order. Several methods have identical bodies under different names, so editing one leaves the
 * others unchanged.
 */
package cn.callerio.news.clockdemo3;

import java.util.Date;

public class Clock {

    /**
     * Ignores args, so null, an empty array or any contents all print the same single line Hello.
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
     * Each call builds a new Date holding the time of construction, so two calls never return the
     * same object even within one millisecond.
     */
    public Date currentDate() {
        return new Date();
    }
    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, so callers need no throws clause and reach the Failed message through
     * getCause().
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
        // True only if the system clock is set back between reads, since currentTimeMillis follows
        // wall time. The equality test then reads the clock a third time: with a start of 1000, a
        // second read of 1000 and a third of 1001, neither of the first two branches fires and the
        // forward message prints.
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
    public Date currentDateFour() {
        return new Date();
    }
    public Date currentDateFive() {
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

    /**
     * The body is empty; i runs from 0 to 9 and leaves no state or output behind.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public Date currentDateSix() {
        return new Date();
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

    public void spinLoopTwo() {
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
    public void checkTimeDirectionFive() {
        final long checkStartMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkStartMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStartMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateSeven() {
        return new Date();
    }
    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
