/*
 * Bundles stateless helpers with no fields. Static methods print "Hello" and ignore their array
 * parameter, and several methods can only end by throwing a RuntimeException that wraps a checked
 * Exception. Other methods return a fresh Date for the current instant, print which way time
 * seemed to move, or count to ten without doing anything. Callers can mix these in any order since
 * nothing is shared.
 */
package cn.callerio.news.clockdemo;

import java.util.Date;

public class MixedProbe {

    /**
     * Prints one line, "Hello", to standard output; args is not read, so empty, null or large
     * arrays all give the same output.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void publishHello(String[] args) {
        System.out.println("Hello");
    }

    public static void renderHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void raiseNested() {
        try {
            // The try block always throws, so the catch always runs and the method never returns
            // normally; the resulting RuntimeException's message is the cause's toString().
            throw new Exception("Failed");
        } catch (Exception pp) {
            throw new RuntimeException(pp);
        }
    }

    public void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception errr) {
            throw new RuntimeException(errr);
        }
    }

    /**
     * Builds a Date from the current time; two quick calls may return equal values but never the
     * same object.
     */
    public Date sampleDate() {
        return new Date();
    }

    public Date readDate() {
        return new Date();
    }

    public Date makeNowDate() {
        Date g = new Date();
        return g;
    }

    public void failAndRethrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception hh) {
            throw new RuntimeException(hh);
        }
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public void checkTimeOrder() {
        long origin = System.currentTimeMillis();
        // Worked case: origin 5000, a first re-read of 5000 is not less, and a second re-read of
        // 5001 is not equal. The forward message therefore prints even though time had not moved
        // at the first re-read.
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void validateClock() {
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void testTimeMonotone() {
        long tt = System.currentTimeMillis();
        if (System.currentTimeMillis() < tt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void monitorTimeChange() {
        long kk = System.currentTimeMillis();
        if (System.currentTimeMillis() < kk) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == kk) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateInstance() {
        return new Date();
    }

    public void throwRethrown() {
        try {
            throw new Exception("Failed");
        } catch (Exception zzz) {
            throw new RuntimeException(zzz);
        }
    }

    public void loopZero() {
        // The counter j goes from 0 to 9 and is discarded; the loop has no side effects.
        for (int j = 0; j < 10; j++) {

        }
    }
    /**
     * Takes a parameter named params rather than args; like the other greeting methods it never
     * reads it.
     */
    public static void sayHelloOne(String[] params) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] params) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] params) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] params) {
        System.out.println("Hello");
    }

    public void reportTimeFlow() {
        // safeFlow holds the baseline reading; both following conditions read the clock again
        // rather than reusing one second reading.
        long safeFlow = System.currentTimeMillis();

        // Report on the flow.
        if (System.currentTimeMillis() < safeFlow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == safeFlow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped() {
        try {
            // The caught exception becomes the cause, so a stack trace of the RuntimeException
            // also shows a "Caused by" section for the original Exception.
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void spinIdle() {
        // Returns once i reaches 10; no state outside the loop changes.
        for (int i = 0; i < 10; i++) {
            //Do nothing 10 times
        }
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void throwWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void throwWrappedFifth() {
        // Behaves like throwWrapped: it always throws, with message "java.lang.Exception: Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public Date currentDateThird() {
        return new Date();
    }

    public void reportTimeFlowSecond() {
        // The stood-still line prints only when the clock re-read inside the second condition
        // still equals safeFlow.
        long safeFlow = System.currentTimeMillis();

        // Report on the flow.
        if (System.currentTimeMillis() < safeFlow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == safeFlow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinIdleSecond() {
        for (int i = 0; i < 10; i++) {
            //Do nothing 10 times
        }
    }

    public Date currentDateFourth() {
        return new Date();
    }

    public void spinIdleThird() {
        for (int i = 0; i < 10; i++) {
            //Do nothing 10 times
        }
    }

    public void spinIdleFourth() {
        for (int i = 0; i < 10; i++) {
            //Do nothing 10 times
        }
    }

    /**
     * Each call returns a new Date object at the call time.
     */
    public Date currentDateFifth() {
        return new Date();
    }
}
