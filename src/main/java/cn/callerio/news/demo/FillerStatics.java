/*
 * Holds nine static "Hello" printers and instance helpers that return new Date objects, throw a
 * wrapped exception, run empty ten-step loops, or compare repeated wall-clock readings. The class
 * has no fields, so its methods are independent and can be called in any order. Each clock method
 * reads a baseline, then makes a new System.currentTimeMillis call for each comparison and prints
 * one of three messages.
 */
package cn.callerio.news.demo;

import java.util.Date;

public class FillerStatics {

    /**
     * Writes "Hello" to standard output without reading args.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDate() {
        // Creates a new Date for the current millisecond on every call.
        return new Date();
    }

    public void checkClock() {
        // Baseline; the comparisons below do not reuse a single second reading.
        long out = System.currentTimeMillis();
        // The wall clock can be adjusted backwards, which makes this branch reachable.
        if (System.currentTimeMillis() < out) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == out) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClock() {
        // Same baseline-then-reread pattern as checkClock.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void countToTen() {
        int iterator = 0;
        // While-loop over 0 to 9 with no other effect.
        while (iterator < 10) {
            iterator++;
        }
    }

    public Date now() {
        return new Date();
    }

    public Date today() {
        return new Date();
    }

    public Date timestamp() {
        return new Date();
    }

    public void throwFailure() {
        // Always leaves by the unchecked rethrow, so callers get a RuntimeException wrapping an
        // Exception with message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeFlow() {
        // Same three-way comparison as checkClock.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void loopTenTimes() {
        int iterator = 0;
        while (iterator < 10) {
            iterator++;
        }
    }

    public void reportTimeDirection() {
        // Same comparison again; output depends only on the readings at call time.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
