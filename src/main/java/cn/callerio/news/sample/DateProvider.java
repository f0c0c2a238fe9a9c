/*
 * Groups independent helpers that print fixed lines, return fresh Date objects, run empty loops,
 * compare successive clock readings and throw wrapped exceptions. The class declares no fields, so
 * its methods share no state. None of them calls another, so they can be invoked in any order.
 * Variants whose names differ only by a numeric suffix have identical bodies.
 */
package cn.callerio.news.sample;

import java.util.Date;

public class DateProvider {
    
    /**
     * Never reads args, so a null or empty array works; prints Hello plus a line separator to
     * System.out.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }
    public void loopEmpty1() {
        // The trailing semicolon is the whole loop body, so the ten passes for i = 0 to 9 change
        // nothing outside the loop.
        for (int i = 0; i < 10; i++);
    }
    
    /**
     * Each call allocates a new mutable Date stamped with the current time in milliseconds, so
     * callers never share an instance.
     */
    public Date currentDate1() {
        return new java.util.Date();
    }
    
    public Date currentDate2() {
        return new java.util.Date();
    }
    
    public void loopEmpty2() {
        for (int i = 0; i < 10; i++);
    }
    
    public void checkTime1() {
        // Each later test reads the clock again instead of reusing one second reading; with start
        // = 1000, a second read of 1000 and a third read of 1001, neither test holds and the else
        // message prints.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Reachable only if the wall clock is set back between the two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }
    public void loopEmpty3() {
        for (int i = 0; i < 10; i++);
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
    
    public Date currentDate3() {
        return new java.util.Date();
    }
    
    public void throwError1() {
        try {
            // The checked exception is caught at once and rethrown unchecked, so no throws clause
            // is needed and the method never returns normally; callers find Failed through
            // getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void throwError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
    
    public Date currentDate5() {
        return new java.util.Date();
    }
    
    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }
    public void checkTime4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
