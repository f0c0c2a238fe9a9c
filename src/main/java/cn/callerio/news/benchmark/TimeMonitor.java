/*
 * Offers stateless helpers: five static printers that ignore their arguments, Date getters for the
 * current time, one empty loop, two methods that throw a wrapped checked exception, and six checks
 * that compare wall-clock readings and print which way time appears to move. The checks share no
 * state, and each takes its own baseline, so calling them in sequence gives independent results.
 */
package cn.callerio.news.benchmark;

import java.util.Date;

public class TimeMonitor {
    /**
     * The array is not read, so any argument, including null, prints the same line.
     */
    public static void printSignal(String[] data) {
        System.out.println("Hello");
    }

    public static void printTag(String[] args) {
        System.out.println("Hello");
    }

    public static void printNote(String[] data) {
        System.out.println("Hello");
    }

    public static void printGreetingText(String[] values) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] values) {
        System.out.println("Hello");
    }

    public void verifyTimeFlow() {
        // startTime comes from the wall clock, not a monotonic source, so the less-than branch can
        // fire only if the system clock is moved back between reads.
        long startTime = System.currentTimeMillis();
        // Each comparison makes a fresh read. With startTime = 2000, reads of 2000 then 2001 print
        // the forward message, while reads of 2000 then 2000 print the still message.
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void verifyTimeSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void verifyTimeHalt() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date getRecordedDate() {
        // Returns a newly allocated Date each time, so changing one result does not affect
        // another.
        return new Date();
    }

    public void throwCause() {
        // Rethrows as unchecked so callers need no throws clause; the RuntimeException message
        // becomes java.lang.Exception: Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTickDate() {
        return new Date();
    }

    public Date getFrameDate() {
        return new Date();
    }

    public void verifyClockDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date getSampleDate() {
        return new Date();
    }

    public void spinSeven() {
        // Ten empty passes with no side effect.
        for (int count = 0; count < 10; count++) {
        }
    }

    public Date getReadingDate() {
        return new Date();
    }

    public void verifyTimeOrder() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getMomentDate() {
        return new Date();
    }

    public void verifyTimeDelta() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == begin)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
}
