/*
 * Provides independent helpers with no shared state: a greeting printer, ten-iteration empty
 * loops, Date getters that read the current time, three clock-comparison checks and a method that
 * always throws a wrapped exception. Nothing calls anything else in the class, so the methods may
 * be used alone and in any order.
 */
package cn.callerio.news.benchmark;

import java.util.Date;

public class ClockRoutines {
    /**
     * Ignores its array, so null input prints Hello just as a populated one does.
     */
    public static void printStatus(String[] items) {
        System.out.println("Hello");
    }

    /**
     * Empty ten-pass loop; every other loop method here also runs exactly ten passes with no body.
     */
    public void repeatTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void verifyClockTick() {
        // The three clock reads are separate. With ts = 500 and later reads of 500 and 501, the
        // last branch prints; verifyClockSkew and verifyClockLag repeat this logic.
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void loopEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date set to the current millisecond on every call.
     */
    public Date getDateValue() {
        return new Date();
    }

    public Date getPulseDate() {
        return new Date();
    }

    public void throwError() {
        // Never returns normally: the caught checked Exception becomes the cause of a
        // RuntimeException, so callers need no throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void cycleCounter() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void verifyClockSkew() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date getTimeValue() {
        return new Date();
    }

    public Date getDateNow() {
        return new Date();
    }

    public void tallyTen() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void incrementTen() {
        for (int count = 0; count < 10; count++) {
        }
    }

    public void stepTen() {
        for (int step = 0; step < 10; step++) {
        }
    }

    public Date getDateRecord() {
        return new Date();
    }

    public void pulseTen() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    public void verifyClockLag() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void runTen() {
        for (int count = 0; count < 10; count++) {
        }
    }

    public Date getDateLog() {
        return new Date();
    }

    public void countLoops() {
        for (int index = 0; index < 10; index++) {
        }
    }
}
