/*
 * Holds independent helpers with no fields: Date factories, clock-comparison printers, methods
 * that throw a wrapped exception, bounded counting loops and static Hello printers. Methods do not
 * call each other, and no state carries over between calls.
 */
package cn.callerio.news.demo7;

import java.util.Date;

public class DateUtils {

    /**
     * Always ends by throwing RuntimeException with the "Failed" Exception as its cause.
     */
    public void throwWrappedB() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);

        }
    }

    /**
     * Counts a local i from 0 to 10, ten passes, and returns without any visible effect.
     */
    public void loopSixteen() {
        int i = 0;
        while(i < 10) {
            i++;

        }
    }

    /**
     * Prints Hello; the argument goes unused.
     */
    public static void printGreeting(String[] strings) {
        System.out.println("Hello");
    }

    public void loopTwenty() {
        int i = 0;
        while(i < 10) {
            i++;

        }
    }

    public void checkClockB() {
        // Baseline reading; the two tests below each take a new reading rather than reusing one.
        long later = System.currentTimeMillis();
        if (System.currentTimeMillis() < later) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == later) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * Prints Hello, the same output as printGreeting.
     */
    public static void printFarewell(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the call time.
     */
    public Date dateOne() {
        return new Date();

    }

    public void throwWrappedD() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);

        }
    }

    public Date dateFour() {
        return new Date();

    }

    public static void printWelcome(String[] strings) {
        System.out.println("Hello");
    }

    public void throwWrappedC() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);

        }
    }

    /**
     * Same three-read check as checkClockB.
     */
    public void checkClockA() {
        long later = System.currentTimeMillis();
        if (System.currentTimeMillis() < later) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == later) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public Date dateEight() {
        return new Date();

    }

    public Date dateSix() {
        return new Date();

    }

    /**
     * Separate object per call, even within one millisecond.
     */
    public Date dateSeven() {
        return new Date();

    }

    public static void printHelloOnly(String[] strings) {
        System.out.println("Hello");
    }

    public void loopEleven() {
        int i = 0;
        while(i < 10) {
            i++;

        }
    }

    /**
     * The < test can hold only after a backward clock adjustment between reads.
     */
    public void checkClockC() {
        long later = System.currentTimeMillis();
        if (System.currentTimeMillis() < later) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == later) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public Date dateTwo() {
        return new Date();

    }

    public Date newDate() {
        return new Date();

    }

}
