/*
 * Groups stateless helpers that sample the wall clock and print which way it seemed to move,
 * return new Date objects for the current instant, spin through an empty loop, or fail by throwing
 * a RuntimeException that wraps a checked Exception. No fields are shared and no method calls
 * another, so each result depends only on the system clock, and calls need no particular order.
 */
package cn.callerio.news.clock2;

import java.util.Date;

public class ClockProbe {

    public void checkClockDrift() {
        // Only the baseline is kept. The equality test makes a separate clock call, so a tick
        // between the two comparisons sends control to the moving-forward message even when the
        // first later read matched time.
        long time = System.currentTimeMillis();
        // Less-than is tested first, so equality is considered only when the second reading is not
        // behind the baseline.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createTimestamp() {
        // Date's no-argument constructor reads System.currentTimeMillis. Two calls in the same
        // millisecond therefore give Dates that compare equal but are separate objects.
        return new Date();
    }

    public void checkClockStall() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinTenTimes() {
        // Runs ten iterations, i = 0 to 9, with an empty body. Nothing is returned and nothing
        // outside the loop changes.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void wrapFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is caught as e and rethrown unchecked. Like the other
            // wrapFailure methods in this class, this one never returns normally.
            throw new RuntimeException(e);
        }
    }

    public void checkClockAdvance() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            throw new RuntimeException(innerEx);
        }
    }

    public Date createStamp() {
        return new Date();
    }

    public void wrapFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            throw new RuntimeException(innerEx);
        }
    }

    public void checkClockOrder() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            throw new RuntimeException(innerEx);
        }
    }

    public Date createNowDate() {
        // Returns a new Date rather than a shared one, so a caller that calls setTime on it leaves
        // later results unchanged.
        return new Date();
    }

    public Date createSnapshotDate() {
        return new Date();
    }

    public void wrapFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            throw new RuntimeException(innerEx);
        }
    }

    public void spinTenRounds() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockSkew() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTicks() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockJitter() {
        // Each call prints exactly one of three fixed lines to standard output, chosen by how the
        // clock readings compare with this baseline.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            // The wrapped cause keeps the message Failed, which is what getCause().getMessage()
            // returns in a handler.
            throw new RuntimeException(innerEx);
        }
    }

    public Date createCurrentDate() {
        return new Date();
    }
}
