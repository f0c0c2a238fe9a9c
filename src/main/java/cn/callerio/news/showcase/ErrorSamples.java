/*
 * Provides unrelated sample routines that print greetings, report how the clock moved between
 * readings, create Date objects, spin through empty loops, or throw a RuntimeException around a
 * checked one. No field or shared state links them, so each works alone and in any order.
 */
package cn.callerio.news.showcase;

import java.util.Date;

public class ErrorSamples {

    /**
     * Static, so it runs without an instance; args may be null because it is never touched.
     */
    public static void greetFirst(final String[] args) {
        System.out.println("Hello");
    }

    public static void greetSecond(final String[] args) {
        System.out.println("Hello");
    }

    public Date currentDateFirst() { return new Date(); }

    public void checkClockFirst() {
        // Stores one millisecond reading, then compares it against a new reading in each branch
        // condition, so the messages reflect up to three separate clock reads.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // Prints when the third read equals the first, i.e. both fall in one millisecond tick.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateSecond() { return new Date(); }

    public void throwFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The RuntimeException carries the caught Exception as its cause, so a stack trace
            // shows both and the "Failed" message survives.
            throw new RuntimeException(ex);
        }
    }

    public void spinLoopFirst() {
        // Ten passes, i from 0 to 9, with nothing in the body; the method returns with no effect.
        for(int i = 0; i < 10; i++) {}
    }

    public void spinLoopSecond() {
        for(int i = 0; i < 10; i++) {}
    }

    public void throwFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDateThird() { return new Date(); }

    public void throwFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDateFourth() { return new Date(); }

    /**
     * A fresh Date per call, reflecting the time when it runs.
     */
    public Date currentDateFifth() { return new Date(); }

    public void spinLoopThird() {
        for(int i = 0; i < 10; i++) {}
    }

    public void checkClockSecond() {
        long time = System.currentTimeMillis();
        // True only if the system clock was set back after the stored reading.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopFourth() {
        for(int i = 0; i < 10; i++) {}
    }

    public void spinLoopFifth() {
        for(int i = 0; i < 10; i++) {}
    }

    public void throwFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockThird() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopSixth() {
        // Same empty ten-step loop as the other spin methods.
        for(int i = 0; i < 10; i++) {}
    }

}
