/*
 * Standalone helpers with no fields, so no state is shared and calls need no order. Most are
 * static printers that write "Hello" to standard output. The rest are instance methods: clock
 * comparisons that print one of three lines, Date factories, empty ten-pass loops, and methods
 * that always throw an unchecked exception.
 */
package cn.callerio.news.demo7;

import java.util.Date;

public class GreetingHelper {
    /**
     * The strings parameter is ignored, so this prints the same line for any input, including
     * null.
     */
    public static void printGreetingFour(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingFive(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingSix(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingSeven(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingEight(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingNine(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingTen(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingEleven(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * The loop runs ten times, from 0 to 9, with an empty body, and produces no value.
     */
    public void spinEmptyLoopFive() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void compareClockSix() {
        // Example: with time = 5000, a second read of 4999 means the clock was set back, and the
        // first message prints.
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The Date captures the instant of this call; reading it later still shows that instant, not
     * the time it is read.
     */
    public Date currentDateFive() {
        return new Date();
    }

    public void spinEmptyLoopSix() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void compareClockSeven() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The exception is created with the message "Failed" and caught below before it can leave the
     * method.
     */
    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void compareClockEight() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockNine() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateSix() {
        return new Date();
    }

    public void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void compareClockTen() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns only after all ten empty passes; there is no early exit.
     */
    public void spinEmptyLoopSeven() {
        for (int i = 0; i < 10; ++i) {

        }
    }
}
