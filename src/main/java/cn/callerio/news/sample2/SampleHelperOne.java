/*
 * Helper class without fields, made up of methods that each act alone and can be called in any
 * order. They run empty loops, throw a checked exception wrapped in a RuntimeException, compare
 * successive clock reads and print the verdict, return a new Date, or print a greeting from a
 * static method.
 */
package cn.callerio.news.sample2;

import java.util.Date;

public class SampleHelperOne {
    /**
     * Ten iterations with an empty body. It leaves no trace beyond the time spent.
     */
    public void idleLoop(){
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void idleLoopTwo(){
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void idleLoopThree(){
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
    /**
     * Wraps the checked Exception as the cause of an unchecked RuntimeException. The method
     * therefore always ends by throwing and declares no exceptions.
     */
    public void throwWrappedFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first read becomes t0, and each later test reads the clock again. With reads of 2000,
     * 2000 and 2001, the first test fails, the equality test fails, and the final branch prints.
     */
    public void reportClockDrift() {
        final long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            // Taken whenever the second read is at or after t0 and the third read differs from t0.
            // That includes a third read earlier than t0 if the clock was set back between the
            // reads.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockDriftTwo() {
        final long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopFour(){
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void idleLoopFive(){
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void reportClockDriftThree() {
        final long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Creates a new Date for the current time on every call, so the returned object is never
     * shared.
     */
    public Date getCurrentDate(){
        return new Date();
    }

    public void idleLoopSix(){
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
    public void throwWrappedFailureTwo(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopEight(){
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void reportClockDriftFour() {
        final long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopSeven(){
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * Static, never reads args, and accepts null. It prints "Hello" followed by a line break.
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

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }
}
