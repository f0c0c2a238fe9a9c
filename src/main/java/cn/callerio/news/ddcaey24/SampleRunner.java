/*
 * Bundles stateless helpers: static print methods with fixed output, empty counting loops,
 * clock-reading comparisons, getters for new Date objects and methods that rethrow a checked
 * failure as unchecked. The class has no fields, so calls share nothing and need no particular
 * order.
 */
package cn.callerio.news.ddcaey24;

import java.util.Date;

public class SampleRunner {


    /**
     * Prints Hello and ignores bye; every print method here produces that same single line.
     */
    public static void printFarewell(String[] bye) {
        System.out.println("Hello");
    }
    public static void printReminder(String[] reminder) {
        System.out.println("Hello");
    }
    public static void printPrompt(String[] prompt) {
        System.out.println("Hello");
    }
    public static void printStatus(String[] status) {
        System.out.println("Hello");
    }
    public static void printFooter(String[] footer) {
        System.out.println("Hello");
    }


    /**
     * Iterates ten times, i from 0 to 9, with an empty body and no effect.
     */
    public void pauseCycles() {
            for (int i = 0; i < 10; i++) {
                
            }
        }

    /**
     * Each call builds a new Date with the current time, so separate calls never return the same
     * object.
     */
    public Date getDateReading() {
            return new Date();
        }

    /**
     * Reads the clock once as a baseline and once more for each condition tested, so one message
     * prints but the tests may see different instants. Example: start is 900, the re-reads are 900
     * then 901, and the forward message prints.
     */
    public void checkClockRate() {
            long start = System.currentTimeMillis();

            // True only if the wall clock was set back after start was taken.
            if (System.currentTimeMillis() < start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    /**
     * Never returns; the checked Exception with message Failed travels as the cause of the
     * RuntimeException that is thrown.
     */
    public void throwWrappedCause() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

    public Date getDateToken() {
            return new Date();
        }

    public void verifyClockSync() {
            long start = System.currentTimeMillis();

            if (System.currentTimeMillis() < start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    public void rethrowAsRuntime() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

    public void spinCounterLoop() {
            for (int i = 0; i < 10; i++) {
                
            }
        }

    public Date getDateBuffer() {
            return new Date();
        }

    public void checkClockOffset() {
            long start = System.currentTimeMillis();

            if (System.currentTimeMillis() < start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    public void busyLoop() {
            for (int i = 0; i < 10; i++) {
                
            }
        }

    public void waitLoop() {
            for (int i = 0; i < 10; i++) {
                
            }
        }

    public Date getDateHolder() {
            return new Date();
        }

    public Date getDateCopy() {
            return new Date();
        }

    public void throwWrapped() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

}
