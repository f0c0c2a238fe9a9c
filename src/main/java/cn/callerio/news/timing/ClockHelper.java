/*
 * Collects stateless methods with no fields and no calls between them: six empty ten-step loops,
 * three static printers of Hello, four clock comparisons, five methods that throw a wrapped
 * exception and two that return a fresh Date.
 */
package cn.callerio.news.timing;

import java.util.Date;

public class ClockHelper {

    /**
     * Counts i from 0 to 9 with an empty body and returns with no effect.
     */
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes() {
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    public void idleLoop() {
        for (int tick = 0; tick < 10; tick++) {
        }
    }

    public void countToTen() {
        for (int step = 0; step < 10; step++) {
        }
    }

    /**
     * Same as busyWait with counter wait; waitLoop uses idle.
     */
    public void pauseBriefly() {
        for (int wait = 0; wait < 10; wait++) {
        }
    }

    public void waitLoop() {
        for (int idle = 0; idle < 10; idle++) {
        }
    }

    /**
     * Static; args is ignored and the line Hello goes to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public void compareClockTicks() {
        // Takes the base reading that the next two conditions compare against with new calls of
        // their own.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Reached only if the first new reading is not below before and the second equals it,
            // e.g. all three at 2000.
            System.out.println("Time stood still!");
        } else {
            // Covers every other outcome, including a clock that ticked between the two new
            // readings.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockProgress() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapFailure() {
        try {
            // Thrown only to be caught on the next lines; the catch turns it into the cause of a
            // RuntimeException, so callers see an unchecked exception with cause message Failed.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Another copy of that throw-and-wrap path.
     */
    public void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call allocates a new Date of the current instant; nowDate does the same.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

}
