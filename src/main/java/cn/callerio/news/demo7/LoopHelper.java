/*
 * Instance and static helpers with no fields that never call one another. Many are empty counting
 * loops of ten passes. The rest print a fixed greeting, compare successive clock reads and print a
 * matching line, return a fresh Date, or always throw a RuntimeException wrapping a checked
 * Exception.
 */
package cn.callerio.news.demo7;

import java.util.Date;

public class LoopHelper {
    /**
     * Ignores the argument and prints one "Hello" line per call.
     */
    public static void printGreetingTwentySix(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingTwentySeven(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingTwentyEight(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Ten iterations with i from 0 to 9; the empty body leaves every field and return value
     * unchanged.
     */
    public void spinEmptyLoopTwenty() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    /**
     * Ends every call by throwing the unchecked wrapper built in the catch block.
     */
    public void throwWrappedTwenty() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void spinEmptyLoopTwentyOne() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void throwWrappedTwentyOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void spinEmptyLoopTwentyTwo() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    /**
     * Builds a new Date from the current clock on every call.
     */
    public Date currentDateEighteen() {
        return new Date();
    }

    public void compareClockTwentyOne() {
        // Three reads of currentTimeMillis at most: one saved, then one per condition tested.
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateNineteen() {
        return new Date();
    }

    public void spinEmptyLoopTwentyThree() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void spinEmptyLoopTwentyFour() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void spinEmptyLoopTwentyFive() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void spinEmptyLoopTwentySix() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void spinEmptyLoopTwentySeven() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void spinEmptyLoopTwentyEight() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void compareClockTwentyTwo() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinEmptyLoopTwentyNine() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    /**
     * Successive calls return distinct Date objects whose times never decrease unless the system
     * clock is set back.
     */
    public Date currentDateTwenty() {
        return new Date();
    }
}
