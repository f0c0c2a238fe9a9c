/*
 * Helper class with no state whose methods are independent and can be called in any order on any
 * instance. Its methods either throw a wrapped exception, loop ten times without effect, compare
 * repeated clock reads and print a verdict, return a new Date, or statically print a greeting.
 */
package cn.callerio.news.demo10;

import java.util.Date;

public class DemoHelperTwo {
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
     * The try block always throws, so the catch always runs. The caller receives a
     * RuntimeException whose cause is the original checked Exception.
     */
    public void throwWrappedFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Outcome depends on three separate reads of currentTimeMillis. If all of them fall in the
     * same millisecond, the middle message prints. If the third is later than t0, the last message
     * prints.
     */
    public void reportClockDrift() {
        final long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // Reached when the second read was not earlier than t0 and the third read equals t0
            // exactly.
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
    public void throwWrappedFailureTwo(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureThree(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date stamped with the time of the call. Callers may change it without
     * affecting other callers.
     */
    public Date getCurrentDateThree(){
        return new Date();
    }
    public Date getCurrentDateFour(){
        return new Date();
    }
    public void throwWrappedFailureFour(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void idleLoopSix(){
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
    public Date getCurrentDate(){
        return new Date();
    }
    public Date getCurrentDateTwo(){
        return new Date();
    }
    /**
     * Static method that ignores its argument and writes "Hello" plus a line break to standard
     * output.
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
}
