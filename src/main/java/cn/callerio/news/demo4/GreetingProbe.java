/*
 * Pairs static Hello printers, whose name array is never read, with instance probes. These are
 * getters that each return a new Date for the current instant, empty ten-step loops, methods that
 * always throw a RuntimeException wrapping a checked Exception, and checks that compare
 * currentTimeMillis readings. There are no fields, so the methods share no state.
 */
package cn.callerio.news.demo4;

import java.util.Date;

public class GreetingProbe {
    /**
     * Prints Hello without using name, so null or an empty array gives the same output.
     */
    public static void sayHello(String[] name) {

        System.out.println("Hello");
    }

    public static void greet(String[] name) {
        System.out.println("Hello");
    }

    public static void printHello(String[] name) {
        System.out.println("Hello");
    }

    public static void showHello(final String[] name) {
        System.out.println("Hello");
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    public void compareClock() {
        // The equality test takes its own third clock read, so a tick between the second and third
        // reads sends control to the forward branch.
        long time = System.currentTimeMillis();
        if( System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getSystemDate() {

        return new Date();
    }

    public void spinWait() {
        int i;

        for (i=0; i<10; i++){}
    }

    public void throwFailure() {

        // The thrown Exception never leaves the method unwrapped; the caller receives a
        // RuntimeException with it as cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getGreetingDate() {
        return new Date();
    }

    public Date getTimestamp() {
        return new Date();
    }

    public void idleLoop() {
        int i;

        for (i=0; i<10; i++){}
    }

    /**
     * Returns java.util.Date, not java.time.LocalDate; the value is an instant with no zone
     * attached.
     */
    public Date getLocalDate() {

        return new Date();
    }

    public void raiseError() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pause() {
        int i;

        for (i=0; i<10; i++){}
    }

    public void checkClockDirection() {
        long time = System.currentTimeMillis();
        if( System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failFast() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void busyWait() {
        int i;

        for (i=0; i<10; i++){}
    }

    /**
     * Prints one message; the backward branch runs only if system time is set back between the
     * reads.
     */
    public void checkClockStill() {
        long time = System.currentTimeMillis();
        if( System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
