/*
 * Small standalone routines that share no fields and never call one another, so no call order is
 * required. Static printers write a fixed greeting to standard output. Clock comparisons print one
 * of three lines. Date methods return the current time. Wrapper methods always end by throwing an
 * unchecked exception. Counting loops run with empty bodies.
 */
package cn.callerio.news.demo7;

import java.util.Date;

public class ClockChecks {
    /**
     * The strings argument is never read, so any array, empty or null, produces the same single
     * "Hello" line.
     */
    public static void printGreetingOne(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new mutable Date holding the clock reading at that moment, so a caller
     * can change it without affecting later calls.
     */
    public Date currentDateOne() {
        return new Date();
    }

    public void compareClockOne() {
        // Only this first reading is kept; each later test reads the clock again. For example,
        // with time = 1000, a second read of 1000 fails the less-than test, then a third read of
        // 1001 fails the equality test, and the forward message prints.
        long time = System.currentTimeMillis();

        // currentTimeMillis follows the system wall clock, not a monotonic counter, so a later
        // read can be smaller if the clock is set back between calls.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedOne() {
        try {
            // The checked exception is caught by the block just below, so the method needs no
            // throws clause and can never return normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caller receives an unchecked RuntimeException; the original "Failed" exception
            // stays reachable through getCause().
            throw new RuntimeException(e);
        }

    }

    public void compareClockTwo() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockThree() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public Date currentDateTwo() {
        return new Date();
    }

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void spinEmptyLoopOne() {
        // Runs ten passes, with i going from 0 to 9; the body is empty, so nothing is returned and
        // no state changes.
        for (int i = 0; i < 10; ++i) {

        }
    }

    public Date currentDateThree() {
        return new Date();
    }

    public void spinEmptyLoopTwo() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public Date currentDateFour() {
        return new Date();
    }

    public void compareClockFour() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void spinEmptyLoopThree() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void spinEmptyLoopFour() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    /**
     * Takes its own fresh readings, so two calls made close together can print different lines.
     */
    public void compareClockFive() {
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
