/*
 * Collects independent probes and declares no fields. There are three static Hello printers that
 * ignore their argument, several empty ten-step loops and methods that always throw a
 * RuntimeException wrapping a checked Exception with message Failed. Other methods read
 * currentTimeMillis repeatedly and print whether time looked reversed, frozen or advancing, and
 * two getters return a fresh Date. Calls share no state, so any order works.
 */
package cn.callerio.news.demo4;

import java.util.Date;

public class FailureProbe2 {
    public static void sayHello(String[] args) {

        System.out.println("Hello");
    }

    /**
     * The final modifier only stops the parameter from being reassigned; the array is still never
     * read.
     */
    public static void sayHey(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Loops ten times with an empty body and returns; busyWait and waitBriefly below run the same
     * loop.
     */
    public void spinWait() {
        int i;

        for (i=0; i<10; i++){}
    }

    public void idleLoop() {
        int i;

        for (i=0; i<10; i++){}
    }

    public void pause() {
        int i;

        for (i=0; i<10; i++){}
    }

    public void throwWrapped() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Wraps and rethrows exactly as throwWrapped does; making the catch variable final does not
     * change what is thrown.
     */
    public void raiseError() {

        try {
            throw new Exception("Failed");
        } catch (final Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void failFast() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockFlow() {
        // The baseline is read once, but each condition reads the clock anew. If the baseline and
        // the second read are both 1000 and the third read is 1001, neither earlier branch matches
        // and the forward message prints.
        long time = System.currentTimeMillis();
        // Holds only when the system clock was moved back between the reads.
        if( System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void busyWait() {
        int i;

        for (i=0; i<10; i++){}
    }

    public void waitBriefly() {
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

    public void triggerFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    public void reportClockFlow() {
        long time = System.currentTimeMillis();
        if( System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date for the current instant, so a caller that changes it with
     * setTime does not affect later calls.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    /**
     * Reads the clock up to three times but prints exactly one of the three messages.
     */
    public void checkClockTwice() {
        long time = System.currentTimeMillis();
        if( System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectClock() {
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
