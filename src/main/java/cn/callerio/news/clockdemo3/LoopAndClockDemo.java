/*
 * A field-free helper class whose methods neither share state nor call one another. It groups
 * three kinds of behaviour. Clock-order checks save a reference reading from
 * System.currentTimeMillis and print a message after comparing fresh readings against it. Loops
 * count to ten with no body. Failure methods always end by throwing a RuntimeException that wraps
 * a checked Exception. Two static Hello printers and two Date getters complete the set.
 */
package cn.callerio.news.clockdemo3;

import java.util.Date;

public class LoopAndClockDemo {
    /**
     * The args parameter goes unused, so the output is the same for any array, even null.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * referenceTime is read once. Each if test then reads the clock again, so the second test sees
     * a later moment than the first. Reads of 500 and 500 take the "stood still" branch. If the
     * second read is 501, the last branch prints instead.
     */
    public void verifyClockOrder() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * With limit 10 the index takes the values 0 through 9. The empty body reads no data and
     * changes nothing.
     */
    public void pauseLoop() {
        int limit = 10;
        for (int i = 0; i < limit; i++) {
            
        }
    }

    /**
     * The checked Exception is converted into an unchecked one. Callers get a RuntimeException
     * whose cause holds the message Failed, and they never get a normal return.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void busyLoop() {
        int limit = 10;
        for (int i = 0; i < limit; i++) {
            
        }
    }

    public void waitLoop() {
        int limit = 10;
        for (int i = 0; i < limit; i++) {
            
        }
    }

    /**
     * This works like the other clock checks. The == test compares against a fresh read, not the
     * value that just passed the < test.
     */
    public void checkTimeFlow() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinWait() {
        int limit = 10;
        for (int i = 0; i < limit; i++) {
            
        }
    }

    public void spinLoop() {
        int limit = 10;
        for (int i = 0; i < limit; i++) {
            
        }
    }

    /**
     * The returned Date is created on each call from the current wall-clock time, so two calls can
     * return different millisecond values.
     */
    public Date getNowDate() {
        return new Date();
    }

    public void compareClockTicks() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void readClockOrder() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * This is another fixed ten-step loop with no body. It does not sleep or yield, so it gives no
     * time-based pause.
     */
    public void delayLoop() {
        int limit = 10;
        for (int i = 0; i < limit; i++) {
            
        }
    }

    /**
     * The throw in try is always caught by the matching catch. The method therefore always ends
     * with a RuntimeException that carries the original exception as its cause.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The "time travelling" message prints only when a later read falls below referenceTime, for
     * example after the system clock is set back.
     */
    public void inspectClockOrder() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
