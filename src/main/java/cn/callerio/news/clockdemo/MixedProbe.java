package cn.callerio.news.clockdemo;

import java.util.Date;

/**
 * Greeters, Date factories, throwing methods and clock checks. There are no fields.
 */
public class MixedProbe {

    /**
     * Ignores args, so a null array is fine. Prints a single line.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void publishHello(String[] args) {
        System.out.println("Hello");
    }

    public static void renderHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws, so code after a call to it is never reached.
     */
    public void raiseNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception pp) {
            // The RuntimeException keeps the checked Exception as its cause, and its message
            // becomes "java.lang.Exception: Failed".
            throw new RuntimeException(pp);
        }
    }

    public void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception errr) {
            throw new RuntimeException(errr);
        }
    }

    /**
     * Returns a new Date for each call. Instances are not shared.
     */
    public Date sampleDate() {
        return new Date();
    }

    public Date readDate() {
        return new Date();
    }

    public Date makeNowDate() {
        Date g = new Date();
        return g;
    }

    public void failAndRethrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception hh) {
            throw new RuntimeException(hh);
        }
    }

    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * currentTimeMillis tracks the system wall clock, not a monotonic counter, so a later reading
     * can be smaller.
     */
    public void checkTimeOrder() {
        long origin = System.currentTimeMillis();
        // Each test calls the clock again. The branches compare different samples against the one
        // stored value.
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void validateClock() {
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void testTimeMonotone() {
        long tt = System.currentTimeMillis();
        if (System.currentTimeMillis() < tt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void monitorTimeChange() {
        long kk = System.currentTimeMillis();
        if (System.currentTimeMillis() < kk) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == kk) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateInstance() {
        return new Date();
    }

    public void throwRethrown() {
        try {
            throw new Exception("Failed");
        } catch (Exception zzz) {
            throw new RuntimeException(zzz);
        }
    }

    public void loopZero() {
        // The loop body is empty; ten passes leave nothing changed.
        for (int j = 0; j < 10; j++) {

        }
    }
}
