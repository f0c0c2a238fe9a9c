/*
 * Static greeting methods print a fixed line, alongside instance helpers for dates,
 * clock-direction checks, empty loops and wrapped exceptions. The class keeps no state, and each
 * method depends only on the system clock or on nothing at all. So none needs setup, and each can
 * be called on its own.
 */
package cn.callerio.news.clockdemo3;

import java.util.Date;

public class DummyGreeter {
    /**
     * Writes to System.out, so if standard output has been redirected the line goes wherever it
     * now points.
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

    public void throwWrappedFailureFirst() {
        // Control passes straight from this throw into the catch below, and no code after the try
        // block can run.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrap happens on every call, so each call throws a new RuntimeException with a
            // new cause.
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

    public Date makeDateFirst() {
        // The Date's value comes from the system clock at construction, so two calls a moment
        // apart can differ by a few milliseconds.
        return new Date();
    }

    public void checkClockDirectionFirst() {
        // Saves the starting millisecond so that later readings can be ordered against it.
        long start = System.currentTimeMillis();
        // For a reading of start minus 5, as after the clock is set back, this first message
        // prints and no further readings are taken.
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public Date makeDateSecond() {
        return new Date();
    }

    public Date makeDateThird() {
        return new Date();
    }

    public void checkClockDirectionSecond() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void spinIdleLoopFirst() {
        // The counter starts at 0 and the loop stops after i reaches 9, and no value leaves the
        // method.
        for (int i = 0; i < 10; i++) { }
    }

    public void throwWrappedFailureThird() {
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

    public void spinIdleLoopSecond() {
        for (int i = 0; i < 10; i++) { }
    }

    public Date makeDateFourth() {
        return new Date();
    }

    public void throwWrappedFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirectionFourth() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
}
