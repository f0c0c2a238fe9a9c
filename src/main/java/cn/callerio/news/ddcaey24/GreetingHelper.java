/*
 * Bundles static greeting printers, Date factories, empty loops and clock-ordering checks, with no
 * fields and no calls between methods. Each greeting method prints the same line. Each clock check
 * compares fresh System.currentTimeMillis readings against a baseline and prints one of three
 * fixed messages.
 */
package cn.callerio.news.ddcaey24;

import java.util.Date;

public class GreetingHelper {
    /**
     * args is unused, so null or empty arrays are fine; the seven static methods after this one
     * print the identical "Hello" line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a separate Date holding the current time in milliseconds.
     */
    public Date currentDate() {
        return new Date();
    }

    public void checkClock() {
        long then = System.currentTimeMillis();
        // Both conditions read the clock again rather than reusing one sample. A tick between them
        // can skip the equality message even when the first re-read matched then.
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFlow() {
        long e0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < e0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == e0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectClock() {
        long reading = System.currentTimeMillis();
        if (System.currentTimeMillis() < reading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten iterations with no body; it has no effect beyond consuming CPU time.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int f = 0; f < 10; f++) {
        }
    }

    public Date getTimestamp() {
        return new Date();
    }

    public void probeClock() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date fetchDate() {
        return new Date();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public void busyWait() {
        for (int k = 0; k < 10; k++) {
        }
    }

    /**
     * Follows the same three-way comparison as the other checks, including the separate re-read in
     * each condition.
     */
    public void testClock() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
