/*
 * Standalone helpers that run empty loops, return new Date objects, throw wrapped exceptions,
 * print a greeting and compare clock readings. The class holds no fields, so its methods share
 * nothing. No method calls another, so order of use does not matter.
 */
package cn.callerio.news.sample;

import java.util.Date;

public class LoopRunner {
    
    /**
     * Does not read args, so null or an empty array gives the same Hello output.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }
    public void throwError1() {
        try {
            // Caught right away so the checked Exception can be rethrown unchecked without a
            // throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always thrown; the Failed exception stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }
    
    public Date currentDate1() {
        // Allocates a new Date with the current time each call, so callers may change it freely.
        return new java.util.Date();
    }
    
    public void throwError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public Date currentDate2() {
        return new java.util.Date();
    }
    
    public void loopEmpty1() {
        // The semicolon is the entire body, so ten passes with i from 0 to 9 leave no effect.
        for (int i = 0; i < 10; i++);
    }
    
    public void loopEmpty2() {
        for (int i = 0; i < 10; i++);
    }
    
    public Date currentDate3() {
        return new java.util.Date();
    }
    
    public void loopEmpty3() {
        for (int i = 0; i < 10; i++);
    }
    
    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }
    public void throwError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public Date currentDate4() {
        return new java.util.Date();
    }
    
    public void checkTime1() {
        // Baseline time; each condition reads the clock anew, so the comparisons use two separate
        // readings.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Possible only when the wall clock is set back between reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // With start = 300, reads of 300 and then 300 print this; reads of 300 then 301 fall
            // to the else message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public Date currentDate5() {
        return new java.util.Date();
    }
    
    public Date currentDate6() {
        return new java.util.Date();
    }
    
    public void checkTime2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void loopEmpty4() {
        for (int i = 0; i < 10; i++);
    }
    
    public void checkTime3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void throwError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
