/*
 * Holds probes that mostly end by throwing: several instance methods build a checked Exception
 * with message Failed and rethrow it wrapped in a RuntimeException, so none of them returns
 * normally. Alongside them are static Hello printers, methods that compare successive
 * currentTimeMillis readings and print a message, empty counting loops and one Date getter. There
 * are no fields, so calls share no state and their order does not matter.
 */
package cn.callerio.news.demo4;

import java.util.Date;

public class ErrorProbe {
    /**
     * Does not read args, so a null or empty array is accepted.
     */
    public static void sayHello(String[] args) {

        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public void throwAnyway() {

        // Throwing inside try and catching in the same method turns the checked Exception into an
        // unchecked one; the caller sees a RuntimeException whose getCause() is the original with
        // message Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwOnce() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirection() {
        // Reads the clock up to three times. If a millisecond passes between the second and third
        // reads, the forward message prints even though the second read matched the baseline.
        long time = System.currentTimeMillis();
        if( System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwSilently() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public void checkClockStill() {
        long time = System.currentTimeMillis();
        if( System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinWait() {
        int i;

        // Runs ten empty iterations and leaves i at 10; it has no other effect.
        for (i=0; i<10; i++){}
    }

    public void rethrowError() {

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

    public void reportClockFlow() {
        long time = System.currentTimeMillis();
        if( System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop() {
        int i;

        for (i=0; i<10; i++){}
    }

    public void triggerError() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void inspectClock() {
        long time = System.currentTimeMillis();
        if( System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void pause() {
        int i;

        for (i=0; i<10; i++){}
    }

    /**
     * Returns a new Date for the current instant, time of day included, because Date has no
     * separate date-only form.
     */
    public Date getDateOnly() {
        return new Date();
    }

    public void checkClockTick() {
        // Only one message prints per call; the backward branch needs the system clock to be set
        // back between the first two reads.
        long time = System.currentTimeMillis();
        if( System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
