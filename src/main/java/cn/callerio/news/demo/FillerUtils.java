/*
 * Holds standalone helpers that print "Hello", return new Date objects, throw a RuntimeException
 * wrapping a checked Exception, run empty ten-step loops, and compare repeated wall-clock
 * readings. No fields exist, so no state is shared and no call order matters. The failure helpers
 * never return normally, and each clock method prints exactly one of three messages based on
 * separate System.currentTimeMillis calls.
 */
package cn.callerio.news.demo;

import java.util.Date;

public class FillerUtils {

    /**
     * Prints "Hello"; args is ignored and may be null.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public void throwFailure() {
        // The checked Exception is caught and rethrown unchecked, so the method declares no throws
        // clause. Callers see a RuntimeException whose getCause() has message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        // Each call allocates a new Date at the current time.
        return new Date();
    }

    public Date now() {
        return new Date();
    }

    public void failHard() {
        // Same wrapped-exception behaviour as throwFailure.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock() {
        // Baseline reading in milliseconds.
        long baseClock = System.currentTimeMillis();
        // Possible only if the system clock moved back between reads.
        if (System.currentTimeMillis() < baseClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void countToTen() {
        // Ten empty iterations with no result.
        for (int iterator = 0; iterator < 10; iterator++) {
        }
    }

    public void loopTenTimes() {
        // While-loop form; the counter reaches 10 and is dropped.
        int iterator = 0;
        while (iterator < 10) {
            iterator++;
        }
    }

    public void compareClock() {
        // Same three-way comparison as checkClock, using its own separate reads.
        long baseClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlow() {
        long baseClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeDirection() {
        long baseClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinTenTimes() {
        int iterator = 0;
        while (iterator < 10) {
            iterator++;
        }
    }

    public void triggerFailure() {
        try {
            // Always throws, like the other failure helpers here.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date today() {
        // New Date on each call, set to the current time.
        return new Date();
    }

    public void watchClock() {
        // Same baseline-then-reread comparison; the stood-still case needs both reads to fall in
        // the same millisecond.
        long baseClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportFailure() {
        try {
            // Control always leaves through the RuntimeException thrown in the catch block.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
