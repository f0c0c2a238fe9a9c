/*
 * Stateless helper class whose methods each finish on their own, with no fields to share and no
 * required call order. They fall into five patterns: returning a freshly made Date, an empty
 * ten-step loop, a three-way clock comparison that prints a message, a checked exception rethrown
 * as unchecked, and static methods that print a greeting.
 */
package cn.callerio.news.sample2;

import java.util.Date;

public class SampleHelperFour {
    /**
     * A new Date per call, holding the milliseconds at the time of the call.
     */
    public Date getCurrentDate(){
        return new Date();
    }

    public Date getCurrentDateTwo(){
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body. It has no result and no side effect.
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
    /**
     * Captures t0, then makes each branch test against a new clock read. The result reflects how
     * time moved across the reads, not a single snapshot.
     */
    public void reportClockDrift() {
        final long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // Reached only when the third read equals t0. For example, reads of 500, 500 and 500
            // all fall in one millisecond and print this line.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopThree(){
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public Date getCurrentDateThree(){
        return new Date();
    }

    public void idleLoopFour(){
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public Date getCurrentDateFour(){
        return new Date();
    }

    public void idleLoopFive(){
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public Date getCurrentDateFive(){
        return new Date();
    }

    /**
     * Always throws a RuntimeException that wraps a checked Exception with message "Failed". Code
     * after a call to this method never runs unless the exception is caught.
     */
    public void throwWrappedFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void idleLoopSix(){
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
     * Static, and args is never read, so it may be null. The only effect is one line printed to
     * standard output.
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
