/*
 * Groups stateless helpers with no fields. Static methods print a greeting; instance methods
 * compare clock reads, count through an empty loop, return new Date objects or throw a wrapped
 * exception. None of them calls another, so no call order or shared state applies.
 */
package cn.callerio.news.benchmark;

import java.util.Date;

public class ClockTasks {



    /**
     * Writes "Hello" plus a line separator to standard output; args is ignored.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date is created on each call, so callers get independent objects holding the current
     * time.
     */
    public Date getDate() {
        return new Date();
    }

    public void compareClock() {
        // Only the start is kept. The equality test takes a new reading, so a tie in the first
        // comparison does not guarantee the "stood still" message if the clock ticks in between.
        long clook = System.currentTimeMillis();
        // System.currentTimeMillis tracks the wall clock, so only a backward change of the system
        // time reaches this branch.
        if (System.currentTimeMillis() < clook) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clook) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations, with i running from 0 to 9; nothing is computed or returned.
     */
    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public Date getDateTwo() {
        return new Date();
    }

    /**
     * Always ends by throwing a RuntimeException; callers can reach the original "Failed"
     * exception through getCause().
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException is unchecked, so the method needs no throws clause.
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runEmptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public Date getDateThree() {
        return new Date();
    }

    public void compareClockTwo() {
        long clookTwo = System.currentTimeMillis();
        if (System.currentTimeMillis() < clookTwo) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clookTwo) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockThree() {
        long clookThree = System.currentTimeMillis();
        if (System.currentTimeMillis() < clookThree) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clookThree) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockFour() {
        long clookFour = System.currentTimeMillis();
        if (System.currentTimeMillis() < clookFour) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clookFour) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateFour() {
        return new Date();
    }

    public Date getDateFive() {
        return new Date();
    }

    public void runEmptyLoopThree() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


}
