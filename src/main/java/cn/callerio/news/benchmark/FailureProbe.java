/*
 * Stateless class mixing Hello printers, clock-order checks, Date factories, ten-pass empty loops,
 * and methods that wrap a checked Exception in a RuntimeException. With no fields, results depend
 * only on the system clock at the time of each call.
 */
package cn.callerio.news.benchmark;

import java.util.Date;

public class FailureProbe {

    /**
     * Writes Hello and a line separator to System.out no matter what array is passed.
     */
    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotify(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws a checked Exception and catches it within the same method, so the only thing that
     * leaves is the unchecked RuntimeException carrying it as its cause; no normal return path
     * exists.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts from 0 to 9 with no body work, then returns.
     */
    public void spinCounter() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    /**
     * A new Date at the current time on every call; nothing is cached.
     */
    public Date fetchDate() {
        return new Date();
    }

    public void loopDelay() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    public void waitLoop() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    public Date timestampNow() {
        return new Date();
    }

    public void idleLoop() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void stallLoop() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first branch prints only if a later reading is below start, which needs a backward clock
     * change. Otherwise the equality test uses yet another reading, so its outcome can differ from
     * the one just taken.
     */
    public void verifyClockOrder() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void detectTimeShift() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date peekDate() {
        return new Date();
    }

    public Date snapshotDate() {
        return new Date();
    }
}
