package cn.callerio.news.sample;

import java.util.Date;

/**
 * Compares repeated wall-clock readings and prints one of three messages, and also offers
 * standalone helpers that return new Date objects, run empty loops, throw wrapped exceptions and
 * print a greeting. The class declares no fields, so methods share no state. None calls another,
 * so calls can come in any order. The seven checkTime variants have identical bodies.
 */
public class TimeChecker {

    public void checkTime1() {
        // The first reading is kept; the if and else-if tests each call System.currentTimeMillis
        // again rather than comparing against one later value.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // System.currentTimeMillis follows the system clock, so a backwards clock adjustment
            // between reads is the only way in.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Checks the third reading: with start = 4000, a second read of 4000 skips the first
            // branch, and a third read of 4000 lands here.
            System.out.println("Time stood still!");
        } else {
            // Runs when the second read is not earlier and the third differs from start, for
            // example reads of 4000, 4000 and 4001.
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void throwError1() {
        try {
            // Caught in the same method so the checked Exception leaves as a RuntimeException
            // without a throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always thrown, so the method never completes; the original is kept as the cause.
            throw new RuntimeException(e);
        }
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
    
    public Date currentDate1() {
        // Each call returns its own new Date at the current millisecond, so no instance is shared.
        return new java.util.Date();
    }
    
    public void loopEmpty1() {
        // The semicolon makes the body empty; i counts 0 to 9 and is gone after the loop.
        for (int i = 0; i < 10; i++);
    }
    
    public void loopEmpty2() {
        for (int i = 0; i < 10; i++);
    }
    
    public void loopEmpty3() {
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
    
    public Date currentDate2() {
        return new java.util.Date();
    }
    
    public void checkTime5() {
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
    
    public void loopEmpty4() {
        for (int i = 0; i < 10; i++);
    }
    
    /**
     * Static and never reads args, so it works without an instance and with a null array.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }
    
    public void checkTime6() {
        long start = System.currentTimeMillis();
        // Reachable only if the clock is moved backwards between the first and second reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void checkTime7() {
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
