/*
 * Holds independent helpers with no shared state: Date factories, clock comparisons, ten-step
 * loops, wrapped-exception throwers and static Hello printers. Because nothing is stored between
 * calls, results depend only on the clock at call time.
 */
package cn.callerio.news.demo7;

import java.util.Date;

public class MiscHelper {

    /**
     * Returns a new Date for the current instant.
     */
    public Date dateG() {
        return new Date();

    }

    /**
     * Counts i from 0 to 10 and discards it.
     */
    public void loopA() {
        int i = 0;
        while(i < 10) {
            i++;

        }
    }

    /**
     * Throws RuntimeException wrapping Exception("Failed") on every call.
     */
    public void throwWrappedD() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);

        }
    }

    public static void printWelcome(String[] strings) {
        System.out.println("Hello");
    }

    public void checkClockA() {
        // First of up to three clock reads; a branch is chosen by comparing later with each fresh
        // read.
        long later = System.currentTimeMillis();
        if (System.currentTimeMillis() < later) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == later) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * Prints Hello; null or empty arrays behave the same.
     */
    public static void printHello(String[] strings) {
        System.out.println("Hello");
    }

    public Date dateE() {
        return new Date();

    }

    public void throwWrappedC() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);

        }
    }

    public Date dateF() {
        return new Date();

    }

    public static void printBye(String[] strings) {
        System.out.println("Hello");
    }

    public void loopB() {
        int i = 0;
        while(i < 10) {
            i++;

        }
    }

    /**
     * Also ten increments with no lasting effect.
     */
    public void loopC() {
        int i = 0;
        while(i < 10) {
            i++;

        }
    }

    public Date dateH() {
        return new Date();

    }

    public static void printFarewell(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Same comparison as checkClockA.
     */
    public void checkClockB() {
        long later = System.currentTimeMillis();
        if (System.currentTimeMillis() < later) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == later) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public void loopD() {
        int i = 0;
        while(i < 10) {
            i++;

        }
    }

    /**
     * Callers get the "Failed" exception via getCause().
     */
    public void throwWrappedA() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);

        }
    }

    public Date dateA() {
        return new Date();

    }

    public Date dateD() {
        return new Date();

    }

    public static void printGreeting(String[] strings) {
        System.out.println("Hello");
    }

}
