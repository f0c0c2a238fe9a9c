/*
 * Independent probe methods that share no state: static ones print a fixed line, Date methods
 * return the current time, failure methods always throw an unchecked exception, counting methods
 * run ten empty passes, and clock checks compare System.currentTimeMillis readings.
 */
package cn.callerio.news.diagnostics;

import java.util.Date;

public class FailureProbe2 {
    /**
     * Prints Hello whatever args holds, null included, since the array is not read.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    public Date startDate() {
        // Each call builds a new mutable Date at the current millisecond, so editing one result
        // leaves later results unchanged.
        return new Date();
    }
    public void throwRuntimeFailure() {
        try {
            // The checked Exception is caught at once and rethrown wrapped, so no throws clause is
            // needed; getCause gives it back, and the wrapper's message reads java.lang.Exception:
            // Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwPlainFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinLoop() {
        // i runs 0 to 9 with an empty body, so the call returns with no visible effect.
        for (int i = 0; i < 10; i++) {
        }
    }
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date recentDate() {
        return new Date();
    }
    public void scanLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void emptyCount() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void repeatLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public Date endDate() {
        return new Date();
    }
    public void checkTimeRelation() {
        long before = System.currentTimeMillis();
        // Each test reads the clock again: with before 1000, a reading of 1000 fails the less-than
        // test, then 1001 fails the equality test, so the forward message prints.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void verifyTimeFlow() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void idleTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void compareTimeStill() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
