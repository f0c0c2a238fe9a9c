/*
 * Groups small, independent probes: static methods that ignore their argument and print Hello,
 * Date getters for the current instant, empty counting loops, methods that always end by throwing
 * an unchecked exception, and methods that read System.currentTimeMillis several times and print
 * which way the clock seemed to move. There are no fields, so the methods share no state and may
 * be called in any order.
 */
package cn.callerio.news.demo4;

import java.util.Date;

public class ClockProbe {
    /**
     * Never reads args, so a null or empty array prints the same; the four static printers that
     * follow behave alike.
     */
    public static void sayHello(String[] args) {

        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void whisper(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 10 with an empty body; nothing is returned or stored, so the loop is the
     * only effect.
     */
    public void spinWait() {
        int i;

        for (i=0; i<10; i++){}
    }

    public void compareClock() {
        // The first read is the baseline, and each later test reads the clock again, so the
        // equality test uses a third read. With a baseline of 1000, a second read of 1000 skips
        // the first branch; a third read of 1001 then prints the forward message.
        long time = System.currentTimeMillis();
        // True only if the wall clock was set back between the reads, since currentTimeMillis
        // follows system time rather than a monotonic counter.
        if( System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    public void throwFailure() {

        // The checked Exception is caught at once and rethrown as an unchecked RuntimeException
        // whose cause carries the message Failed, so the method never returns normally and needs
        // no throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getSystemDate() {
        return new Date();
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

    public void failSilently() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void throwAgain() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockFlow() {
        long time = System.currentTimeMillis();
        if( System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop() {
        int i;

        for (i=0; i<10; i++){}
    }

    public Date getTodayDate() {

        return new Date();
    }

    /**
     * Uses the same three-read comparison as compareClock, and only one of the three messages
     * prints per call.
     */
    public void judgeClockMotion() {
        long time = System.currentTimeMillis();
        if( System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectClock() {
        long time = System.currentTimeMillis();
        if( System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
