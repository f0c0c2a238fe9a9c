/*
 * Prints Hello from static methods that ignore their argument. Several instance methods each
 * return a new Date for the current instant, beside one wrapped-exception thrower, an empty loop
 * and a clock-direction check.
 */
package cn.callerio.news.demo4;

import java.util.Date;

public class DateProbe {
    public static void sayHello(String[] args) {

        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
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

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrapped() {

        // Rethrows the checked Exception as an unchecked RuntimeException with the original as its
        // cause, so callers always get a RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    public void compareClock() {
        // Reads the clock three times: once for the baseline, once for the backward test and once
        // for the equality test.
        long time = System.currentTimeMillis();
        if( System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDate() {

        return new Date();
    }

    public Date getTodayDate() {

        return new Date();
    }

    public void spinWait() {

        for (int i=0; i<10; i++){}
    }

    public Date getTimestamp() {
        return new Date();
    }

    public Date getSystemTime() {
        return new Date();
    }

    public Date getCurrentTime() {
        return new Date();
    }

    /**
     * A Date holds only milliseconds since the epoch and no time zone, so this returns the same
     * kind of value as the other getters.
     */
    public Date getUtcDate() {
        return new Date();
    }

    public Date getClockDate() {
        return new Date();
    }
}
