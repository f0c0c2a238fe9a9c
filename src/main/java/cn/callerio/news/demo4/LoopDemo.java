/*
 * Holds independent demo routines without fields: static greeting printers, several methods that
 * run the same empty ten-iteration loop, getters that return a new Date, clock-reading checks and
 * a method that always throws a wrapped exception. No method uses another's result or any shared
 * state.
 */
package cn.callerio.news.demo4;

import java.util.Date;

public class LoopDemo {
   /**
    * args is unused, so any value, null included, prints the same line.
    */
   public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

   public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date stamped with the time of this call; each caller gets its own mutable
     * instance.
     */
    public Date getTodayDate() {
        return new Date();
    }

    public void spinEmptyLoop() {
        // i runs from 0 through 9 and the body is empty, so the loop leaves nothing observable.
        for (int i = 0; i < 10; i++) {}
    }

    public void reportTimeStatus() {
        // Kept as the baseline; the conditions below each make their own new clock read.
        long startTime = System.currentTimeMillis();
        // Only a backward jump of the system clock between reads makes this true.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date fetchCurrentDate() {
        return new Date();
    }

   public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {}
    }

    public void logTimeStatus() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void tickLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void skipLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void showTimeStatus() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

   public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Needed because the method has no throws clause for the checked Exception; the
            // RuntimeException carries it as its cause.
            throw new RuntimeException(e);
        }
    }

    public void displayTimeStatus() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

   public static void announce(String[] args) {
        System.out.println("Hello");
    }

   /**
    * Prints "Hello" and ignores args.
    */
   public static void salute(String[] args) {
        System.out.println("Hello");
    }
}
