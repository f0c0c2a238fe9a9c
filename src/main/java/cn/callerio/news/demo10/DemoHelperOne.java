/*
 * Plain helper class with no fields, whose instance and static methods each run on their own and
 * need no setup or call order. The methods come in five kinds: an exception that is always wrapped
 * and rethrown, an empty counting loop, a check that compares successive clock reads and prints
 * one of three messages, a fresh Date, and a static greeting printed to standard output.
 */
package cn.callerio.news.demo10;

import java.util.Date;

public class DemoHelperOne {
    /**
     * Runs ten empty iterations, with i going from 0 to 9. It returns nothing and touches no
     * state.
     */
    public void idleLoop(){
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
    /**
     * Never returns normally. The inner Exception with message "Failed" becomes the cause of the
     * RuntimeException that escapes, so a caller sees it through getCause.
     */
    public void throwWrappedFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Reads the clock up to three times: once into t0, once for the less-than test, and once more
     * for the equality test if the first test fails. Each test therefore compares t0 with a
     * different reading.
     */
    public void reportClockDrift() {
        final long t0 = System.currentTimeMillis();

        // This is only taken if system time moved backwards between the first two reads, for
        // example when the device clock is changed.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopTwo(){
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
    public void idleLoopThree(){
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
    public void throwWrappedFailureThree(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each call allocates a new Date set to the current time, so two calls in the same millisecond
     * still return distinct objects.
     */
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
    public Date getCurrentDate(){
        return new Date();
    }
    public Date getCurrentDateTwo(){
        return new Date();
    }
    /**
     * Static, and never reads args, so any array or null is accepted. It only prints the greeting
     * line.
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
