/*
 * Groups small helpers with no shared fields. They run an empty ten-pass loop, compare system
 * clock readings and print which way time moved, build a Date for the present moment, throw a
 * checked exception wrapped in a RuntimeException, or print Hello. Because nothing is stored
 * between calls, the methods can be called in any order.
 */
package cn.callerio.news.sample3;

import java.util.Date;

public class ClockTasks {
    public void spinLoopFifth() {
        // The loop body is only the semicolon, so the ten passes with x from 0 to 9 change nothing
        // outside the method.
        for (int x = 0; x < 10; x++) ;
    }

    public void checkClockThird() {
        long t1 = System.currentTimeMillis();
        // Each condition takes its own fresh reading, so t1 is compared with two later values.
        // With t1 = 1000, a second read of 1000 fails this test, and a third read of 1001 fails
        // the next one, so the forward message prints.
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The method never returns normally. The thrown RuntimeException has the message
            // "java.lang.Exception: Failed" and keeps the original as its cause.
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFourth() {
        // Each call builds a separate Date for the current millisecond, so a caller that changes
        // one leaves the others untouched.
        return new Date();
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockAgain() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void spinLoopThird() {
        for (int x = 0; x < 10; x++) ;
    }

    public void spinLoop() {
        for (int x = 0; x < 10; x++) ;
    }

    public Date currentDate() {
        return new Date();
    }

    public static void sayHelloAgain(String[] strings) {
        // Static, so it can be called without creating a ClockTasks.
        System.out.println("Hello");
    }

    public static void sayHelloOnce(String[] strings) {
        System.out.println("Hello");
    }

    public Date currentDateThird() {
        return new Date();
    }

    public void checkClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Date currentDateAlt() {
        return new Date();
    }

    public void spinLoopFourth() {
        for (int x = 0; x < 10; x++) ;
    }

    public void spinLoopAgain() {
        for (int x = 0; x < 10; x++) ;
    }

    public static void sayHello(String[] strings) {
        System.out.println("Hello");
    }

    public void throwWrappedFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
