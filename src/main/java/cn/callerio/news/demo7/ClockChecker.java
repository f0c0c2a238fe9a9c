/*
 * Groups stand-alone helpers that share no fields. Some return a new Date for the current instant.
 * Some read System.currentTimeMillis several times and print which way the clock seems to have
 * moved. Others wrap a freshly thrown checked Exception in a RuntimeException, run a counting
 * loop, or print Hello from a static method. No method calls another, so they can run in any order
 * on any instance.
 */
package cn.callerio.news.demo7;

import java.util.Date;

public class ClockChecker {

    /**
     * Returns a new Date set to the moment of the call, to the millisecond; each call creates its
     * own object.
     */
    public Date dateB() {
        return new Date();

    }

    public void checkClockB() {
        // later is the first reading, and each branch test below takes its own fresh reading, so
        // up to three reads happen. Example: later=1000 and the second read is 1000, so the < test
        // fails; if the third read is 1001, the else branch prints the moving-forward line.
        long later = System.currentTimeMillis();
        // This branch can only be taken if the system clock is set back between reads, since
        // currentTimeMillis follows wall-clock time.
        if (System.currentTimeMillis() < later) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == later) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public void loopA() {
        // Counts i from 0 to 10, ten increments; i is local, so the only effect is the time spent.
        int i = 0;
        while(i < 10) {
            i++;

        }
    }

    public void throwWrappedF() {
        try {
            // The checked Exception is caught straight away, so every call ends in the
            // RuntimeException below; the method never returns normally.
            throw new Exception("Failed");
        } catch(Exception ex) {
            // Wrapping in an unchecked exception keeps a throws clause off the signature; callers
            // reach the "Failed" exception through getCause().
            throw new RuntimeException(ex);

        }
    }

    public void throwWrappedD() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);

        }
    }

    /**
     * Same three-read comparison as checkClockB.
     */
    public void checkClockH() {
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
     * Prints Hello and never reads the array, so null or empty input changes nothing.
     */
    public static void printGreeting(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Throws a RuntimeException whose cause carries the message "Failed", like throwWrappedF.
     */
    public void throwWrappedC() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);

        }
    }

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

    public void throwWrappedA() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);

        }
    }

    /**
     * Prints Hello whatever the argument.
     */
    public static void printHello(String[] strings) {
        System.out.println("Hello");
    }

    public void checkClockD() {
        long later = System.currentTimeMillis();
        if (System.currentTimeMillis() < later) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == later) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public void throwWrappedE() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);

        }
    }

    /**
     * Same three-read comparison; which message appears depends on when the millisecond changes
     * between reads.
     */
    public void checkClockE() {
        long later = System.currentTimeMillis();
        if (System.currentTimeMillis() < later) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == later) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public void throwWrappedB() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);

        }
    }

    /**
     * Returns a fresh current-time Date.
     */
    public Date dateC() {
        return new Date();

    }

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

    public void checkClockF() {
        long later = System.currentTimeMillis();
        if (System.currentTimeMillis() < later) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == later) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public void checkClockG() {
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
     * Each call yields a new Date; two calls in the same millisecond give equal but distinct
     * objects.
     */
    public Date currentDate() {
        return new Date();

    }

}
