/*
 * Holds mostly methods that return a new Date for the current instant, beside the same printing,
 * looping, exception-wrapping and clock-comparing helpers. No state is shared, so each method
 * stands alone and call order does not matter.
 */
package cn.callerio.news.demo2;

import java.util.Date;

public class DateHolder {
    /**
     * args is never read, so any value, including null, is accepted before Hello is printed.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes the current time in milliseconds at the moment of the call; two calls in the same
     * millisecond give equal but distinct objects.
     */
    public Date currentDateOne() {
        Date date = new Date();
        return date;
    }

    /**
     * The stood-still line needs the third read to equal the first; the second read only rules out
     * the backward case.
     */
    public void checkClockOne() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTwo() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateTwo() {
        Date date = new Date();
        return date;
    }

    public Date currentDateThree() {
        Date date = new Date();
        return date;
    }

    public Date currentDateFour() {
        Date date = new Date();
        return date;
    }

    public Date currentDateFive() {
        Date date = new Date();
        return date;
    }

    public Date currentDateSix() {
        Date date = new Date();
        return date;
    }

    /**
     * Never returns normally. The wrapper built from a cause takes the cause's toString as its
     * message, so it reads java.lang.Exception: Failed.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateSeven() {
        Date date = new Date();
        return date;
    }

    /**
     * Ten passes with an empty body; the counter is local, so nothing outlives the call.
     */
    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateEight() {
        Date date = new Date();
        return date;
    }

    /**
     * Prints one line per call; a clock set back between reads gives the time-travelling line.
     */
    public void checkClockThree() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other date methods here, this one returns a new, non-null Date on each call.
     */
    public Date currentDateNine() {
        Date date = new Date();
        return date;
    }
}
