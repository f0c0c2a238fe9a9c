/*
 * Offers seven static methods that ignore their argument and print Hello. The instance probes are
 * Date getters for the current instant, empty counting loops, one method that always throws a
 * wrapped exception and methods that print which way the clock moved between readings. The class
 * has no fields, so no call affects another.
 */
package cn.callerio.news.demo4;

import java.util.Date;

public class HelloProbe {
    public static void sayHello(String[] args) {

        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a single Hello however many entries args has.
     */
    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public void spinWait() {
        int i;

        for (i=0; i<10; i++){}
    }

    /**
     * Reads the clock up to three times: the baseline, a read for the backward test and a fresh
     * read for the equality test.
     */
    public void checkClockOnce() {
        long time = System.currentTimeMillis();
        if( System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDateTime() {
        return new Date();
    }

    /**
     * Always ends with a RuntimeException whose cause is an Exception with message Failed.
     */
    public void throwFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations, after which i is 10 and is discarded.
     */
    public void waitLoop() {
        int i;

        for (i=0; i<10; i++){}
    }

    public Date getNowDate() {
        return new Date();
    }

    public Date getSystemDate() {
        return new Date();
    }

    public Date getTodayDate() {

        return new Date();
    }

    public void idleWait() {
        int i;

        for (i=0; i<10; i++){}
    }

    public void checkClockDirection() {
        long time = System.currentTimeMillis();
        if( System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStill() {
        long time = System.currentTimeMillis();
        if( System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date rather than a number; getTime() on it gives milliseconds since the epoch.
     */
    public Date getTimestamp() {
        return new Date();
    }

    public Date getDateValue() {
        return new Date();
    }
}
