/*
 * Provides stateless helpers. Static print methods emit the fixed text Hello, and clock checks
 * print one of three messages after comparing readings. Date getters return new Date objects,
 * throw methods surface a wrapped checked exception, and one loop runs ten empty steps. No state
 * is held, so the methods can be called in any order.
 */
package cn.callerio.news.ddcaey24;

import java.util.Date;

public class SampleLogger {


    /**
     * Prints Hello without reading title, so any argument, null included, gives the same line;
     * each print method here behaves this way.
     */
    public static void printTitle(String[] title) {
        System.out.println("Hello");
    }
    public static void printCaption(String[] caption) {
        System.out.println("Hello");
    }
    public static void printLine(String[] line) {
        System.out.println("Hello");
    }
    public static void printBullet(String[] bullet) {
        System.out.println("Hello");
    }
    public static void printBody(String[] body) {
        System.out.println("Hello");
    }
    public static void printFlag(String[] flag) {
        System.out.println("Hello");
    }


    /**
     * The else-if takes a new reading instead of reusing the one from the first comparison, so the
     * outcome depends on two separate clock samples. Example: start is 7000, the re-reads are 7000
     * and then 7001, and the forward message prints, not the stood-still one.
     */
    public void checkClockReset() {
            long start = System.currentTimeMillis();

            // Only a backward change of the wall clock between readings makes this branch run.
            if (System.currentTimeMillis() < start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    /**
     * Returns a fresh Date stamped with the current time on each call; no instance is cached or
     * shared.
     */
    public Date getDateMark() {
            return new Date();
        }

    public Date getDateIndex() {
            return new Date();
        }

    /**
     * Counts from 0 to 9 with nothing in the body, so it finishes without output or result.
     */
    public void loopSteps() {
            for (int i = 0; i < 10; i++) {
                
            }
        }

    public Date getDateAnchor() {
            return new Date();
        }

    public Date getDateRange() {
            return new Date();
        }

    public Date getDateTrail() {
            return new Date();
        }

    /**
     * Throws on every call. Callers see a RuntimeException whose cause is the checked Exception
     * with message Failed.
     */
    public void throwUnchecked() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

    public void checkClockRoll() {
            long start = System.currentTimeMillis();

            if (System.currentTimeMillis() < start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    public void checkClockBounce() {
            long start = System.currentTimeMillis();

            if (System.currentTimeMillis() < start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    public Date getDateShift() {
            return new Date();
        }

    public void checkClockSpan() {
            long beginning = System.currentTimeMillis();

            if (System.currentTimeMillis() < beginning) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == beginning) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    public void throwWrapper() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

    public void checkClockJitter() {
            long start = System.currentTimeMillis();

            if (System.currentTimeMillis() < start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

}
