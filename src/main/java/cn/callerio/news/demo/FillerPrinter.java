/*
 * Holds twelve static methods that print "Hello", an instance clock comparison and a few instance
 * methods that return a new Date or run empty ten-step loops. With no fields, the methods share no
 * state and need no call order.
 */
package cn.callerio.news.demo;

import java.util.Date;

public class FillerPrinter {

    /**
     * Prints "Hello"; the args array is never read, so null is fine.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints "Hello", not a different greeting, like every static method in this class.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void countToTen() {
        // Runs ten empty iterations; nothing is returned or changed.
        for (int n = 0; n < 10; n++) {
        }
    }

    public void checkClock() {
        // Baseline in milliseconds; each test below reads the clock again.
        long t = System.currentTimeMillis();
        // True only if the system clock was set back between reads.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void loopTenTimes() {
        // The counter ends at 10 and is discarded.
        int n = 0;
        while (n < 10) {
            n++;
        }
    }

    public Date currentDate() {
        // Returns a new Date with the current time on each call.
        return new Date();
    }

    public void spinTenTimes() {
        int n = 0;
        while (n < 10) {
            n++;
        }
    }

    public void idleLoop() {
        for (int n = 0; n < 10; n++) {
        }
    }

    public void busyLoop() {
        for (int n = 0; n < 10; n++) {
        }
    }

    public void stepTenTimes() {
        int n = 0;
        while (n < 10) {
            n++;
        }
    }

}
