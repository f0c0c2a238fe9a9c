/*
 * Holds standalone helpers that print a fixed greeting, compare successive wall-clock readings,
 * return new Date objects, throw a wrapped exception, or count to ten with no visible effect. The
 * class declares no fields, so its methods share no state and can be called in any order on any
 * instance. Each clock method takes a baseline from System.currentTimeMillis, then reads the clock
 * again for each comparison and prints one of three messages to standard output. The greeting
 * methods never read their args parameter.
 */
package cn.callerio.news.demo;

import java.util.Date;

public class FillerClock {

    /**
     * Prints "Hello" on standard output; args is never read, so null or an empty array is
     * accepted.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public void checkClock() {
        // Baseline in milliseconds. Each test below makes its own call instead of reusing one
        // second reading, so the two tests can see different times.
        long t = System.currentTimeMillis();
        // The wall clock can be set back by the system, so a later reading below t is possible and
        // this branch can run.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClock() {
        // Same three-way test as checkClock, with a separate clock read for each comparison.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        // Each call builds a new mutable Date set to the current time in milliseconds, so every
        // caller gets its own instance.
        return new Date();
    }

    public void throwFailure() {
        try {
            // Wrapping the checked Exception means the method needs no throws clause. Callers
            // receive a RuntimeException whose getCause() is this Exception with message "Failed",
            // and the method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeFlow() {
        // Same baseline-then-reread pattern as checkClock, so the same three outcomes and the same
        // third-read case apply.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date now() {
        return new Date();
    }

    public void reportTimeDirection() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Behaves like throwFailure: it always throws a RuntimeException wrapping an Exception with
     * message "Failed".
     */
    public void failHard() {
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

    public void countToTen() {
        // Empty body: the loop runs ten times, has no side effect and returns nothing.
        for (int index = 0; index < 10; index++) {
        }
    }

    public void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void watchClock() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectClock() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void loopTenTimes() {
        // While-loop form of countToTen. The counter ends at 10 and is discarded.
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    public void testClock() {
        // Same comparison as checkClock, so output depends on when the millisecond boundary falls
        // between the reads.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
