/*
 * Provides clock probes, date factories, short empty loops, console printers and methods that
 * always raise an unchecked exception. No member holds state, so calling one never affects
 * another. The probes save one millisecond reading and then let fresh readings in the branch tests
 * choose a message. The date methods each build a new Date for the current instant.
 */
package cn.callerio.news.sample;

import java.util.Date;

public class DemoTimer {

    /**
     * args goes unread, so null or any array behaves the same; writes Hello and a newline.
     */
    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    public static void printBulletin(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws and catches a checked Exception in one block, then rethrows it wrapped. This lets the
     * method keep a signature without throws.
     */
    public void throwCheckedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    /**
     * Returns a newly made Date holding the current time in milliseconds since the epoch.
     */
    public Date produceDate() {
        return new Date();
    }

    public void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void emitFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception outcome) {
            throw new RuntimeException(outcome);
        }
    }

    /**
     * Stores a baseline reading; the branches then compare it with readings taken at the moment
     * each test runs.
     */
    public void examineClock() {
        long startMillis = System.currentTimeMillis();
        // For example, with a baseline of 6000, a reading of 5999 here means the clock went back
        // and the first message prints.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void issueFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    public Date stampDate() {
        return new Date();
    }

    public Date clockDate() {
        return new Date();
    }

    public Date captureDate() {
        return new Date();
    }

    public Date spareDate() {
        return new Date();
    }

    /**
     * Loops ten times over an empty body; nothing outside the local counter is changed.
     */
    public void runPause() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * With a baseline of 7000 and later readings of 7000 and 7000, the stood-still message prints.
     * If the third reading were 7001, the forward message would print instead.
     */
    public void contrastClock() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public void cycleWait() {
        for (int i = 0; i < 10; i++) ;
    }

    public void repeatTicks() {
        for (int i = 0; i < 10; i++) ;
    }

    public void probeClockDrift() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date epochDate() {
        return new Date();
    }
}
