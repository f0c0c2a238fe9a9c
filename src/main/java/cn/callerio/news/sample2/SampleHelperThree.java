/*
 * Holds no fields. Every method runs independently, so instances need no setup and calls need no
 * order. The methods run empty loops, return new Dates, throw a checked exception wrapped as
 * unchecked, compare repeated clock reads to print one of three messages, or print a greeting from
 * one of several static methods.
 */
package cn.callerio.news.sample2;

import java.util.Date;

public class SampleHelperThree {
    /**
     * Loops i from 0 through 9 and does nothing in the body. It returns nothing.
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
     * Allocates a new Date for the moment of the call. Each call yields a separate object.
     */
    public Date getCurrentDate(){
        return new Date();
    }

    public Date getCurrentDateTwo(){
        return new Date();
    }

    /**
     * The thrown Exception is caught right away and rethrown inside a RuntimeException. The method
     * therefore never completes normally, and callers need no checked-exception handling.
     */
    public void throwWrappedFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopThree(){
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

    /**
     * Three reads of the clock decide the message. For example, reads of 900, 899 and anything
     * else print the first message, because the second read is earlier than t0.
     */
    public void reportClockDrift() {
        final long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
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

    public void throwWrappedFailureThree(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureFour(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static greeting that ignores args, even when null, and writes one line to standard output.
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

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }
}
