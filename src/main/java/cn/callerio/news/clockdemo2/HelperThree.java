/*
 * Offers independent helpers in a class with no fields. They turn a checked exception into a
 * thrown RuntimeException, print how a saved wall-clock reading compares with fresh readings,
 * print Hello, return a new Date for now, or loop ten times doing nothing. Nothing is shared
 * between calls, so any order of calls gives the same kind of result.
 */
package cn.callerio.news.clockdemo2;

import java.util.Date;

public class HelperThree {
    /**
     * Callers always receive a RuntimeException; its getCause() is the Exception created here,
     * with the message Failed.
     */
    public void throwRuntimeException1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTime1() {
        // The saved reading is compared against fresh calls to currentTimeMillis, not against a
        // second saved value, so the two conditions can see different times.
        long timeNow = System.currentTimeMillis();

        // Example: timeNow 2000 with a later reading of 1995 after a clock change prints the first
        // message, 2000 prints the second, and 2003 falls to the else.
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores its argument, so no instance is needed and null is fine; it writes Hello
     * to standard output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date set to the current time; every call allocates its own object.
     */
    public Date getDate1() {
        Date date = new Date();
        return date;
    }

    /**
     * i runs from 0 to 9 and the body is empty, so the method returns with no result or side
     * effect.
     */
    public void runEmptyLoop1() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    public void throwRuntimeException2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same wrapping as throwRuntimeException1: the checked Exception never escapes directly, only
     * inside the RuntimeException.
     */
    public void throwRuntimeException3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void runEmptyLoop2() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public Date getDate2() {
        Date date = new Date();
        return date;
    }

    /**
     * Makes two or three clock reads per call, depending on which branch is taken, and prints
     * exactly one of three messages.
     */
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

    public void runEmptyLoop3() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    public void throwRuntimeException4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runEmptyLoop4() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    public Date getDate3() {
        Date date = new Date();
        return date;
    }

    public Date getDate4() {
        Date date = new Date();
        return date;
    }

    public void checkTime5() {
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
