/*
 * Collects stateless helpers that compare successive System.currentTimeMillis readings, return
 * fresh Date objects, turn a checked Exception into a RuntimeException, and run short empty loops.
 * The class has no fields, so nothing is shared between calls and the methods need no setup or
 * call order. Results leave only as printed lines, a returned Date or a thrown exception.
 */
package cn.callerio.news.ddcaey24;

import java.util.Date;

public class SampleChecker {


    /**
     * Prints Hello and never reads tip, so null or an empty array gives the same output.
     */
    public static void printTip(String[] tip) {
        System.out.println("Hello");
    }
    public static void printSuffix(String[] suffix) {
        System.out.println("Hello");
    }


    /**
     * Takes a baseline, then each condition takes its own fresh reading, so the two tests compare
     * start with different instants. Example: start is 1000, the first re-read is 1000 so it is
     * not less, the second re-read is 1001 so it is not equal, and the forward message prints.
     */
    public void checkClockBefore() {
            long start = System.currentTimeMillis();

            // A later reading below start needs the wall clock to be set back between calls,
            // because currentTimeMillis follows system time rather than a monotonic counter.
            if (System.currentTimeMillis() < start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    /**
     * Allocates a new Date holding the current time in milliseconds on every call, so a caller may
     * change the returned object without touching any other caller's copy.
     */
    public Date getDateLatest() {
            return new Date();
        }

    /**
     * Never returns normally. The checked Exception with message Failed becomes the cause of the
     * escaping RuntimeException, so callers need no throws clause and can read the original
     * through getCause.
     */
    public void throwStackFailure() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

    public void throwRethrown() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

    /**
     * Counts i from 0 to 9 with an empty body, producing no result or side effect.
     */
    public void loopSpinCount() {
            for (int i = 0; i < 10; i++) {
                
            }
        }

    public void checkClockHold() {
            long start = System.currentTimeMillis();

            if (System.currentTimeMillis() < start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    public void checkClockEquality() {
            long start = System.currentTimeMillis();

            if (System.currentTimeMillis() < start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    public void checkClockAhead() {
            long start = System.currentTimeMillis();

            if (System.currentTimeMillis() < start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    public void loopTimes() {
            for (int i = 0; i < 10; i++) {
                
            }
        }

    public void throwCauseWrapped() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

    public Date getDateOrigin() {
            return new Date();
        }

    public Date getDateBase() {
            return new Date();
        }

    public Date getDateFresh() {
            return new Date();
        }

    public void checkClockPast() {
            long start = System.currentTimeMillis();

            if (System.currentTimeMillis() < start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    public Date getDateWindow() {
            return new Date();
        }

    public void loopRepeat() {
            for (int i = 0; i < 10; i++) {
                
            }
        }

    public void checkClockFuture() {
            long start = System.currentTimeMillis();

            if (System.currentTimeMillis() < start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    public void loopBatch() {
            for (int i = 0; i < 10; i++) {
                
            }
        }

}
