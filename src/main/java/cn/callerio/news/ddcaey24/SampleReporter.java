/*
 * Offers stateless helpers: static methods that print the fixed text Hello, getters that return
 * new Date objects, methods that always fail with a wrapped checked exception, a ten-step empty
 * loop and two clock comparisons. Nothing is stored between calls.
 */
package cn.callerio.news.ddcaey24;

import java.util.Date;

public class SampleReporter {


    /**
     * Prints Hello and never looks at summary, so null is accepted; the other print methods behave
     * alike.
     */
    public static void printSummary(String[] summary) {
        System.out.println("Hello");
    }
    public static void printTrailer(String[] trailer) {
        System.out.println("Hello");
    }
    public static void printHeader(String[] header) {
        System.out.println("Hello");
    }
    public static void printNotes(String[] notes) {
        System.out.println("Hello");
    }


    /**
     * Returns a new Date for the current millisecond on every call, independent of earlier
     * results.
     */
    public Date getDateSample() {
            return new Date();
        }

    /**
     * Always throws a RuntimeException wrapping the checked Exception with message Failed, so
     * callers need no throws clause and can reach the original through getCause.
     */
    public void throwFailureChain() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

    public void throwGeneralFailure() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

    public Date getDateRecord() {
            return new Date();
        }

    public Date getDateBackup() {
            return new Date();
        }

    public void throwRootFailure() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

    /**
     * Runs i from 0 to 9 with an empty body and returns nothing.
     */
    public void loopCounter() {
            for (int i = 0; i < 10; i++) {
                
            }
        }

    public Date getDateEntry() {
            return new Date();
        }

    public void throwWrappedCause() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

    public Date getDateSlot() {
            return new Date();
        }

    public void throwLinkedFailure() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

    /**
     * Compares a baseline reading with two later, separate readings, so exactly one of three
     * messages prints. Example: start is 42 and the re-reads are 43 then 44; the value is neither
     * less nor equal, so the forward message prints.
     */
    public void checkClockLapse() {
            long start = System.currentTimeMillis();

            if (System.currentTimeMillis() < start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    public void checkClockGap() {
            long start = System.currentTimeMillis();

            if (System.currentTimeMillis() < start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    public Date getDateArchive() {
            return new Date();
        }

    public void throwNestedFailure() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

    public Date getDateMemo() {
            return new Date();
        }

}
