/*
 * Holds independent sample routines that print fixed text, read the system clock, run an empty
 * counting loop, return the current date, or raise a wrapped exception. The class has no fields,
 * so no method shares state with another, and they may be called in any order.
 */
package cn.callerio.news.showcase;

import java.util.Date;

public class ClockSamples {

    /**
     * Static and never reads args, so a null or empty array still prints one "Hello" line to
     * standard output.
     */
    public static void greetFirst(final String[] args) {
        System.out.println("Hello");
    }

    public static void greetSecond(final String[] args) {
        System.out.println("Hello");
    }

    public void checkClockFirst() {
        // The two comparisons below each call the clock again instead of reusing one second
        // reading; with time = 1000, a read of 1000 fails the first test, a later read of 1001
        // fails the second, and the forward-moving message prints.
        long time = System.currentTimeMillis();
        // currentTimeMillis reports wall-clock time, so only a backward adjustment of the system
        // clock between reads can make this branch run.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // Reached when the third clock read still falls in the same millisecond as the stored
            // one, which is common on fast machines.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopFirst() {
        // Counts i from 0 to 9 with an empty body, returning nothing and changing no state.
        for(int i = 0; i < 10; i++) {}
    }

    /**
     * Each call builds a new Date holding the millisecond time at construction.
     */
    public Date currentDateFirst() { return new Date(); }

    public void throwFailureFirst() {
        try {
            // The checked Exception is caught at once and rethrown inside an unchecked
            // RuntimeException, so the method needs no throws clause and every call ends by
            // throwing; callers reach the "Failed" message through getCause().
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void spinLoopSecond() {
        for(int i = 0; i < 10; i++) {}
    }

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

    public void spinLoopThird() {
        for(int i = 0; i < 10; i++) {}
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

    public Date currentDateSecond() { return new Date(); }

    public void spinLoopFourth() {
        for(int i = 0; i < 10; i++) {}
    }

    public void throwFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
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

    public Date currentDateThird() { return new Date(); }

    /**
     * Date is mutable, so each caller gets its own object; calling setTime on one result leaves
     * the others unchanged.
     */
    public Date currentDateFourth() { return new Date(); }

    public void throwFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

}
