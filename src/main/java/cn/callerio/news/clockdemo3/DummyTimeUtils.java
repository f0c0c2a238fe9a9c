/*
 * Time-oriented helpers with no fields. Several build Date objects from the current clock. Several
 * sample currentTimeMillis and print whether it went backward, stayed put or moved on. The rest
 * print a greeting, spin briefly or throw a RuntimeException wrapping a checked Exception. The
 * methods do not call one another and share no state, so they can be used in any order.
 */
package cn.callerio.news.clockdemo3;

import java.util.Date;

public class DummyTimeUtils {
    /**
     * The argument is ignored, so the method behaves the same for any array or for null.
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

    public Date makeDateFirst() {
        // Every call returns a fresh Date, and results from separate calls can be ordered with
        // before or after.
        return new Date();
    }

    public Date makeDateSecond() {
        return new Date();
    }

    public void throwWrappedFailureFirst() {
        try {
            // The thrown Exception carries the message "Failed", which is still the cause's
            // message after wrapping.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The unchecked wrapper propagates out of the method, so a caller that does not catch
            // RuntimeException has its own flow ended here.
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirectionFirst() {
        // These are milliseconds from the wall clock, not a monotonic timer, so the value can go
        // down when the system time is changed.
        long start = System.currentTimeMillis();
        // A first reading below start selects "Time travelling". Otherwise further readings decide
        // between "stood still" and "moving forward".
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

    public Date makeDateThird() {
        return new Date();
    }

    public Date makeDateFourth() {
        return new Date();
    }

    public void spinIdleLoop() {
        // The bound of 10 is fixed, and the method takes no arguments and returns nothing.
        for (int i = 0; i < 10; i++) { }
    }

    public void checkClockDirectionSecond() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
    else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); }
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

    public Date makeDateFifth() {
        return new Date();
    }

    public Date makeDateSixth() {
        return new Date();
    }

    public void checkClockDirectionFourth() {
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
}
