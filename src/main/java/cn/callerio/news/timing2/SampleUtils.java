/*
 * Holds helpers that keep no state, so every method can be called alone and in any order. Six
 * static printers each write the same "Hello" line. The instance methods include empty ten-step
 * loops and methods that wrap a checked Exception in a RuntimeException. Others return a new Date
 * or print the outcome of comparing successive System.currentTimeMillis readings.
 */
package cn.callerio.news.timing2;

import java.util.Date;

public class SampleUtils {

    /**
     * The args array is not read, so any value, including null, prints one "Hello" line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public void idleWait() {
        // The loop runs i from 0 to 9 with an empty body and then returns.
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    public void failWrapped() {
        // The catch turns the checked exception into an unchecked one, so callers see a
        // RuntimeException whose cause message is "Failed", and nothing after this block can run.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleSpin() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    /* wrap exception */

    public void throwAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /* spin wait */

    public void idleCount() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    /* spin wait */

    public void idleTick() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    /* date fetch */

    public Date currentDate() {
        // Each call allocates a separate Date set to the current millisecond.
        return new Date();
    }

    public void checkTimeOrder() {
        // Each test re-reads the clock. With current at 500, a first re-read of 500 and a second
        // of 500 print "Time stood still!"; a second re-read of 501 prints the forward message
        // instead.
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentStamp() {
        return new Date();
    }

    /* clock comparison */

    public void checkTimeDirection() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentMoment() {
        return new Date();
    }

    /* tick loop */

    public void idleStep() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    /* idle delay */

    public void idleHold() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
