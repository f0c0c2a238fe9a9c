/*
 * A field-free class whose methods each work alone. They throw a RuntimeException around a checked
 * Exception, print which way the clock moved between readings, return new Date objects, run an
 * empty loop, or, in the static methods, print a greeting. Nothing passes between methods, so
 * there is no required call order. A throwing method ends the caller's flow unless the caller
 * catches RuntimeException.
 */
package cn.callerio.news.clockdemo3;

import java.util.Date;

public class DummyFailureUtils {
    public static void sayHelloFirst(String[] who) {
        // Output is the fixed word "Hello" plus a line separator, whatever the array's contents or
        // length.
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String[] who) {
        System.out.println("Hello");
    }

    public void throwWrappedFailureFirst() {
        try {
            // The checked exception is created and thrown locally, so the catch block below always
            // receives it.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing unchecked keeps the signature free of throws declarations, and catching
            // the RuntimeException then calling getCause returns the Exception thrown above.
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

    public void spinIdleLoopFirst() {
        // The bound is a fixed 10, so the loop takes no input and the counter cannot overflow.
        for (int i = 0; i < 10; i++) { }
    }

    public void checkClockDirectionFirst() {
        // currentTimeMillis counts milliseconds since the Unix epoch, and start keeps the first
        // value for both comparisons.
        long start = System.currentTimeMillis();
        // The less-than test comes first. Only if it fails is another reading compared for
        // equality, and only if that also fails does the forward message print.
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void spinIdleLoopSecond() {
        for (int i = 0; i < 10; i++) { }
    }

    public Date makeDateFirst() {
        // Returns a mutable Date, so a caller that changes it affects only its own object.
        return new Date();
    }

    public void throwWrappedFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public Date makeDateSecond() {
        return new Date();
    }

    public void spinIdleLoopThird() {
        for (int i = 0; i < 10; i++) { }
    }

    public void throwWrappedFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureSeventh() {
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

    public void checkClockDirectionThird() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void throwWrappedFailureEighth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureNinth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date makeDateThird() {
        return new Date();
    }
}
