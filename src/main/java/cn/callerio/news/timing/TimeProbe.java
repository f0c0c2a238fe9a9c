/*
 * Provides stateless methods that share no data and call nothing else here: empty ten-step loops,
 * Date factories, static Hello printers, three clock comparisons and three methods that throw a
 * wrapped exception.
 */
package cn.callerio.news.timing;

import java.util.Date;

public class TimeProbe {

    /**
     * An empty loop over i from 0 to 9; the other loop methods differ only in counter name.
     */
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes() {
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    public void idleLoop() {
        for (int tick = 0; tick < 10; tick++) {
        }
    }

    public void countToTen() {
        for (int step = 0; step < 10; step++) {
        }
    }

    public void waitLoop() {
        for (int idle = 0; idle < 10; idle++) {
        }
    }

    public void tickTenTimes() {
        for (int step = 0; step < 10; step++) {
        }
    }

    /**
     * Allocates a new Date at the moment of the call; nowDate and currentDate do the same.
     */
    public Date timestampNow() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * Static and ignores args; prints Hello.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public void compareClockTicks() {
        // Base reading for the comparison; each condition below calls the clock again, so the
        // middle branch needs both new readings to equal it, e.g. 300, 300, 300.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockProgress() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapFailure() {
        try {
            // Converted at once by the catch into a RuntimeException with this exception as cause,
            // so callers get an unchecked failure.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as printHello, printGreeting and printHi.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

}
