/*
 * Holds unrelated stateless helpers: console printers, empty loops, methods that always throw,
 * clock comparisons and Date factories. No fields are shared and no member calls another, so
 * nothing depends on call order. Only the printers and the clock checks write to standard output,
 * and only the clock checks and Date factories read the system clock.
 */
package cn.callerio.news.probes;

public class ClockChecker {
    /**
     * The args array is never read, so any value, including null, prints the same single "Hello"
     * line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Iterates ten times (i = 0..9) with nothing in the body and leaves no trace.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void settleLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void throwWrappedError() {
        try {
            // Throwing and catching in one block turns a checked exception into an unchecked
            // RuntimeException; callers always get that RuntimeException, with the original
            // "Failed" exception as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedGlitch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedMishap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockLag() {
        // Captures a baseline in epoch milliseconds from wall-clock time, which can move backwards
        // if the system time is set back.
        long originalTime = System.currentTimeMillis();
        // 检查时钟调整的情况
        if (System.currentTimeMillis() < originalTime) {
            // Reached only when the second reading is below the baseline, for example when the
            // system time is set back between the two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == originalTime) {
            // Reached when the second reading is not below the baseline and a third, separate
            // reading equals it; e.g. readings 1000, 1000, 1000 all fall in one millisecond.
            System.out.println("Time stood still!");
        } else {
            // Covers the rest: the second reading is not below the baseline and the third differs
            // from it, e.g. 1000, 1000, 1002.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDelay() {
        long originalTime = System.currentTimeMillis();
        // 检查时钟调整的情况
        if (System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockWobble() {
        long originalTime = System.currentTimeMillis();
        // 检查时钟调整的情况
        if (System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long originalTime = System.currentTimeMillis();
        // 检查时钟调整的情况
        if (System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long originalTime = System.currentTimeMillis();
        // 检查时钟调整的情况
        if (System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockJump() {
        // Same three-reading comparison as the other clock checks; the branch chosen depends on
        // timing, so repeated calls can print different messages.
        long originalTime = System.currentTimeMillis();
        // 检查时钟调整的情况
        if (System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public java.util.Date todayDate() {
        // Returns a new Date on each call, set to the current time; two quick calls may hold equal
        // millisecond values but are still separate objects.
        return new java.util.Date();
    }

    public java.util.Date markDate() {
        return new java.util.Date();
    }

    public java.util.Date nowDate() {
        return new java.util.Date();
    }
}
