/*
 * Bundles greeting printers, clock comparisons, a date factory, empty ten-step loops and methods
 * that always throw. It has no fields, so no member changes anything another member sees, and
 * calls may come in any order. The clock methods store one start reading and judge time's
 * direction from fresh readings taken in the branch tests. The throwing methods wrap a checked
 * Exception so callers only deal with an unchecked one.
 */
package cn.callerio.news.sample;

import java.util.Date;

public class DemoGreeter {

    /**
     * Does not look at args, so null works too; prints Hello followed by a line break.
     */
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void sayNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void sayAlert(String[] args) {
        System.out.println("Hello");
    }

    public static void sayBulletin(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void sayMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns: the local Exception is caught at once and thrown again inside a
     * RuntimeException, which keeps the checked type out of the signature.
     */
    public void failAction() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    /**
     * The first branch fires only if the clock went backwards between the start reading and the
     * next one.
     */
    public void judgeClock() {
        long startMillis = System.currentTimeMillis();
        // Later readings are taken inside the conditions, not reused. With start 3000 and readings
        // of 3001 then 3001, the forward branch is chosen.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs the empty statement ten times; the counter is local, so no state survives the call.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public void gaugeClock() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void scanClock() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Produces a fresh Date for the present moment on every call rather than returning a stored
     * value.
     */
    public Date bootDate() {
        return new Date();
    }

    public void pulseLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public void tickLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * The RuntimeException carries the original Exception as its cause, so its stack trace and the
     * message Failed stay reachable.
     */
    public void causeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception outcome) {
            throw new RuntimeException(outcome);
        }
    }

    public void generateFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception detail) {
            throw new RuntimeException(detail);
        }
    }

    public void spinCycles() {
        for (int i = 0; i < 10; i++) ;
    }

    public void holdCycles() {
        for (int i = 0; i < 10; i++) ;
    }
}
