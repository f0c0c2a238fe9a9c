/*
 * Holds standalone helpers of five kinds: empty counting loops, clock comparisons that print a
 * message, fresh Date objects, exceptions rethrown as RuntimeException, and static methods that
 * print Hello. There are no fields, so each call is independent of the others and of call order.
 */
package cn.callerio.news.sample3;

import java.util.Date;

public class DateTasks {
    public void checkClockThird() {
        // t1 is the starting millisecond. The comparisons below each read the clock again rather
        // than sharing one second value.
        long t1 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch is reached only if the system
        // time is set back between reads.
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloAgain(String[] strings) {
        System.out.println("Hello");
    }

    public void spinLoop() {
        for (int x = 0; x < 10; x++) ;
    }

    public void spinLoopAgain() {
        for (int x = 0; x < 10; x++) ;
    }

    public Date currentDateFourth() {
        // Two calls in the same millisecond give Dates that are equal but separate objects.
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public static void sayHelloLoud(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] strings) {
        System.out.println("Hello");
    }

    public void checkClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The throw and catch sit in one block, so this line runs on every call. Callers reach
            // the original Exception with the message Failed through getCause.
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

    public static void sayHelloOnce(String[] strings) {
        System.out.println("Hello");
    }

    public void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateAlt() {
        return new Date();
    }

    public void spinLoopFifth() {
        // This has the same ten empty passes as spinLoop; the call returns nothing.
        for (int x = 0; x < 10; x++) ;
    }

    public void spinLoopFourth() {
        for (int x = 0; x < 10; x++) ;
    }

    public Date currentDateThird() {
        return new Date();
    }

    public void spinLoopSixth() {
        for (int x = 0; x < 10; x++) ;
    }
}
