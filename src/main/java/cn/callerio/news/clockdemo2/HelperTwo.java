/*
 * Holds standalone helpers with no fields or shared state. They loop ten times with no body,
 * rethrow a checked exception as a RuntimeException, return a new Date for now, print Hello, or
 * print whether the wall clock went back, stood still or moved on since a saved reading. None
 * calls another, so call order does not matter.
 */
package cn.callerio.news.clockdemo2;

import java.util.Date;

public class HelperTwo {
    /**
     * Counts i from 0 to 9 and does nothing else.
     */
    public void runEmptyLoop1() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    /**
     * Always throws: the checked Exception is caught and rethrown wrapped in a RuntimeException,
     * so the method never returns and callers need no throws clause.
     */
    public void throwRuntimeException1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runEmptyLoop2() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    /**
     * Builds a new Date for the moment of the call; callers may change it freely, since no other
     * call returns the same object.
     */
    public Date getDate1() {
        Date date = new Date();
        return date;
    }

    /**
     * The stored reading is checked against new reads of the wall clock, which can move backwards
     * if the system time is changed.
     */
    public void checkTime1() {
        long timeNow = System.currentTimeMillis();

        // Example: timeNow 3000 and a new reading of 2998 prints the first line, 3000 prints the
        // second, and 3001 or more prints the last.
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and never reads args, so null is accepted; it only writes Hello to standard output,
     * as printHello2 to printHello7 below also do.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public Date getDate2() {
        Date date = new Date();
        return date;
    }

    public Date getDate3() {
        Date date = new Date();
        return date;
    }

    public void checkTime2() {
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTime3() {
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTime4() {
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public void throwRuntimeException2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public void throwRuntimeException3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDate4() {
        Date date = new Date();
        return date;
    }
}
