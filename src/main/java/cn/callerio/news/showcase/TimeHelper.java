/*
 * Provides a static greeting printer and instance methods that classify elapsed wall-clock time
 * into three messages, create Date objects for the present, throw a RuntimeException wrapping a
 * checked Exception, or loop ten times without doing anything. No state is kept, so each call is
 * independent.
 */
package cn.callerio.news.showcase;

import java.util.Date;

public class TimeHelper {

    /**
     * Prints one fixed line whatever array, or null, is passed.
     */
    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public void logClockThird() {
        // Local baseline. The two tests re-read the clock, so up to three distinct values take
        // part.
        long time = System.currentTimeMillis();
        // True only when system time was set back after the baseline read.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            // Also reached when the read at the less-than test equalled time but this later read
            // had already advanced.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten passes through an empty body, which return nothing and change nothing.
     */
    public void spinLoopFourth() {
        for (int counter = 0; counter < 10; counter++) {
            //nothing..
        }
    }

    public void spinLoopFifth() {
        for (int index = 0; index < 10; index++) {
            // nothing
        }
    }

    public void logClockFourth() {
        final long presentMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < presentMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == presentMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date from the current clock, so two calls in the same millisecond
     * return distinct objects that are equal under equals().
     */
    public Date getTimestampOne() {
        final Date now = new Date();
        return now;
    }

    public void spinLoopSixth() {
        for (int index = 0; index < 10; index++) {
            // nothing
        }
    }

    public void logClockFifth() {
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The caught Exception becomes the cause, so logging the RuntimeException shows "Failed" in
     * its cause chain, and there is no normal return.
     */
    public void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopSeventh() {
        for (int counter = 0; counter < 10; counter++) {
            //nothing..
        }
    }

    public Date getTimestampTwo() {
        final Date timestamp = new Date();
        return timestamp;
    }

    public void spinLoopEighth() {
        for (int loop = 0; loop < 10; loop++) {
            // nothing
        }
    }

    public void spinLoopNinth() {
        for (int counter = 0; counter < 10; counter++) {
            //nothing..
        }
    }

    public void logClockSixth() {
        // Another copy of the comparison with a differently named baseline, so editing it changes
        // only this method.
        final long timeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockSeventh() {
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counter runs 0 to 9 over an empty body, with no effect on any value.
     */
    public void spinLoopTenth() {
        for (int counter = 0; counter < 10; counter++) {
            //nothing..
        }
    }

    /**
     * The local startTime is just the current instant, and nothing records an earlier start.
     */
    public Date getTimestampThree() {
        final Date startTime = new Date();
        return startTime;
    }

    /**
     * Wrapping lets the method throw the checked Exception without declaring throws Exception.
     */
    public void throwWrappedSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
