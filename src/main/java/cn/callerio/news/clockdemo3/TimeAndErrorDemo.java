/*
 * A field-free class whose methods each act alone and can be called in any order. Clock checks
 * read System.currentTimeMillis and compare later reads with that first value, printing one of
 * three messages. Failure methods raise a checked Exception and let it escape only as a wrapped
 * RuntimeException. Date getters return a new Date for the current moment, alongside two static
 * Hello printers and one empty loop.
 */
package cn.callerio.news.clockdemo3;

import java.util.Date;

public class TimeAndErrorDemo {
    /**
     * The args parameter is ignored. Calling with null or an empty array prints the same Hello
     * line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The second read is compared with <, and a third read is compared with ==. Start 4000 with
     * reads of 3999 takes the first branch. Reads of 4000 and then 4000 take the second. Reads of
     * 4000 and then 4002 take the last.
     */
    public void checkTimeDirection() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockState() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call gives a new Date with millisecond precision taken from the current wall clock.
     */
    public Date makeTimestamp() {
        return new Date();
    }

    /**
     * Always throws. The checked Exception is caught and rethrown as the cause of a
     * RuntimeException, so callers need no throws clause.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockTicks() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectClockTick() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getTimestamp() {
        return new Date();
    }

    /**
     * This only prints a message. It does not assert or fail when the clock goes backward, and it
     * relies on the wall clock, not a monotonic source.
     */
    public void testClockMonotonic() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockProgress() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date makeDate() {
        return new Date();
    }

    /**
     * The loop variable counts 0 through 9 with an empty body. No value is produced and no state
     * changes.
     */
    public void spinLoop() {
        int limit = 10;
        for (int i = 0; i < limit; i++) {
            
        }
    }

    public Date fetchDate() {
        return new Date();
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * As with the other failure methods here, the exception that escapes is a RuntimeException
     * whose cause is the Exception with message Failed.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The clock is read again inside every if test. The < and == tests therefore compare startTime
     * with two different later moments, and the chosen branch can depend on when those reads
     * happen.
     */
    public void probeClockSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * This returns a new Date for the current time, so separate calls give separate objects.
     */
    public Date createDate() {
        return new Date();
    }
}
