/*
 * A plain class of independent helpers. Its static methods print a greeting. Its instance methods
 * compare successive clock readings, build Date objects, run empty loops or throw a
 * RuntimeException that wraps a checked one. With no fields, an instance carries no state, and any
 * method may run in any order.
 */
package cn.callerio.news.clockdemo3;

import java.util.Date;

public class DummyClockUtils {
    /**
     * Prints "Hello" whatever is passed, because the parameter plays no part in the output.
     */
    public static void sayHelloFirst(String[] who) {
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String[] who) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] who) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth(String[] who) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(String[] who) {
        System.out.println("Hello");
    }

    public void checkClockDirectionFirst() {
        long start = System.currentTimeMillis();
        // Example: start is 1000. If the next reading is also 1000, this test fails. A further
        // reading then prints "stood still" if it is 1000, and the forward message otherwise. A
        // reading below 1000, possible after a wall-clock adjustment, prints the first message.
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
    else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); }
    }

    public void checkClockDirectionSecond() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
    else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * The Date holds the moment of allocation to the millisecond, so two calls in the same
     * millisecond return equal but distinct objects.
     */
    public Date makeDateFirst() {
        return new Date();
    }

    public void spinIdleLoopFirst() {
        // Ten iterations of an empty body; the counter is local, so nothing outside the method
        // changes.
        for (int i = 0; i < 10; i++) { }
    }

    public void throwWrappedFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original exception is kept as the cause, so a stack trace shows both the
            // RuntimeException and the "Failed" Exception beneath it.
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirectionThird() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
    else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); }
    }

    public void spinIdleLoopSecond() {
        for (int i = 0; i < 10; i++) { }
    }

    public void checkClockDirectionFourth() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
    else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); }
    }

    public void throwWrappedFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinIdleLoopThird() {
        for (int i = 0; i < 10; i++) { }
    }

    public void throwWrappedFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date makeDateSecond() {
        return new Date();
    }

    public void throwWrappedFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date makeDateThird() {
        return new Date();
    }

    public void spinIdleLoopFourth() {
        for (int i = 0; i < 10; i++) { }
    }
}
