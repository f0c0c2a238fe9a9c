/*
 * Gathers unrelated demonstration methods: static printers of "Hello", clock checks that print one
 * of three messages, factories for new Date objects, empty loops, and methods that always throw a
 * RuntimeException around a checked Exception. The class has no fields, so results depend only on
 * the clock and the call itself, and methods can run in any order.
 */
package cn.callerio.news.showcase;

import java.util.Date;

public class GreetingSamples {

    /**
     * Because args is never read, any array, empty or null, gives the same output.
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

    public void throwFailureFirst() {
        try {
            // Thrown and caught in the same method, so the checked type never reaches the
            // signature; the catch rethrows it wrapped.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call builds a new Date for the current millisecond.
     */
    public Date currentDateFirst() { return new Date(); }

    public void checkClockFirst() {
        // Three clock reads can occur: the stored one and one per condition, the second read only
        // if the first comparison fails.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // With stored time 3000 and later reads 3000 and 3000, this branch prints.
            System.out.println("Time stood still!");
        } else {
            // Typical outcome once the clock has advanced past the stored reading, e.g. stored
            // 3000, read 3002.
            System.out.println("Ok, time still moving forward");
        }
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

    public Date currentDateSecond() { return new Date(); }

    public void throwFailureSecond() {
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

    public void spinLoopFirst() {
        // Ten iterations with an empty body; no value or state results.
        for(int i = 0; i < 10; i++) {}
    }

    public void spinLoopSecond() {
        for(int i = 0; i < 10; i++) {}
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

    public void spinLoopThird() {
        for(int i = 0; i < 10; i++) {}
    }

    public Date currentDateThird() { return new Date(); }

    /**
     * Every call returns a separate mutable Date, so changing one result does not affect another.
     */
    public Date currentDateFourth() { return new Date(); }

    public void spinLoopFourth() {
        for(int i = 0; i < 10; i++) {}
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

    public Date currentDateFifth() { return new Date(); }

    public void checkClockSixth() {
        long time = System.currentTimeMillis();
        // A backward system-clock adjustment between these reads is the only way the first branch
        // can be taken.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
