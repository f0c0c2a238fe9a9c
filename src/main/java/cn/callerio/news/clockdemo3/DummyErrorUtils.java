/*
 * Stateless helpers. The instance methods throw wrapped exceptions, report which way the system
 * clock moved, create Date objects or spin briefly, and the static methods print a greeting. The
 * class has no fields, so results depend only on the clock and the call itself, and one instance
 * is interchangeable with any other.
 */
package cn.callerio.news.clockdemo3;

import java.util.Date;

public class DummyErrorUtils {
    /**
     * Being static, it can be called without an instance, and the argument array is not touched,
     * not even for its length.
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

    public void spinIdleLoopFirst() {
        // Runs i from 0 to 9 and exits with no return value or side effect.
        for (int i = 0; i < 10; i++) { }
    }

    public void checkClockDirectionFirst() {
        long start = System.currentTimeMillis();
        // Exactly one of the three messages is printed per call, each on its own line.
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
    else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); }
    }

    public void throwWrappedFailureFirst() {
        try {
            // Throwing inside the try guarantees the catch runs, so the method never completes
            // normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers see a RuntimeException whose cause is an Exception with the message
            // "Failed". The wrapper's own message comes from the cause's toString.
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirectionSecond() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
    else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); }
    }

    public void throwWrappedFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinIdleLoopSecond() {
        for (int i = 0; i < 10; i++) { }
    }

    public void throwWrappedFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinIdleLoopThird() {
        for (int i = 0; i < 10; i++) { }
    }

    public Date makeDateFirst() {
        // A new Date is made per call and set to the current time, with no instance cached or
        // shared between calls.
        return new Date();
    }

    public void throwWrappedFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirectionThird() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
    else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); }
    }

    public void throwWrappedFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date makeDateSecond() {
        return new Date();
    }

    public void throwWrappedFailureSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
