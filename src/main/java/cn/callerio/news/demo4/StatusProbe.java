/*
 * Plain class with no Android dependency whose methods print a verdict on two wall-clock readings,
 * wrap a checked failure in a RuntimeException, run empty ten-step loops, print a greeting, or
 * return a new Date for the present moment. No fields are declared, so each call stands alone and
 * calls can come in any order. The clock checks put the fresh reading on the left of the
 * comparison, which reads the same way as baseline-greater-than-later.
 */
package cn.callerio.news.demo4;

import java.util.Date;

public class StatusProbe {

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * expected holds the first reading; the following condition reads the clock again, and the
     * else-if reads it a third time.
     */
    public void checkClockMonotonic() {
        long expected = System.currentTimeMillis();
        // Only a backward change of the system clock between reads can make a later reading
        // smaller than expected.
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareSystemTime() {
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockNotBackward() {
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ends every call by throwing; the wrapper's getCause() returns the "Failed" Exception created
     * just above.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is the empty statement after the header, so only i changes and it goes out of
     * scope when the loop ends.
     */
    public void tickTenTimes() {
        for(int i = 0; i < 10; i++);
    }

    public void loopTenCycles() {
        for(int i = 0; i < 10; i++);
    }

    /**
     * Static, instance-free and independent of args.
     */
    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void inspectTimeDrift() {
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void probeTimeOrder() {
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void alertHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A fresh Date per call, set to the moment of construction in epoch milliseconds.
     */
    public Date captureDate() {
        Date candidate = new Date();
        return candidate;
    }

    public Date newTimestamp() {
        Date output = new Date();
        return output;
    }

    public Date recordDate() {
        Date declared = new Date();
        return declared;
    }

    public Date currentDate() {
        Date d = new Date();
        return d;
    }

    public Date fetchDate() {
        Date equivalent = new Date();
        return equivalent;
    }

    public Date makeDate() {
        Date duplicated = new Date();
        return duplicated;
    }

    public Date buildDate() {
        Date transformed = new Date();
        return transformed;
    }

    public Date timestampNow() {
        Date result = new Date();
        return result;
    }

}
