/*
 * Offers independent sample methods that wrap checked exceptions, print how the clock moved
 * between readings, return new Date objects, run ten-step empty loops, and print "Hello" from
 * static entry points. No fields are shared, so every method stands alone and can be called in any
 * order.
 */
package cn.callerio.news.showcase;

import java.util.Date;

public class LoopSamples {

    public void throwFailureFirst() {
        try {
            // Immediately caught below and rethrown as the cause of an unchecked RuntimeException,
            // so every call fails with that wrapper.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockFirst() {
        // Each condition reads the clock anew; stored 4000, first read 4001 (not less), second
        // read 4001 (not equal), so the forward message prints.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // Possible whenever the later read still lands in the same millisecond as the stored
            // one.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date stamped with the current time.
     */
    public Date currentDateFirst() { return new Date(); }

    public void spinLoopFirst() {
        // Counts i from 0 to 9 and does nothing else, returning no result.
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

    public void spinLoopThird() {
        for(int i = 0; i < 10; i++) {}
    }

    public void spinLoopFourth() {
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

    public void throwFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The wrapper keeps the original Exception as its cause, so its "Failed" message stays
            // available.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static and ignores its argument; it writes one "Hello" line to standard output.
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

    public void spinLoopFifth() {
        // Ten empty iterations, with no effect outside the method.
        for(int i = 0; i < 10; i++) {}
    }

    public void throwFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockThird() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            // Reached only when the clock reading went backwards since the stored one, as after a
            // system time change.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
