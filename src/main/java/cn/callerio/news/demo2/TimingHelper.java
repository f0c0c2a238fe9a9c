/*
 * Supplies stateless helpers. Static methods print Hello, and instance methods return new Date
 * objects, run empty loops, throw wrapped exceptions, or compare clock readings. The class has no
 * fields, so calls share no state and need no order.
 */
package cn.callerio.news.demo2;

import java.util.Date;

public class TimingHelper {

    /**
     * Prints the same line whatever args holds.
     */
    public static void printHelloTwentyOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwentyTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwentyThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwentyFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwentyFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the moment of the call. Two calls made within one millisecond can
     * hold equal times.
     */
    public Date currentDateNine() {
        return new Date();
    }

    /**
     * The else branch also covers a second read that matched before followed by a third read that
     * did not. For example, before 500 with reads of 500 and then 501 prints the forward message.
     */
    public void checkClockOrderSix() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten iterations with an empty body, with no return value.
     */
    public void spinEighteen() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public Date currentDateTen() {
        return new Date();
    }

    public void spinNineteen() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public Date currentDateEleven() {
        return new Date();
    }

    /**
     * Throws on every call: a RuntimeException carrying the Failed Exception as its cause.
     */
    public void rethrowFailureEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDateTwelve() {
        return new Date();
    }

    public void spinTwenty() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public Date currentDateThirteen() {
        return new Date();
    }

    public void spinTwentyOne() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void rethrowFailureTwelve() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockOrderSeven() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinTwentyTwo() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public Date currentDateFourteen() {
        return new Date();
    }
}
