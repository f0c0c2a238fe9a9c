/*
 * Gathers stateless helpers that print "Hello", loop with empty bodies, always throw, compare
 * successive clock readings, or return Date objects for the current time. The class has no fields
 * and no member calls another, so each method works alone and can be called in any order.
 */
package cn.callerio.news.probes;

public class DateProvider {
    /**
     * Prints one "Hello" line to standard output whatever args holds, null included.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrappedFailure() {
        // Wrapping the checked exception lets this method declare no throws clause while still
        // failing on every call.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void busyLoop() {
        // The loop variable i runs from 0 to 9 and the body is empty, so the call has no result or
        // side effect.
        for (int i = 0; i < 10; i++) { }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void throwWrappedIssue() {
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

    public void checkClockStall() {
        // Takes a baseline from System.currentTimeMillis() and compares later, separate readings
        // against it.
        long originalTime = System.currentTimeMillis();
        // 检查时钟调整的情况
        if (System.currentTimeMillis() < originalTime) {
            // Printed only when the second reading is smaller than the baseline, which needs the
            // system clock to have been set back in between.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            // Reached if the second reading is not below the baseline and the third does not equal
            // it; e.g. baseline 500, then 501, then 501.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockJump() {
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

    public void checkClockTick() {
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

    public java.util.Date stampedDate() {
        // A new Date is built per call and holds the milliseconds at construction; it does not
        // advance afterwards.
        return new java.util.Date();
    }

    public java.util.Date systemDate() {
        return new java.util.Date();
    }

    public java.util.Date nowDate() {
        return new java.util.Date();
    }

    public java.util.Date todayDate() {
        // Like the other factories here, returns a fresh Date for the current moment, never a
        // shared instance.
        return new java.util.Date();
    }
}
