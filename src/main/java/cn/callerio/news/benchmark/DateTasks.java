/*
 * Holds independent helpers with no fields, so instances carry no state and calls may come in any
 * order. Static methods print a fixed line. Instance methods return a new Date, run a ten-step
 * loop that does nothing, compare a stored clock reading with fresh ones, or raise an unchecked
 * exception that wraps a checked one.
 */
package cn.callerio.news.benchmark;

import java.util.Date;

public class DateTasks {



    /**
     * Static, and args is unused, so it can be called with null.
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

    /**
     * The loop variable stays local and the body is empty, so the call has no observable effect.
     */
    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * Each call allocates a Date set to the current time in milliseconds; no result is shared
     * between calls.
     */
    public Date getDate() {
        return new Date();
    }

    public Date getDateTwo() {
        return new Date();
    }

    public void compareClock() {
        // The stored value is compared with two separate later reads. With a start of 5000, a read
        // of 5000 in the first test is not smaller; if the read in the equality test is 5001, the
        // forward message prints even though the first two reads matched.
        long clook = System.currentTimeMillis();
        // Only a backward wall-clock adjustment between the two reads lets this test succeed.
        if (System.currentTimeMillis() < clook) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clook) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    /**
     * The throw is caught in the same method and rethrown wrapped, so the method completes only by
     * throwing a RuntimeException whose cause has the message "Failed".
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public Date getDateThree() {
        return new Date();
    }

    public void runEmptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void runEmptyLoopThree() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public Date getDateFour() {
        return new Date();
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runEmptyLoopFour() {
        for (int i = 0; i < 10; i++) {
            // do nothing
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

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockFive() {
        long clookFive = System.currentTimeMillis();
        if (System.currentTimeMillis() < clookFive) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clookFive) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


}
