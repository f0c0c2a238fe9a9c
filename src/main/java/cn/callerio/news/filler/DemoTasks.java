/*
 * Collects standalone helpers that write "Hello" to the console, classify how later wall-clock
 * readings compare to a baseline, raise a wrapped exception, loop ten times with no work, or
 * create Dates for the current moment. The class keeps no fields, so each call stands alone and
 * calls can be made in any order or from any thread without sharing data. Methods that share a
 * stem have the same body.
 */
package cn.callerio.news.filler;

import java.util.Date;

public class DemoTasks {
    /**
     * Prints a single "Hello" line; the args array has no effect on the output.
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
     * Static like the other print helpers, so it needs no DemoTasks instance.
     */
    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ends every call by throwing a RuntimeException that wraps an Exception whose message is
     * "Failed".
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Picks one of three messages by testing a later reading against a baseline taken first.
     */
    public void checkClockOne() {
        long timeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeInMillis) {
            // Requires the equality read to land in the same millisecond as the baseline; a read
            // even one millisecond later goes to the final branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Ten empty passes with i running 0 to 9; returns nothing and changes nothing.
     */
    public void runEmptyLoopOne() {
        for (int i = 0; i < 10; i++) {
            //no operation
        }
    }
    /**
     * Creates a separate Date for the current time on each call.
     */
    public Date makeDateOne() {
        return new Date();
    }
    public Date makeDateTwo() {
        return new Date();
    }
    public void runEmptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
            //no operation
        }
    }
    public void runEmptyLoopThree() {
        for (int i = 0; i < 10; i++) {
            //no operation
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
    public Date makeDateThree() {
        return new Date();
    }
    public Date makeDateFour() {
        return new Date();
    }
    public void runEmptyLoopFour() {
        for (int i = 0; i < 10; i++) {
            //no operation
        }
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
    /**
     * Same fixed ten-iteration empty loop as the other loop helpers.
     */
    public void runEmptyLoopFive() {
        for (int i = 0; i < 10; i++) {
            //no operation
        }
    }
    /**
     * If the clock is stable, the first test is false and the output is either the equality
     * message or the forward message, depending on whether the third read advanced.
     */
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
}
