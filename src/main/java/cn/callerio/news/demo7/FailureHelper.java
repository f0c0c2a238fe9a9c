/*
 * Helpers with no fields; none depends on another or on call order. Most of them are throwers that
 * raise a checked "Failed" exception, catch it at once, and rethrow it wrapped in a
 * RuntimeException. Beside them sit static greeting printers, clock comparisons, Date factories
 * and empty ten-pass loops.
 */
package cn.callerio.news.demo7;

import java.util.Date;

public class FailureHelper {
    public void throwWrappedThirteen() {
        // The try block always throws, so control always goes to the catch, and nothing after the
        // try statement ever runs.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void throwWrappedFourteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Counts i from 0 to 9 with nothing in the body, then returns.
     */
    public void spinEmptyLoopSixteen() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    /**
     * Prints "Hello" followed by the line separator whatever array, or null, is passed.
     */
    public static void printGreetingTwentyOne(String[] strings) {
        System.out.println("Hello");
    }

    public void compareClockNineteen() {
        // Each condition calls currentTimeMillis again rather than reusing a second stored value,
        // so the less-than and equality tests compare against different reads.
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingTwentyTwo(String[] strings) {
        System.out.println("Hello");
    }

    public void throwWrappedFifteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Returns a newly made Date set to the current time, which callers own outright.
     */
    public Date currentDateSixteen() {
        return new Date();
    }

    public void throwWrappedSixteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void spinEmptyLoopSeventeen() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public static void printGreetingTwentyThree(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingTwentyFour(String[] strings) {
        System.out.println("Hello");
    }

    public void compareClockTwenty() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinEmptyLoopEighteen() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public Date currentDateSeventeen() {
        return new Date();
    }

    public static void printGreetingTwentyFive(String[] strings) {
        System.out.println("Hello");
    }

    public void throwWrappedSeventeen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void throwWrappedEighteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void spinEmptyLoopNineteen() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    /**
     * Callers must handle or let through an unchecked RuntimeException; unwrapping it with
     * getCause() yields the Exception carrying the message "Failed".
     */
    public void throwWrappedNineteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
}
