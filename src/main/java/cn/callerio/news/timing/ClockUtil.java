/*
 * Offers independent, fieldless methods: several factories that each return a new Date, empty
 * ten-step loops, two static Hello printers, two clock comparisons and two methods that throw a
 * wrapped exception.
 */
package cn.callerio.news.timing;

import java.util.Date;

public class ClockUtil {

    /**
     * A new Date of the current instant; nowDate, clockReading, snapshotDate, todayDate,
     * currentDate and presentDate match it.
     */
    public Date timestampNow() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * Runs i from 0 to 9 with an empty body, changing nothing.
     */
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date clockReading() {
        return new Date();
    }

    public void idleLoop() {
        for (int tick = 0; tick < 10; tick++) {
        }
    }

    public void countToTen() {
        for (int step = 0; step < 10; step++) {
        }
    }

    public void pauseBriefly() {
        for (int wait = 0; wait < 10; wait++) {
        }
    }

    public void waitLoop() {
        for (int idle = 0; idle < 10; idle++) {
        }
    }

    public void tickTenTimes() {
        for (int step = 0; step < 10; step++) {
        }
    }

    /**
     * Static; args is never read and Hello is printed.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public void compareClockTicks() {
        // The two conditions below each take a fresh reading and compare it with this one, e.g.
        // before = 70 with readings 70 then 71 ends in the last branch.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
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

    public Date snapshotDate() {
        return new Date();
    }

    public void wrapFailure() {
        try {
            // Caught at once and wrapped in a RuntimeException, so every call ends by throwing
            // that unchecked exception.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date todayDate() {
        return new Date();
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call returns its own new Date object.
     */
    public Date presentDate() {
        return new Date();
    }

}
