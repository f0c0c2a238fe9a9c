/*
 * Holds methods that read no fields and pass nothing to one another, so they can be called in any
 * order. Static ones print Hello. Instance ones throw a wrapped exception, spin an empty loop,
 * compare clock readings, or return the current time.
 */
package cn.callerio.news.demo2;

import java.util.Date;

public class SampleHelper {

    /**
     * Prints one line of Hello whatever array is passed, including null.
     */
    public static void printHelloThirteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFifteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSixteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeventeen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEighteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNineteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwenty(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call ends in a RuntimeException whose cause is the checked Exception with message
     * Failed.
     */
    public void rethrowFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void rethrowFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * With before at 1000, a second reading of 1000 is not less. A third reading of 1000 then
     * prints the still message, while 1001 would print the forward one.
     */
    public void checkClockOrderFive() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void rethrowFailureTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Runs i from 0 to 9 with an empty body, returning and storing nothing.
     */
    public void spinThirteen() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void spinFourteen() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void spinFifteen() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void spinSixteen() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    /**
     * Allocates a new Date on each call, taken from the current clock.
     */
    public Date currentDateSeven() {
        return new Date();
    }

    public void spinSeventeen() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public Date currentDateEight() {
        return new Date();
    }
}
