/*
 * Eight of these methods compare clock readings and print a message; the rest throw wrapped
 * exceptions, return new Dates, print Hello or run empty loops. No field is shared, so each
 * method's result depends only on when it runs.
 */
package cn.callerio.news.sample3;

import java.util.Date;

public class GreetingTasks {
    public void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Turning the checked Exception into a RuntimeException lets the method omit a throws
            // clause; every call ends here.
            throw new RuntimeException(e);
        }
    }

    public void checkClockFifth() {
        long t1 = System.currentTimeMillis();
        // The middle branch prints only when the second and third readings both equal t1, meaning
        // all three reads fall in one millisecond.
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void checkClockFourth() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Date currentDate() {
        // A new Date is made on every call, holding the time at construction.
        return new Date();
    }

    public Date currentDateAgain() {
        return new Date();
    }

    public void checkClock() {
        long t1 = System.currentTimeMillis();
        // Example: t1 = 500 and the second read is 501, so the first test fails. The third read is
        // at least 501, which differs from 500, so "Ok, time still moving forward" prints.
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockThird() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloOnce(String[] strings) {
        // Static, and it prints a single line to standard output.
        System.out.println("Hello");
    }

    public void checkClockAgain() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloAgain(String[] strings) {
        System.out.println("Hello");
    }

    public void spinLoop() {
        // Counts x from 0 to 9 with an empty body.
        for (int x = 0; x < 10; x++) ;
    }

    public void throwWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSixth() {
        long t1 = System.currentTimeMillis();
        // Uses the same three-reading sequence as checkClock, so the printed line depends only on
        // timing.
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void checkClockSeventh() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Date currentDateThird() {
        return new Date();
    }

    public void spinLoopAgain() {
        for (int x = 0; x < 10; x++) ;
    }

    public void checkClockEighth() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Static, so it can be called without creating a GreetingTasks.
     */
    public static void sayHello(String[] strings) {
        System.out.println("Hello");
    }
}
