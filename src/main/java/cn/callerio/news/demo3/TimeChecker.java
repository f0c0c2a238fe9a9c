/*
 * Offers standalone, fieldless methods: five static greeting printers, Date factories stamping the
 * current time, clock comparisons that print which way time moved, empty ten-step loops, and
 * methods that always throw. No method calls another or touches shared state, so each can be used
 * alone in any order.
 */
package cn.callerio.news.demo3;

import java.util.Date;

public class TimeChecker {
    /**
     * The array parameter is unused, so any value, including null, gives the same Hello line.
     */
    public static void printHelloOne(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * Ten passes through an empty body; nothing is computed or returned.
     */
    public void spinLoopOne() {
        for (int i = 0; i<10; i++) {
        }
    }

    /**
     * Comparing against several independent reads means the printed message describes how the
     * clock moved during this method, not a single instant.
     */
    public void compareClockOne() {
        long startTime = System.currentTimeMillis();

        // Reached only if the wall clock was moved back between the first and second read.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws on every call; the Exception never leaves the method unwrapped.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopFour() {
        for (int i = 0; i<10; i++) {
        }
    }

    public void spinLoopTwo() {
        for (int i = 0; i<10; i++) {
        }
    }

    /**
     * Each call gives its own Date, set to the time of construction.
     */
    public Date getDateOne() {
        Date date = new Date();
        return date;
    }

    public void compareClockTwo() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateTwo() {
        Date date = new Date();
        return date;
    }

    public Date getDateThree() {
        Date date = new Date();
        return date;
    }

    public void spinLoopThree() {
        for (int i = 0; i<10; i++) {
        }
    }

    public void spinLoopFive() {
        for (int i = 0; i<10; i++) {
        }
    }

    public void compareClockThree() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * When the first re-read equals startTime but the next read has advanced, the else branch
     * runs, so a stood-still moment can be reported as forward movement.
     */
    public void compareClockFour() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
