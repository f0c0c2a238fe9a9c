/*
 * Collects stateless helpers that print a fixed greeting, run empty ten-step loops, return fresh
 * Date objects, compare successive wall-clock readings and raise a wrapped checked exception. No
 * method calls another and the class has no fields, so calls can come in any order.
 */
package cn.callerio.news.benchmark;

import java.util.Date;

public class ClockProbe2 {
    /**
     * The array is never read, so null, empty or filled input all print the same line; the three
     * print methods below behave the same way.
     */
    public static void printHello(String[] messages) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] messages) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] data) {
        System.out.println("Hello");
    }

    public static void printHi(String[] entries) {
        System.out.println("Hello");
    }

    /**
     * Counts 0 through 9 with an empty body, so it has no visible effect; spinRound and loopTen do
     * the same.
     */
    public void spinLoop() {
        for (int count = 0; count < 10; count++) {
        }
    }

    /**
     * Each call builds a new mutable Date holding the current time in milliseconds, so callers
     * never share one instance.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void spinRound() {
        for (int c = 0; c < 10; c++) {
        }
    }

    public Date getNow() {
        return new Date();
    }

    public void loopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getTimestamp() {
        return new Date();
    }

    public void compareClock() {
        // The clock is read three times: once for begin, then once per comparison. With begin =
        // 1000, a second read of 1000 skips the first branch, but a third read of 1001 reaches the
        // last branch. The first branch needs the wall clock to be set back.
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == begin)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void throwWrapped() {
        // Always ends by throwing a RuntimeException whose cause is this Exception and whose own
        // message is the cause's toString, java.lang.Exception: Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getDate() {
        return new Date();
    }

    public Date getSystemDate() {
        return new Date();
    }

    public Date getDateTime() {
        return new Date();
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeTicks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void throwUnchecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkTimeOrder() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkTimeStill() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
}
