/*
 * Collects unrelated demo routines that share no fields: static greeters that print a fixed line,
 * clock checks that compare readings of the system time, empty counting loops, methods that always
 * fail with a wrapped exception, and getters returning the current Date. No method calls another,
 * so calls may come in any order.
 */
package cn.callerio.news.demo4;

import java.util.Date;

public class DateDemo {
   /**
    * The args array is never read, so null, an empty array or any other array prints the same
    * line.
    */
   public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

   public static void hello(String[] args) {
        System.out.println("Hello");
    }

    public void reportTimeStatus() {
        // Only this first reading is kept; each test below reads the clock again, so the two tests
        // may see different times.
        long startTime = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a new mutable Date, so changing one caller's copy affects no other caller.
     */
    public Date getCurrentDate() {
        return new Date();
    }

   public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    public void checkTimeStatus() {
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

   public static void announce(String[] args) {
        System.out.println("Hello");
    }

   public static void salute(String[] args) {
        System.out.println("Hello");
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

    /**
     * Runs i from 0 to 9 with an empty body and leaves no state behind.
     */
    public void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the checked Exception escape a method with no throws clause; callers
            // see a RuntimeException whose cause carries the message "Failed".
            throw new RuntimeException(e);
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

   public static void sayBye(String[] args) {
        System.out.println("Hello");
    }

   public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same result as getCurrentDate: a fresh Date for the moment of the call.
     */
    public Date getNowDate() {
        return new Date();
    }
}
