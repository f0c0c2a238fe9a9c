/*
 * Offers standalone helpers. Several static methods print Hello, and others return new Dates,
 * compare clock readings and print the outcome, throw a wrapped Exception or run an empty loop.
 * There are no fields, so each call stands alone and calls need no set order.
 */
package cn.callerio.news.sample3;

import java.util.Date;

public class RoutineTasks {
    public Date currentDateAgain() {
        // Returns a separate Date for the moment of the call.
        return new Date();
    }

    public static void sayHelloAgain(String[] strings) {
        // Static, and it writes Hello followed by a line break to standard output.
        System.out.println("Hello");
    }

    public static void sayHelloQuiet(String[] strings) {
        System.out.println("Hello");
    }

    public void checkClockAgain() {
        long t1 = System.currentTimeMillis();
        // Each condition reads the clock again. For example, with t1 = 10, a second read of 10 and
        // a third read of 11 print the forward message.
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void spinLoop() {
        // Ten passes with x from 0 to 9 and an empty body.
        for (int x = 0; x < 10; x++) ;
    }

    public Date currentDate() {
        return new Date();
    }

    public static void sayHello(String[] strings) {
        System.out.println("Hello");
    }

    public void checkClockFourth() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // This always throws, with a cause that is an Exception with the message Failed, so
            // callers must handle a RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public void spinLoopAgain() {
        for (int x = 0; x < 10; x++) ;
    }

    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloLoud(String[] strings) {
        System.out.println("Hello");
    }

    public void checkClockOrder() {
        long t1 = System.currentTimeMillis();
        // Only a wall clock moved back between reads makes the first test true.
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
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

    public static void sayHelloBrief(String[] strings) {
        // Prints the same Hello line as the other static greeting methods.
        System.out.println("Hello");
    }

    public void checkClockThird() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void throwWrappedFourth() {
        try {
            // Like throwWrapped, this ends every call with a RuntimeException wrapping the Failed
            // Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateThird() {
        return new Date();
    }

    public void spinLoopThird() {
        // The loop finishes after ten empty passes and returns nothing.
        for (int x = 0; x < 10; x++) ;
    }
}
