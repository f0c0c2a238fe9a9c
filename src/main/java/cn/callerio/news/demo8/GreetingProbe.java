/*
 * Provides helpers that each run one fixed action: print "Hello", throw a RuntimeException
 * wrapping a checked one, compare clock readings, create Date objects or count through an empty
 * loop. Without fields, the methods share no state and can be called in any order.
 */
package cn.callerio.news.demo8;

import java.util.Date;

public class GreetingProbe {
    public void pauseBriefly1() {
        for (int i = 0; i < 10; i++) {}
    }

    public void checkClockDrift1() {
        long startTimeInMillis = System.currentTimeMillis();
        // A later reading below the start prints the travel line; otherwise a third reading
        // decides between the equal case and the forward case.
        if (System.currentTimeMillis() < startTimeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Converts the checked Exception into an unchecked RuntimeException so no throws clause is
     * needed; every call ends in that throw.
     */
    public void rethrowFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseBriefly2() {
        for (int i = 0; i < 10; i++) {}
    }

    public void rethrowFailure2() {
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

    /**
     * Static and argument-free in effect; the array is never touched, so null is fine.
     */
    public static void printGreeting1(String[] unused) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] unused) {
        System.out.println("Hello");
    }

    /**
     * The Date captures the time of this call; two calls made within the same millisecond may be
     * equal but are still separate objects.
     */
    public Date createTimestamp1() {
        return new Date();
    }

    public static void printGreeting3(String[] unused) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] unused) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] unused) {
        System.out.println("Hello");
    }

    public void rethrowFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting6(String[] unused) {
        System.out.println("Hello");
    }

    public void pauseBriefly3() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date createTimestamp2() {
        return new Date();
    }

    /**
     * Example: start 2000, then reads of 2000 and 2000 print the still line; a change in the
     * second clock read alone switches the output to the forward line.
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

    public void pauseBriefly4() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Loops i from 0 to 9 doing nothing and returns without a value.
     */
    public void pauseBriefly5() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date createTimestamp3() {
        return new Date();
    }
}
