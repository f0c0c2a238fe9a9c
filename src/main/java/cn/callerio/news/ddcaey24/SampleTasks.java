/*
 * Gathers stateless helpers: static methods that print the fixed text Hello, methods that fail
 * with a wrapped checked exception, ten-step empty loops, getters for new Date objects and two
 * clock comparisons. No field is shared, so each call is independent of the others.
 */
package cn.callerio.news.ddcaey24;

import java.util.Date;

public class SampleTasks {


    /**
     * Prints Hello without reading notice; passing null has the same result.
     */
    public static void printNotice(String[] notice) {
        System.out.println("Hello");
    }
    public static void printAlert(String[] alert) {
        System.out.println("Hello");
    }
    public static void printSignal(String[] signal) {
        System.out.println("Hello");
    }
    public static void printMessage(String[] message) {
        System.out.println("Hello");
    }
    public static void printNote(String[] note) {
        System.out.println("Hello");
    }


    /**
     * Always throws a RuntimeException whose cause is the checked Exception with message Failed.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Runs i from 0 to 9 with an empty body, leaving nothing changed.
     */
    public void spinWaitLoop() {
        for (int i = 0; i < 10; i++) {
            }

    }

    /**
     * Returns a new Date set to the current time, a separate object for each call.
     */
    public Date getDateNow() {
        return new Date();
    }


    public Date getDateStamp() {
        return new Date();
    }

    public void idleCountLoop() {
        for (int i = 0; i < 10; i++) {
            }

    }

    /**
     * Each condition takes a new clock reading, so the equality test may see a later instant than
     * the less-than test. Example: start is 300, the re-reads are 300 and 301, and the forward
     * message is selected.
     */
    public void checkClockMove() {
            long start = System.currentTimeMillis();

            // Reached only when the wall clock is set back between readings.
            if (System.currentTimeMillis() < start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }

    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
            }

    }

    public void tickLoop() {
        for (int i = 0; i < 10; i++) {
            }

    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTrend() {
            long start = System.currentTimeMillis();

            if (System.currentTimeMillis() < start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }

    }

    public Date getDateSnapshot() {
        return new Date();
    }

    public Date getDateCurrent() {
        return new Date();
    }

    public void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void countLoop() {
        for (int i = 0; i < 10; i++) {
            }

    }

}
