/*
 * Groups stateless helpers in a class with no fields. Some print Hello and some compare a saved
 * clock reading with fresh ones and print whether time went back, stood still or moved on. Others
 * return a new Date for now, rethrow a checked exception as a RuntimeException, or run a ten-pass
 * loop with no body. No method calls another, so they may be used in any order and on any
 * instance.
 */
package cn.callerio.news.clockdemo2;

import java.util.Date;

public class HelperOne {
    /**
     * Loops ten times, i from 0 to 9, with an empty body; the method has no effect other than the
     * time it takes.
     */
    public void runEmptyLoop1(){
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    /**
     * args is never read, so any array, null included, is accepted; the only effect is printing
     * Hello. printHello2 and printHello3 behave the same way.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A fresh Date holding the current time is made on every call, so two calls never share one
     * object.
     */
    public Date getDate1() {
        Date date = new Date();
        return date;
    }

    /**
     * Keeps one wall-clock reading, then compares it with new readings taken in each condition.
     */
    public void checkTime1() {
        long timeNow = System.currentTimeMillis();

        // Only true if the system clock was set back between the two reads, for example timeNow
        // 5000 then 4990; a reading of 5000 goes to the next test and 5001 or more to the else.
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    /**
     * Never returns normally: the Exception thrown inside the try is caught straight away and
     * rethrown inside a RuntimeException, keeping it as the cause with the message Failed.
     */
    public void throwRuntimeException1() {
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
    public void runEmptyLoop2() {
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
    /**
     * Another ten-pass empty loop, the same as runEmptyLoop1 and runEmptyLoop2.
     */
    public void runEmptyLoop3() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }
    public Date getDate2() {
        Date date = new Date();
        return date;
    }

    public void throwRuntimeException3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    /**
     * Behaves like checkTime1; output depends only on the clock, not on any state in this class.
     */
    public void checkTime6() {
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    public void throwRuntimeException4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
