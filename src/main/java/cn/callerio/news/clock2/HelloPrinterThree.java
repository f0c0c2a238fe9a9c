/*
 * Provides static printers that each write Hello regardless of their argument, plus instance
 * helpers that return new Date objects, run empty ten-step loops, check wall-clock readings, or
 * throw a wrapped exception. No state is shared, so calls can come in any order.
 */
package cn.callerio.news.clock2;

import java.util.Date;

public class HelloPrinterThree {

    /**
     * Whatever is passed in args, the output is the same Hello line.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    public void spinTenTimes() {
        // Ten passes over an empty body, i from 0 to 9, with no result.
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date createTimestamp() {
        // A new Date is built per call from the current time, so separate calls never return the
        // same object.
        return new Date();
    }

    public Date createStamp() {
        return new Date();
    }

    public void wrapFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            // The checked Exception is wrapped so the method needs no throws clause. The cause,
            // with message Failed, is preserved.
            throw new RuntimeException(innerEx);
        }
    }

    public void spinTenRounds() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenLoops() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockDrift() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            // The stored reading is compared with a later one; a backwards wall-clock change makes
            // the later value smaller and selects this message.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinTenPasses() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenSweeps() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date createNowDate() {
        return new Date();
    }

    public void spinTenLaps() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenStrides() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void wrapFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            throw new RuntimeException(innerEx);
        }
    }
}
