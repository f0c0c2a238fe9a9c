/*
 * Offers self-contained helpers that print Hello, return Date objects for the current time, throw
 * a RuntimeException wrapping a checked Exception, print how wall-clock readings compare, or run
 * empty loops. It declares no fields, so calls share no state and can come in any order.
 */
package cn.callerio.news.clockdemo3;

import java.util.Date;

public class Ticker {

    /**
     * The args parameter is not used; each call prints one Hello line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Empty body; i goes from 0 to 9 and nothing outside the loop is touched.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void checkTimeDirection() {
        final long checkStartMs = System.currentTimeMillis();
        // Reads the clock a second time; this is below checkStartMs only if the wall clock was set
        // back. The equality branch makes a third read, so a second read equal to the start can
        // still end in the forward message.
        if (System.currentTimeMillis() < checkStartMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStartMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Creates a new Date set to the current millisecond; the caller owns it.
     */
    public Date currentDate() {
        return new Date();
    }
    /**
     * The method always exits by throwing a RuntimeException whose cause is the Failed Exception.
     */
    public void throwWrapped() {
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

    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void checkTimeDirectionTwo() {
        final long checkStartMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkStartMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStartMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDateTwo() {
        return new Date();
    }
    public void checkTimeDirectionThree() {
        final long checkStartMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkStartMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStartMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinLoopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public Date currentDateThree() {
        return new Date();
    }
    public Date currentDateFour() {
        return new Date();
    }
    /**
     * Same as the other Date methods: a newly allocated Date for the time of the call.
     */
    public Date currentDateFive() {
        return new Date();
    }

}
