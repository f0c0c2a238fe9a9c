/*
 * Collects stand-alone sample methods: date factories, clock comparisons that print one of three
 * messages, exception wrappers that always throw, empty loops and static greeting printers. With
 * no fields, calls never affect each other and their order does not matter.
 */
package cn.callerio.news.showcase;

import java.util.Date;

public class DateSamples {

    public void throwFailureFirst() {
        try {
            // Wrapping the checked Exception in a RuntimeException lets this method compile
            // without a throws clause; every call throws, with the original as cause.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDateSecond() { return new Date(); }

    public void checkClockFirst() {
        // Later readings are taken afresh in each condition; a stored 500 followed by reads of 500
        // and 500 prints "Time stood still!".
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date per call, so two calls in the same millisecond give equal but distinct
     * objects.
     */
    public Date currentDateFourth() { return new Date(); }

    public void throwFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDateFifth() { return new Date(); }

    public void checkClockSecond() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateSixth() { return new Date(); }

    public Date currentDateSeventh() { return new Date(); }

    public void throwFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDateFirst() { return new Date(); }

    public void spinLoopFirst() {
        // Runs exactly ten empty iterations and produces no result.
        for(int i = 0; i < 10; i++) {}
    }

    public void spinLoopSecond() {
        for(int i = 0; i < 10; i++) {}
    }

    /**
     * The args parameter is never read; output is only the single "Hello" line.
     */
    public static void greetFirst(final String[] args) {
        System.out.println("Hello");
    }

    public static void greetSecond(final String[] args) {
        System.out.println("Hello");
    }

    public static void greetThird(final String[] args) {
        System.out.println("Hello");
    }

    public static void greetFourth(final String[] args) {
        System.out.println("Hello");
    }

    public static void greetFifth(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same construction as the other date methods, stamped with the time of this call.
     */
    public Date currentDateThird() { return new Date(); }


}
