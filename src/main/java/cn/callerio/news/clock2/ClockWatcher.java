/*
 * Holds helpers with no shared state that print fixed text, compare successive
 * System.currentTimeMillis readings, build Date objects for the present moment, loop ten times
 * doing nothing, or throw a RuntimeException around a checked Exception. The methods are
 * independent of each other, and the static printers need no instance.
 */
package cn.callerio.news.clock2;

import java.util.Date;

public class ClockWatcher {

    /**
     * Because args is ignored, a null or empty array gives the same single Hello line.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockDrift() {
        long time = System.currentTimeMillis();
        // If the clock is moved back between reads, for example time = 5000 and this read returns
        // 4990, control enters the time-travel branch.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStall() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockAdvance() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinTenTimes() {
        // The loop variable is local and the body is empty, so ten passes leave no trace once the
        // method returns.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenRounds() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date createTimestamp() {
        // A new Date is made on each call, fixed at the current millisecond, so a stored result
        // does not move forward with the clock.
        return new Date();
    }

    public void checkClockOrder() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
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

    public void wrapFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            // Rethrowing as RuntimeException keeps the checked Exception out of the signature. The
            // Failed exception travels along as the cause.
            throw new RuntimeException(innerEx);
        }
    }

    public Date createStamp() {
        return new Date();
    }

    public void checkClockSkew() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTicks() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date createNowDate() {
        return new Date();
    }

    public void wrapFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            throw new RuntimeException(innerEx);
        }
    }

    public Date createCurrentDate() {
        return new Date();
    }

    public void checkClockJitter() {
        // Three reads of the clock are involved: one stored and up to two compared. The printed
        // line reflects how they related at that moment.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            throw new RuntimeException(innerEx);
        }
    }
}
