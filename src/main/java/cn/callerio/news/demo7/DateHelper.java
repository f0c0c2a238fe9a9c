/*
 * Independent helpers with no fields and no shared state. Each can be called in any order. They
 * print a fixed greeting, compare successive clock reads and print the matching line, return a
 * fresh Date, spin through an empty ten-pass loop, or throw a RuntimeException wrapping a checked
 * one.
 */
package cn.callerio.news.demo7;

import java.util.Date;

public class DateHelper {
    /**
     * Static and argument-free in effect; the strings array is never touched.
     */
    public static void printGreetingTwelve(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingThirteen(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingFourteen(String[] strings) {
        System.out.println("Hello");
    }

    public void compareClockEleven() {
        // The saved value is compared against two later reads, not one, so the printed line
        // reflects whichever read happens at each test.
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The Date wraps milliseconds since the epoch at creation; two calls in the same millisecond
     * give equal but distinct objects.
     */
    public Date currentDateSeven() {
        return new Date();
    }

    public void spinEmptyLoopEight() {
        // The loop counter stays local and the body is empty, so the call has no visible effect
        // beyond the time it takes.
        for (int i = 0; i < 10; ++i) {

        }
    }

    public Date currentDateEight() {
        return new Date();
    }

    public Date currentDateNine() {
        return new Date();
    }

    public void throwWrappedSeven() {
        try {
            // Thrown only to be caught one block down and rethrown as the cause of an unchecked
            // exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * A fresh object per call, so changing it with setTime does not alter what later calls return.
     */
    public Date currentDateTen() {
        return new Date();
    }

    public void throwWrappedEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void throwWrappedNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public Date currentDateEleven() {
        return new Date();
    }

    public Date currentDateTwelve() {
        return new Date();
    }

    public void spinEmptyLoopNine() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void spinEmptyLoopTen() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    /**
     * If all three reads match, for example 2000, 2000 and 2000, the method prints "Time stood
     * still!"
     */
    public void compareClockTwelve() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void compareClockThirteen() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints exactly one of the three lines per call, since the branches form one if/else chain.
     */
    public void compareClockFourteen() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
