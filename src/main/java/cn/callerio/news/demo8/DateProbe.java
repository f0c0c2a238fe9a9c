/*
 * Holds small helpers with no shared state. They read the wall clock, build Date objects, run an
 * empty loop, throw a wrapped exception or print a greeting. The class has no fields, so no method
 * depends on another and calls may come in any order. Methods with the same stem and a different
 * number have identical bodies, so editing one leaves its copies unchanged.
 */
package cn.callerio.news.demo8;

import java.util.Date;

public class DateProbe {
    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, whose getCause() gives the original with message "Failed", so callers need
     * no throws clause.
     */
    public void rethrowFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; nothing is read, written or returned.
     */
    public void pauseBriefly1() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Each call allocates a new Date set to the current time in milliseconds, so two results are
     * distinct objects even when they compare equal.
     */
    public Date createTimestamp1() {
        return new Date();
    }

    public void checkClockDrift1() {
        long startTimeInMillis = System.currentTimeMillis();
        // The clock is read here and again in the next test, so the outcome depends on ticks
        // between reads: start 1000, then reads of 1000 and 1001 skip both branches and print the
        // forward message.
        if (System.currentTimeMillis() < startTimeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The argument is never read, so null or an empty array is accepted; output goes to standard
     * out followed by a line break.
     */
    public static void printGreeting5(String[] unused) {
        System.out.println("Hello");
    }

    public void pauseBriefly2() {
        for (int i = 0; i < 10; i++) {}
    }

    public void rethrowFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift2() {
        long startTimeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting1(String[] unused) {
        System.out.println("Hello");
    }

    public Date createTimestamp2() {
        return new Date();
    }

    /**
     * Same three-way check as the other drift methods; repeated calls can print different lines
     * depending on when the clock ticks.
     */
    public void checkClockDrift3() {
        long startTimeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting2(String[] unused) {
        System.out.println("Hello");
    }

    public void rethrowFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createTimestamp3() {
        return new Date();
    }

    public static void printGreeting3(String[] unused) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] unused) {
        System.out.println("Hello");
    }

    public void checkClockDrift4() {
        long startTimeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting6(String[] unused) {
        System.out.println("Hello");
    }
}
