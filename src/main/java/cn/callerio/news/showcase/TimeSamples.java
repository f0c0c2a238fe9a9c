/*
 * Supplies self-contained sample methods: Date factories, static "Hello" printers, clock checks
 * that print one of three messages, empty ten-step loops, and a method that always throws a
 * wrapped exception. Having no fields, the class keeps no state between calls, so the methods are
 * independent and their order does not matter.
 */
package cn.callerio.news.showcase;

import java.util.Date;

public class TimeSamples {

    /**
     * Builds and returns a new Date holding the time of the call.
     */
    public Date currentDateFirst() { return new Date(); }

    public Date currentDateSecond() { return new Date(); }

    /**
     * Static and never reads args, so it can be called with null; it prints one "Hello" line.
     */
    public static void greetFirst(final String[] args) {
        System.out.println("Hello");
    }

    public void checkClockFirst() {
        // The stored value is compared with fresh reads in each condition, not with a single
        // second sample, so up to three readings decide the message.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            // Only a backward change of the system clock between reads makes the fresh reading
            // smaller.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // Prints when both readings share one millisecond; stored 6000 and a read of 6000 end
            // here.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopFirst() {
        // Runs i from 0 to 9 with nothing in the body, returning nothing.
        for(int i = 0; i < 10; i++) {}
    }

    public void throwFailureFirst() {
        try {
            // Caught at once and rethrown inside a RuntimeException, so the method needs no throws
            // clause and every call throws.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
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

    public void spinLoopThird() {
        for(int i = 0; i < 10; i++) {}
    }

    public void spinLoopFourth() {
        for(int i = 0; i < 10; i++) {}
    }

    /**
     * Each call gives a distinct mutable Date, independent of earlier results.
     */
    public Date currentDateThird() { return new Date(); }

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

    public void checkClockFourth() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFifth() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFifth(final String[] args) {
        System.out.println("Hello");
    }

    public void checkClockSecond() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            // Typical result: stored 7000, later read 7003, so neither earlier branch applies.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopSecond() {
        // Another ten empty iterations that leave no trace.
        for(int i = 0; i < 10; i++) {}
    }

    /**
     * New Date per call, set to the current moment.
     */
    public Date currentDateFourth() { return new Date(); }

    public void checkClockSixth() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
