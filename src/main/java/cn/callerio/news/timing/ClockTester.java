/*
 * Holds methods that keep no state and never call each other: static methods printing Hello, empty
 * ten-step loops, three clock comparisons, Date factories and methods that end in a wrapped
 * exception.
 */
package cn.callerio.news.timing;

import java.util.Date;

public class ClockTester {

    /**
     * args is ignored; printHello, printWelcome, printBanner and printHi print the same Hello
     * line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * An empty loop over tick 0 to 9; busyWait and spinTenTimes do the same.
     */
    public void idleLoop() {
        for (int tick = 0; tick < 10; tick++) {
        }
    }

    public void compareClockTicks() {
        // Stores the first reading; the conditions below each read the clock again rather than
        // reuse one value.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Needs the second new reading to equal before after the first was not below it, e.g.
            // before = 10, readings 10 and 10.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockProgress() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns after ten empty iterations with nothing changed.
     */
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date of the moment of the call; nowDate and timestampNow match it.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    public void rethrowFailure() {
        try {
            // Caught at once below and rethrown unchecked, so this method, like the other three
            // throwing ones, always fails with a RuntimeException whose cause says Failed.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date timestampNow() {
        return new Date();
    }

    public void spinTenTimes() {
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Static, ignores args, prints Hello.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockDirection() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The last of the throwing methods: the same wrap of the checked Exception into a
     * RuntimeException.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

}
