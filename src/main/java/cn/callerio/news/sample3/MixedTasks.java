/*
 * Bundles independent helpers. Some compare clock readings and print which way time moved, some
 * build Dates for the present, some rethrow a checked Exception as a RuntimeException, some print
 * Hello and some run empty loops. There are no fields, so there is no shared state and no call
 * order to respect.
 */
package cn.callerio.news.sample3;

import java.util.Date;

public class MixedTasks {
    public void spinLoopFifth() {
        // Counts x from 0 to 9 with an empty body and returns nothing.
        for (int x = 0; x < 10; x++) ;
    }

    public void spinLoopSixth() {
        for (int x = 0; x < 10; x++) ;
    }

    public void checkClockThird() {
        long t1 = System.currentTimeMillis();
        // This test is true only if the system clock is set back between the first and second
        // read.
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call throws here, so the method never returns normally. getCause gives the
            // Exception with the message Failed.
            throw new RuntimeException(e);
        }
    }

    public void checkClockFourth() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloAgain(String[] strings) {
        // Static, and it prints Hello on its own line.
        System.out.println("Hello");
    }

    public void spinLoop() {
        for (int x = 0; x < 10; x++) ;
    }

    public Date currentDateThird() {
        // Every call returns a new Date that holds the current millisecond.
        return new Date();
    }

    public void spinLoopFourth() {
        for (int x = 0; x < 10; x++) ;
    }

    public Date currentDateFourth() {
        return new Date();
    }

    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] strings) {
        System.out.println("Hello");
    }

    public void spinLoopAgain() {
        for (int x = 0; x < 10; x++) ;
    }

    public void checkClockFifth() {
        long t1 = System.currentTimeMillis();
        // Example: t1 = 2000 and both later reads return 2000. The first test fails, the second
        // passes, and "Time stood still!" prints.
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void checkClock() {
        long t1 = System.currentTimeMillis();
        // The printed line depends only on timing between three clock reads, because nothing else
        // is consulted.
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void spinLoopThird() {
        for (int x = 0; x < 10; x++) ;
    }

    public void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the checked Exception leave a method that has no throws clause.
            throw new RuntimeException(e);
        }
    }

    public Date currentDateAlt() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public void checkClockAgain() {
        long t1 = System.currentTimeMillis();
        // Follows the same read-and-compare steps as checkClock.
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
}
