/*
 * Stateless helper class with independent methods that can be called in any order. It offers empty
 * loops, methods that return a new Date, methods that always throw a RuntimeException wrapping a
 * checked one, clock checks that print one of three messages based on repeated reads, and static
 * methods that print a greeting.
 */
package cn.callerio.news.sample2;

import java.util.Date;

public class SampleHelperTwo {
    /**
     * Ten empty iterations with no return value and no effect on any state.
     */
    public void idleLoop(){
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * Returns a Date for the current time. Each call makes its own instance.
     */
    public Date getCurrentDate(){
        return new Date();
    }

    /**
     * Compares t0 with two later clock reads, one per test. With reads of 300, 300 and 300 the
     * equality test passes and the middle message prints.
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

    public Date getCurrentDateTwo(){
        return new Date();
    }

    /**
     * Always throws. The RuntimeException carries the checked Exception with message "Failed" as
     * its cause.
     */
    public void throwWrappedFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopTwo(){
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

    public Date getCurrentDateThree(){
        return new Date();
    }

    public Date getCurrentDateFour(){
        return new Date();
    }

    public void throwWrappedFailureThree(){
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

    public Date getCurrentDateFive(){
        return new Date();
    }

    public Date getCurrentDateSix(){
        return new Date();
    }

    public void idleLoopThree(){
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void throwWrappedFailureFour(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureFive(){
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



    /**
     * Static, ignores args, and only prints "Hello" to standard output.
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
}
