/*
 * A plain class with no fields, whose methods work independently and in any order. It has one
 * static printer, several clock checks that print whether a second System.currentTimeMillis
 * reading came before, matched or followed a first one, and empty ten-step loops. It also has many
 * methods that always throw a RuntimeException wrapping a checked Exception named Failed, and
 * several factories that return a fresh Date for the current instant.
 */
package cn.callerio.news.clockdemo3;

import java.util.Date;

public class ClockFlowDemo {
    /**
     * args is ignored. The method only prints Hello to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The try block always throws, so the catch always runs. The wrapping RuntimeException keeps
     * the original as its cause, and the method never completes normally.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every call returns a separate Date object, so changing one returned value does not affect
     * the others.
     */
    public Date fetchDate() {
        return new Date();
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two or three clock reads take part. The == branch is tested against a newer read than the
     * one used for the < test. With startTime 2000, reads of 2000 and then 2000 print "stood
     * still". Reads of 2000 and then 2001 print "moving forward".
     */
    public void verifyClockProgress() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date makeDate() {
        return new Date();
    }

    public void reportClockState() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void triggerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * limit is fixed at 10, so the loop stops when i reaches 10. The body is empty, so the method
     * has no effect beyond the time the iterations take.
     */
    public void spinLoop() {
        int limit = 10;
        for (int i = 0; i < limit; i++) {
            
        }
    }

    public Date getTimestamp() {
        return new Date();
    }

    public void idleWait() {
        int limit = 10;
        for (int i = 0; i < limit; i++) {
            
        }
    }

    public void inspectClockTick() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate() {
        return new Date();
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseLoop() {
        int limit = 10;
        for (int i = 0; i < limit; i++) {
            
        }
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Despite what the name suggests, this asserts nothing. It only prints one of three messages,
     * based on wall-clock reads that can go backward if the system time changes.
     */
    public void testClockMonotonic() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockTicks() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
